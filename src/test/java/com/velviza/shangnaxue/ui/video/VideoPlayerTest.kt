/*
 * Plays a generated silent WAV through VideoActivity in Robolectric and drives its ExoPlayer
 * controls with synthetic touch events. The player works on its own looper, so waitUntil both
 * sleeps and advances the shadow clock. timeBar is laid out by hand so that touch x-coordinates
 * map to known positions on its track. The test pauses playback, seeks by dragging, cancels a
 * second drag by disabling the bar, then taps the picture and checks that the controls and the
 * back button hide.
 */
package com.velviza.shangnaxue.ui.video

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.common.widget.video.SimpleExoPlayerTimeBar
import com.velviza.shangnaxue.ui.articles.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * A replay opens in VideoActivity as the live list opens it (its "video_url"), here a local
 * two-second WAV; the video fragment's player loads it, dragging the app's seek bar seeks it, and a
 * tap on the picture hides the controls.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    /**
     * Assigned once the controls are laid out; touch dispatches to it, so it must be set before
     * the first touch.
     */
    private lateinit var timeBar: SimpleExoPlayerTimeBar

    @Test
    fun aReplaySeeksWithTheSeekBarAndATapHidesTheControls() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("video_url", Uri.fromFile(wavFile(2)).toString())
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val playerView = activity.findViewById<PlayerView>(R.id.playerView)
        // The duration stays C.TIME_UNSET until the player has prepared the file.
        waitUntil { playerView.player?.duration?.let { it != C.TIME_UNSET } == true }
        playerView.showController()
        // paused, so the positions below stay where the seek bar puts them
        playerView.findViewById<View>(R.id.exo_pause).performClick()
        timeBar = playerView.findViewById(R.id.exo_progress)
        // Exact specs give the bar a known size of 1000 by 40, so a fraction of the track maps to
        // a fixed x.
        timeBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        timeBar.layout(0, 0, 1000, 40)
        waitUntil { timeBar.isEnabled }

        // A drag from the start to three quarters of the track lands at 1.5 s of 2 s.
        val start = timeBar.paddingLeft.toFloat()
        // The track spans the width between the paddings, so 0.75 of it maps to 0.75 × 2000 ms =
        // 1500 ms.
        val x = start + (1000 - timeBar.paddingLeft - timeBar.paddingRight) * 0.75f
        touch(MotionEvent.ACTION_DOWN, start)
        touch(MotionEvent.ACTION_MOVE, x)
        touch(MotionEvent.ACTION_UP, x)
        ShadowLooper.idleMainLooper()
        // Allows 20 ms of error for rounding of the pixel position.
        assertEquals(1500.0, playerView.player!!.currentPosition.toDouble(), 20.0)
        // the controls show 1.5 s rounded, of 2 s
        val position = playerView.findViewById<TextView>(R.id.exo_position)
        assertEquals("00:02", position.text.toString())
        assertEquals("00:02", playerView.findViewById<TextView>(R.id.exo_duration).text.toString())

        // Turning seeking off mid-drag cancels the drag: the player stays where it was, and the
        // controls show its positions again rather than the dragged one.
        touch(MotionEvent.ACTION_DOWN, x)
        touch(MotionEvent.ACTION_MOVE, start)
        // While dragging back to the start, the position text follows the drag and shows 00:00,
        // not the player's position.
        assertEquals("00:00", position.text.toString())
        timeBar.isEnabled = false
        ShadowLooper.idleMainLooper()
        assertEquals(1500.0, playerView.player!!.currentPosition.toDouble(), 20.0)
        // A direct seek to 1 s is shown once the player is ready again.
        playerView.player!!.seekTo(1000)
        // (the paused player shows its controls again on each state change: the seek settles first)
        waitUntil { position.text.toString() == "00:01" && playerView.player!!.playbackState == Player.STATE_READY }

        // A tap on the picture hides the controls, and the screen's back button with them.
        val back = activity.findViewById<View>(R.id.back_button)
        assertTrue(playerView.isControllerVisible && back.visibility == View.VISIBLE)
        // A down followed by an up at the same point of the picture makes a tap; each event is
        // recycled after dispatch.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            MotionEvent.obtain(now, now, action, 100f, 100f, 0).also { playerView.dispatchTouchEvent(it) }.recycle()
        }
        // One second of shadow time lets the hide run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(playerView.isControllerVisible)
        assertEquals(View.GONE, back.visibility)
    }

    private fun touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // y = 20 is the middle of the 40-pixel-high bar; each event's down time equals its event
        // time.
        val event = MotionEvent.obtain(now, now, action, x, 20f, 0)
        timeBar.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 500 rounds of 10 ms, about five seconds, before the final assertion fails with the
        // condition still false.
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            // the player's own looper runs its delayed work only as the (shadow) clock moves on
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        assertTrue(condition())
    }

    /** A silent 8 kHz 16-bit mono WAV file of the given length. */
    private fun wavFile(seconds: Int): File {
        // Bytes of sample data: 8000 samples a second × 2 bytes × seconds, so 32000 for two
        // seconds.
        val data = 8000 * 2 * seconds
        // The 44-byte canonical WAV header, little-endian: the RIFF size is 36 + data, the file
        // length minus 8; the fmt chunk gives a chunk size of 16, PCM format 1, one channel, 8000
        // Hz, a byte rate of 16000, a block align of 2 and 16 bits per sample.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return File.createTempFile("silence", ".wav").apply {
            // The zero-filled samples are the silence; the temporary file is deleted when the JVM
            // exits.
            writeBytes(header.array() + ByteArray(data))
            deleteOnExit()
        }
    }
}
