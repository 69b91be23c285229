package com.velviza.shangnaxue.ui.ad

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.AdCache
import app.address.UserPrefs
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.City
import java.io.File
import java.net.URL
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdRepository
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.data.entity.AdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
    }

    private fun fetch(channel: Int): AdModel? {
        var ad: AdModel? = null
        var done = false
        AdRepository().fetchAdObservable(channel).subscribe({ ad = it.data; done = true }, { done = true })
        repeat(100) { if (!done) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        return ad
    }

    @Test
    fun aTappedAdOpensItsPageAndAShieldedChannelAsksForNoMoreAds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val ad = fetch(2)!!
        val view = SearchAdView(activity, null)
        activity.setContentView(view)
        view.setData(ad)

        view.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ad.url, page.getStringExtra("webview_url"))

        // "Fewer like this" in the ad's options shields its channel.
        view.showOptionsPopup()
        ShadowApplication.getInstance().latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_option1).performClick()
        assertNull(fetch(2))
    }

    @Test
    fun theSplashAdIsFetchedAndKeptForTheNextLaunch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AdRepository().cacheSplashAd(activity.lifecycleScope)
        repeat(200) { if (!AdCache.hasCachedAd()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

        val ad = UserPrefs.adModel!!
        assertEquals("ad0", ad.advertisementId)
        assertTrue(File(AdCache.getImagePath()).readBytes().contentEquals(URL(ad.picture).readBytes()))
    }
}
