/*
 * Checks seconds formatted as clock text: 3725 is 1 h 2 min 5 s, and 125 has no hour field.
 */
package app.playback

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationFormatterTest {

    @Test
    fun durationsShowHoursOnlyWhenThereAreAny() {
        assertEquals("01:02:05", DurationFormatter.formatDuration(3725))
        assertEquals("02:05", DurationFormatter.formatDuration(125))
        assertEquals("00:00", DurationFormatter.formatDuration(0))
        assertEquals("12:00:59", DurationFormatter.formatDuration(43259))
    }
}
