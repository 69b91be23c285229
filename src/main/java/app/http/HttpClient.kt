/*
 * Keeps one shared OkHttpClient with fixed timeouts and builds a multipart POST from a map of
 * params for each upload. The same Callback object serves both modes: enqueue hands it to OkHttp,
 * while the blocking path calls its methods directly after execute. Either way the caller's
 * UploadCallback is reached only through mainHandler.
 */
package app.http

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * Uploads files for the web bridge (images, voice) as multipart forms.
 */
class HttpClient private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    /**
     * Bound to the main looper, so callbacks are posted there whichever thread ran the call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posts [params] to [url]: File values as file parts, the rest as form fields; a null header
     * (no cookie yet) is left out. With [async]
     * the call runs on OkHttp's threads, else on the calling thread; the callback is always told
     * on the main thread.
     */
    fun upload(async: Boolean, url: String, params: HashMap<String, Any>, headers: HashMap<String, String?>?, callback: UploadCallback) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        var file: File? = null
        // Only one File is remembered for the callbacks. With several, the one met last in the
        // map's iteration wins, and HashMap gives no fixed order.
        for ((name, value) in params) {
            if (value is File) {
                file = value
                body.addFormDataPart(name, value.name, value.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            } else {
                body.addFormDataPart(name, value.toString())
            }
        }
        val request = Request.Builder().url(url).post(body.build())
        headers?.forEach { (name, value) -> if (value != null) request.header(name, value) }
        val uploaded = file ?: File("")
        val answer = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure(e.message ?: "上传失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read before posting, on OkHttp's thread or the caller's, so no
                // network read happens on the main thread.
                val text = response.body?.string() ?: ""
                mainHandler.post {
                    if (response.isSuccessful) {
                        // Progress is reported once, after success, with written equal to total.
                        callback.onProgress(uploaded.length(), uploaded.length(), uploaded.path)
                        callback.onSuccess(uploaded, text)
                    } else {
                        callback.onFailure("上传失败: ${response.code}")
                    }
                }
            }
        }
        val call = client.newCall(request.build())
        if (async) {
            call.enqueue(answer)
        } else {
            try {
                // Blocks the calling thread; an IOException from execute takes the same failure
                // path as in async mode.
                answer.onResponse(call, call.execute())
            } catch (e: IOException) {
                answer.onFailure(call, e)
            }
        }
    }

    companion object {

        private val instance = HttpClient()

        @JvmStatic
        fun getInstance(): HttpClient = instance
    }
}
