package com.velviza.shangnaxue.ui.user

import app.address.UserPrefs
import app.event.Event
import backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J17: the code that WeChat hands back signs the test user in, and the sign-in screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    @Test
    fun weChatCodeSignsInTheBoundUser() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // What the WeChat callback posts after the user agrees.
        UserPrefs.messageLiveData.value = Event("wx-code-test")
        repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals("openid-test", UserPrefs.openid)
        assertEquals("13800000000", UserPrefs.number)
        assertTrue(activity.isFinishing)
    }
}
