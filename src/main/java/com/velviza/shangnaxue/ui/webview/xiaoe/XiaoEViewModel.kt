/*
 * Fetches the mall user's token and hands it to the screen through LiveData. loadToken requests
 * user info and, on success, wraps its key and value in an XEToken. It fires a one-shot
 * loadFailEvent when the data is null or the request errors. prefetchMallStatus sends a request
 * whose reply is discarded. Both subscriptions are bound to this ViewModel through AutoDispose.
 */
package com.velviza.shangnaxue.ui.webview.xiaoe

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import com.xiaoe.shop.webcore.core.XEToken
import com.velviza.shangnaxue.data.entity.XiaoEUserInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event
import app.api.MallRepository
import app.activity.BaseViewModel

internal class XiaoEViewModel(application: Application) : BaseViewModel(application) {

    private val api = MallRepository.get()
    val tokenLiveData = MutableLiveData<XEToken>()
    val loadFailEvent = MutableLiveData<Event<Unit>>()

    @SuppressLint("CheckResult")
    fun loadToken() {
        api.getXiaoEUserInfo()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::onUserInfoLoaded, this::onUserInfoError)
    }

    private fun onUserInfoLoaded(response: MallResponse<XiaoEUserInfo>) {
        // The nullable cast lets a missing data field become the failure event instead of a crash.
        val result = response.data as XiaoEUserInfo?
        if (result != null) {
            tokenLiveData.value = XEToken(result.tokenKey, result.tokenValue)
        } else {
            loadFailEvent.value = Event(Unit)
        }
    }

    private fun onUserInfoError(e: Throwable) {
        loadFailEvent.value = Event(Unit)
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun prefetchMallStatus() {
        api.checkInStatus()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::ignoreResponse, this::logError)
    }

    private fun ignoreResponse(response: MallResponse<Any>) {
    }

    private fun logError(e:Throwable) {
        e.printStackTrace()
    }
}
