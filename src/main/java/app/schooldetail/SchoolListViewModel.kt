/*
 * Pages through the school list from schoolApi, 20 schools per request, and keeps the combined
 * list in schoolsLiveData. The handlers update currentPage and isLastPage, then post an
 * (isLoadMore, page) pair to pageResult, and mergeSchoolPage turns it into the new list.
 */
package app.schooldetail

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.event.Event
import app.school.SchoolApi
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.School

class SchoolListViewModel(application: Application) : BaseViewModel(application) {

    var schoolApi: SchoolApi? = null

    private val pageResult = MutableLiveData<Pair<Boolean, List<School>?>>()

    val schoolsLiveData = MediatorLiveData<List<School>>()

    val requestingLiveData = MutableLiveData(false)

    var isLastPage = false
        private set

    private var currentPage = 1

    private val pageSize = 20


    init {
        schoolsLiveData.addSource(pageResult) { result ->
            mergeSchoolPage(result)
        }
    }

    private fun mergeSchoolPage(pair: Pair<Boolean, List<School>?>) {
        val list = arrayListOf<School>()
        // A load-more page is appended to the current list. A refresh replaces the list, so a
        // refresh with a null page empties it.
        if (pair.first) {
            schoolsLiveData.value?.let {
                list.addAll(it)
            }
        }
        pair.second?.let {
            list.addAll(it)
        }
        schoolsLiveData.value = list

    }

    private fun handleSchoolPage(isLoadMore: Boolean, page: Int, response: List<School>?) {
        requestingLiveData.value = false
        // A short page marks the end: 13 items means the last page, a full 20 means more may
        // follow, and a null page counts as 0.
        isLastPage = (response?.size ?: 0) < pageSize
        if (isLoadMore) {
            currentPage = page

        } else {
            currentPage = 1

        }
        pageResult.value = Pair(isLoadMore, response)

    }

    private fun handleSchoolError(isLoadMore: Boolean, e: Throwable) {
        requestingLiveData.value = false
        // A failed load-more keeps the list and currentPage, so the next load-more asks for the
        // same page again. A failed refresh resets paging and clears the list.
        if (isLoadMore) {
            error.value = Event(e.message ?: "")
        } else {
            currentPage = 1
            isLastPage = false

            pageResult.value = Pair(isLoadMore, null)
        }
        e.printStackTrace()
    }

    fun loadSchools(isLoadMore: Boolean) {
        // Calls made while a request is in flight are dropped, whether they are a refresh or a
        // load-more.
        requestingLiveData.value?.let {
            if (it) {
                return@loadSchools
            }
        }
        requestingLiveData.value = true

        // With currentPage 3, a load-more asks for page 4, which becomes currentPage only once
        // that page arrives.
        val page = if (isLoadMore) currentPage + 1 else 1
        val criteria = hashMapOf<String, Any>().apply {
            put("page", page)
            put("limit", pageSize)
        }

        schoolApi?.getSchoolList(criteria)?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ response ->
                handleSchoolPage(isLoadMore, page, response)

            }, { e ->
                handleSchoolError(isLoadMore, e)
            })
    }

}
