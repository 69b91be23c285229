/*
 * Turns prices into display text. formatAmount and formatYuanAmount give two-decimal strings, with
 * "--" when the input cannot be parsed. formatPriceOrGroupon picks a groupon price when one is
 * given and a plain range otherwise. Both paths show "免费" when both bounds are zero or null;
 * otherwise they go to buildSpannedPrice. buildSpannedPrice builds "¥low" or "¥low~high" and sizes
 * the symbol and decimal parts small and the integer parts large.
 */
package app.goods.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.velviza.shangnaxue.data.entity.GrouponInfo
import java.text.DecimalFormat

object PriceFormatter {

    /**
     * Null input throws at !! and non-numeric text throws in toFloat; runCatching turns both into
     * "--". For example, "12.5" gives "12.50".
     */
    fun formatAmount(s: String?): String {
        return runCatching {
            s!!.toFloat().let {
                DecimalFormat("0.00").format(it)
            }
        }.getOrDefault("--")
    }

    fun formatYuanAmount(s: String?): String {
        return "¥" + formatAmount(s)
    }

    fun formatPriceOrGroupon(
        priceDown: Float?,
        priceUp: Float?,
        groupon: GrouponInfo?,
        largeSize: Int,
        smallSize: Int
    ): CharSequence {
        return if (groupon == null) {
            formatPriceRange(priceDown, priceUp, largeSize, smallSize)
        } else {
            formatGrouponPrice(groupon, largeSize, smallSize)
        }
    }

    fun formatGrouponPrice(grouponInfo: GrouponInfo?, largeSize: Int, smallSize: Int): CharSequence {
        // A null bound counts as zero, so one non-zero bound is enough to show a price instead of
        // "免费".
        return if ((grouponInfo?.priceDown ?: 0f) != 0f || (grouponInfo?.priceUp ?: 0f) != 0f) {
            buildSpannedPrice(
                grouponInfo?.priceDown.toString(),
                grouponInfo?.priceUp.toString(),
                largeSize,
                smallSize
            )
        } else {
            "免费"
        }
    }

    fun formatPriceRange(
        priceDown: Float?,
        priceUp: Float?,
        largeSize: Int,
        smallSize: Int
    ): CharSequence {
        // Same rule as formatGrouponPrice, applied to the plain price bounds.
        return if ((priceDown ?: 0f) != 0f || (priceUp ?: 0f) != 0f) {
            buildSpannedPrice(
                priceDown.toString(),
                priceUp.toString(),
                largeSize,
                smallSize
            )
        } else {
            "免费"
        }
    }

    fun buildSpannedPrice(
        priceDown: String,
        priceUp: String,
        largeSize: Int,
        smallSize: Int
    ): SpannableString {
        val formattedPriceLeft = formatAmount(priceDown)
        val formattedPriceRight = formatAmount(priceUp)

        // The range suffix is left out only when the two raw strings are equal, compared before
        // formatting.
        val priceString =
            "¥" + formattedPriceLeft + if (priceDown == priceUp) "" else ("~$formattedPriceRight")

        return SpannableString(priceString).apply {
            // Makes the ¥ sign at index 0 small; sizes are in dp because the second argument is
            // true.
            setSpan(
                AbsoluteSizeSpan(smallSize, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // For "¥12.50~30.00": i = 3, k = 6 and j = 9. This gives large "12" (1 to 3), small
            // ".50" (3 to 6), large "30" (7 to 9) and small ".00" (9 to 12).
            val i = priceString.indexOf('.')
            val j = priceString.lastIndexOf('.')
            val k = priceString.indexOf('~')
            // When the string has no dot, as with "¥--", only the ¥ span is applied.
            if (i > 0) {
                setSpan(AbsoluteSizeSpan(largeSize, true), 1, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    AbsoluteSizeSpan(smallSize, true),
                    i,
                    if (j > i) k else length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A single price such as "¥12.50" has j == i, so its decimals run small to the end
                // and no second group is sized.
                if (j > i) {
                    setSpan(
                        AbsoluteSizeSpan(
                            largeSize,
                            true
                        ), k + 1, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(smallSize, true),
                        j,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
