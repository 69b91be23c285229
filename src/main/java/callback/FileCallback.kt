package callback

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a (range) download into destFileDir/destFileName from [offset] on, telling the progress
 * (0 to 1 of what this response carries) as it goes and the file when the body is done.
 */
abstract class FileCallback(
    private val destFileDir: String,
    private val destFileName: String,
    private val offset: Long
) : Callback {

    abstract fun onProgress(progress: Float?)

    abstract fun onFinish(file: File?, mime: String)

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        if (!response.isSuccessful || body == null) {
            onFailure(call, IOException("下载失败: ${response.code}"))
            return
        }
        val file = File(destFileDir, destFileName)
        try {
            val total = body.contentLength()
            var written = 0L
            RandomAccessFile(file, "rw").use { out ->
                out.seek(offset)
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        written += read
                        onProgress(if (total > 0) written.toFloat() / total else null)
                    }
                }
            }
        } catch (e: IOException) {
            onFailure(call, e)
            return
        }
        onFinish(file, body.contentType()?.toString() ?: "")
    }
}
