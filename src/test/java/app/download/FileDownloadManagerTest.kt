package app.download

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.sun.net.httpserver.HttpServer
import com.velviza.shangnaxue.common.utils.filedownloader.DownLoadBean
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDownloadManagerTest {

    @get:Rule
    val dir = TemporaryFolder()

    private val content = ByteArray(100_000) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private var lastRange: String? = null

    /** Serves /file.bin with HEAD and byte ranges on the loopback address; anything else is 404. */
    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            if (ex.requestURI.path != "/file.bin") {
                ex.sendResponseHeaders(404, -1)
            } else if (ex.requestMethod == "HEAD") {
                ex.responseHeaders.set("Content-Length", content.size.toString())
                ex.sendResponseHeaders(200, -1)
            } else {
                lastRange = ex.requestHeaders.getFirst("Range")
                val from = lastRange?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
                ex.responseHeaders.set("Content-Type", "application/octet-stream")
                ex.sendResponseHeaders(206, (content.size - from).toLong())
                ex.responseBody.use { it.write(content, from, content.size - from) }
            }
            ex.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private class Result : FileDownloadManager.DownloadListener {
        val progress = mutableListOf<Float>()
        var done: String? = null
        var failed: String? = null
        override fun onSuccess(url: String) { done = url }
        override fun onFailure(url: String) { failed = url }
        override fun onProgress(url: String, progress: Float) { this.progress += progress }
    }

    private fun download(path: String): Result {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val url = "http://127.0.0.1:${server.address.port}$path"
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
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun aDownloadWritesTheFileAndReportsItsProgress() {
        val result = download("/file.bin")

        assertTrue(result.done!!.endsWith("/file.bin"))
        assertArrayEquals(content, File(dir.root, "file.bin").readBytes())
        assertEquals("bytes=0-", lastRange)
        assertTrue(result.progress.isNotEmpty())
        assertEquals(result.progress.sorted(), result.progress)
        assertEquals(1f, result.progress.last())
    }

    @Test
    fun aPartFileIsContinuedFromWhereItStopped() {
        File(dir.root, "file.bin").writeBytes(content.copyOf(40_000))

        val result = download("/file.bin")

        assertEquals("bytes=40000-", lastRange)
        assertArrayEquals(content, File(dir.root, "file.bin").readBytes())
        assertTrue(result.progress.first() > 0.4f)
    }

    @Test
    fun aMissingFileReportsFailure() {
        val result = download("/gone.bin")

        assertTrue(result.failed!!.endsWith("/gone.bin"))
        assertEquals(null, result.done)
    }
}
