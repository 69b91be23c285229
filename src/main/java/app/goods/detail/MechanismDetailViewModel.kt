/*
 * Loads the detail of one mechanism by id, splits it into display-ready LiveData fields, and can
 * submit a phone number to bind to that mechanism. readMechanismId must run first, because
 * loadDetail and reserve both send mechanismId, which is empty until it is set. Both requests are
 * bound through AutoDispose and raise the shared loading flag, which every handler clears. A
 * loaded detail fills the fields. A reservation posts to reserveResult on success or puts the
 * error message on error.
 */
package app.goods.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.R
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.GoodsSpus
import com.velviza.shangnaxue.data.entity.Mechanism
import com.velviza.shangnaxue.retrofit.MallResponse

class MechanismDetailViewModel(application: Application) : BaseViewModel(application) {

    private val apiService by lazy { MallRepository.get() }

    val mechanism = MutableLiveData<Mechanism>()
    val detailSourceData = MutableLiveData<String>()
    val nameData = MutableLiveData<String>()
    val addressData = MutableLiveData<String>()
    val orderNumData = MutableLiveData<String>()
    val categoryData = MutableLiveData<String>()
    val scoresData = MutableLiveData<String>()
    val specialServiceData = MutableLiveData<List<String>>()
    val goodsSpusData = MutableLiveData<List<GoodsSpus>>()
    val reserveResult = MutableLiveData<Event<Unit>>()

    val service: MallRepository
        get() = apiService

    /**
     * Only readMechanismId can change this value.
     */
    var mechanismId = ""
        private set
    /**
     * These three values are read from the latest detail; latitude and longitude are 0.0 until a
     * detail with coordinates arrives.
     */
    val address: String
        get() = addressData.value.orEmpty()
    val latitude: Double
        get() = mechanism.value?.latitude ?: 0.0
    val longitude: Double
        get() = mechanism.value?.longitude ?: 0.0

    fun readMechanismId(bundle: Bundle?) {
        // A null bundle or a missing "id" key leaves the id as an empty string.
        mechanismId = bundle?.getString("id").orEmpty()
    }

    fun loadDetail() {
        loading.value = true
        // Sends the user's current position from LocationManager2 along with the id, longitude
        // before latitude.
        apiService.getMechanism(
            mechanismId, LocationManager2.longitude, LocationManager2.latitude)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response: MallResponse<Mechanism> -> onDetailLoaded(response) },
                { e: Throwable -> onDetailError(e) }
            )
    }

    /**
     * The loading flag is cleared in both outcomes; only the failure path also sets error.
     */
    fun reserve(number: String) {
        loading.value = true
        apiService.bindShopTelephone(mechanismId, number)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response: MallResponse<Any> -> onReserveSuccess(response) },
                { e: Throwable -> onReserveError(e) }
            )
    }

    /**
     * When the response carries no data, only the loading flag changes and every field keeps its
     * previous value.
     */
    private fun onDetailLoaded(response: MallResponse<Mechanism>) {
        loading.value = false
        val data = response.data
        if (data != null) {
            mechanism.value = data
            // The text is trimmed, and a null detailSource stays null.
            detailSourceData.value = data.detailSource?.trim()
            nameData.value = data.name
            addressData.value = data.address
            // A missing order count is shown as "0".
            orderNumData.value = (data.orderNum ?: 0).toString()
            categoryData.value = data.category
            // Missing scores become empty strings before they are put into the formatted resource
            // string.
            scoresData.value = getApplication<Application>().getString(
                R.string.mechanism_detail_scores_format,
                data.firstScore.orEmpty(),
                data.secondScore.orEmpty(),
                data.thirdScore.orEmpty()
            )
            // Splits on semicolons and drops empty pieces, so "a;;b;" gives [a, b]. A null
            // specialService publishes null.
            specialServiceData.value =
                data.specialService?.split(";")?.filter { it.isNotEmpty() }?.toList()
            goodsSpusData.value = data.goodsSpus
        }
    }

    private fun onDetailError(e: Throwable) {
        loading.value = false
        e.printStackTrace()
    }

    /**
     * The response body is not read; any successful response counts as a completed reservation.
     */
    private fun onReserveSuccess(response: MallResponse<Any>) {
        loading.value = false
        reserveResult.value = Event(Unit)
    }

    private fun onReserveError(e: Throwable) {
        loading.value = false
        // The message may be null, and that null is passed into the Event unchanged.
        error.value = Event(e.message)
        e.printStackTrace()
    }
}
