/*
 * Receives one upload's outcome: on success, onProgress comes first and then onSuccess; on
 * failure, only onFailure with a message.
 */
package app.http

import java.io.File

/**
 * The outcome of one HttpClient upload, on the main thread.
 */
interface UploadCallback {

    fun onProgress(written: Long, total: Long, filePath: String)

    /**
     * The server answered; the body is passed on as it came, to be read by the caller.
     */
    fun onSuccess(result: File, responseBody: String)

    fun onFailure(msg: String)
}
