/*
 * Shows and hides a modal spinner dialog. create builds the wrapper, which owns one SpinnerDialog,
 * and setShowing toggles it. The spinner layout is inflated once, and its rotation animator runs
 * only between show and dismiss.
 */
package dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.R

class LoadingIndicator private constructor(
    private val context: Context,
){

    /**
     * Built with the wrapper, so the same dialog and animator are reused for every show and hide.
     */
    private val dialog = SpinnerDialog(context)

    fun setShowing(visible: Boolean) {
        if (visible) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    private inner class SpinnerDialog constructor(context: Context):
        Dialog(context, R.style.loading_dialog) {

        private var rotationAnimator: ObjectAnimator? = null

        init {
            setCanceledOnTouchOutside(false)
            val spinner = layoutInflater.inflate(R.layout.loading_indicator, null)
            // One full turn every 1000 ms, with a linear interpolator and infinite restart, keeps
            // the spin at a constant speed.
            rotationAnimator = ObjectAnimator.ofFloat(
                spinner.findViewById<ImageView>(R.id.iv_loading), "rotation",
                0.0f, 359.0f
            ).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
                duration = 1000
            }
            setContentView(spinner)
            window?.setBackgroundDrawableResource(R.drawable.actionsheet_bg)
        }

        /**
         * Ending the animator here stops its endless repeat once the window has closed.
         */
        override fun dismiss() {
            super.dismiss()
            rotationAnimator?.end()
        }

        override fun show() {
            super.show()
            rotationAnimator?.start()
        }
    }

    companion object {
        fun create(context: Context): LoadingIndicator {
            return LoadingIndicator(context)
        }
    }
}
