/*
 * Shows one location from the launching intent on an AMap map view, with a marker titled with the
 * address and the camera centred on it. onCreate reads the coordinates and address into fields,
 * sets the title, schedules the map setup, and then hands creation to the MapView. The other
 * lifecycle overrides pass pause, resume, save and destroy on to the MapView so it follows the
 * activity. Map configuration waits until the activity is resumed and the main thread is idle.
 */
package com.velviza.shangnaxue.ui.map

import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.MapPageBinding2

class MapActivity : BaseActivity() {
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var locationAddress: String = ""
    private lateinit var binding: MapPageBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)

        // If a key is missing, latitude and longitude stay at 0.0 and the address stays empty.
        // Without an extras bundle, all three fields keep those defaults.
        intent.extras?.let {
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            locationAddress = it.getString("location_address", "")
        }

        setupView()

        // It is fine that this runs after setupView, because setupView only schedules the map
        // work; the map itself is first touched after the activity reaches the resumed state.
        binding.mapView.onCreate(savedInstanceState)
    }

    fun setupView() {
        binding.navBar.setTitle(getString(R.string.title_address_detail))

        fun setupMap(): Boolean {
            val pos = LatLng(latitude, longitude)
            with(binding.mapView.map) {
                uiSettings.apply {
                    isZoomControlsEnabled = true
                    setAllGesturesEnabled(true)
                }
                val locationStyle = MyLocationStyle()
                locationStyle.interval(2000)
                locationStyle.myLocationType(5)
                myLocationStyle = locationStyle
                isMyLocationEnabled = true
                val option = MarkerOptions().apply {
                    position(pos)
                    title(locationAddress)
                    draggable(true)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location))
                }
                addMarker(option)
                // Zoom 18 with tilt and bearing both 0 gives a flat view centred on the marker
                // position.
                val cameraPosition = CameraPosition(pos, 18f, 0f, 0f)
                moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            // An idle handler that returns false is removed from the message queue after this one
            // run.
            return false
        }

        lifecycleScope.launchWhenResumed {
            // 主线程空闲时初始化地图，只执行一次
            Looper.myQueue().addIdleHandler { setupMap() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
