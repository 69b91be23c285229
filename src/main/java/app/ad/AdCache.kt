/*
 * Keeps one splash picture at a fixed path under the app files directory, paired with an ad model
 * saved in UserPrefs; hasCachedAd is true only when both exist. Also stores a shield time for each
 * channel in preferences under "ad_shield:" plus the channel id.
 */
package app.ad

import app.address.UserPrefs
import app.share.AppInfo
import app.share.Preference
import com.velviza.shangnaxue.base.App
import java.io.File

object AdCache {

    private val directory = AppInfo.getFilesPath(App.app) + "/ad/"
    private const val fileName = "splash.jpg"
    fun getImagePath(): String = directory + fileName

    /**
     * The saved model is cleared before the file, and exceptions from file access are printed and
     * swallowed.
     */
    fun deleteCachedImage() {
        UserPrefs.saveAdModel(null)
        try {
            val file = File(getImagePath())
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An existing file is kept as it is and its path returned; any exception yields null.
     */
    fun createImageFile(): String? {
        try {
            val photoDirectory = File(directory)
            if (!photoDirectory.exists()) {
                photoDirectory.mkdirs()
            }
            val file = File(photoDirectory, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // A channel stays shielded for 8640000 ms after it was shielded.
    fun isShielded(channelId: String): Boolean {
        val key = "ad_shield:$channelId"
        // The default of -1 stands for a channel never shielded, so data > 0 fails and the result
        // is false.
        val data by Preference<Long>(App.app, key, -1L)
        return (data > 0 && System.currentTimeMillis() - data < 8640000L)
    }

    fun shield(channelId: String) {
        val key = "ad_shield:$channelId"
        // Assigning through the delegate writes the current time to preferences, which starts the
        // window checked by isShielded.
        var data by Preference<Long>(App.app, key, -1L)
        data = System.currentTimeMillis()
    }

    fun hasCachedAd(): Boolean {
        return File(getImagePath()).exists() && UserPrefs.adModel != null
    }


}
