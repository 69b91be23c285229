/*
 * Full-screen splash ad that counts down six seconds, then reports that it is done through
 * onAdDisplayFinished. setData starts the countdown, wires the skip and open panels, and decodes
 * the cached ad image once. Depending on the room left above the lower panel, the image is laid
 * out either stretched to full width or inset with rounded corners. The finish callback can come
 * from the timer, from the skip panel or from the ad click listener, and each of these paths first
 * cancels the timer.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.AdCache
import com.bumptech.glide.Glide
import com.velviza.shangnaxue.data.entity.AdModel
import app.databinding.SummaryCardBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.share.DensityUtils
import app.ui2.loadInto
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SplashAdView : CommonAdView {
    constructor(context: Context) : super(context) {
        mBinding = SummaryCardBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
        this.setOnClickListener(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = SummaryCardBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
        this.setOnClickListener(null)
    }

    /**
     * Owner-supplied callback that moves on past the splash; the default does nothing.
     */
    var onAdDisplayFinished: () -> Unit = {}

    override var onlyShowImage = true

    override var showOption = false

    private var countDownTimer: CountDownTimer? = null
    private val mBinding: SummaryCardBinding

    /**
     * Cancels on detach so the timer does not keep ticking into the binding or fire the finish
     * callback once the view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * Each call builds and starts a new timer and reloads the image, so it relies on setData
     * calling it once per ad.
     */
    fun startCountdown() {
        val countDownDuration = 6000L
        countDownTimer = object : CountDownTimer(countDownDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5400 ms left shows 5 and the last tick shows 0 or
                // 1 before onFinish.
                val secondsRemaining = millisUntilFinished / 1000
                mBinding.titleText.text = secondsRemaining.toString()
            }

            override fun onFinish() {
                onAdDisplayFinished()
            }
        }
        countDownTimer?.start()
        // Cancelling before the callback keeps onFinish from calling onAdDisplayFinished a second
        // time.
        mBinding.rightPanel.setOnClickListener {
            countDownTimer?.cancel()
            onAdDisplayFinished()
        }
        mBinding.leftPanel.setOnClickListener {
            openAd()
        }
        // Both caches are skipped because the image comes from a cache file that is removed once
        // decoded.
        Glide.with(context)
            .asBitmap()
            .load(AdCache.getImagePath())
            .downsample(DownsampleStrategy.AT_MOST)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Runs once the bitmap is decoded in memory, so the view no longer needs the
                    // cached file.
                    AdCache.deleteCachedImage()

                    // If the view has not been measured yet, this is at most 0, the ratio is below
                    // 1.575 and the full-width branch is taken.
                    val avaliableHeight = measuredHeight - mBinding.rightIcon.measuredHeight
                    val screenWidth = DensityUtils.screenWidth(context)
                    val screenWidthFloat = screenWidth.toFloat()
                    val leftIconLP =
                        mBinding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
                    val widthToHeightRatio = 1.575f
                    // Example: width 1080 px and available height 1600 give about 1.48, so the
                    // image is stretched to 1080 x 1701; with 2000 available, the ratio is about
                    // 1.85 and the inset branch runs.
                    if (avaliableHeight / screenWidthFloat < widthToHeightRatio) {
                        // Not enough room: stretch the image over the full width
                        leftIconLP.height = (screenWidthFloat * widthToHeightRatio).toInt()
                        mBinding.leftIcon.requestLayout()
                        mBinding.leftIcon.scaleType = ImageView.ScaleType.FIT_XY
                        mBinding.leftIcon.setImageBitmap(resource)
                    } else {
                        // Enough room: show the image inset, with rounded corners
                        val ad_horizontal_margin = DensityUtils.dpToPx(context, 16f).toInt()
                        val corner_radius = DensityUtils.dpToPx(context, 10f).toInt()
                        leftIconLP.bottomToTop = mBinding.rightIcon.id
                        leftIconLP.setMargins(ad_horizontal_margin, 0, ad_horizontal_margin, 0)
                        leftIconLP.width = screenWidth - ad_horizontal_margin * 2
                        leftIconLP.height = (leftIconLP.width * widthToHeightRatio).toInt()
                        val rightIconLP =
                            mBinding.rightIcon.layoutParams as ConstraintLayout.LayoutParams
                        // Chaining the two views both ways keeps the image directly above the
                        // lower panel.
                        rightIconLP.topToBottom = mBinding.leftIcon.id
                        mBinding.rightIcon.requestLayout()
                        mBinding.leftIcon.requestLayout()
                        // The decoded bitmap is loaded again through a request so that the crop
                        // and the rounding can be applied, with caching off as on the first load.
                        mBinding.leftIcon.loadInto(resource) {
                            transform(
                                CenterCrop(),
                                RoundedCorners(corner_radius)
                            )
                            diskCacheStrategy(DiskCacheStrategy.NONE)
                            skipMemoryCache(true)
                        }
                    }
                }

                // Glide requires the target to drop the bitmap here, so the view switches to the
                // placeholder.
                override fun onLoadCleared(placeholder: Drawable?) {
                    mBinding.leftIcon.setImageDrawable(placeholder)
                }
            }
            )
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    override fun setData(adModel: AdModel?) {
        // Stores the model before starting the countdown, and the ad click also ends the splash
        // after cancelling the timer.
        this.adModel = adModel
        startCountdown()
        onAdClickListener = {
            cancelCountdown()
            onAdDisplayFinished()
        }
    }
}
