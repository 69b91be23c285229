/*
 * Sets the paint's letter spacing, in ems as TextPaint expects, to a fixed value for both
 * measuring and drawing, replacing any earlier spacing instead of adding to it.
 */
package app.text.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 字间距
 *
 * @param letterSpacing 字间距 {@link TextPaint#setLetterSpacing(float)}
 */
class LetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = letterSpacing
    }
}
