/*
 * Plays one video full screen. onCreate reads "video_url" from the intent, then setupView puts a
 * VideoFragment into fragment_container, passes it the URL once the activity resumes, and ties the
 * fragment's callbacks to the back button's visibility and the screen orientation.
 */
package com.velviza.shangnaxue.ui.articles

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.ImmersiveFullscreenActivity
import com.velviza.shangnaxue.ui.video.VideoFragment

import databinding.ActivityVideoBinding

class VideoActivity : ImmersiveFullscreenActivity() {

    private lateinit var mBinding: ActivityVideoBinding

    private var videoUrl: String? = null
    private var videoFragment: VideoFragment = VideoFragment.newInstance()

    private fun setupView() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                videoFragment
            ).commit()

        // The URL is set only after the activity resumes, after the commit above has taken effect,
        // and nothing is set when the extra was missing.
        lifecycleScope.launchWhenResumed {
            videoUrl?.let {
                videoFragment.setVideoUrl(it)
            }
        }

        mBinding.backButton.setOnClickListener { onBackClicked(it) }
        videoFragment.setVisibilityListener {
            mBinding.backButton.visibility = it
        }

        // A true value locks portrait and false locks landscape.
        videoFragment.setMuteListener {
            requestedOrientation = if (it) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        videoUrl = intent.getStringExtra("video_url")
        setupView()
    }
}
