/*
 * Holds the spacing in pixels and converts it to ems against the paint's current size on each
 * measure and draw pass.
 */
package app.text.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 字间距
 * @param letterSpacing 字符像素间距 {@link TextPaint#setLetterSpacing(float)}
 */
class RelativeLetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
    private fun applySpacing(paint: TextPaint) {
        // The effective size includes horizontal scaling; 4px at textSize 20 and scaleX 1 gives
        // 0.2em, while a zero size leaves the spacing unchanged.
        val fontSize = paint.textSize * paint.textScaleX
        if (fontSize != 0F)
            paint.letterSpacing = letterSpacing / fontSize
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applySpacing(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applySpacing(textPaint)
    }
}
