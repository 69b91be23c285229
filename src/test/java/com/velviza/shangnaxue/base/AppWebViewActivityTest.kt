/*
 * Opens each of the four web screens with a title and URL in the webview_title and webview_url
 * extras, finds the platform WebView in its window, and reads the last URL it loaded from
 * Robolectric's shadow. Two screens load the URL unchanged, while the other two append lat and lng
 * from LocationManager2. A page's back link is then shown to finish the screen with a result.
 */
package com.velviza.shangnaxue.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.ui.webview.BaseWebViewActivity
import com.velviza.shangnaxue.ui.webview.xiaoe.XiaoEWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each web screen opens its page from the extras the app passes; a page's back link returns its message. */
@RunWith(RobolectricTestRunner::class)
class AppWebViewActivityTest {

    private val url = "https://h5.app.example/act?id=7"

    private fun open(screen: Class<out Activity>): Pair<Activity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra("webview_title", "活动").putExtra("webview_url", url)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // the X5 view holds a platform web view in this host
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // web() searches the view tree depth first and returns the first WebView it meets; the
        // non-null assertion fails the test when there is none.
        return activity to web(activity.window.decorView)!!
    }

    @Test
    fun eachWebScreenOpensItsPageAndABackLinkReturnsThePageMessage() {
        // the shop and help pages open as given; the app's own pages get the location added
        assertEquals(url, shadowOf(open(XiaoEWebActivity::class.java).second).lastLoadedUrl)
        assertEquals(url, shadowOf(open(BaseWebViewActivity::class.java).second).lastLoadedUrl)
        for (screen in listOf(AppX5WebViewActivity::class.java, AppWebViewActivity::class.java)) {
            val loaded = Uri.parse(shadowOf(open(screen).second).lastLoadedUrl)
            // Dropping the query must leave the original address, so only parameters were added.
            assertEquals("https://h5.app.example/act", loaded.buildUpon().clearQuery().build().toString())
            // The original id stays, and lat and lng are the current values as strings.
            assertEquals(listOf("7", "${LocationManager2.latitude}", "${LocationManager2.longitude}"),
                listOf("id", "lat", "lng").map { loaded.getQueryParameter(it) })
        }

        // Web links stay in the page; the page's back link closes it with its message.
        val (activity, web) = open(AppWebViewActivity::class.java)
        val page = shadowOf(web)
        // false lets the web view load an ordinary web link itself.
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(web, "https://h5.app.example/next"))
        // The back link's query parameters become string extras of the result intent, and the
        // screen finishes with RESULT_OK.
        page.webViewClient.shouldOverrideUrlLoading(web, "snx://app/back?msg=done&isRefresh=1")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("done", shadowOf(activity).resultIntent.getStringExtra("msg"))
        assertEquals("1", shadowOf(activity).resultIntent.getStringExtra("isRefresh"))
    }
}
