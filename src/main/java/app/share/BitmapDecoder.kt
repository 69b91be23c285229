/*
 * Decodes a Base64 string into a Bitmap. Null or empty input yields null, and decodeByteArray
 * returns null for bytes that are not an image.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapDecoder {
    fun decodeBase64Bitmap(base64: String?, bitmapFactoryOptions: BitmapFactory.Options): Bitmap? {
        if (base64 == null || base64.isEmpty()) return null
        val bytes = Base64.decode(base64, Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bitmapFactoryOptions)
    }
}
