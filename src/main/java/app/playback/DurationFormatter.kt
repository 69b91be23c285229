/*
 * Formats playback times as text and tells whether a player has buffered its whole media.
 */
package app.playback

import com.google.android.exoplayer2.Player

object DurationFormatter {
    // 00:00:00
    fun formatDuration(seconds: Long): String {
        // Hours appear only when nonzero, while minutes and seconds are always two digits: 3725
        // gives 01:02:05 and 59 gives 00:59.
        val formatBuilder = StringBuffer()
        val hours = seconds / (60 * 60)
        if (hours > 0) {
            if (hours < 10) {
                formatBuilder.append("0")
            }
            formatBuilder.append(hours.toString())
            formatBuilder.append(":")

        }

        val minutes = seconds % (60 * 60) / 60

        if (minutes < 10) {
            formatBuilder.append("0")
        }
        formatBuilder.append(minutes)
        formatBuilder.append(":")

        val sec = (seconds % 60)
        if (sec < 10) {
            formatBuilder.append("0")
        }
        formatBuilder.append(sec)
        return formatBuilder.toString()
    }

    fun isBufferedToEnd(isSeekable: Boolean, player: Player?): Boolean {
        val bufferedPositionMs = player?.bufferedPosition ?: 0L
        val durationMs = player?.duration ?: 0L
        // A null player yields zeros and so false; a positive duration is required, which excludes
        // an unknown one.
        return isSeekable && bufferedPositionMs > 0 && durationMs > 0 && bufferedPositionMs >= durationMs
    }

}
