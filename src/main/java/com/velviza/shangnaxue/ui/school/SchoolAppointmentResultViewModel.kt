/*
 * Reads the result screen's intent extras and uses order_type to choose which single request to
 * make. For "6" or "7" it loads a school from the CIS repository, and for "8" or "9" a school
 * activity from the mall repository. Any other value loads nothing. Each request sets loading to
 * true, clears it in doFinally, and publishes response.data to the LiveData that the activity
 * observes.
 */
package com.velviza.shangnaxue.ui.school

import app.activity.BaseViewModel
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event

class SchoolAppointmentResultViewModel(application: Application) : BaseViewModel(application) {

    private val requestHelper by lazy { ContentApi() }
    private val cisRepository by lazy { CisRepository.create3() }
    private val mallRepository by lazy { MallRepository.get() }

    val schoolData = MutableLiveData<School>()
    val actData = MutableLiveData<SchoolAct>()

    var schoolId = ""
    var schoolActId = ""
    var orderId = ""
    var orderType = ""
    var cityId = 0

    // 平台id
    lateinit var platformId: String

    fun loadArguments(bundle: Bundle?) {
        schoolId = bundle?.getString("school_id") ?: ""
        schoolActId = bundle?.getString("school_act_id") ?: ""
        // getInt yields 0 for a missing key, and a null bundle also falls back to 0.
        cityId = bundle?.getInt("city_id") ?: 0
        // This is lateinit but assigned here on each call, so loadArguments must run before
        // loadSchoolAct reads it.
        platformId = bundle?.getString("school_act_platform_id", "") ?: ""
        orderId = bundle?.getString("order_id", "") ?: ""
        orderType = bundle?.getString("order_type", "") ?: ""

        // orderType is assigned above before this dispatch, so the branch sees the value from the
        // current bundle.
        when (orderType) {
            "6", "7" -> {
                loadSchoolList()
            }
            "8", "9" -> {
                loadSchoolAct()
            }
        }
    }

    private fun loadSchoolList() {
        loading.value = true
        cisRepository.getSchool(schoolId)
            .doFinally {
                onListLoadFinished()
            }
            .`as`(autoDisposable(this))
            .subscribe({
                onListLoaded(it)
            }, {
                onListLoadFailed(it)
            })
    }

    private fun onListLoaded(response: MallResponse<School>) {
        schoolData.value = response.data
    }

    private fun onListLoadFailed(error: Throwable) {
        error.printStackTrace()
    }

    private fun onListLoadFinished() {
        loading.value = false
    }

    private fun loadSchoolAct() {
        loading.value = true
        mallRepository.getSchoolActivity(schoolActId, platformId)
            .doFinally {
                onSchoolActLoadFinished()
            }
            .`as`(autoDisposable(this))
            .subscribe({
                onSchoolActLoaded(it)
            }, {
                onSchoolActLoadFailed(it)
            })
    }

    private fun onSchoolActLoaded(response: MallResponse<SchoolAct>) {
        actData.value = response.data
    }

    private fun onSchoolActLoadFailed(error: Throwable) {
        error.printStackTrace()
        // The message is wrapped in an Event on the inherited error LiveData, so an observer can
        // handle it once.
        this.error.value = Event(error.message)
    }

    private fun onSchoolActLoadFinished() {
        loading.value = false
    }
}
