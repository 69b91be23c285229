/*
 * Runs phone and WeChat login through UserRepository and reports to the screen through one-shot
 * Event LiveData. sendCode requests an SMS code and passes on the server message. login saves any
 * returned user and signals success. verifyCode logs in with a WeChat code. A user who already has
 * a phone number is saved and marked bound; otherwise their openid is posted on pendingOpenId,
 * which login accepts as its openId argument.
 */
package app.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.retrofit.Response
import com.uber.autodispose.AutoDispose
import app.event.Event
import app.activity.BaseViewModel

class LoginViewModel(application: Application) : BaseViewModel(application) {
    val userRepo   by lazy (UserRepoProvider)

    val message: MutableLiveData<Event<String>> = MutableLiveData()
    val loginSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * The openid of a WeChat user with no phone on record.
     */
    val pendingOpenId: MutableLiveData<Event<String>> = MutableLiveData()

    // 发送验证码
    fun sendCode(phone: String) {
        loading.value = true
        userRepo.sendSmsCode(phone).`as`(AutoDispose.autoDisposable(this))
                .subscribe(this::onSendCodeResponse, this::onSendCodeError)
    }

    // 登录
    fun login(phone: String, code: String, openId: String = "") {
        // openId stays empty unless a pending WeChat account is being linked.
        loading.value = true
        userRepo.loginWithPhone(phone, code, openId).`as`(AutoDispose.autoDisposable(this))
                .subscribe({ consumer -> this.onLoginResponse(consumer) }, this::onLoginError)
    }

    // 验证码
    fun verifyCode(code: String) {
        loading.value = true
        userRepo.loginWithWechat(code).`as`(AutoDispose.autoDisposable(this))
                .subscribe({ consumer -> this.onVerifyCodeResponse(consumer) }, this::onVerifyCodeError)
    }

    // 验证码验证响应处理
    private fun onVerifyCodeResponse(response: Response<UserInfo>) {
        loading.value = false
        // When data is null, neither success nor pendingOpenId is posted; only loading is cleared.
        val userInfo = response.data as UserInfo?
        if (userInfo != null) {
            // A non-empty telephone means the account already has a phone. A null or empty one
            // sends the openid on instead.
            if (userInfo.telephone != null && userInfo.telephone!!.isNotEmpty()) {
                UserPrefs.saveUserInfo(userInfo)
                UserPrefs.isBind = true
                loginSuccess.value = Event(true)
            } else {
                pendingOpenId.value = Event(userInfo.openid)
            }
        }
    }

    // 验证码验证错误处理
    private fun onVerifyCodeError(e: Throwable) {
        e.printStackTrace()
        loading.value = false
        error.value = Event(e.message)
    }

    // 发送验证码响应处理
    private fun onSendCodeResponse(response: Response<String>) {
        loading.value = false
        message.value = Event(response.message)
    }

    // 发送验证码错误处理
    private fun onSendCodeError(e: Throwable) {
        e.printStackTrace()
        loading.value = false
        error.value = Event(e.message)
    }

    // 登录响应处理
    private fun onLoginResponse(response: Response<UserInfo>) {
        loading.value = false
        val userInfo = response.data as UserInfo?
        if (userInfo != null) {
            UserPrefs.saveUserInfo(userInfo)
        }
        // Success is signalled even when the response carries no user data.
        loginSuccess.value = Event(true)
    }

    // 登录错误处理
    private fun onLoginError(e: Throwable) {
        e.printStackTrace()
        loading.value = false
        error.value = Event(e.message)
    }
}
