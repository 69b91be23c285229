package com.velviza.shangnaxue.ui.settings

import android.view.View
import backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J21: feedback typed on the settings' feedback screen reaches the backend and the thanks show.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    @Test
    fun feedbackIsSentAndTheFormGivesWayToTheThanks() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.mBinding.passwordInput.setText("希望增加更多学校")
        activity.mBinding.emailInput.setText("13800000000")
        activity.mBinding.fifthLabel.performClick()
        repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(View.GONE, activity.mBinding.contentLayout.visibility)
        assertEquals(View.VISIBLE, activity.mBinding.footerLayout.visibility)
    }
}
