/*
 * A ViewPager whose page swiping can be turned off at runtime through scrollable.
 */
package com.velviza.shangnaxue.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ScrollableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var scrollable = true

    /**
     * Returning false here and in onTouchEvent leaves touches to child views, so pages stay put
     * while children remain usable.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else false
    }
}
