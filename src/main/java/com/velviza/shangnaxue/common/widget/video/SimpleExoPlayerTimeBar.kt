/*
 * Adapts a platform SeekBar to ExoPlayer's TimeBar by mapping millisecond times onto a fixed
 * 0–1000 progress scale. The player pushes duration, position and buffered position in through the
 * TimeBar setters, which turn them into progress and secondary progress. A TimeBarSeekListener
 * attached after inflation drives startScrubbing and stopScrubbing. These mark the bar pressed,
 * keep the parent out of the touch, and report the scrubber time to each registered
 * OnScrubListener.
 */
package com.velviza.shangnaxue.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatSeekBar
import com.google.android.exoplayer2.ui.TimeBar
import app.playback.TimeBarSeekListener
import java.util.concurrent.CopyOnWriteArraySet

class SimpleExoPlayerTimeBar : AppCompatSeekBar, TimeBar {
    private var position: Long = 0
    private var duration: Long = 0
    private var bufferedPosition: Long = 0
    private var scrubbing: Boolean = false
    /**
     * The copy-on-write set ignores duplicate registrations and lets a listener add or remove
     * listeners while a callback loop is running.
     */
    private val listeners : CopyOnWriteArraySet<TimeBar.OnScrubListener> = CopyOnWriteArraySet<TimeBar.OnScrubListener>()
    /**
     * Must stay equal to the SeekBar max set in both constructors, or the time and progress
     * conversions disagree.
     */
    private var maxProgress: Int = 1000
    private val seekListener = TimeBarSeekListener(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        max = 1000
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        max = 1000
    }

    /**
     * Turns progress back into a time: progress 250 with a duration of 60000 gives 15000.
     */
    private fun getScrubberPosition(): Long {
        return (progress.toFloat() / maxProgress.toFloat() * duration.toFloat()).toLong()
    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    /**
     * A time of 15000 in a duration of 60000 gives progress 250, and with no duration yet it gives
     * 0.
     */
    fun timeToProgress(time: Long): Int {
        return if (duration > 0) (time.toFloat() / duration.toFloat() * maxProgress.toFloat()).toInt() else 0
    }

    fun startScrubbing() {
        scrubbing = true
        isPressed = true
        var p : ViewParent? = parent
        // Keeps a scrolling parent from intercepting the drag while the user scrubs.
        p?.requestDisallowInterceptTouchEvent(true)
        listeners.forEach {
            it.onScrubStart(this, getScrubberPosition())
        }
    }

    fun stopScrubbing(canceled: Boolean) {
        scrubbing = false
        isPressed = false
        var p : ViewParent? = parent
        p?.requestDisallowInterceptTouchEvent(false)
        listeners.forEach {
            it.onScrubStop(this, getScrubberPosition(), canceled)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the bar is inflated from a layout, so a bar built in code
        // gets no seek listener.
        setOnSeekBarChangeListener(seekListener)
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        this.bufferedPosition = bufferedPosition
        // Without a duration, the old secondary progress is kept rather than reset to 0.
        if (duration > 0)
            secondaryProgress = timeToProgress(bufferedPosition)
    }

    override fun setDuration(duration: Long) {
        this.duration = duration
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the bar mid-drag ends the scrub as canceled, so listeners still get their stop
        // call.
        if(scrubbing && !enabled) {
            stopScrubbing(true)
        }
    }

    override fun setKeyCountIncrement(count: Int) {
    }


    override fun setKeyTimeIncrement(time: Long) {
    }

    override fun setPosition(position: Long) {
        this.position = position
        // Progress is recomputed only here, so a new duration shows up once the next position
        // arrives.
        progress = timeToProgress(position)
    }

    override fun getPreferredUpdateDelay(): Long {
        return 0
    }

    /** What TimeBarSeekListener reaches of a time bar while the user drags its thumb. */
    internal companion object {
        fun listenersOf(timeBar: SimpleExoPlayerTimeBar) = timeBar.listeners
        fun scrubberPositionOf(timeBar: SimpleExoPlayerTimeBar) = timeBar.getScrubberPosition()
        fun startScrubbing(timeBar: SimpleExoPlayerTimeBar) = timeBar.startScrubbing()
        fun stopScrubbingOf(timeBar: SimpleExoPlayerTimeBar, canceled: Boolean) = timeBar.stopScrubbing(canceled)
    }
}
