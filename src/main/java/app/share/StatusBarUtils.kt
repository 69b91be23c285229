/*
 * Reads the status bar height from the platform's own dimension resource, which it looks up by
 * name at run time.
 */
package app.share

import android.content.Context

object StatusBarUtils {
    /**
     * The status bar height in pixels from the system dimension, 0 where the system has none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
