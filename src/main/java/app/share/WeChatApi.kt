/*
 * Holds the single WeChat SDK handle for the app and wraps login, payment, mini program launch and
 * customer service requests. The mini program id is fixed when the object first initialises, from
 * whether AppConfig.environment is 3. Login and payment failures reach the UI through one LiveData
 * of one-shot Event pairs. postLoginResult writes to that LiveData, and observeLoginState clears
 * it before subscribing.
 */
package app.share

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.event.EventObserver
import app.network.AppConfig
import app.ui2.showToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.entity.WXPayInfo
import java.net.URLDecoder

object WeChatApi {

    enum class Environment2(val originalId: String) {
        BETA("YOUR_BETA_MINI_PROGRAM_ID"), // 预览/测试
        FORMAL("YOUR_FORMAL_MINI_PROGRAM_ID") // 正式
    }

    /**
     * Evaluated once at object initialisation, so a later change to AppConfig.environment does not
     * switch the mini program id.
     */
    private val environment: Environment2 = if(isTestEnv()){
        Environment2.BETA
    }else{
        Environment2.FORMAL
    }
    val userName = environment.originalId
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    private val loginState = MutableLiveData<Event<Pair<Boolean, String>?>>()
    private var wxApi: IWXAPI? = null

    /**
     * Created on first access and cached in wxApi.
     */
    val api: IWXAPI
        get() {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(App.app, APP_ID)
            }
            return wxApi!!
        }

    fun postLoginResult(success: Boolean, msg: String) {
        // LiveData.setValue must be called on the main thread.
        loginState.value = Event(Pair(success, msg))
    }

    fun launchMiniProgram(path: String) {
        val decodeUrl = URLDecoder.decode(path, "UTF-8")
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = decodeUrl
        // Release type is chosen only when AppConfig.environment is 1; any other value, including
        // the test value 3, opens the preview build.
        req.miniprogramType =
            if (AppConfig.environment == 1) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        api.sendReq(req)
    }

    fun isTestEnv(): Boolean {
        return AppConfig.environment == 3
    }

    fun isWeChatInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    fun observeLoginState(owner: LifecycleOwner, callback: (Pair<Boolean, String>) -> Unit) {
        // The reset means a newly attached observer first receives null, which the callback filter
        // drops, rather than a result posted earlier.
        loginState.value = Event(null)
        loginState.observe(owner, EventObserver {
            if (it != null) {
                callback(it)
            }
        })
    }

    fun openCustomerService() {
        // minimum WeChat API level that supports customer service chat
        if (wxApi?.wxAppSupportAPI ?: 0 >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_WECOM_CORP_ID"
            req.url =
                if (AppConfig.isRelease()) "https://work.weixin.qq.com/kfid/YOUR_RELEASE_KFID" else "https://work.weixin.qq.com/kfid/YOUR_TEST_KFID"
            wxApi?.sendReq(req)
        } else {
            showToast("暂时无法获取客服, 请耐心等待！")
        }
    }

    fun pay(payInfo: WXPayInfo){
        // A missing WeChat is reported through the login result channel with success false.
        if(!isWeChatInstalled()){
            postLoginResult(false, "微信未安装!")
            return
        }

        val request = PayReq()
        request.appId = payInfo.appId
        request.partnerId = payInfo.partnerId
        request.prepayId = payInfo.prepayId
        // This is a fixed package value, while the other fields come straight from the
        // server-supplied payInfo.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = payInfo.nonceStr
        request.timeStamp = payInfo.timeStamp
        request.sign = payInfo.sign

        api.sendReq(request)
    }

    fun loginWeChat() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state string embeds APP_ID after a fixed prefix and is sent with the auth request.
        req.state = "com.example.app:$APP_ID"
        api.sendReq(req)
    }

}
