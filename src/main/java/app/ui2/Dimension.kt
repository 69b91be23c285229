package app.ui2

import app.share.DensityUtils
import com.velviza.shangnaxue.base.App

/**
 * @return 通过 DensityUtils 缩放后的尺寸。
 */
fun Float.toScaledDimension(): Float {
    // Depends on the application context, so it must be called only after App is initialised.
    return DensityUtils.dpToPx(App.context, this)
}
