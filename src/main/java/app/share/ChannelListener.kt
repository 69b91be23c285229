/*
 * Bridges Glide request callbacks into a conflated broadcast channel. Each ready resource is
 * offered to the channel, and a failure closes it with the Glide exception.
 */
package app.share

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ChannelListener<T>(
    private val resultChannel: ConflatedBroadcastChannel<T>,
) : RequestListener<T> {

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // 推送最新加载的图片
        resultChannel.trySend(resource)
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        // A null exception closes the channel normally instead of as a failure.
        resultChannel.close(e)
        return false
    }
}
