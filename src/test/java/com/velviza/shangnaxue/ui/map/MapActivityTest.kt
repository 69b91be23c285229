/*
 * Builds MapActivity with coordinates and an address, takes the AMap object from its MapView, and
 * checks the my-location layer and its style. Nothing is drawn, so only the map's settings are
 * asserted.
 */
package com.velviza.shangnaxue.ui.map

import android.content.Intent
import com.amap.api.maps.MapView
import com.velviza.shangnaxue.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitFor

/**
 * MapActivity sets up AMap's map for the place it is given, with the my-location layer that
 * follows the user (the renderer itself is native, so nothing is drawn under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    @Test
    fun setsUpTheMapWithTheUsersLocation() {
        val activity = Robolectric.buildActivity(MapActivity::class.java, Intent()
            .putExtra("latitude", 31.2).putExtra("longitude", 121.5)
            .putExtra("location_address", "浦东新区世纪大道1号")).setup().get()
        val map = activity.findViewById<MapView>(R.id.map_view).map
        // The layer may be turned on after setup returns, so its state is polled.
        waitFor { map.isMyLocationEnabled }
        // The location type and the refresh interval are compared with the values the activity
        // sets. The interval is 2000 ms.
        assertEquals(5, map.myLocationStyle.myLocationType)
        assertEquals(2000L, map.myLocationStyle.interval)
    }
}
