/*
 * Forwards a platform SeekBar's touch callbacks to a SimpleExoPlayerTimeBar, so dragging the bar
 * starts scrubbing, reports each move to the time bar's listeners and then stops scrubbing.
 */
package app.playback

import android.widget.SeekBar
import com.velviza.shangnaxue.common.widget.video.SimpleExoPlayerTimeBar

internal class TimeBarSeekListener(private val timeBar: SimpleExoPlayerTimeBar) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes are ignored so listeners only hear user drags.
        if (!fromUser) {
            return
        }
        for (listener in SimpleExoPlayerTimeBar.listenersOf(timeBar)) {
            listener.onScrubMove(timeBar, SimpleExoPlayerTimeBar.scrubberPositionOf(timeBar))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        SimpleExoPlayerTimeBar.startScrubbing(timeBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        SimpleExoPlayerTimeBar.stopScrubbingOf(timeBar, false)
    }
}
