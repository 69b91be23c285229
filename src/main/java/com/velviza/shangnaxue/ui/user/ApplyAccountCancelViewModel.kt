/*
 * Sends an account cancellation request through ContentApi's feedback call and reports the outcome
 * to the activity. submitCancel turns loading on. Then either onSubmitSuccess or onSubmitError
 * turns it off and posts an Event holding the response's success flag or the error message.
 * AutoDispose ties the subscription to this view model.
 */
package com.velviza.shangnaxue.ui.user

import app.address.UserPrefs
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ContentApi
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.retrofit.Response
import app.event.Event
import app.activity.BaseViewModel

class ApplyAccountCancelViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { ContentApi() }
    val resultLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * 申请注销
     */
    fun submitCancel() {
        loading.value = true
        val instance = UserPrefs
        // The request reuses submitFeedback with fixed content text and type 3. The user id,
        // openid and number come from UserPrefs.
        repository.submitFeedback(
            content = "申请注销帐号",
            objectId = instance.userUid,
            type = 3,
            openId = instance.openid,
            contactInfo = instance.number
        ).`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::onSubmitSuccess, this::onSubmitError)
    }

    private fun onSubmitSuccess(response: Response<String>) {
        loading.value = false
        // The server's success flag, not only a completed call, decides between the dialog and the
        // failure toast.
        resultLiveData.value = Event(response.success)
    }

    private fun onSubmitError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message)
    }
}
