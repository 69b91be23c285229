package com.velviza.shangnaxue.flutter

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.network.AppConfig
import app.network.DefaultApi
import app.network.MallApi
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.flutter.data.Pigeon
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomFlutterActivityTest {

    private fun call(messenger: io.flutter.plugin.common.BinaryMessenger, method: String, args: List<Any?>): Map<*, *> {
        var reply: Any? = null
        BasicMessageChannel(messenger, "dev.flutter.pigeon.HostSnxApi.$method", Pigeon.HostSnxApi.getCodec())
            .send(ArrayList(args)) { reply = it }
        return reply as Map<*, *>
    }

    @Test
    fun aFlutterPageGetsTheHostsApiAndOpensWebPagesThroughIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFlutterActivity::class.java)
            .putExtra("flutter_entrypoint", "school")
        val activity = Robolectric.buildActivity(CustomFlutterActivity::class.java, intent).setup().get()
        val messenger = activity.engineHolder.engine.dartExecutor.binaryMessenger

        val api = call(messenger, "getCurrentApi", emptyList())["result"] as Pigeon.Api
        assertEquals(AppConfig.cmsBaseUrl().removeSuffix("/"), api.cmsBaseUrl)
        assertEquals(listOf(MallApi.key, DefaultApi.key), listOf(api.mallSecretKey, api.cmsSecretKey))

        call(messenger, "openWebView", listOf("https://h5.app.example/x", "标题"))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://h5.app.example/x", page.getStringExtra("webview_url"))
    }
}
