/*
 * Shows an ad picture in a popup that fills the window, centred on a given view. bindAd hands the
 * model to the inner CommonAdView subclass, and its showImage and showGood overrides both load
 * into the first image. Tapping the second image, or the ad through onAdClickListener, dismisses
 * the popup.
 */
package app.ad

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.databinding.ConstraintTwoImageBinding
import app.share.DensityUtils
import app.ui2.loadTransformed
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.SimpleGood
import com.velviza.shangnaxue.ui.ad.CommonAdView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AdPopup(val context: Context) {
    private val adView: AdPopupView
    private val popupWindow: PopupWindow

    init {
        adView = AdPopupView(context)
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup takes the full width and height.
        popupWindow  = PopupWindow(adView, -1, -1)
        popupWindow.setOutsideTouchable(false)
    }
    fun bindAd(model: AdModel){
        adView.setData(model)
    }
    fun showAt(view: View) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    /**
     * Inner so its listeners can reach the outer popupWindow to dismiss it.
     */
    inner class AdPopupView(context: Context) : CommonAdView(context) {
        private val binding = ConstraintTwoImageBinding.inflate(LayoutInflater.from(context))

        init {
            addView(binding.root)
            binding.secondImage.setOnClickListener { popupWindow.dismiss() }
            onAdClickListener = { popupWindow.dismiss() }
        }

        override var onlyShowImage: Boolean = true

        /**
         * The radius is 10dp turned into pixels: at a density of 3 that is 30px, applied after the
         * centre crop.
         */
        private fun loadImage(o: Any?) {
            binding.firstImage
                .loadTransformed(
                    o,
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(context, 10f).toInt())
                )
        }

        override fun showImage(o: Any?) {
            loadImage(o)
        }

        /**
         * A good is shown only by its picture URL, loaded the same way as a plain image.
         */
        override fun showGood(good: SimpleGood) {
            loadImage(good.picUrl())
        }

    }
}
