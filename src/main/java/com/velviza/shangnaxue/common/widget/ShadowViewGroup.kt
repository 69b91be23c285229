/*
 * A FrameLayout that paints its own background: a white rounded rectangle inset by the radius on
 * every side, with a faint shadow in the margin it leaves.
 */
package com.velviza.shangnaxue.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import app.share.DensityUtils

/**
 * A container that draws a soft shadow under a rounded white card behind its children.
 */
class ShadowViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val radius = DensityUtils.dpToPx(context, 6f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(radius, 0f, 0f, 0x1A000000)
    }

    init {
        // FrameLayout skips onDraw unless this is cleared, and without onDraw the card is never
        // painted.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        // With radius r, the card spans r to width - r and r to height - r, so a 6 dp band on each
        // side is left for the shadow.
        canvas.drawRoundRect(radius, radius, width - radius, height - radius, radius, radius, paint)
        super.onDraw(canvas)
    }
}
