/*
 * Reads sizes from the resources' display metrics: it converts dp to pixels and gives the
 * display's width and height in pixels.
 */
package app.share

import android.content.Context
import android.util.TypedValue

/**
 * For example, at density 2.75, dpToPx of 10 gives 27.5f, so callers must round it themselves when
 * they need whole pixels.
 */
object DensityUtils {
    /**
     * Converts dp to pixels with the display's density; the result is not rounded.
     */
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * The display width in pixels.
     */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The display height in pixels.
     */
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
