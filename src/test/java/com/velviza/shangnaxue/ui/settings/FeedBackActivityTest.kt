/*
 * Walks the settings screens under Robolectric against the backend stub with a signed-in user. One
 * test goes from Settings to About us, opens the privacy page, then sends feedback from there:
 * first an empty submit, which is refused, then a filled one that the stub records. The other test
 * unlocks the local config screen, switches the host, and checks that this signs the user out and
 * restarts at the splash screen. Each screen is built from the intent its predecessor recorded, so
 * the order of the clicks matters.
 */
package com.velviza.shangnaxue.ui.settings

import testing.signInAs
import testing.waitFor
import android.view.View
import android.widget.TextView
import app.address.UserPrefs
import app.network.AppConfig
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.ui.SplashActivity
import com.velviza.shangnaxue.ui.user.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The privacy policy opens from Settings > About us; feedback sent from there reaches the backend and the thanks show, empty
 * content is refused; the hidden local config switches the host, logs out and restarts.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @Before
    fun signIn() {
        // The base URL is set before any screen is built, and the stub is cleared of earlier
        // records.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // The openid here is the one the saved feedback must carry.
        signInAs(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }


    @Test
    fun feedbackFromAboutUsIsRecordedAndEmptyRefused() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // title_text2 opens About us; the next screen is built from the intent recorded by this
        // click.
        settings.findViewById<View>(R.id.title_text2).performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // the privacy policy (an injected screen) shows its page
        about.findViewById<View>(R.id.subtitle_view6).performClick()
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // The privacy web view has loaded a URL containing "articleShow".
        assertTrue(shadowOf(privacy.binding.webView).lastLoadedUrl.contains("articleShow"))
        about.findViewById<View>(R.id.title_view9).performClick()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()

        // fifthLabel is the submit button; with no content it only shows the refusal toast.
        activity.mBinding.fifthLabel.performClick()
        assertEquals("提交内容不可为空", ShadowToast.getTextOfLatestToast())

        // passwordInput takes the feedback text and emailInput the contact, as the saved record's
        // content shows.
        activity.mBinding.passwordInput.setText("希望增加更多学校")
        activity.mBinding.emailInput.setText("13800000000")
        activity.mBinding.fifthLabel.performClick()
        // The footer appears only once the send succeeds, so this waits for it before reading the
        // stub.
        waitFor { activity.mBinding.footerLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.mBinding.contentLayout.visibility)
        assertFalse(activity.mBinding.passwordInput.isShown)
        assertEquals(View.VISIBLE, activity.mBinding.footerLayout.visibility)
        val saved = BackendStub.stored("feedback").single()
        // The stub's record carries the typed content, type "2" and the signed-in openid.
        assertEquals(listOf("希望增加更多学校", "2", "openid-test"), listOf("content", "type", "openid").map { saved.get(it).asString })
    }

    @Test
    fun localConfigSwitchesTheHostAndLogsOut() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // These four clicks, in this order, open LocalConfigActivity.
        listOf(R.id.divider_one, R.id.divider_four, R.id.divider_three, R.id.divider_two).forEach { settings.findViewById<View>(it).performClick() }
        val config = Robolectric.buildActivity(LocalConfigActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The app starts on the test environment.
        assertTrue(AppConfig.isTestEnv())

        // This single tap switches to the formal host and signs the user out straight away, before
        // any restart.
        config.findViewById<TextView>(R.id.count_text).performClick()
        assertTrue(AppConfig.isFormal())
        assertFalse(UserPrefs.hasUserUid())
        // The restart is posted with a delay, so the main looper is advanced 2 seconds to run it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The restart is started from the application, so its intent is read from the
        // application's shadow.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
    }
}
