/*
 * Holds the state for a school activity detail screen. parseIntent must run first, because it sets
 * actId and either the city fields or the link flag. loadActivity then fetches the activity, and
 * when the screen was opened from a link it goes on to loadSchoolDetail and then
 * loadSubscribeStatus. Every school-level call takes its school id from activityData, so those
 * calls need the activity loaded first. loadStatus flips the subscription, loadChildren fetches
 * the child list and caches it, and the getters read the current activity with fallbacks when none
 * is loaded.
 */
package com.velviza.shangnaxue.ui.school

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import com.uber.autodispose.AutoDispose
import app.event.Event
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.data.entity.SchoolDetail
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response

class SchoolActViewModel(application: Application) : BaseViewModel(application) {
    val schoolDetailApi by lazy { ContentApi.createInstance() }
    val activityApi by lazy { CisRepository.create3() }
    val activityListApi by lazy { MallRepository.get() }

    /**
     * Calling loadActivity before parseIntent sets this property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actId: String
    var cityId: Int = 0
    var cityName: String? = null
    var actPlatformId: String? = null
    var fromLink: Boolean = false

    val activityData = MutableLiveData<SchoolAct>()
    val schoolDetailData = MutableLiveData<SchoolDetail>()
    /**
     * Becomes true after a successful request sent with flag 1, or takes whatever value
     * isSchoolCollected reports.
     */
    val statusData = MutableLiveData<Boolean>()

    private var children: List<Child>? = null

    fun loadStatus() {
        loading.value = true
        // Requests the opposite of the current state
        val flag = if (statusData.value == true) 0 else 1
        schoolDetailApi.subscribeSchool(getSchoolId(), flag, 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response -> handleStatusResponse(flag, response) },
                { error -> handleStatusError(error) }
            )
    }

    private fun handleStatusResponse(flag: Int, response: Response<*>) {
        loading.value = false
        // The status comes from the flag that was sent, not from the response body. For example, a
        // request sent with flag 1 while the status is null or false sets it to true.
        statusData.value = flag != 0
    }

    private fun handleStatusError(error: Throwable) {
        error.printStackTrace()
        loading.value = false
        // The qualifier "this." is needed because the parameter named error hides the inherited
        // error LiveData.
        this.error.value = Event(error.message)
    }

    fun loadActivity() {
        loading.value = true
        activityListApi.getSchoolActivity(actId, actPlatformId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response -> handleActivityResponse(response) },
                { error -> handleActivityError(error) }
            )
    }

    private fun handleActivityResponse(response: MallResponse<SchoolAct>) {
        loading.value = false
        activityData.value = response.data
        // Only screens opened from a link fetch the school detail, because screens opened through
        // extras already received their city id and name from parseIntent.
        if (fromLink) {
            loadSchoolDetail()
        }
    }

    private fun handleActivityError(error: Throwable) {
        loading.value = false
        error.printStackTrace()
        this.error.value = Event(error.message)
    }

    /**
     * Unlike the other loads, this does not touch the loading flag, and a failure is only logged.
     */
    fun loadSchoolDetail() {
        activityApi.getSchoolDetail(getSchoolId())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response -> handleDetailResponse(response) },
                { error -> logError(error) }
            )
    }

    fun loadChildren(callback: (List<Child>?) -> Unit) {
        // The cached list is reused only when it is non-empty, so a null or empty result is
        // fetched again on the next call.
        if (children.isNullOrEmpty()) {
            loading.value = true
            activityListApi.getChildPage(1, 100)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ response -> handleChildrenResponse(callback, response) },
                    { error -> handleChildrenError(callback, error) }
                )
        } else {
            callback.invoke(children)
        }
    }

    private fun handleDetailResponse(response: MallResponse<SchoolDetail>) {
        schoolDetailData.value = response.data
        // The city id falls back to 0 when the detail or its city id is null.
        cityId = schoolDetailData.value?.cityId ?: 0
        cityName = schoolDetailData.value?.cityName
        loadSubscribeStatus()
    }

    private fun handleSubscribeStatusResponse(response: Response<Boolean>) {
        statusData.value = response.data
    }

    private fun handleChildrenResponse(callback: (List<Child>?) -> Unit, response: MallResponse<PageData<Child>>) {
        loading.value = false
        val data = response.data
        children = data?.records
        callback.invoke(children)
    }

    private fun handleChildrenError(callback: (List<Child>?) -> Unit, error: Throwable) {
        loading.value = false
        // On failure the callback receives null and the cache is left unchanged.
        callback.invoke(null)
        error.printStackTrace()
    }

    fun parseIntent(intent: Intent?) {
        // The "school_act_id" extra takes priority, and the city extras are read only when that
        // extra is present.
        actId = intent?.getStringExtra("school_act_id") ?: ""
        if (actId.isNotEmpty()) {
            cityId = intent?.getIntExtra("city_id", 0) ?: 0
            cityName = intent?.getStringExtra("city_name") ?: ""
            return
        }

        // Otherwise the id comes from the intent's data URI. For example, a query of
        // id=5&actPlatformId=9 gives actId "5", fromLink true and actPlatformId "9".
        actId = intent?.data?.getQueryParameter("id") ?: ""
        if (actId.isNotEmpty()) {
            fromLink = true
            actPlatformId = intent?.data?.getQueryParameter("actPlatformId") ?: ""
        }
    }

    fun loadSubscribeStatus() {
        schoolDetailApi.isSchoolCollected(getSchoolId(), 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response -> handleSubscribeStatusResponse(response) },
                { error -> logError(error) }
            )
    }

    fun getSchoolId(): String {
        return activityData.value?.schoolId ?: ""
    }

    fun getActName(): String {
        return activityData.value?.name ?: ""
    }

    fun getCoverPic(): String {
        return activityData.value?.coverPic() ?: ""
    }

    fun getLongitude(): Double? {
        return activityData.value?.longitude
    }

    fun getLatitude(): Double? {
        return activityData.value?.latitude
    }

    fun getAddress(): String? {
        return activityData.value?.address
    }

    fun getActivityClasses(): List<String>? {
        val value = activityData.value?.activityClass
        return if (value.isNullOrEmpty()) {
            null
        } else {
            // The split does no trimming, so "a,b" becomes ["a","b"] but "a, b" gives " b" as the
            // second entry.
            value.split(",")
        }
    }

    fun getSessionTimes(): List<String>? {
        val value = activityData.value
        return if (value != null) {
            val list = mutableListOf<String>()
            // Sessions are sorted by plain string comparison of numberDate, and a null date counts
            // as "", which sorts first.
            value.schoolActivitySessionList
                ?.sortedWith(Comparator { s1, s2 ->
                    val str1 = s1?.numberDate ?: ""
                    val str2 = s2?.numberDate ?: ""
                    str1.compareTo(str2)
                })
                ?.forEach { session ->
                val date = session?.numberDate?.replace("-", ".")
                val dateTime = "$date ${session?.numberTime}"
                list.add(dateTime)
            }
            list.toList()
        } else {
            // Returns null only when no activity is loaded; an activity with no sessions gives an
            // empty list.
            null
        }
    }

    companion object {
        private fun logError(error: Throwable) {
            error.printStackTrace()
        }
    }
}
