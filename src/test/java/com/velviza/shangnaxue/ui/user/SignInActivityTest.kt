/*
 * Drives the sign-in screens end to end in Robolectric against BackendStub, a local HTTP server
 * whose port each test gives the app through the shangnaxue.baseUrl system property before any
 * screen is built. Each test builds its activities itself, taking the Intent the previous screen
 * started from that screen's shadow, and uses waitFor for backend answers that arrive on other
 * threads. Results are checked through UserPrefs and the records the stub stores, and
 * BackendStub.reset is called before every test.
 */
package com.velviza.shangnaxue.ui.user

import testing.signInAs
import testing.waitFor
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.address.UserPrefs
import app.api.MallRepository
import app.event.Event
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.OrderSubmitSku
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.homepage.PersonalFragment
import com.velviza.shangnaxue.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The personal tab asks for sign-in; the phone and the SMS code the stand-in issued sign the
 * user in (a wrong code is refused), and the tab shows the user and the order counts. A WeChat
 * code signs in its bound user; account cancellation is applied for once the agreement is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    @Before
    fun startBackend() {
        // The property is set before any activity is built so that its requests go to the stub;
        // start returns the port the stub listens on.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }


    @Test
    fun phoneAndSmsCodeSignInAndOpenThePersonalTab() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The personal tab is the sibling of fragment_container whose id is status_text; first
        // throws if no sibling has that id.
        val personalTab = (home.findViewById<View>(R.id.fragment_container).parent as ViewGroup).children.first { it.id == R.id.status_text }
        personalTab.performClick()
        // Clicking the tab while signed out starts SignInActivity for a result, and its Intent is
        // kept because the same Intent is later handed back with RESULT_OK to tell Home the
        // sign-in finished.
        val signInIntent = shadowOf(home).nextStartedActivityForResult.intent
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, signInIntent).setup().get()

        signIn.findViewById<TextView>(R.id.phone_input).text = "13912345678"
        // Clicking forgot_text is what asks the stub to send a code to the typed phone; the stub
        // records the code, and the test reads it back instead of a real message.
        signIn.findViewById<View>(R.id.forgot_text).performClick()
        waitFor { BackendStub.smsCode("13912345678") != null }
        val code = BackendStub.smsCode("13912345678")!!
        // The agreement box is ticked before either submit.
        signIn.findViewById<View>(R.id.agree_check_box).performClick()

        // A code that surely differs from the issued one: 000000, unless the stub issued exactly
        // 000000, in which case 111111.
        signIn.findViewById<TextView>(R.id.name_input).text = "000000".takeIf { it != code } ?: "111111"
        signIn.findViewById<View>(R.id.send_code_text).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码不正确" }
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast())
        // A refused code leaves no user id stored.
        assertFalse(UserPrefs.hasUserUid())

        signIn.findViewById<TextView>(R.id.name_input).text = code
        signIn.findViewById<View>(R.id.send_code_text).performClick()
        // The right code finishes SignInActivity and stores the phone number.
        waitFor { signIn.isFinishing }
        assertEquals("13912345678", UserPrefs.number)
        // an order of the user's, still unpaid
        var placed = false
        // The order is placed before Home learns of the sign-in, so the personal tab's first load
        // already counts it; placed flips only on the order's first emission.
        MallRepository.get().submitOrder(null, "1", null, mutableListOf(OrderSubmitSku("g1", "g1-s1", 0f, 0f, 1)),
            null, null, null, null, "13912345678").subscribe { placed = true }
        waitFor { placed }

        // Delivering RESULT_OK for the kept Intent is what makes Home show PersonalFragment.
        shadowOf(home).receiveResult(signInIntent, Activity.RESULT_OK, null)
        waitFor { home.supportFragmentManager.fragments.any { it is PersonalFragment } }
        val personal = home.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        val unpaid = personal.requireView().findViewById<TextView>(R.id.tv_unpaid_count)
        waitFor { unpaid.visibility == View.VISIBLE }
        assertTrue(personal.isVisible)
        assertEquals("1", unpaid.text.toString())
        // The nickname is the phone with its middle four digits masked: 13912345678 becomes
        // 139****5678.
        assertEquals("139****5678", personal.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun weChatCodeSignsInTheBoundUser() {
        // Built without extras; the code reaches the activity only through the
        // UserPrefs.messageLiveData event.
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // What the WeChat callback posts after the user agrees.
        UserPrefs.messageLiveData.value = Event("wx-code-test")
        waitFor { activity.isFinishing }
        // The stub maps that code to openid-test and the user with phone 13800000000, and the
        // activity finishes once that user is stored.
        assertEquals("openid-test", UserPrefs.openid)
        assertEquals("13800000000", UserPrefs.number)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accountCancelIsAppliedForAfterTheAgreement() {
        // Signs in as the one user record the stub holds; single fails if it holds none or
        // several.
        signInAs(Gson().fromJson(BackendStub.stored("users").single(), UserInfo::class.java))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Each screen is reached by clicking its entry and building the next activity from the
        // Intent the previous one started.
        settings.findViewById<View>(R.id.subtitle_text).performClick()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.title).performClick()
        val apply = Robolectric.buildActivity(ApplyAccountCancelActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        apply.findViewById<View>(R.id.subtitleText).performClick()
        val protocol = Robolectric.buildActivity(CancelProtocolActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
        val text = protocol.findViewById<TextView>(R.id.title_text)
        waitFor { text.text.isNotEmpty() }
        // The protocol text loads asynchronously, so the test waits for any text before checking
        // its heading.
        assertTrue(text.text.startsWith("注销协议"))

        val submit = apply.findViewById<View>(R.id.titleText)
        // Submit stays disabled until contentLayout, the agreement, is clicked.
        assertFalse(submit.isEnabled)
        apply.findViewById<View>(R.id.contentLayout).performClick()
        submit.performClick()
        waitFor { BackendStub.stored("feedback").isNotEmpty() }
        // The application is stored as a feedback record of type 3 whose objectId is the user's
        // id, u1.
        assertEquals(listOf("3", "u1"), BackendStub.stored("feedback").single().let { listOf(it.get("type").asString, it.get("objectId").asString) })
    }
}
