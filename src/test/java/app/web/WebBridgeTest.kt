package app.web

import android.Manifest
import testing.waitFor
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import app.voice.VoiceManager
import backend.BackendStub
import com.xiaoe.shop.webcore.core.XiaoEWeb
import lb.ImagePicker
import com.xiaoe.shop.webcore.core.webview.ICustomWebView
import com.xiaoe.shop.webcore.jssdk.image.preview.MoreImageShowActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    /** A page's web view that keeps every URL and script it was given. */
    class PageView(context: Context) : WebView(context), ICustomWebView {
        /**
         * Every URL passed to loadUrl, in order, so the test can read the bridge's scripts;
         * implementing ICustomWebView lets the SDK's client builders accept this view.
         */
        val loaded = mutableListOf<String>()

        override fun loadUrl(url: String) {
            loaded += url
            super.loadUrl(url)
        }

        override fun setAgentWebViewClient(webViewClient: Any) {
            setWebViewClient(webViewClient as WebViewClient)
        }

        override fun setAgentWebChromeClient(webChromeClient: Any) {}
    }

    /** Reads the message out of `_handleMessageFromNative('...')`. */
    private fun answer(script: String): JSONObject = JSONObject(
        script.removePrefix("javascript:WebViewJavascriptBridge._handleMessageFromNative('")
            .removeSuffix("');").replace("\\'", "'").replace("\\\\", "\\")
    )

    /** A page in its web client, loaded, with the bridge script injected. */
    private fun loadedPage(activity: Activity): Pair<PageView, WebViewClient> {
        val page = PageView(activity)
        val client = WebViewClientHolder.Builder().setActivity(activity).setWebView(page)
            .setWebViewType(XiaoEWeb.WebViewType.ANDROID).build().defaultWebViewClient
        val url = "https://shop.example/page"
        // Starting and then finishing the page makes the client inject the bridge script, which
        // becomes the last URL the page loads.
        client.onPageStarted(page, url, null)
        client.onPageFinished(page, url)
        return page to client
    }

    @Test
    fun pageCallsReachTheirHandlersAndTheAnswersComeBackToThePageCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (page, client) = loadedPage(activity)
        assertTrue(page.loaded.last().startsWith("javascript:") && page.loaded.last().contains("_handleMessageFromNative"))

        // The page signals its queue, is asked for it and hands it back.
        assertTrue(client.shouldOverrideUrlLoading(page, "wvjbscheme://__QUEUE_MESSAGE__/"))
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", page.loaded.last())
        val preview = JSONObject().put("urls", JSONArray(listOf("https://img/1.png", "https://img/2.png")))
            .put("current", "https://img/2.png")
        // Eleven bytes, sent as a base64 data URL with NO_WRAP so the string has no line breaks.
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)
        val save = JSONObject().put("imagePath", "data:image/png;base64," + android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP))
        // Each message's data is itself a JSON string, hence quote() around the encoded objects;
        // the three callbackIds tell the answers apart.
        val queue = """[{"handlerName":"previewImage","callbackId":"cb_1","data":${JSONObject.quote(preview.toString())}},""" +
            """{"handlerName":"playVoice","callbackId":"cb_2","data":"{}"},""" +
            """{"handlerName":"saveImage","callbackId":"cb_5","data":${JSONObject.quote(save.toString())}}]"""
        // The save handler writes to external storage, which needs this permission granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Clearing drops the _fetchQueue script, so indexes 0 to 2 are the three answers in queue
        // order.
        page.loaded.clear()
        assertTrue(client.shouldOverrideUrlLoading(page, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")))

        // The preview opens at the current image and the page's callback hears so.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MoreImageShowActivity::class.java.name, started.component!!.className)
        // current names the second URL, so the preview starts at item 1.
        assertEquals(1, started.getIntExtra("current_item", -1))
        val previewAnswer = answer(page.loaded[0])
        assertEquals("cb_1", previewAnswer.getString("responseId"))
        val previewResult = JSONObject(previewAnswer.getString("responseData"))
        assertEquals(0, previewResult.getInt("code"))
        assertEquals("预览图片", previewResult.getJSONObject("data").getString("action"))

        // A voice call without its localId is answered with an error.
        val voiceAnswer = answer(page.loaded[1])
        assertEquals("cb_2", voiceAnswer.getString("responseId"))
        assertEquals(-1, JSONObject(voiceAnswer.getString("responseData")).getInt("code"))

        // A page image given as data is saved to the shop's image folder.
        val saveAnswer = answer(page.loaded[2])
        assertEquals("cb_5", saveAnswer.getString("responseId"))
        assertEquals("保存图片", JSONObject(saveAnswer.getString("responseData")).getJSONObject("data").getString("action"))
        // single() also shows that exactly one file was written to the folder.
        val saved = File(android.os.Environment.getExternalStorageDirectory(), "shopSdk/image").listFiles()!!.single()
        assertTrue(png.contentEquals(saved.readBytes()))
        // Exactly one answer per queued message, and none came twice.
        assertEquals(3, page.loaded.size)
    }

    @Test
    fun aRecordingUploadedByThePageIsKeptByTheBackendAndItsUrlComesBack() {
        // This test uploads, so it needs the backend and base URL that the first test does
        // without.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (page, client) = loadedPage(activity)
        // The recording is written under VoiceManager.sdkDir and its path becomes localId; its
        // 3000 bytes are later compared with what the backend serves.
        val voice = File(VoiceManager.sdkDir, "rec1.amr").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000) { it.toByte() }) }
        val data = JSONObject().put("localId", voice.path).toString()
        val queue = JSONArray().put(JSONObject().put("handlerName", "uploadVoice").put("callbackId", "cb_3").put("data", data))
        assertTrue(client.shouldOverrideUrlLoading(page, "wvjbscheme://__QUEUE_MESSAGE__/"))
        page.loaded.clear()
        assertTrue(client.shouldOverrideUrlLoading(page, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8")))
        // The upload finishes off the main thread, so the answer arrives later and is polled for.
        waitFor { page.loaded.isNotEmpty() }

        val answer = answer(page.loaded.single())
        assertEquals("cb_3", answer.getString("responseId"))
        val result = JSONObject(answer.getString("responseData"))
        assertEquals(0, result.getInt("code"))
        val audioUrl = result.getJSONObject("data").getString("audioUrl")
        // The served URL keeps the file name, and fetching it returns the recorded bytes.
        assertTrue(audioUrl.endsWith("/rec1.amr"))
        assertTrue(voice.readBytes().contentEquals(URL(audioUrl).readBytes()))
    }

    @Test
    fun imagesChosenForAShopPageAreUploadedAndTheirUrlsComeBack() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Here the SDK's own XiaoEWeb builds the web view, and its Robolectric shadow exposes the
        // installed client and the last URL loaded.
        val shop = XiaoEWeb.with(activity).buildWeb()
        val view = shadowOf(shop.webView)
        // Finishing a page installs the bridge before the queue is delivered.
        view.webViewClient.onPageFinished(shop.webView, "https://shop.example/page")
        val queue = JSONArray().put(JSONObject().put("handlerName", "chooseImage").put("callbackId", "cb_4").put("data", "{\"count\":1}"))
        view.webViewClient.shouldOverrideUrlLoading(shop.webView, "wvjbscheme://__QUEUE_MESSAGE__/")
        view.webViewClient.shouldOverrideUrlLoading(shop.webView, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"))

        // The picker opens for the shop's answer; the image it hands back is uploaded.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePicker.PickerActivity::class.java.name, picker.intent.component!!.className)
        val image = File(activity.filesDir, "photo.jpg").apply { writeBytes(ByteArray(2000) { (it * 7).toByte() }) }
        // Hands the chosen file back as the picker would, under select_result with the request
        // code it was started with.
        shop.onActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(image.path)))
        // The upload runs in the background, so the test waits until a loaded URL mentions cb_4.
        waitFor { view.lastLoadedUrl.contains("cb_4") }

        val answer = answer(view.lastLoadedUrl)
        assertEquals("cb_4", answer.getString("responseId"))
        val result = JSONObject(answer.getString("responseData"))
        assertEquals(0, result.getInt("code"))
        // One image was chosen, so one URL comes back, and it serves the same bytes.
        val urls = result.getJSONArray("imgUrl")
        assertEquals(1, urls.length())
        assertTrue(image.readBytes().contentEquals(URL(urls.getString(0)).readBytes()))
    }

    @Test
    fun aPageVideoGoesFullscreenOverThePageAndItsCloseButtonBringsThePageBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = PageView(activity)
        // The chrome client is built on a PageView as in the bridge tests, without loading a page.
        val chrome = WebChromeClientHolder.Builder().setActivity(activity).setWebView(page)
            .setWebViewType(XiaoEWeb.WebViewType.ANDROID).build().defaultChromeClient
        val video = View(activity)
        var hidden = false
        // The lambda is the custom view callback; hidden records that the close button called it.
        chrome.onShowCustomView(video) { hidden = true }

        // The video is wrapped in an overlay attached to the decor view, over the page, which is
        // hidden.
        val overlay = video.parent as ViewGroup
        assertSame(activity.window.decorView, overlay.parent)
        assertEquals(View.GONE, page.visibility)
        // Fullscreen turns the screen to landscape and keeps it on, and closing undoes both.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        // The close button answers once the overlay has been up for a second.
        Thread.sleep(1100)
        overlay.findViewById<View>(com.velviza.shangnaxue.R.id.video_close).performClick()
        assertTrue(hidden)
        // Closing detaches the video and shows the page again in portrait.
        assertNull(video.parent)
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
