/*
 * Turns a distance in kilometres into text with one decimal place, switching to metres below 1.
 */
package app.schooldetail

import java.text.DecimalFormat

object DistanceFormatter {
    fun formatDistance(distance: Double): String {
        // For example, 0.35 gives "350.0m" and 2.36 gives "2.4km".
        return if (distance < 1) {
            "${DecimalFormat("0.0").format(distance * 1000)}m"
        } else {
            "${DecimalFormat("0.0").format(distance)}km"
        }
    }

    fun formatDistanceText(distStr: String?): String {
        if (distStr.isNullOrEmpty()) return ""
        // Text that does not parse as a number gives an empty string instead of throwing.
        return try {
            formatDistance(distStr.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
