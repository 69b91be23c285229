/*
 * Uploads a 100,000-byte file to BackendStub with the app's HttpClient before each test, then
 * downloads it back through FileDownloadManager into a temporary folder. The download helper pumps
 * the main looper while the transfer runs, because listener calls arrive there, and stops once
 * success or failure is reported or ten seconds pass. The tests check the written bytes, the
 * progress values, resuming from a partial file, and a URL that does not exist.
 */
package app.download

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.http.HttpClient
import app.http.UploadCallback
import backend.BackendStub
import com.velviza.shangnaxue.common.utils.filedownloader.DownLoadBean
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileDownloadManagerTest {

    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Bytes cycle through 0..250, so byte 251 is 0 again and any shifted or dropped range changes
     * the file.
     */
    private val content = ByteArray(100_000) { (it % 251).toByte() }
    private lateinit var fileUrl: String

    /** Puts the file on the backend stand-in through the app's upload client. */
    @Before
    fun uploadFile() {
        val base = "http://127.0.0.1:${BackendStub.start()}/"
        BackendStub.reset()
        val file = dir.newFile("upload.bin").apply { writeBytes(content) }
        HttpClient.getInstance().upload(false, base + "common_h5/upload_file", hashMapOf<String, Any>("upload_file" to file), null, object : UploadCallback {
            override fun onProgress(written: Long, total: Long, filePath: String) {}
            // The backend's JSON answer carries the stored file's URL in its data field.
            override fun onSuccess(result: File, responseBody: String) { fileUrl = JSONObject(responseBody).getString("data") }
            override fun onFailure(msg: String) = throw AssertionError(msg)
        })
        // Runs the upload callbacks posted to the main looper, so the lateinit fileUrl is set
        // before a test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Records every listener call so the assertions can run after the download ends.
     */
    private class Result : FileDownloadManager.DownloadListener {
        val progress = mutableListOf<Float>()
        var done: String? = null
        var failed: String? = null
        override fun onSuccess(url: String) { done = url }
        override fun onFailure(url: String) { failed = url }
        override fun onProgress(url: String, progress: Float) { this.progress += progress }
    }

    private fun download(url: String): Result {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val result = Result()
        FileDownloadManager.create().apply {
            setDownloadListener(result)
            download(DownLoadBean(url, dir.root.path, "file.bin"), activity.lifecycleScope)
        }
        val end = System.currentTimeMillis() + 10_000
        while (result.done == null && result.failed == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last pass delivers calls posted just before the loop saw completion.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun aDownloadWritesTheFileAndReportsItsProgress() {
        val result = download(fileUrl)

        assertEquals(fileUrl, result.done)
        assertArrayEquals(content, File(dir.root, "file.bin").readBytes())
        assertTrue(result.progress.isNotEmpty())
        // Sorting leaves the list unchanged only if progress never went down.
        assertEquals(result.progress.sorted(), result.progress)
        assertEquals(1f, result.progress.last())
    }

    @Test
    fun aPartFileIsContinuedFromWhereItStopped() {
        File(dir.root, "file.bin").writeBytes(content.copyOf(40_000))

        val result = download(fileUrl)

        assertArrayEquals(content, File(dir.root, "file.bin").readBytes())
        // 40,000 of the 100,000 bytes are already on disk, a fraction of 0.4, so a first report
        // above it shows the transfer resumed rather than restarted.
        assertTrue(result.progress.first() > 0.4f)
    }

    @Test
    fun aMissingFileReportsFailure() {
        val result = download(fileUrl.replace("/uploads/", "/uploads/gone"))

        assertTrue(result.failed!!.contains("/uploads/gone"))
        assertEquals(null, result.done)
    }
}
