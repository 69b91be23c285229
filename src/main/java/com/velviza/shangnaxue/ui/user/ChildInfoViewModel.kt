/*
 * Holds no loading logic of its own. ChildInfoResultConsumer and ChildInfoErrorConsumer set
 * childInfo and the live values, and the observers in ChildInfoHandlers read them.
 */
package com.velviza.shangnaxue.ui.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.ContentApi
import app.event.Event
import com.velviza.shangnaxue.data.entity.ChildInfo

/**
 * The older child-info screen's fields as live values, filled from the fetched record and written
 * back into it on submit.
 */
class ChildInfoViewModel(application: Application) : BaseViewModel(application) {

    val repository = ContentApi()

    /** The record as fetched; null until the fetch answers. */
    var childInfo: ChildInfo? = null

    val name = MutableLiveData<String?>()
    val gender = MutableLiveData<Int?>()

    /** The stage with its grade, e.g. "小学" to "一年级". */
    val stage = MutableLiveData<Pair<String, String>?>()
    val school = MutableLiveData<String?>()

    /** Messages the screen shows once. */
    val event = MutableLiveData<Event<String>>()
}

/** Sets the loading flag. */
fun MutableLiveData<Boolean>.i(loading: Boolean) {
    // Uses setValue, so it must be called on the main thread; LiveData throws otherwise.
    value = loading
}
