/*
 * Predicts how a TextView would lay out text by building a StaticLayout from the view's paint,
 * padding and line settings. That layout drives line counting and truncation behind a clickable
 * "...查看全部" link that restores the full text. Layouts are built with StaticLayout.Builder on API
 * 23+ and with the deprecated constructor below that.
 */
package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.velviza.shangnaxue.R

val mediumStrongTypeface by lazy { Typeface.create("sans-serif-medium", Typeface.NORMAL) }

fun TextView.buildStaticLayout(text: String, width: Int): StaticLayout {
    // The width given is the whole view, and compound padding is subtracted so lines break where
    // the view's text area would break them.
    val width = width - compoundPaddingLeft - compoundPaddingRight
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        buildLayoutWithBuilder(text, width)
    } else {
        buildLayoutLegacy(text, width)
    }
}

@RequiresApi(Build.VERSION_CODES.M)
private fun TextView.buildLayoutWithBuilder(text: String, width: Int): StaticLayout {
    // A maxLines of -1 becomes Int.MAX_VALUE, so lines are not capped.
    val builder = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .setMaxLines(if (maxLines == -1) Int.MAX_VALUE else maxLines)

    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        builder.setJustificationMode(justificationMode);

    // An ellipsis is set only when the view has no key listener, and it clips at the full layout
    // width.
    if (ellipsize != null && keyListener == null)
        builder.setEllipsize(ellipsize).setEllipsizedWidth(width);

    return builder.build()
}

/**
 * The pre-M constructor carries no maxLines, break strategy or hyphenation settings.
 */
private fun TextView.buildLayoutLegacy(text: String, width: Int): StaticLayout =
    StaticLayout(text, 0, text.length, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding, ellipsize, width)

/**
 * Full layout line count, capped at maxLines: 7 lines with maxLines 5 gives 5.
 */
fun TextView.getEllipsizedLineCount(text: String, width: Int): Int =
    buildStaticLayout(text, width).lineCount.let { if (maxLines > it) it else maxLines }

/**
 * Uses the context-free overload on API 23+ and the context overload below that.
 */
fun TextView.setTextAppearanceCompat(context: Context, styleResId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(styleResId)
    } else {
        setTextAppearance(context, styleResId)
    }
}

/**
 * 给 TextView 截断多的部分并放置“查看全部”链接，点击后显示全文。
 *
 * @param text 用于显示的文本。
 * @param width 该 TextView 的宽度。
 * @param overflowLines 超过这个行数就使用截断代替。
 */
fun TextView.setEllipsizedText(text: String, width: Int, overflowLines: Int) {
    val layout = buildStaticLayout(text, width)
    if (layout.lineCount > overflowLines) {
        // Keeps every line before the last allowed one plus 7 characters of it. For example, with
        // overflowLines 3 and the third line starting at offset 40: 40 - 1 + 8 = 47 characters are
        // kept, which is capped at the text length.
        val end = layout.getLineStart(overflowLines - 1) - 1 + 8
        val ff = end.coerceAtMost(text.length)
        val th = text.substring(0, ff)
        val ee = th + "...查看全部"
        val ouv = SpannableString(ee)
        val sp = object : ClickableSpan() {
            // Tapping the link replaces the truncated text with the full string.
            override fun onClick(widget: View) {
                setText(text)
            }

            // Removes the default underline. The link color comes from the ForegroundColorSpan,
            // not from the view's link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Both spans cover only the last four characters, the link words, so the "..." keeps the
        // normal color.
        ouv.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.golden_brown
                )
            ), ee.length - 4, ee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ouv.setSpan(sp, ee.length - 4, ee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ouv)
    } else {
        // A movement method set by an earlier truncation stays in place.
        setText(text)
    }
}
