/*
 * A SwipeRefreshLayout that stops intercepting a touch once the finger drifts far enough sideways,
 * so horizontal scrollers inside it keep the gesture.
 */
package com.velviza.shangnaxue.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastX = 0f
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            // With a slop of 8 px, a move more than 68 px sideways from the down point is not
            // intercepted.
            MotionEvent.ACTION_MOVE -> if (abs(event.x - lastX) > touchSlop + 60) {
                return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
