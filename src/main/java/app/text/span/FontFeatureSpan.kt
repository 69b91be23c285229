package app.text.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 字体特性[Paint.setFontFeatureSettings]
 *
 * @property featureSettings String
 */
class FontFeatureSpan constructor(private val featureSettings: String) : MetricAffectingSpan() {
    /**
     * 更新文字绘制状态
     * @param textPaint Paint
     */
    override fun updateDrawState(textPaint: TextPaint) {
        // Replaces any feature settings already on the paint instead of merging with them.
        textPaint.fontFeatureSettings = featureSettings
    }
    /**
     * 更新测量状态
     * @param textPaint TextPaint
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        // Must match updateDrawState or measured widths will differ from drawn text.
        textPaint.fontFeatureSettings = featureSettings
    }
}
