package com.velviza.shangnaxue.ui.video

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.ui.PlayerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.common.widget.video.SimpleExoPlayerTimeBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The video screen's player layout: its controls use the app's seek bar, and dragging that bar
 * seeks the ExoPlayer (a local two-second WAV, with no audio or video renderer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPlayerTest {

    private lateinit var player: ExoPlayer
    private lateinit var timeBar: SimpleExoPlayerTimeBar

    /** Shows fragment_video with a prepared player and returns the x of 3/4 along the seek bar. */
    private fun showPlayer(): Float {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_video, null)
        activity.setContentView(root)
        val playerView = root.findViewById<PlayerView>(R.id.playerView)
        player = ExoPlayer.Builder(activity, RenderersFactory { _, _, _, _, _ -> arrayOf<Renderer>(MetadataRenderer({}, null)) }).build()
        playerView.player = player
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(wavFile(2))))
        player.prepare()
        waitUntil { player.duration != C.TIME_UNSET }
        playerView.showController()

        timeBar = playerView.findViewById(R.id.exo_progress)
        assertTrue(playerView.findViewById<View>(R.id.mute_button) != null)
        timeBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        timeBar.layout(0, 0, 1000, 40)
        waitUntil { timeBar.isEnabled }
        touch(timeBar, MotionEvent.ACTION_DOWN, timeBar.paddingLeft.toFloat())
        return timeBar.paddingLeft + (1000 - timeBar.paddingLeft - timeBar.paddingRight) * 0.75f
    }

    @Test
    fun draggingTheSeekBarSeeksThePlayer() {
        // A drag from the start to three quarters of the track lands at 1.5 s of 2 s.
        val x = showPlayer()
        touch(timeBar, MotionEvent.ACTION_MOVE, x)
        touch(timeBar, MotionEvent.ACTION_UP, x)
        ShadowLooper.idleMainLooper()

        assertEquals(1500.0, player.currentPosition.toDouble(), 20.0)
        player.release()
    }

    @Test
    fun turningSeekingOffMidDragCancelsTheDrag() {
        val x = showPlayer()
        touch(timeBar, MotionEvent.ACTION_MOVE, x)
        timeBar.isEnabled = false
        ShadowLooper.idleMainLooper()
        assertEquals(0L, player.currentPosition)

        // The cancelled drag hands the controls back to the player: its next position shows.
        val positionText = (timeBar.parent as View).findViewById<TextView>(R.id.exo_position)
        player.seekTo(200)
        waitUntil { positionText.text.toString() == "00:00" }
        player.release()
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, 20f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /** A silent 8 kHz 16-bit mono WAV file of the given length. */
    private fun wavFile(seconds: Int): File {
        val data = 8000 * 2 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return File.createTempFile("silence", ".wav").apply {
            writeBytes(header.array() + ByteArray(data))
            deleteOnExit()
        }
    }
}
