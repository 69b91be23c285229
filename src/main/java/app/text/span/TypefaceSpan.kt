/*
 * Replaces the paint's typeface with the given one during both measurement and drawing, so glyph
 * widths used for layout match the drawn glyphs; size and other paint settings stay as they are.
 */
package app.text.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 字体[Typeface]
 * @param typeface typeface
 */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
