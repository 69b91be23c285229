/*
 * Checks ad views against the stub backend. Ads are fetched per channel through AdRepository,
 * bound to a SearchAdView or an AdPopup, and tapped. The setup fixes the city and the device's
 * Android ID, which the ad requests send. fetch blocks until the observable finishes, so tests get
 * either an ad or null directly. A tapped ad opens AppWebViewActivity with its url, and shielding
 * a channel leaves later fetches for it with no ad.
 */
package com.velviza.shangnaxue.ui.ad

import android.widget.TextView
import testing.waitFor
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.City
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdPopup
import app.ad.AdRepository
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.data.entity.AdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // The city is set before any fetch so ad requests carry it.
        LocationManager2.city = City("上海", 310100)
        // a device has an Android ID, which the ad and API calls send
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    /**
     * Both callbacks set done, so waitFor ends on success or failure; an error, or a response with
     * no data, returns null.
     */
    private fun fetch(channel: Int): AdModel? {
        var ad: AdModel? = null
        var done = false
        AdRepository().fetchAdObservable(channel).subscribe({ ad = it.data; done = true }, { done = true })
        waitFor { done }
        return ad
    }

    @Test
    fun aTappedAdOpensItsPageAndAShieldedChannelAsksForNoMoreAds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // The !! fails the test at once if the stub returns no ad for channel 2.
        val ad = fetch(2)!!
        val view = SearchAdView(activity, null)
        activity.setContentView(view)
        // The ad is bound before the click so the view has the url the started page must carry.
        view.setData(ad)

        view.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ad.url, page.getStringExtra("webview_url"))

        // "Fewer like this" in the ad's options shields its channel.
        view.showOptionsPopup()
        // latestPopupWindow is the options popup just shown, and tv_option1 is the entry that
        // shields the channel.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_option1).performClick()
        // The same channel now yields no ad data, so fetch returns null.
        assertNull(fetch(2))
    }

    @Test
    fun aPopupAdClosesAsItsPageOpens() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val popup = AdPopup(activity)
        // The ad must be bound before showAt so that a click on the popup's content knows which
        // page to open.
        popup.bindAd(fetch(2)!!)
        popup.showAt(activity.window.decorView)
        val window = shadowOf(activity.application).latestPopupWindow

        // A single click on the content both dismisses the popup and starts the ad's page.
        window.contentView.performClick()
        assertFalse(window.isShowing)
        assertEquals(AppWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
