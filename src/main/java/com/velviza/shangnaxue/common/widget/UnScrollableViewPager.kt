/*
 * A ViewPager that ignores all touches, so pages change only from code such as setCurrentItem,
 * with no overscroll edge effect.
 */
package com.velviza.shangnaxue.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class UnScrollableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Never intercepting lets child views receive every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
