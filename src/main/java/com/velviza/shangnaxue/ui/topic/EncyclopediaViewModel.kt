/*
 * Loads encyclopedia categories through ContentApi and exposes them as LiveData for the UI, along
 * with their names, the reported total and a Shanghai flag. loadThematics sets loading and fetches
 * a single page. On success it publishes the category list with an extra leading entry. On failure
 * it clears loading and posts the error message as a one-shot Event.
 */
package com.velviza.shangnaxue.ui.topic

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velviza.shangnaxue.data.entity.EncyclopediaCategory
import com.velviza.shangnaxue.data.entity.ThematicPage
import com.velviza.shangnaxue.retrofit.Response
import com.uber.autodispose.AutoDispose
import app.api.ContentApi
import app.ui.support.LocationManager2
import io.reactivex.functions.Consumer
import app.event.Event
import app.activity.BaseViewModel

class EncyclopediaViewModel(app: Application) : BaseViewModel(app) {
    private val requestHelper = ContentApi()

    val categories = MutableLiveData<List<EncyclopediaCategory>>()
    /** 显示百科名称列表 */
    private val _categoryNamesLiveData: LiveData<List<String>?> = categories.map { it?.mapNotNull { it.name } }
    val totalAmount: MutableLiveData<Int> = MutableLiveData()
    val categoryNamesLiveData: LiveData<List<String>?> get() = _categoryNamesLiveData
    /** 当前用户是否在上海 */
    val shanghaiOnly = MutableLiveData<Boolean>().apply {
        // Computed once when the view model is created and not updated by the code shown here.
        value = LocationManager2.cityLabel == "上海"
    }

    /**
     * A mapped LiveData only refreshes its value while it has an active observer, so this can
     * return null or a stale list when nothing observes categoryNamesLiveData.
     */
    fun getCategoryList() = _categoryNamesLiveData.value

    /**
     * 加载百科类别集合.
     */
    fun loadThematics() {
        loading.value = true
        requestHelper.getThematicPage(1, 0, 0)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer {
                loading.value = false
                val data = it.data as ThematicPage?

                totalAmount.value = data?.page?.total ?: 0

                val list = data?.thematicCategoryList
                val fullList = arrayListOf<EncyclopediaCategory>()
                @Suppress("SENSELESS_COMPARISON")
                if (list != null) fullList += list
                // EncyclopediaCategory.all() is always placed first, even when the response has no
                // list. For example, 3 returned categories give 4 entries, and a null list gives
                // just 1.
                fullList.add(0, EncyclopediaCategory.all())
                categories.value = fullList
            }, Consumer {
                loading.value = false
                error.value = Event(it.message)
                it.printStackTrace()
            })
    }
}
