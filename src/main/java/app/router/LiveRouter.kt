/*
 * Chooses where a tapped live opens: a replay URL starts VideoActivity with that URL as
 * "video_url"; otherwise the live's miniUrl goes to WeChatApi.launchMiniProgram.
 */
package app.router

import android.content.Context
import android.content.Intent
import app.share.WeChatApi
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.ui.articles.VideoActivity

/**
 * Opens a live picked from a list: a live with a replay plays it in VideoActivity; any other live
 * opens its room in the WeChat mini program.
 */
object LiveRouter {
    fun navigate(context: Context, position: Int, item: LiveInfo, list: List<LiveInfo>) {
        // The single replay wins over the replay list, of which only the first entry is used. An
        // empty URL counts as no replay, and a live with neither a replay nor a miniUrl opens
        // nothing.
        val replayUrl = item.wechatLiveReplay?.mediaUrl ?: item.wechatLiveReplays?.firstOrNull()?.mediaUrl
        if (!replayUrl.isNullOrEmpty()) {
            context.startActivity(Intent(context, VideoActivity::class.java).putExtra("video_url", replayUrl))
        } else {
            item.miniUrl?.let { WeChatApi.launchMiniProgram(it) }
        }
    }
}
