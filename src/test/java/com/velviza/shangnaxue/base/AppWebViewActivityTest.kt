package com.velviza.shangnaxue.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppWebViewActivityTest {

    @Test
    fun aPageOpensAtItsAddressWithTheLocationAndItsBackLinkReturnsThePageMessage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity::class.java)
            .putExtra("webview_title", "活动").putExtra("webview_url", "https://h5.app.example/act?id=7")
        val activity = Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(web)
        val loaded = Uri.parse(page.lastLoadedUrl)
        assertEquals("https://h5.app.example/act", loaded.buildUpon().clearQuery().build().toString())
        assertEquals(listOf("7", "${LocationManager2.latitude}", "${LocationManager2.longitude}"),
            listOf("id", "lat", "lng").map { loaded.getQueryParameter(it) })

        // Web links stay in the page; the page's back link closes it with its message.
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(web, "https://h5.app.example/next"))
        page.webViewClient.shouldOverrideUrlLoading(web, "snx://app/back?msg=done&isRefresh=1")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("done", shadowOf(activity).resultIntent.getStringExtra("msg"))
        assertEquals("1", shadowOf(activity).resultIntent.getStringExtra("isRefresh"))
    }
}
