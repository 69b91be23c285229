/*
 * Holds the inputs for the school appointment form and submits them as an order. loadArguments
 * copies IDs and the city into fields, and publishes the order type and the grade, child and date
 * choices as LiveData for the screen. submitRegistration turns the chosen values into labelled
 * PostRegistrationInfo entries and submits them through the mall repository together with
 * marketId, order type, phone and city. The order comes back wrapped in an Event in orderData, and
 * failures go to the inherited error LiveData. Loading is set to true on submit and cleared in
 * both callbacks.
 */
package com.velviza.shangnaxue.ui.school

import app.activity.BaseViewModel
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.MallRepository
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.PostRegistrationInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event
import app.address.UserPrefs

class SchoolAppointmentViewModel(application: Application) : BaseViewModel(application) {

    val orderTypeData = MutableLiveData<String>()
    val gradeListData = MutableLiveData<List<String>>()
    val childListData = MutableLiveData<List<Child>>()
    val dateListData = MutableLiveData<List<String>>()
    val orderData = MutableLiveData<Event<Order>>()

    private val mallRepository by lazy { MallRepository.get() }

    var registrationStatus = 0
    var marketId = ""
    var schoolId = ""
    var schoolActId = ""
    var schoolActPlatformId = ""
    var cityId: Int = 0
    var cityName = ""

    fun loadArguments(bundle: Bundle?) {
        // A null bundle leaves every field at its default and every LiveData without a value.
        bundle?.let {
            this.marketId = it.getString("market_id") ?: ""
            this.schoolId = it.getString("school_id") ?: ""
            this.schoolActId = it.getString("school_act_id") ?: ""
            this.schoolActPlatformId = it.getString("school_act_platform_id") ?: ""
            // getInt returns 0 when city_id is absent.
            this.cityId = it.getInt("city_id")
            this.cityName = it.getString("city_name") ?: ""
            orderTypeData.value = it.getString("order_type") ?: ""
            gradeListData.value = it.getStringArrayList("grade_list")
            // The safe cast gives null when the extra is missing or is not an ArrayList. Element
            // types are not checked.
            childListData.value = it.getSerializable("child_list") as? ArrayList<Child>
            dateListData.value = it.getStringArrayList("date_list")
        }
    }

    fun submitRegistration(phone: String, grade: String, child: Child?, date: String?) {
        loading.value = true

        // An entry is added only for each non-empty input, in the order age, name, grade, date.
        // For example, a child with a name but no birthday, grade "" and date "A" yields two
        // entries: the name and the date.
        val postList = mutableListOf<PostRegistrationInfo>()
        // The age entry is added only when the child has a birthday
        if (child?.birthday != null) {
            postList.add(PostRegistrationInfo(null, "年龄", UserPrefs.formatAge(child?.birthday)))
        }
        if (!child?.name.isNullOrEmpty()) {
            postList.add(PostRegistrationInfo(null, "姓名", child?.name))
        }
        if (grade.isNotEmpty()) {
            postList.add(PostRegistrationInfo(null, "班级", grade))
        }
        if (!date.isNullOrEmpty()) {
            postList.add(PostRegistrationInfo(null, "场次选择", date))
        }
        // orderTypeData.value is passed as-is, so it is null if loadArguments never ran with a
        // bundle.
        mallRepository.submitOrder(
            marketId,
            orderTypeData.value,
            postList.toMutableList(),
            null,
            null,
            null,
            null,
            null,
            phone,
            cityId,
            cityName
        )
            .`as`(autoDisposable(this))
            .subscribe({ onSubmitSuccess(it) }, { onSubmitFailed(it) })
    }

    /**
     * Wrapping the order in an Event lets the observer act on it once, even when the value is
     * delivered again.
     */
    private fun onSubmitSuccess(response: MallResponse<Order>) {
        loading.value = false
        orderData.value = Event(response.data)
    }

    private fun onSubmitFailed(error: Throwable) {
        loading.value = false
        error.printStackTrace()
        this.error.value = Event(error.message)
    }
}
