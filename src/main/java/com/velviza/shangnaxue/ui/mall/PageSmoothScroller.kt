/*
 * Slows smooth scrolling to 150 ms per inch of screen, six times the default 25 of
 * LinearSmoothScroller, so each autoplay step glides.
 */
package com.velviza.shangnaxue.ui.mall

import android.app.Application
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class PageSmoothScroller(application: Application): LinearSmoothScroller(application) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 150f / displayMetrics.densityDpi
    }
}
