/*
 * Formats counts for display, abbreviating large ones in units of ten thousand.
 */
package app.share

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    /**
     * A count for display: below 10000 as it is, from 10000 in 万 with one decimal, e.g. 12345
     * gives "1.2万" and 20000 gives "2万"; null gives "0".
     */
    fun format(count: Number?): String {
        val value = count?.toLong() ?: 0L
        if (value < 10000) return value.toString()
        // DOWN truncates rather than rounds: 19999 gives 1.9999, which is shown as "1.9万", not
        // "2万". Negative values stay below 10000 and print whole.
        val format = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }
        return format.format(value / 10000.0) + "万"
    }
}
