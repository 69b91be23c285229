/*
 * Drives CustomFlutterActivity's engine from the host side, as Dart code would. It sends
 * Pigeon-encoded messages on the activity's HostSnxApi channels, then checks the replies and the
 * activities the host starts. The call helper builds the channel name from the method name, wraps
 * the arguments in an ArrayList and returns the reply map, which holds "result" on success. One
 * test covers the API settings, opening a web page and editing a child. The other follows a school
 * link through UrlRouter into a new host activity and reads the school id back.
 */
package com.velviza.shangnaxue.flutter

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import app.network.AppConfig
import app.share.UrlRouter
import com.velviza.shangnaxue.data.entity.Child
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

    /**
     * The cast assumes the handler replied before send returned; a missing reply leaves reply null
     * and the cast throws, failing the test.
     */
    private fun call(messenger: io.flutter.plugin.common.BinaryMessenger, method: String, args: List<Any?>): Map<*, *> {
        var reply: Any? = null
        BasicMessageChannel(messenger, "dev.flutter.pigeon.HostSnxApi.$method", Pigeon.HostSnxApi.getCodec())
            .send(ArrayList(args)) { reply = it }
        return reply as Map<*, *>
    }

    @Test
    fun aFlutterPageGetsTheHostsApiAndOpensWebPagesThroughIt() {
        // a device has an Android ID, which the ad and API calls send
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomFlutterActivity::class.java)
            .putExtra("flutter_entrypoint", "school")
        // setup() takes the activity through create, start and resume, so its engine and the
        // handlers behind these channels are expected to be in place before any message is sent.
        val activity = Robolectric.buildActivity(CustomFlutterActivity::class.java, intent).setup().get()
        val messenger = activity.engineHolder.engine.dartExecutor.binaryMessenger

        val api = call(messenger, "getCurrentApi", emptyList())["result"] as Pigeon.Api
        // The base URL is compared with one trailing slash removed, so the value handed to Dart
        // must carry none.
        assertEquals(AppConfig.cmsBaseUrl().removeSuffix("/"), api.cmsBaseUrl)
        assertEquals(listOf(MallApi.key, DefaultApi.key), listOf(api.mallSecretKey, api.cmsSecretKey))

        // Dart sends the title first, then the address
        call(messenger, "openWebView", listOf("标题", "https://h5.app.example/x"))
        // nextStartedActivity takes the most recently started intent off the queue, so the later
        // call below sees the editChild intent rather than this one.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://h5.app.example/x", page.getStringExtra("webview_url"))
        assertEquals("标题", page.getStringExtra("webview_title"))

        // a child edited from a Flutter page opens with its own sex, grade and birthday
        call(messenger, "editChild", listOf("c1", "小明", "1", 1262304000000L, "实验小学", "三年级", "a.png"))
        val child = shadowOf(activity).nextStartedActivity.getParcelableExtra<Child>("child")!!
        assertEquals(listOf("c1", "小明", "1", "三年级", 1262304000000L), listOf(child.id, child.name, child.gender, child.grade, child.birthday))
    }

    @Test
    fun aSchoolLinkOpensTheFlutterHostWithTheSchoolsId() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The path is turned into a started intent, and that same intent builds the host activity,
        // so the id "s2" has to travel from the query string through the intent to getSchoolId.
        UrlRouter.openUrl(home, "/pagesSchool/pages/details/index?schoolId=s2")
        val school = Robolectric.buildActivity(CustomFlutterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("s2", call(school.engineHolder.engine.dartExecutor.binaryMessenger, "getSchoolId", emptyList())["result"])
    }
}
