/*
 * Bitmap helpers for sharing: they capture a view, cut out part of a bitmap, and encode bitmaps as
 * JPEG bytes, optionally shrunk toward a size limit.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.ByteArrayOutputStream

object BitmapUtil {
    /**
     * Draws [view] as it is laid out now into a new bitmap of its size.
     */
    fun captureView(view: View): Bitmap {
        // The view must be laid out first, because a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A new bitmap of the [width] by [height] area of [source] from ([x], [y]).
     */
    fun crop(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(source, x, y, width, height)

    /**
     * The bitmap as JPEG at full quality.
     */
    fun toByteArray(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        // JPEG keeps no alpha channel, so transparent areas do not survive the encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return output.toByteArray()
    }

    /**
     * The bitmap as JPEG, the quality lowered in steps of 10 until it fits in [maxBytes] or reaches
     * 10.
     */
    fun compress(bitmap: Bitmap, maxBytes: Int): ByteArray {
        var quality = 100
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // For example, a 300 KB image with maxBytes of 200 KB is re-encoded at quality 90, then
        // 80, and so on until it fits. The loop stops at quality 10, so the result can still
        // exceed maxBytes.
        while (output.size() > maxBytes && quality > 10) {
            quality -= 10
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }
}
