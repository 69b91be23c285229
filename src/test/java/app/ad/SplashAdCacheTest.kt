/*
 * Drives the launch-screen ad end to end against BackendStub. Home is built first and, in the
 * background, stores the ad model in UserPrefs and its image in AdCache. A splash built afterwards
 * reads that cache, shows a SplashAdView, and on a tap starts the ad's web page ahead of Home. The
 * base URL property, city, agreement flag and Android ID are all set before Home is built, since
 * Home starts its work during setup.
 */
package app.ad

import android.view.ViewGroup
import testing.waitFor
import android.widget.FrameLayout
import app.address.UserPrefs
import app.ui.support.LocationManager2
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.ui.SplashActivity
import com.velviza.shangnaxue.ui.ad.SplashAdView
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Home caches the launch screen's ad from the backend; the next launch shows it, and a tap opens its page. */
@RunWith(RobolectricTestRunner::class)
class SplashAdCacheTest {

    @Test
    fun theSplashAdCachedByHomeShowsOnTheNextLaunchAndOpensItsPage() {
        // start() gives the port the backend listens on, so the app's base URL follows it.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
        UserPrefs.isServiceAgreed = true
        // a device has an Android ID, which the ad and API calls send
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Caching finishes off the main thread, so the test polls until AdCache reports an ad.
        waitFor { AdCache.hasCachedAd() }
        val ad = UserPrefs.adModel!!
        assertEquals("ad0", ad.advertisementId)
        // The cached file must match, byte for byte, the image served at the ad's picture URL.
        assertTrue(File(AdCache.getImagePath()).readBytes().contentEquals(URL(ad.picture).readBytes()))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val adView = splash.findViewById<FrameLayout>(R.id.frame_container).getChildAt(0) as SplashAdView
        (adView.getChildAt(0) as ViewGroup).findViewById<android.view.View>(R.id.leftPanel).performClick()
        ShadowLooper.idleMainLooper()
        // Drains the recorded intents in start order until nextStartedActivity returns null.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        // the ad's page, over Home, which the splash goes on to
        assertEquals(listOf(AppWebViewActivity::class.java.name, HomeActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(ad.url, started[0].getStringExtra("webview_url"))
    }
}
