/*
 * Stretches or shrinks a line's font metrics to a fixed pixel height, keeping the
 * descent-to-ascent proportion; the line that starts the text is skipped unless includeFirstLine
 * is set.
 */
package app.text.span

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.ceil

/**
 * 固定行高
 */
class FixedLineHeightSpan(
    /**
     * 文字行高
     */
    private val lineHeight: Float,
    /**
     * 是否包含第一行的行高
     */
    private val includeFirstLine: Boolean
) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanStartV: Int,
        v: Int,
        fontMetricsInt: Paint.FontMetricsInt
    ) {
        if (start == 0 && !includeFirstLine) return
        val originHeight = fontMetricsInt.descent - fontMetricsInt.ascent
        if (originHeight <= 0) return
        val lineHeightInt = ceil(lineHeight.toDouble()).toInt()
        // Example: ascent -30, descent 10 give a height of 40; lineHeight 50.2 rounds up to 51,
        // ratio 1.275, descent ceil(12.75)=13, ascent 13-51=-38.
        val ratio = lineHeightInt * 1.0f / originHeight
        fontMetricsInt.descent = ceil(fontMetricsInt.descent.toDouble() * ratio).toInt()
        fontMetricsInt.ascent = fontMetricsInt.descent - lineHeightInt
    }
}
