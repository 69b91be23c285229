/*
 * Adds headers to outgoing OkHttp requests: each one is forced to the network, and requests under
 * known path prefixes are also signed with an origin, a random nonce and a signature that the
 * companion Signer computes from a key chosen by prefix.
 */
package app.network

import app.share.AppInfo
import app.share.Md5Util
import app.share.RandomUtil
import app.share.SignUtil
import com.velviza.shangnaxue.base.App
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给请求添加头信息
 */
class AppHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        // 不使用缓存
        newRequest.header("Cache-Control", CacheControl.FORCE_NETWORK.toString())
        val uri = request.url.toUri()
        val path = uri.path
        // Paths under /cms/ use DefaultApi.key and the other listed prefixes use MallApi.key; any
        // other path gets an empty key and no signing headers.
        val key = when {
            path.startsWith("/cms/") -> DefaultApi.key
            path.startsWith("/cis/") -> MallApi.key
            path.startsWith("/mall/") -> MallApi.key
            path.startsWith("/xinzhi/") -> MallApi.key
            path.startsWith("/weixin/") -> MallApi.key
            path.startsWith("/upms/") -> MallApi.key
            else -> ""
        }
        if (key.isNotEmpty()) {
            val nonce = RandomUtil.instance.randomString(32)
            val timestamp = System.currentTimeMillis()
            // A version of "1.2.3" gives an origin of "02000123".
            val origin = "02${getPaddedVersion()}"
            // Only POSTs whose Content-Type header is exactly application/json sign their body;
            // all other requests sign an empty string.
            val body =
                    if (request.method == "POST" && request.header("Content-Type") == "application/json") okio.Buffer().also { request.body?.writeTo(it) }.readUtf8() else ""
            val signature = sign(uri.path, uri.query, key, body, origin, nonce, timestamp)
            newRequest.addHeader("x-origin", origin)
            newRequest.addHeader("x-nonce", nonce)
            newRequest.addHeader("x-signature", signature)
        }
        return chain.proceed(newRequest.build())
    }

    /**
     * 签名器
     */
    companion object Signer {

        fun sign(
                path: String,
                query: String?,
                key: String,
                body: String,
                origin: String,
                nonce: String,
                timestamp: Long
        ): String {
            // A null query becomes the text null in this string.
            val content = "${origin};${nonce};${path};${query};${body};${timestamp}"
            // The cipher key is characters 8 to 23 of the nonce's MD5 result, or null if that
            // result is null.
            val aesKey = Md5Util.md5(nonce)?.substring(8, 24)
            return SignUtil.sign(content, key, aesKey)
        }
    }

    fun getPaddedVersion(): String {
        val buffer = StringBuffer()
        var version = AppInfo.getVersionName(App.app).removeSuffix("-beta").replace(".", "")
        // A version longer than six digits gets no padding.
        for (loop in 0 until (6 - version.length)) {
            buffer.append('0')
        }
        buffer.append(version)
        return buffer.toString()
    }
}
