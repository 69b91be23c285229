/*
 * Writes a download into a file, resuming at a byte offset when the server answers 206. Subclasses
 * get progress fractions while bytes are copied, then the file and its MIME type. An HTTP error, a
 * missing body or an I/O failure goes to onFailure instead, so onFinish is skipped.
 */
package callback

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * OkHttp callback that writes a (range) response body into destFileDir/destFileName from offset on,
 * reporting the downloaded fraction of the whole file (0..1) as it goes.
 */
abstract class FileCallback(
    private val destFileDir: String,
    private val destFileName: String,
    private val offset: Long
) : Callback {

    abstract fun onProgress(progress: Float?)

    abstract fun onFinish(file: File?, mime: String)

    override fun onResponse(call: Call, response: Response) {
        val file = File(destFileDir, destFileName)
        try {
            response.use {
                if (!it.isSuccessful) {
                    throw IOException("HTTP ${it.code} ${it.message}")
                }
                val body = it.body ?: throw IOException("empty body")
                // 206 continues the file at offset; a plain 200 carries the whole file again.
                val start = if (it.code == 206) offset else 0L
                // For a 206 resume at offset 1000 with a 4000-byte body, total is 5000, so
                // progress starts just above 0.2 and reaches 1.0 at the last byte; for a 200,
                // counting starts at zero.
                val total = start + body.contentLength()
                // Opening with "rw" keeps the existing bytes, and setLength then cuts off
                // everything past start; for a 200 this empties the old file, so no stale bytes
                // trail the new content.
                RandomAccessFile(file, "rw").use { out ->
                    out.setLength(start)
                    out.seek(start)
                    val buffer = ByteArray(8192)
                    var written = start
                    body.byteStream().use { input ->
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            out.write(buffer, 0, read)
                            written += read
                            if (total > 0) onProgress(written.toFloat() / total)
                        }
                    }
                }
                onFinish(file, body.contentType()?.toString() ?: "")
            }
        } catch (e: IOException) {
            // onFailure is the Callback method, so these failures reach subclasses the same way
            // network errors do.
            onFailure(call, e)
        }
    }
}
