/*
 * Adds a fixed skew to the paint's current horizontal skew in both measure and draw passes, so
 * stacked skew spans sum; -0.25 on an unskewed paint gives -0.25.
 */
package app.text.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 文字错切 {@link TextPaint#setTextSkewX(float)} 默认在原来的基础上累加。
 *
 * @property skew 错切比例 {@see Paint#getTextSkewX() }
 */
open class TextSkewSpan(private val skew: Float) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSkewX += skew
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX += skew
    }
}
