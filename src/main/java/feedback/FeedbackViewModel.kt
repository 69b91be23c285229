/*
 * Holds the feedback screen's state: readArguments stores the target id and type from the incoming
 * Bundle, and submitFeedback sends them along with the text, the contact and the stored openid,
 * then reports the outcome through successLiveData or error.
 */
package feedback

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.address.UserPrefs
import app.api.ContentApi
import com.velviza.shangnaxue.retrofit.Response
import com.uber.autodispose.AutoDispose
import app.event.Event

/**
 * 意见反馈
 */
class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    // 当前反馈对应的id
    var objectId = ""
    // 反馈类型
    var type = -1
    // 反馈是否成功
    val successLiveData = MutableLiveData<Boolean>()

    /**
     *读取上个页面传过来的参数，作为反馈的对应的id和类型
     */
    fun readArguments(arguments: Bundle?) {
        // Missing arguments fall back to an empty id and a type of -1.
        objectId = arguments?.getString("object_id") ?: ""
        type = arguments?.getInt("type", -1) ?: -1
    }

    /**
     * 提交反馈
     */
    fun submitFeedback(content: String, contact: String) {
        // Both result callbacks reset loading, so the indicator clears on success and on failure.
        loading.value = true
        api.submitFeedback(content, objectId, type, UserPrefs.openid, contact)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(this::onFeedbackSuccess, this::onFeedbackError)
    }

    /**
     * 反馈成功
     */
    private fun onFeedbackSuccess(response: Response<String>) {
        loading.value = false
        // A completed call can still post false when response.success is false.
        successLiveData.value = response.success
    }

    /**
     * 反馈失败
     */
    private fun onFeedbackError(throwable: Throwable) {
        loading.value = false
        error.value = Event(throwable.message)
    }

    val api by lazy { ContentApi() }
}
