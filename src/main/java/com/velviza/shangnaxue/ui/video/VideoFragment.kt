/*
 * Plays one progressive media URI through an ExoPlayer shown in the bound player view, building
 * the player in initializePlayer and tearing it down in releasePlayer. Lifecycle callbacks split
 * by SDK level: on 23 and below the player is set up in onResume and released in onPause, above
 * that in onStart and onStop, and a release only happens while started is false. A Player.Listener
 * records video and surface sizes and drives a once-per-second progress runnable posted on the
 * player view. saveResumeState keeps window index and position so a rebuilt player seeks back to
 * them. Taps on the player view and clicks on the root layout move between a locked state, which
 * pauses playback and hides the controller, and an unlocked one.
 */
package com.velviza.shangnaxue.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment

import app.databinding.PlayerBinding

import app.playback.DurationFormatter

/**
 * A fragment for displaying videos.
 */
class VideoFragment : BaseFragment() {

    companion object {

        /**
         * retainInstance keeps this instance across configuration changes, so the player and the
         * resume fields outlive a recreated activity.
         */
        fun newInstance(): VideoFragment {
            return VideoFragment().apply {
                retainInstance = true
            }
        }
    }

    /**
     * Assigned in onCreateView; every method that reaches the player view, including
     * initializePlayer once a URI is set, needs it assigned first.
     */
    private lateinit var binding: PlayerBinding

    /* Player variables */
    private var player: ExoPlayer? = null
    private var textureView: TextureView? = null
    private var controlLayout: View? = null
    private var muteButton: ImageView? = null
    /**
     * Called with the current player from notifyPlayerListener, only after STATE_ENDED when
     * DurationFormatter.isBufferedToEnd accepts playWhenReady and the player.
     */
    var playerChangedListener: (Player?) -> Unit = {}
    /**
     * Receives the position in whole seconds; while it is null the runnable stops reposting and
     * state changes schedule nothing.
     */
    private var progressListener: ((Int) -> Unit)? = null
    /**
     * Receives the inverse of muted, so the first click, which sets muted to true, passes false.
     */
    private var muteListener: ((mute: Boolean) -> Unit)? = null
    private var videoUri: Uri? = null
    /**
     * Filled by saveResumeState; initializePlayer seeks here unless the index is C.INDEX_UNSET, so
     * a first load starts at window 0, position 0.
     */
    private var resumeWindowIndex: Int = 0
    private var resumePosition: Long = 0
    /**
     * Applied to the control layout each time the player view is wired to a new player.
     */
    private var controlVisibility = View.VISIBLE
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var surfaceWidth: Int = 0
    private var surfaceHeight: Int = 0
    /**
     * True when the video is taller than wide, for example 1080 by 1920.
     */
    private var isPortrait: Boolean = false
    private var muted: Boolean = false
    /**
     * While true, onPause and onStop keep the player alive; initializePlayer resets it to false on
     * each call.
     */
    var started: Boolean = false
    /**
     * Seeds a newly built player and is overwritten by saveResumeState, though initializePlayer
     * then sets playback from the lock state.
     */
    var playWhenReady: Boolean = true
    var useController = true
    /**
     * When false, toggleControls returns without changing the lock.
     */
    private var controlsEnabled: Boolean = true
    /**
     * Set by hideControls(true) and cleared by showControls(true); while set, showControls and
     * single taps change nothing and initializePlayer leaves the player paused.
     */
    private var locked: Boolean = false
    private var visibilityListener: (Int) -> Unit = {}
    val logTag: String = "ExoPlayer"

    // Reports the playback position in seconds once per second while a listener is set
    private val progressUpdater: Runnable = Runnable {
        progressListener?.let {
            // Integer division truncates, so a position of 12500 ms reports 12.
            it(getCurrentPosition().div(1000).toInt())
            scheduleProgressUpdate(1000)
        }
    }

    /**
     * Logs player callbacks and keeps the size fields and the progress loop in step with the
     * player.
     */
    private val playerListener = object : Player.Listener {

        override fun onLoadingChanged(isLoading: Boolean) {
            Log.d(
                logTag,
                "onLoadingChanged $isLoading"
            )
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
            Log.d(logTag, "onPlaybackParametersChanged")
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.d(
                logTag,
                "onPlayerStateChanged: " +
                        "$playWhenReady,$playbackState"
            )
            // Playback ended; the listener is told only when DurationFormatter.isBufferedToEnd
            // also returns true.
            if (playbackState == Player.STATE_ENDED) {
                if (DurationFormatter.isBufferedToEnd(playWhenReady, player)) {
                    notifyPlayerListener()
                }
            }
            if (progressListener != null) {
                // The pending tick is removed before any reschedule, so repeated state changes
                // never stack several runnables; ticking restarts at once only in buffering or
                // ready with playWhenReady true.
                removeProgressCallbacks(progressUpdater)
                if (!(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)
                    && playWhenReady
                ) {
                    scheduleProgressUpdate()
                }
            }
        }

        override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
            Log.d(logTag, "onPositionDiscontinuity $reason")
            // Resume state is saved only when the player holds an error, so a later rebuild seeks
            // back to this point.
            if (player?.playerError != null) {
                saveResumeState()
            }
        }

        override fun onRenderedFirstFrame() {
            Log.d(logTag, "onRenderedFirstFrame")
        }

        override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
            Log.d(logTag, "onRepeatModeChanged $repeatMode")
        }

        fun onSeekProcessed() {
            Log.d(logTag, "onSeekProcessed")
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            Log.d(logTag, "onShuffleModeEnabledChanged $shuffleModeEnabled")
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            Log.d(logTag, "onSurfaceSizeChanged $width,$height")
            surfaceWidth = width
            surfaceHeight = height
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            Log.d(logTag, "onTracksChanged")
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            Log.d(
                logTag,
                "onVideoSizeChanged $videoSize.width,$videoSize.height,${videoSize.unappliedRotationDegrees},${videoSize.pixelWidthHeightRatio}"
            )
            videoWidth = videoSize.width
            videoHeight = videoSize.height
            // With 1920 by 1080 this is false and the mute button shows; with 1080 by 1920 it is
            // true and the button is removed from layout.
            isPortrait = videoHeight > videoWidth
            muteButton?.visibility = if (isPortrait) View.GONE else View.VISIBLE
        }
    }

    private val eventLogger = EventLogger()

    /**
     * DefaultDataSourceFactory serves file, content and asset URIs itself and hands http and https
     * URIs to the HTTP factory below.
     */
    private fun buildDataSourceFactory(context: Context): DataSource.Factory {
        return DefaultDataSourceFactory(context, buildHttpDataSourceFactory(context))
    }

    /**
     * Connect and read each time out after 15 seconds, and redirects may switch between http and
     * https.
     */
    private fun buildHttpDataSourceFactory(context: Context): HttpDataSource.Factory =
        DefaultHttpDataSource.Factory().apply {
            setUserAgent(Util.getUserAgent(context, "android_snx"))
            setConnectTimeoutMs(15000)
            setReadTimeoutMs(15000)
            setAllowCrossProtocolRedirects(true)
        }

    /**
     * A progressive source plays a single media file rather than an adaptive stream manifest.
     */
    private fun buildMediaSource(context: Context, uri: Uri): ProgressiveMediaSource {
        return ProgressiveMediaSource
            .Factory(buildDataSourceFactory(context))
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Falls back to 0 with no player, so progress then reports 0 seconds.
     */
    private fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Inflated without attaching to the container; setting the lifecycle owner lets bound
     * observable data update the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_video, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared first so a tick that still runs does nothing and does not
        // repost.
        progressListener = null
        releasePlayer()
    }

    override fun onDetach() {
        super.onDetach()

        // Drops any tick still posted on the player view once the fragment leaves its activity.
        removeProgressCallbacks(progressUpdater)
    }

    override fun onPause() {
        super.onPause()
        // On SDK 23 and below the player is released on pause unless started is true.
        if (!started && Util.SDK_INT <= 23) {
            hideControls()
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On SDK 23 and below every resume calls initializePlayer, which only reloads media when
        // needed; on any SDK a missing player is built here.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
            showControls()
        }
    }

    override fun onStart() {
        super.onStart()
        // On SDKs above 23 setup happens when the fragment becomes visible, matching the release
        // in onStop.
        if (Util.SDK_INT > 23) {
            initializePlayer()
            showControls()
        }
    }

    override fun onStop() {
        super.onStop()

        if (!started && Util.SDK_INT > 23) {
            hideControls()
            releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists by now, so initializePlayer can wire the player view.
        setupViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {

        started = false

        // With no URI nothing is built; setVideoUrl calls this again once one is given.
        if (videoUri == null) {
            return
        }

        // The player is built only once per instance. Views, listeners and gestures are wired once
        // per player and view. Later calls just reload the media.
        if (player == null) {
            player = ExoPlayer.Builder(baseActivity).build()
            player?.playWhenReady = playWhenReady
            // The texture view is kept in a field so releasePlayer can detach it and release its
            // surface texture.
            textureView =
                TextureView(baseActivity).also { player?.setVideoTextureView(it) }
            player?.addAnalyticsListener(eventLogger)
            player?.addListener(playerListener)
        }
        // A rebuilt player differs from the one the view holds, so view, gestures and mute button
        // are rewired once per new player.
        if (binding.playerView.player != player) {
            binding.playerView.setPlayer(player)
            binding.playerView.setUseController(useController)
            // Double taps toggle the lock through toggleControls, and confirmed single taps show
            // or hide the controller.
            val gestureDetector = GestureDetector(
                baseActivity,
                GestureListener()
            )
            gestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                override fun onDoubleTap(ev: MotionEvent): Boolean {
                    toggleControls()
                    return true
                }

                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    toggleControllerVisibility()
                    return true
                }

                // Returning true consumes the events that follow the second tap of a double tap.
                override fun onDoubleTapEvent(event: MotionEvent): Boolean {
                    return true
                }
            })
            // The listener always returns true, so the player view's own touch handling never
            // receives these events.
            binding.playerView.setOnTouchListener { _: View, event: MotionEvent ->
                gestureDetector.onTouchEvent(event)
                true
            }
            binding.playerView.setControllerVisibilityListener { visibilityListener(it) }
            controlLayout = binding.playerView.findViewById(R.id.control_layout)
            controlLayout?.visibility = controlVisibility
            // Null when the control layout or the mute button is absent, and the click wiring
            // below is then skipped.
            muteButton = controlLayout?.findViewById(R.id.mute_button)
            muteButton?.apply {
                setOnClickListener {
                    // Each click flips muted and swaps the icon to match, then tells the listener
                    // whether sound should play.
                    muted = !muted
                    if (muted) {
                        setImageResource(R.drawable.m2_ic_volume_off_24dp)
                    } else {
                        setImageResource(R.drawable.m2_ic_volume_up_24dp)
                    }
                    muteListener?.invoke(!muted)
                }
            }
        }
        // Playback starts unless the fragment is locked, regardless of the stored playWhenReady.
        player?.playWhenReady = !locked
        // A kept player that already holds this URI keeps its media and position.
        if (player?.currentMediaItem?.localConfiguration?.uri == videoUri &&
            player?.playbackState != Player.STATE_IDLE
        ) {
            return
        }
        // videoUri is non-null here because of the early return above.
        val mediaSource = buildMediaSource(baseActivity, videoUri!!)
        // Seeking before setMediaSource with resetPosition false keeps this position; a player
        // released at window 0, 42000 ms restarts there.
        if (resumeWindowIndex != C.INDEX_UNSET) {
            val startWindow = resumeWindowIndex
            val startPosition = resumePosition
            player?.seekTo(startWindow, startPosition)
        }
        player?.setMediaSource(mediaSource, false)
        player?.prepare()
    }

    private fun notifyPlayerListener() {
        playerChangedListener(player)
    }

    fun hideControls(lock: Boolean = false) {
        // With lock true the pause becomes sticky; without it the next showControls resumes
        // playback.
        if (lock) {
            locked = true
        }
        binding.playerView.hideController()
        player?.playWhenReady = false
    }

    private fun releasePlayer() {
        // Order matters: state is saved while the position is still readable, and listeners are
        // removed before stop so its state change schedules no tick.
        if (player != null) {
            saveResumeState()
            player?.removeAnalyticsListener(eventLogger)
            player?.removeListener(playerListener)
            player?.stop()
            player?.clearVideoTextureView(textureView)
            // The texture view is cleared from the player before its surface texture is released,
            // then both fields are nulled so the next initializePlayer builds fresh.
            textureView?.surfaceTexture?.release()
            player?.release()
            textureView = null
            player = null
        }
        // Runs even without a player, so a leftover tick is dropped.
        removeProgressCallbacks(progressUpdater)
    }

    private fun removeProgressCallbacks(runnable: Runnable) {
        // Callbacks are posted on the player view, so removal must use the same view.
        binding.playerView.removeCallbacks(runnable)
    }

    fun showControls(unlock: Boolean = false) {
        if (unlock) {
            locked = false
        }
        if (locked) {
            return
        }
        // An ended or idle player is left as is; with no player the state is null, so the
        // controller is shown and the playWhenReady assignment is skipped.
        if (player?.playbackState == Player.STATE_ENDED) {
            return
        }
        if (player?.playbackState == Player.STATE_IDLE) {
            return
        }
        binding.playerView.showController()
        player?.playWhenReady = true
    }

    fun setVideoUrl(url: String) {
        // initializePlayer reloads unless the player already holds this URI and is not idle.
        videoUri = Uri.parse(url)
        Log.d(logTag, "video url: $url")
        initializePlayer()
    }

    fun setVisibilityListener(listener: (Int) -> Unit) {
        visibilityListener = listener
    }

    fun setMuteListener(listener: (Boolean) -> Unit) {
        muteListener = listener
    }

    fun setupViews() {
        initializePlayer()
        // The root layout is visible only while locked, so its click unlocks through
        // toggleControls.
        binding.rootLayout.setOnClickListener { toggleControls() }
    }

    /**
     * Defaults to an immediate tick; the runnable then reposts itself every 1000 ms.
     */
    fun scheduleProgressUpdate(delayMs: Long = 0L) {
        binding.playerView.postDelayed(progressUpdater, delayMs)
    }

    private fun toggleControllerVisibility(): Boolean {
        // Returns false without changes when locked, when the view's controller is disabled, or
        // when there is no player.
        return if (locked) {
            false
        } else {
            if (binding.playerView.useController && player != null) {
                if (!binding.playerView.isControllerVisible) {
                    binding.playerView.showController()
                } else {
                    binding.playerView.hideController()
                }
                true
            } else {
                false
            }
        }
    }

    private fun toggleControls() {
        if (!controlsEnabled) {
            return
        }
        if (locked) {
            // Locked: unlock, resume if the state allows, and hide the root overlay.
            showControls(true)
            binding.rootLayout.visibility = View.GONE
        } else {
            // Unlocked: lock and pause, show the root overlay, and make sure the controller is
            // hidden.
            hideControls(true)
            binding.rootLayout.visibility = View.VISIBLE
            binding.playerView.hideController()
        }
    }

    private fun saveResumeState() {
        // With no player, playWhenReady falls back to true and the index to C.INDEX_UNSET, so the
        // next initializePlayer skips the seek.
        playWhenReady = player?.playWhenReady ?: true
        resumeWindowIndex = player?.currentMediaItemIndex ?: C.INDEX_UNSET
        // C.TIME_UNSET is negative, so a missing player gives a position of 0.
        resumePosition = maxOf(0, player?.currentPosition ?: C.TIME_UNSET)
    }
}
