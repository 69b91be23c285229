/*
 * Loads a shop page in XiaoEWebActivity, finds its WebView in the window's view tree, and drives
 * the JavaScript bridge the activity registers under XiaoEBridge. A bridge message sends the user
 * to SignInActivity. After UserPrefs is filled as a sign-in would fill it and the activity is
 * resumed, the page's cookie gets the user's shop token and the page reloads.
 */
package com.velviza.shangnaxue.ui.webview.xiaoe

import android.content.Intent
import testing.waitFor
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import app.address.UserPrefs
import backend.BackendStub
import com.velviza.shangnaxue.ui.user.SignInActivity
import com.xiaoe.shop.webcore.core.XiaoEWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A shop page that asks for sign-in sends the user to sign in, then gets the user's shop token. */
@RunWith(RobolectricTestRunner::class)
class XiaoEWebActivityTest {

    @Test
    fun aShopPageAskingForSignInIsSignedInOnceTheUserHasSignedIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        val url = "https://shop.example/v2/course/alive"
        val intent = Intent(RuntimeEnvironment.getApplication(), XiaoEWebActivity::class.java).putExtra("webview_url", url)
        val controller = Robolectric.buildActivity(XiaoEWebActivity::class.java, intent).setup()
        // Searches the view tree depth-first for the first WebView, giving null if there is none.
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        val view = web(controller.get().window.decorView)!!
        val page = shadowOf(view)
        val bridge = page.getJavascriptInterface("XiaoEBridge") as XiaoEWeb
        // the page's bridge asks for its messages, which leaves the web view on a javascript: URL
        page.webViewClient.shouldOverrideUrlLoading(view, "wvjbscheme://__QUEUE_MESSAGE__/")
        assertTrue(view.url!!.startsWith("javascript:"))

        // The message posted with type 2 and an empty body is what makes the activity start
        // SignInActivity.
        bridge.postMessage(2, "")
        ShadowLooper.idleMainLooper()
        assertEquals(SignInActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // back from signing in as the seeded user
        UserPrefs.setUserUid("u1")
        UserPrefs.setSession("session-test")
        // Pausing and resuming brings the activity back as a return from sign-in does, after which
        // the token request goes to the stub.
        controller.pause().resume()
        waitFor { CookieManager.getInstance().getCookie(url) != null }
        // The stub's token for user u1 is xe-u1, set as the only cookie for the page's URL.
        assertEquals("xe_user_token=xe-u1", CookieManager.getInstance().getCookie(url))
        assertTrue(page.reloadInvocations > 0)
    }
}
