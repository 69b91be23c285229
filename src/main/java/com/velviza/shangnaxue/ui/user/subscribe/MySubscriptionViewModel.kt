/*
 * Loads subscription messages page by page from UserRepository and publishes the combined list as
 * LiveData. The inherited loading flag blocks overlapping requests, page remembers the last page
 * loaded successfully, and noMore tells the activity whether another page may exist. Every
 * finished request, successful or not, clears loading and then fires toastEvent, and a failure
 * also posts error.
 */
package com.velviza.shangnaxue.ui.user.subscribe

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import app.activity.BaseViewModel
import app.api.UserRepository
import com.velviza.shangnaxue.data.entity.SubscriptionMessage
import app.event.Event

class MySubscriptionViewModel(application: Application): BaseViewModel(application) {

    private val repository: UserRepository = UserRepository()

    val subscriptions = MutableLiveData<List<SubscriptionMessage>>()

    val toastEvent = MutableLiveData<Event<Unit>>()

    private var page: Int = 1

    private val pageSize: Int = 20

    var noMore = false


    fun loadPage(loadMore: Boolean = false) {

        // Guards against re-entry: a swipe or scroll during a running request is dropped, not
        // queued.
        if (loading.value == true) {
            return
        }

        loading.value = true

        // The local page shadows the field, which changes only on success, so a failed load-more
        // retries the same page: after page 2, a failure on page 3 leaves this.page at 2.
        val page = if (loadMore) this.page + 1 else 1

        repository.getSubscriptionMessages(page, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                val data = it.data?.records
                // A full page of 20 keeps noMore false; 7 records, or null data counted as 0, set
                // it true.
                noMore = (data?.size ?: 0) < pageSize

                if (loadMore) {
                    // A fresh list holding old and new items is posted, so observers receive a new
                    // instance rather than a mutated one.
                    val newList = arrayListOf<SubscriptionMessage>()
                    this.page = page
                    subscriptions.value?.let(newList::addAll)
                    data?.let(newList::addAll)
                    subscriptions.value = newList

                } else {
                    this.page = 1
                    subscriptions.value = data
                }
                toastEvent.value = Event(Unit)

            }, {
                loading.value = false
                error.value = Event(it.message ?: "")
                toastEvent.value = Event(Unit)
                it.printStackTrace()
            })
    }
}
