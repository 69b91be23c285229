/*
 * Activity base that reapplies immersive window settings on every start and on every focus change.
 * It hands off to AppInfo.restartApp whenever it is recreated from saved state.
 */
package com.velviza.shangnaxue.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.share.AppInfo

open class ImmersiveFullscreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            AppInfo.restartApp(this)
        }
    }

    override fun onStart() {
        super.onStart()
        AppInfo.setImmersiveWindow(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppInfo.setImmersiveWindow(window)
    }
}
