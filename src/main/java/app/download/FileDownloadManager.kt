/*
 * Downloads a file over HTTP with resume support and reports progress, success and failure through
 * an optional listener. download builds a flow in three steps: a HEAD request stores the total
 * size in the bean, the local file's length becomes the resume offset, and a ranged GET hands the
 * body to FileCallback starting at that offset. Both network steps wrap OkHttp callbacks in
 * cancellable coroutines, so cancelling the lifecycle scope also cancels the running call. Every
 * instance shares the companion's OkHttpClient.
 */
package app.download

import callback.FileCallback
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.velviza.shangnaxue.common.utils.filedownloader.DownLoadBean
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloadManager {
    // 下载监听器
    private var listener: DownloadListener? = null

    /**
     * Every callback is keyed by the download URL. onProgress is posted to the main dispatcher,
     * while onSuccess and onFailure run wherever the flow is collected.
     */
    interface DownloadListener {
        fun onSuccess(url: String)
        fun onFailure(url: String)
        fun onProgress(url: String, progress: Float)
    }

    companion object {
        /**
         * Held in the companion, so all managers share one client and one dispatcher.
         */
        private val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()

        fun create(): FileDownloadManager {
            return FileDownloadManager()
        }
    }


    /**
     * 取消所有的下载
     */
    @Synchronized
    fun cancelAll() {
        Log.e("DownLoadManger", "cancelAll")
        // Clearing the listener first means progress posts and flow results that arrive after
        // cancellation find no listener. Because the client is shared, the dispatcher call also
        // cancels other instances' requests.
        listener = null
        //取消全部网络请求
        client.dispatcher.cancelAll()
    }

    /**
     * 获取或新建tmp文件
     */
    private fun getFileLength(destFileDir: String, destFileName: String): Long {
        //获取已下载的文件长度,或者新建文件
        val tmpFile: File = File(destFileDir, destFileName)
        // Returns the existing length as the resume offset. A missing file is created empty and
        // yields 0, and so does a failed creation.
        var fileLength: Long = 0
        if (tmpFile.exists()) {
            fileLength = tmpFile.length()
        } else {
            try {
                tmpFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return fileLength
    }

    private suspend fun enqueueRangeRequest(
        bean: DownLoadBean,
        offset: Long,
        scope: LifecycleCoroutineScope
    ) = suspendCancellableCoroutine<String> { continuation ->

        val startAt = "$offset-"
        // The open-ended range asks for everything from the offset on; with offset 1024 the header
        // is bytes=1024-.
        val request = Request.Builder()
            .url(bean.url)
            .header("RANGE", "bytes=$startAt")
            .addHeader("Connection", "close")
            .build()

        val call = client.newCall(request)
        // 协程取消时取消网络请求
        continuation.invokeOnCancellation {
            call.cancel()
        }

        Log.d("DownLoadManger", "enqueue:${bean.url}")
        call.enqueue(
            object : FileCallback(
                bean.destFileDir,
                bean.destFileName,
                offset
            ) {

                override fun onFailure(call: Call, e: IOException) {
                    Log.e("DownLoadManger", "e:$e")
                    if (!call.isCanceled()) {
                        call.cancel()
                    }
                    // The exception ends the flow, and its catch operator reports onFailure.
                    continuation.resumeWithException(e)
                }

                override fun onProgress(progress: Float?) {
                    // Launching in the lifecycle scope drops progress updates once that scope is
                    // cancelled.
                    scope.launch(Dispatchers.Main) {
                        // 更新下载进度
                        progress?.let { listener?.onProgress(bean.url, it) }
                    }
                }

                override fun onFinish(file: File?, mime: String) {
                    if (!call.isCanceled()) {
                        call.cancel()
                    }
                    //文件长度达到服务器返回的长度时重命名为目标文件
                    if ((file?.length() ?: -1) >= bean.length) {
                        val newFile = File(bean.destFileDir, bean.destFileName)
                        file?.renameTo(newFile)
                    }
                    //修改文件最后修改时间
                    file?.setLastModified(System.currentTimeMillis())


                    // Resuming with the URL emits it, which triggers onSuccess.
                    continuation.resume(bean.url)
                }
            }
        )
    }

    fun download(
        downLoadBean: DownLoadBean,
        lifeCycleScope: LifecycleCoroutineScope
    ) {
        // fetchFileSize must run before the range request, because onFinish compares the file
        // against the bean.length it sets.
        flow {
            Log.d("DownLoadManger", "开始下载:${downLoadBean.url}")
            //获取要下载的文件的长度
            fetchFileSize(downLoadBean)
            Log.d("DownLoadManger", "length:${downLoadBean.url},${downLoadBean.length}")
            //获取或新建tmp文件
            val offset = getFileLength(downLoadBean.destFileDir, downLoadBean.destFileName)
            //从已下载的位置继续下载
            enqueueRangeRequest(downLoadBean, offset, lifeCycleScope).also { emit(it) }

        }.onEach {
            listener?.onSuccess(it)
        }.catch { throwable ->
            // 处理错误
            Log.e("DownLoadManger", "失败:${throwable.message}")
            listener?.onFailure(downLoadBean.url)
        }.onCompletion {
            // 完成时执行的操作
            if (it == null) {
                Log.d("DownLoadManger", "下载完成")
            }
        }.launchIn(lifeCycleScope)
    }

    /**
     * Writes the size into the passed bean and resumes with that same bean.
     */
    private suspend fun fetchFileSize(bean: DownLoadBean) =
        suspendCancellableCoroutine<DownLoadBean> { continuation ->
            val request =
                Request.Builder().url(bean.url).head().addHeader("Connection", "close").build()
            val call = client.newCall(request)
            // 协程取消时取消网络请求
            continuation.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(Throwable("读取文件长度失败/n${e.message}", e))
                }

                override fun onResponse(call: Call, response: Response) {
                    // A cancelled call resumes with the bean unchanged, so its length is not
                    // updated.
                    if (call.isCanceled()) {
                        continuation.resume(bean)
                        return
                    }
                    if (response.isSuccessful) {
                        // A missing header gives 0.
                        val length = response.header("Content-Length")?.toLong() ?: 0L
                        bean.length = length
                        response.close()
                        call.cancel()
                        continuation.resume(bean)
                    } else {
                        continuation.resumeWithException(Throwable("读取文件长度失败/n${response.message}"))
                    }

                }
            })
        }

    /**
     * Passing null detaches the current listener.
     */
    fun setDownloadListener(listener: DownloadListener?) {
        this.listener = listener
    }
}
