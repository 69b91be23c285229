/*
 * Wraps Glide bitmap loads as Kotlin flows. load and loadResized only build RequestOptions and
 * pass them to loadWithOptions, which creates the bitmap request. toFlow submits that request with
 * a ChannelListener attached. It exposes the channel as a flow that emits the first resource and
 * completes, or throws the load failure. Closing the channel removes the listener and clears the
 * submitted target.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.take

object ImageLoader {
    fun <T> toFlow(context: Context, requestBuilder: RequestBuilder<T>): Flow<T> {
        val resultChannel = ConflatedBroadcastChannel<T>()
        val target = requestBuilder
            // 设置监听器，当图片加载成功或失败时，通过Channel返回结果或异常
            .addListener(ChannelListener(resultChannel))
            // 加载图片，并获取目标
            .submit()

        // 处理Channel关闭的情况
        resultChannel.invokeOnClose {
            // 清除Listener
            requestBuilder.listener(null)
            // 如果Channel关闭，取消Glide的请求
            Glide.with(context).clear(target)
        }

        // 将Channel转换为Flow返回. It ends after the first resource, so a collector such as a share
        // returns; closing the channel there would clear the request inside Glide's own callback.
        return resultChannel.asFlow().take(1)
    }

    fun load(context: Context, model: Any?): Flow<Bitmap> {
        return loadWithOptions(
            context = context,
            model = model,
            requestOptions = RequestOptions()
        )
    }

    fun loadResized(context: Context, model: Any?, width: Int, height: Int): Flow<Bitmap> {
        val options = RequestOptions()
        // Sizes are applied only when both are positive, so 0 x 300 loads without any override.
        if (width > 0 && height > 0) {
            options.override(width, height)
        }
        return loadWithOptions(
            context = context,
            model = model,
            requestOptions = options
        )
    }

    fun loadWithOptions(
        context: Context,
        model: Any?,
        requestOptions: RequestOptions
    ): Flow<Bitmap> {
        // asBitmap fixes the resource type, so every flow built here emits Bitmap objects.
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(model)
            .apply(requestOptions)

        return toFlow(context, requestBuilder)
    }
}
