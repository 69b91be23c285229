package app.homepage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.ad.AdRepository
import app.address.UserPrefs
import app.api.MallRepository
import app.api.UserRepository
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.OrderCount
import com.velviza.shangnaxue.data.entity.UserCenterInfo
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response

class UserCenterViewModel(application: Application) : BaseViewModel(application) {
    val userApi by lazy { UserRepository() }
    val mallApi by lazy { MallRepository.get() }
    val bindResult = MutableLiveData<Event<Boolean>>()
    val adModel = MutableLiveData<AdModel>()
    val orderCount = MutableLiveData<OrderCount>()
    val subscribeUnread = MutableLiveData<Pair<Boolean, String>>()
    val commentUnread = MutableLiveData<Pair<Boolean, String>>()

    fun bindPhone(code: String) {
        loading.setValue(true)
        userApi.loginWithWechat(code, UserPrefs.openid)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ this.handleBindResponse(it as Response<Any>) }) { this.handleBindError(it) }
    }

    private fun handleBindResponse(res: Response<Any>) {
        loading.setValue(false)
        val user = res.data as UserInfo?
        if (user != null) {
            val tel = user.telephone
            if (!tel.isNullOrEmpty() && tel != UserPrefs.number) {
                error.setValue(Event<String>("该微信已绑定到其他手机号"))
            } else {
                val openId = user.bindOpenid
                if (!openId.isNullOrEmpty()) {
                    UserPrefs.saveUserInfo(user)
                    bindResult.value = Event(true)
                    error.setValue(Event<String>("绑定成功"))
                } else {
                    error.setValue(Event<String>("绑定失败"))
                }
            }
        }
    }

    private fun handleBindError(throwable: Throwable) {
        throwable.printStackTrace()
        loading.setValue(false)
        error.setValue(Event<String>(throwable.message))
    }

    fun loadAd() {
        AdRepository().fetchAdObservable(32)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ this.handleAdResponse(it) }) { this.handleAdError(it) }
    }

    private fun handleAdResponse(res: Response<AdModel>) {
        val ad = res.data as AdModel?
        if (ad == null || ad.picture.isNullOrEmpty()) {
            adModel.value = null
        } else {
            adModel.value = ad
        }
    }

    private fun handleAdError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun refresh() {
        mallApi.getOrderCount()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ this.handleOrderCountResponse(it) }) { this.handleOrderCountError(it) }

        loadAd()

        loadUserCenter()
    }

    private fun handleOrderCountResponse(res: MallResponse<OrderCount>) {
        orderCount.value = res.data
    }

    private fun handleOrderCountError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun loadUserCenter() {
        userApi.getUserCenterInfo()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    val info = response.data as UserCenterInfo?

                    val reminderCount = info?.subscribeMessageUnRead ?: 0

                    subscribeUnread.value = Pair(reminderCount > 0, if (reminderCount > 99) "99+" else reminderCount.toString())

                    val commentNoticeNum = (response.data as UserCenterInfo?)?.commentNoticeNum ?: 0

                    commentUnread.value = Pair(commentNoticeNum > 0, if (commentNoticeNum > 99) "99+" else commentNoticeNum.toString())
                }
            ) { this.handleUserCenterError(it) }
    }

    private fun handleUserCenterError(err: Throwable) {
        err.printStackTrace()
    }
}
