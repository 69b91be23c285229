/*
 * Sets the underline and strike-through flags at draw time only, without touching metrics; a false
 * value clears a flag set by an outer span.
 */
package app.text.span

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 *
 * 下划线、删除线
 */
class UnderlineStrikeSpan(
    private val underline: Boolean,
    private val strikeThrough: Boolean
) : CharacterStyle() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikeThrough
    }
}
