/*
 * Swaps WeChatApi's private wxApi field for a java.lang.reflect.Proxy before each test and
 * restores null after it, so no other test sees the recording instance. The proxy keeps every
 * request passed to sendReq. The test then taps the product page's share and title views and
 * routes a page path, reading the requests back in order.
 */
package app.share

import testing.waitFor
import android.content.Intent
import android.view.View
import backend.BackendStub
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Share, customer service and the mini program go to WeChat as the SDK's requests. WeChat is
 * not on this machine, so the test hands WeChatApi an IWXAPI of its own that keeps what it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatShareTest {

    private val sent = mutableListOf<BaseReq>()
    /**
     * WeChatApi is a Kotlin object, so set() on its instance replaces the field that all callers
     * share.
     */
    private val wxApi = WeChatApi::class.java.getDeclaredField("wxApi").apply { isAccessible = true }

    @Before
    fun setUp() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // getWXAppSupportAPI gets a fixed value, other Boolean methods answer false, and the rest
        // answer null.
        wxApi.set(WeChatApi, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "sendReq" -> sent.add(args[0] as BaseReq)
                "getWXAppSupportAPI" -> 671090490
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        })
    }

    @After
    fun dropApi() = wxApi.set(WeChatApi, null)


    @Test
    fun productSharesItsMiniProgramPageAndOpensCustomerService() {
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, Intent().putExtra("id", "g1")).setup().get()
        // The share view gets its listener only after the product has loaded, so clicking earlier
        // would do nothing.
        waitFor { detail.findViewById<View>(R.id.cell_text17).hasOnClickListeners() }

        detail.findViewById<View>(R.id.cell_text17).performClick()
        waitFor { sent.isNotEmpty() }
        // removeAt(0) consumes each request, so later checks see only what the next action sent.
        val share = sent.removeAt(0) as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene)
        assertEquals("少儿美术体验课", share.message.title)
        assertEquals("/pagesMall/pages/goods-details/index?id=g1", (share.message.mediaObject as WXMiniProgramObject).path)

        detail.findViewById<View>(R.id.title_view).performClick()
        assertEquals(WXOpenCustomerServiceChat.Req::class.java, sent.removeAt(0).javaClass)

        // a page path that is neither web nor app opens in the mini program
        UrlRouter.openUrl(detail, "/pages/live-room/index?id=l3")
        // single() also proves the route sent exactly one request.
        assertEquals("/pages/live-room/index?id=l3", (sent.single() as WXLaunchMiniProgram.Req).path)
    }
}
