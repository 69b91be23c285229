/*
 * Runs the launch flow against a local stub backend. SplashActivity shows the privacy dialog, and
 * its two buttons either finish the splash or open HomeActivity. HomeActivity's tab bar swaps
 * fragments or routes to sign-in. Each test points the app at the stub through the
 * "shangnaxue.baseUrl" system property before building any activity. The main looper is idled by
 * hand, so the splash screen's delays only pass when the test advances it.
 */
package com.velviza.shangnaxue.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.address.UserPrefs
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.homepage.HomePageFragment
import com.velviza.shangnaxue.ui.live.LiveFragment
import com.velviza.shangnaxue.ui.user.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The launcher asks for the privacy agreement on first start; agreeing opens Home, declining
 * closes the app; Home switches its tabs, and the personal tab asks for sign-in first.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Before
    fun startBackend() {
        // The property is set before any activity is built so the app's requests reach the port
        // the stub was started on; reset() then clears what earlier tests left there.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    /**
     * Builds a fresh splash on each call, so it can be called once for declining and once for
     * agreeing in the same test.
     */
    private fun privacyDialog(): Dialog {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Two seconds of main-looper time let any delay posted before the dialog shows run out, so
        // getLatestDialog returns this splash's dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Tying the dialog to its splash lets the assertions reach that activity through
        // ownerActivity.
        dialog.setOwnerActivity(splash.get())
        return dialog
    }

    @Test
    fun agreeingOpensHomeAndDecliningCloses() {
        val declined = privacyDialog()
        declined.findViewById<TextView>(R.id.title_view4).performClick()
        // Declining finishes the splash and must leave isServiceAgreed false, which is why the
        // second splash below still asks.
        assertTrue(declined.ownerActivity!!.isFinishing)
        assertFalse(UserPrefs.isServiceAgreed)

        val agreed = privacyDialog()
        agreed.findViewById<TextView>(R.id.subtitle_view2).performClick()
        // Idling after agreeing lets any delayed start of HomeActivity run before the intent is
        // read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(UserPrefs.isServiceAgreed)
        val next = shadowOf(agreed.ownerActivity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // a later launch asks no more and opens Home after its delay
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // After three seconds the latest dialog is still the one agreed to, which shows this
        // launch created no new dialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(agreed, ShadowDialog.getLatestDialog())
        assertEquals(HomeActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeSwitchesTabsAndAsksForSignInBeforePersonal() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Idling runs the work HomeActivity posted, so the first tab's fragment is added before
        // shown() is read.
        ShadowLooper.idleMainLooper()
        // Only visible fragments count, because a tab switched away from may stay added while
        // hidden.
        fun shown(): List<Fragment> = home.supportFragmentManager.fragments.filter { it.isVisible }
        // the tab bar's views, not the same ids inside the tabs' fragments
        fun tab(id: Int) = (home.findViewById<View>(R.id.fragment_container).parent as ViewGroup).children.first { it.id == id }
        assertTrue(shown().any { it is HomePageFragment })

        // In the tab bar, subtitle_text switches to the live tab, and the check below confirms the
        // home page fragment is then hidden.
        tab(R.id.subtitle_text).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown().any { it is LiveFragment } && shown().none { it is HomePageFragment })

        tab(R.id.status_text).performClick()
        // With no signed-in user, the personal tab starts SignInActivity straight from the click,
        // with no looper idle in between.
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
