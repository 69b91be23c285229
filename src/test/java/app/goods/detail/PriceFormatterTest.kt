/*
 * Checks PriceFormatter's text for amounts, ranges and group-buy prices, including the spans that
 * size the whole-number parts.
 */
package app.goods.detail

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.velviza.shangnaxue.data.entity.GrouponInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {

    @Test
    fun amountsHaveTwoDecimalsAndUnreadableOnesShowDashes() {
        assertEquals("12.50", PriceFormatter.formatAmount("12.5"))
        assertEquals("¥3.00", PriceFormatter.formatYuanAmount("3"))
        assertEquals("--", PriceFormatter.formatAmount(null))
        assertEquals("--", PriceFormatter.formatAmount("abc"))
    }

    @Test
    fun aRangeShowsBothEndsWithTheWholePartsLarge() {
        // The last two arguments are sizes: the whole parts get the 20 span, so the spans of size
        // 20 cover exactly 12 and 30.
        val price = PriceFormatter.formatPriceRange(12f, 30f, 20, 12) as Spanned
        assertEquals("¥12.00~30.00", price.toString())
        val large = price.getSpans(0, price.length, AbsoluteSizeSpan::class.java)
            .filter { it.size == 20 }
            .map { price.toString().substring(price.getSpanStart(it), price.getSpanEnd(it)) }
        assertEquals(listOf("12", "30"), large)
    }

    @Test
    fun zeroPricesAreFreeAndAGrouponPriceWinsOverTheRange() {
        assertEquals("免费", PriceFormatter.formatPriceRange(0f, null, 20, 12))
        // A group-buy whose prices are zero outranks the 5 to 5 range and shows as free; without
        // one, the equal ends collapse to a single price.
        val groupon = GrouponInfo(null, 0f, 0f, 2, null, null, null)
        assertEquals("免费", PriceFormatter.formatPriceOrGroupon(5f, 5f, groupon, 20, 12))
        assertEquals("¥5.00", PriceFormatter.formatPriceOrGroupon(5f, 5f, null, 20, 12).toString())
    }
}
