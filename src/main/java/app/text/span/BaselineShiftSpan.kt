package app.text.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

/**
 * 基线偏移
 *
 * @property scale 偏移量相对于 ascent 的倍数
 */
open class BaselineShiftSpan(private val scale: Float) : MetricAffectingSpan() {
    /**
     * 更新文字绘制状态
     * @param textPaint Paint
     */
    override fun updateDrawState(textPaint: TextPaint) {
        // ascent() is negative, so a positive scale raises the text. ceil rounds toward zero: 0.5
        // × -27 = -13.5 gives -13. The shift adds to other spans' shifts.
        textPaint.baselineShift += ceil(scale * textPaint.ascent()).toInt()
    }
    /**
     * 更新测量状态
     * @param textPaint TextPaint
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        // Must match updateDrawState so the measured and drawn positions agree.
        textPaint.baselineShift += ceil(scale * textPaint.ascent()).toInt()
    }
}
