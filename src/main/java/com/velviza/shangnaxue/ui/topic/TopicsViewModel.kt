/*
 * loadArguments reads the category from the "id" entry and has to run before loadNextPage. Each
 * loadNextPage asks ContentApi for page page + 1 with ten topics, then counts the page, stores the
 * server's total and appends the records.
 */
package com.velviza.shangnaxue.ui.topic

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Thematic

/**
 * Pages the topics of one encyclopedia category; thematics holds every page loaded so far.
 */
class TopicsViewModel(app: Application) : BaseViewModel(app) {
    private val requestHelper = ContentApi()
    private var categoryId: String? = null
    private var page = 0
    private var total = 0

    val thematics = MutableLiveData<List<Thematic>>()

    fun loadArguments(bundle: Bundle?) {
        categoryId = bundle?.getString("id")
    }

    /** True while the server holds more topics than have been loaded. */
    fun isMoreAvailable() = page == 0 || (thematics.value?.size ?: 0) < total

    /**
     * Each answer appends to the list. With a total of 25, pages one to three leave 10, 20 and 25
     * topics, and isMoreAvailable then turns false.
     */
    fun loadNextPage() {
        requestHelper.getThematicPage(1, page + 1, 10, categoryId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                val data = it.data?.page
                page++
                total = data?.total ?: 0
                // A reply without a page still counts as a page, sets total to 0 and adds nothing.
                thematics.value = (thematics.value ?: emptyList()) + (data?.records ?: emptyList())
            }, {
                // A failure leaves page and the list unchanged, so the next call asks for the same
                // page again.
                error.value = Event(it.message)
            })
    }
}
