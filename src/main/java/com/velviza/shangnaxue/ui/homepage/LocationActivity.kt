/*
 * Gets a single AMap location fix for subclasses, which receive good results through onLocation.
 * The client is built in onCreate and released in onDestroy. Subclasses call startLocation, which
 * starts the client only when every permission in LocationManager2.permissions is granted and
 * otherwise requests the missing ones. The permission callback then starts location if the first
 * result is granted.
 */
package com.velviza.shangnaxue.ui.homepage

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.address.UserPrefs
import app.ui.support.LocationManager2
import app.ui2.showCustomToast
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.velviza.shangnaxue.base.BaseActivity

abstract class LocationActivity : BaseActivity() {
    lateinit var mLocationClient: AMapLocationClient

    abstract fun onLocation(aMapLocation: AMapLocation)

    private fun handleLocation(location: AMapLocation) {
        // Error code 0 means success; any other code is logged and shown as a toast, and
        // onLocation is not called.
        if (location.errorCode == 0) {
            onLocation(location)
        } else {
            Log.e(
                "AmapError",
                "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
            )
            showCustomToast("定位失败,请检查网络或打开位置信息后重试")
        }
    }

    fun setupLocationClient() {
        mLocationClient = AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()
        // One-shot mode: each startLocation call asks for a single fix.
        mLocationOption.isOnceLocation = true
        mLocationOption.isNeedAddress = true
        mLocationOption.isLocationCacheEnable = true
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener { handleLocation(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLocationClient()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached before stopping, so a late fix cannot reach a destroyed
        // activity.
        mLocationClient.setLocationListener(null)
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, whatever the requestCode or the number of permissions
        // asked for.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation()
            UserPrefs.setLocationDenied(false)
        } else {
            // Permission Denied
            showCustomToast("请打开位置权限")
        }
    }

    fun startLocation() {
        val permissionDenied =
            ArrayList<String>()
        for (per in LocationManager2.permissions) {
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED)
                permissionDenied.add(per)
        }
        if (permissionDenied.size == 0) {
            mLocationClient.startLocation()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                permissionDenied.toTypedArray(),
                2
            )
        }
    }
}
