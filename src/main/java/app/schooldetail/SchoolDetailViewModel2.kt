/*
 * Holds the data for a school detail screen: the school's enrollment list, a single enrollment and
 * an advert, each exposed as LiveData. Callers set schoolId with readSchoolId before calling
 * loadEnrollments, which fetches the list for that id and then also starts the advert request.
 * Each request is bound with AutoDispose to this view model, and its subscribe callbacks write the
 * results into the LiveData fields.
 */
package app.schooldetail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.ad.AdRepository
import app.api.CisRepository
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.EnrollmentInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response

class SchoolDetailViewModel2(application: Application) : BaseViewModel(application) {

    val apiService by lazy { CisRepository.create3() }

    val adLiveData = MutableLiveData<AdModel?>()
    val enrollmentListLiveData =
        MutableLiveData<List<EnrollmentInfo>?>()
    val enrollmentLiveData = MutableLiveData<EnrollmentInfo?>()
    var schoolId : String = ""

    private fun onEnrollmentsLoaded(response: MallResponse<List<EnrollmentInfo>>) {
        loading.value = false
        enrollmentListLiveData.value = response.data
    }

    private fun onEnrollmentsError(t: Throwable) {
        t.printStackTrace()
        // A failed list load reaches the screen as a one-shot Event and clears the loading flag.
        // Failures of the single enrollment and the advert are only printed.
        error.value = Event(t.message)
        loading.value = false
    }

    fun loadEnrollment(enrollmentInfoId: String) {
        apiService.getEnrollmentInfo(enrollmentInfoId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                onEnrollmentLoaded(response)
            }, { t ->
                t.printStackTrace()
            })
    }

    private fun onEnrollmentLoaded(response: MallResponse<EnrollmentInfo>) {
        enrollmentLiveData.value = response.data
    }

    private fun onAdLoaded(response: Response<AdModel>) {
        // An advert that has no picture is published as null, so it is treated like a missing
        // advert, which is also null.
        if (response.data != null && response.data?.picture.isNullOrEmpty()) {
            adLiveData.value = null
        } else {
            adLiveData.value = response.data
        }
    }

    private fun logAdError(t: Throwable) {
        t.printStackTrace()
    }

    fun readSchoolId(bundle: Bundle?) {
        // A missing bundle or key leaves schoolId empty, and loadEnrollments then sends the
        // request with an empty id.
        schoolId = bundle?.getString("school_id") ?: ""
    }

    fun loadAd() {
        AdRepository().fetchAdObservable(29).`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                onAdLoaded(response)
            }, { t ->
                logAdError(t)
            })
    }

    fun loadEnrollments() {

        loading.value = true
        apiService.getEnrollmentInfos(schoolId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ onEnrollmentsLoaded(it) }, { t ->
                onEnrollmentsError(t)
            })
        loadAd()
    }
}
