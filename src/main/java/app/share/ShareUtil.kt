/*
 * Builds WeChat share requests for mini program cards and web pages and sends them through
 * WeChatApi.api, each time with a thumbnail and a transaction id. The session entry points load
 * the remote image through ImageLoader on the IO dispatcher, then hand the bitmap to
 * shareMiniProgram or shareWebpage. If loading fails they pass null instead, and toThumbBytes then
 * draws a default portrait on the primary light colour. The thumbnail byte limit is 131072 for
 * mini program cards and 32768 for web pages.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.network.AppConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

object ShareUtil {
    /**
     * A null or empty prefix yields only the current epoch milliseconds; otherwise the prefix is
     * glued directly to them, e.g. "webpage" plus the millisecond digits, with no separator.
     */
    fun withTimestamp(prefix: String?): String {
        return if (TextUtils.isEmpty(prefix)) {
            System.currentTimeMillis().toString()
        } else prefix + System.currentTimeMillis()

    }

    /**
     * The byte limit is used only when a bitmap is supplied; the fallback branch encodes its drawn
     * image with BitmapUtil.toByteArray and never applies maxTotalBytes.
     */
    fun toThumbBytes(image: Bitmap?, maxTotalBytes: Int): ByteArray? {
        return if (image != null) {
            BitmapUtil.compress(image, maxTotalBytes)
        } else {
            val targetSize = 800
            val options = BitmapFactory.Options()
            options.outWidth = targetSize
            options.outHeight = targetSize
            val png = BitmapFactory.decodeResource(
                App.app.resources,
                R.drawable.ic_default_portrait_100dp,
                options
            )
            // The 800 by 800 ARGB_8888 canvas is filled with the colour first, and the decoded
            // drawable is then stretched over the whole square, so any transparent areas of the
            // drawable show that colour.
            val thumb = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(thumb)
            val background =
                ContextCompat.getColor(App.app, R.color.colorPrimaryLight)
            canvas.drawColor(background)
            canvas.drawBitmap(png, null, RectF(0f, 0f, targetSize.toFloat(), targetSize.toFloat()), Paint())
            BitmapUtil.toByteArray(thumb)
        }
    }

    /**
     * 分享小程序
     */
    suspend fun shareMiniProgram(
        context: Context,
        webpageUrl: String?,
        path: String,
        title: String,
        desc: String,
        image: Bitmap?
    ) {
        val miniProgramObj = WXMiniProgramObject()

        // Null gives null, which is not false, and empty gives true, so both null and empty fall
        // back to the fixed site URL.
        if (webpageUrl?.isEmpty() != false) {
            miniProgramObj.webpageUrl = "https://www.share-site.example/"
        } else {
            miniProgramObj.webpageUrl = webpageUrl
        }

        // The card opens the release or preview mini program depending on AppConfig.isRelease().
        miniProgramObj.miniprogramType =
            if (AppConfig.isRelease()) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW

        miniProgramObj.userName = WeChatApi.userName
        miniProgramObj.path = path

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = desc
        msg.thumbData = toThumbBytes(image, 131072)

        val req = SendMessageToWX.Req()
        req.transaction = withTimestamp("miniProgram")
        req.message = msg
        // Every share goes to a single chat, never to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession

        WeChatApi.api.sendReq(req)
    }

    suspend fun shareToSession(
        context: Context,
        webpageUrl: String?,
        path: String,
        title: String,
        desc: String,
        imageUrl: String
    ) {
        // Each bitmap the flow emits triggers its own share. catch only covers errors from the
        // loading flow, so a failure inside the share call in collect is not handled here.
        ImageLoader.loadResized(context, imageUrl, 1280, 1280)
            .flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                // On a load failure the card is still sent, with the default thumbnail.
                ShareUtil.shareMiniProgram(context, webpageUrl, path, title, desc, null)
            }
            .collect {
                ShareUtil.shareMiniProgram(context, webpageUrl, path, title, desc, it)
            }
    }

    /**
     * 分享网页到微信会话
     */
    suspend fun shareWebpageToSession(
        context: Context, webpageUrl: String,
        title: String, desc: String, imageUrl: String
    ) {
        // Loads at 800 by 800, smaller than the mini program path, since web page thumbnails are
        // capped at 32768 bytes.
        ImageLoader.loadResized(context, imageUrl, 800, 800)
            .flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                ShareUtil.shareWebpage(webpageUrl, title, desc, null)
            }.collect {
                ShareUtil.shareWebpage(webpageUrl, title, desc, it)
            }
    }

    suspend fun shareWebpage(
        webpageUrl: String,
        title: String,
        desc: String,
        image: Bitmap?
    ) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl

        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc
        msg.thumbData = toThumbBytes(image, 32768)

        val req = SendMessageToWX.Req()
        req.transaction = withTimestamp("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        WeChatApi.api.sendReq(req)
    }
}
