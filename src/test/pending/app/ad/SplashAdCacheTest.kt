package app.ad

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.address.UserPrefs
import app.ui.support.LocationManager2
import backend.BackendStub
import com.velviza.shangnaxue.data.entity.City
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashAdCacheTest {

    @Test
    fun theSplashAdIsFetchedAndKeptForTheNextLaunch() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        AdRepository().cacheSplashAd(activity.lifecycleScope)
        repeat(200) { if (!AdCache.hasCachedAd()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

        val ad = UserPrefs.adModel!!
        assertEquals("ad0", ad.advertisementId)
        assertTrue(File(AdCache.getImagePath()).readBytes().contentEquals(URL(ad.picture).readBytes()))
    }
}
