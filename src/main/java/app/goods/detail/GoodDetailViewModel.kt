/*
 * Backs a goods detail screen. parseIntent must run first to set goodId, then loadDetail fetches
 * the good, its services and its specs in parallel and publishes each to its own LiveData. Only
 * the detail request drives the loading flag, and only its success triggers the nearby-district
 * request. The full district list is cached privately, and just its first entry is published until
 * pushNearDistricts runs.
 */
package app.goods.detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GoodSpuSpec
import com.velviza.shangnaxue.data.entity.GrouponRecord
import com.velviza.shangnaxue.data.entity.NearDistrict
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.ProductService

class GoodDetailViewModel(application: Application) : BaseViewModel(application) {

    private val apiService by lazy { MallRepository.get() }

    val good = MutableLiveData<Good>()
    val picUrls = MutableLiveData<List<String>>()
    val productServices = MutableLiveData<List<ProductService>>()
    val grouponRecords = MutableLiveData<List<GrouponRecord>>()
    val goodSpecs = MutableLiveData<List<GoodSpuSpec>>()
    val districtLiveData = MutableLiveData<List<NearDistrict>>()
    val shelfOffEvent = MutableLiveData<Event<Boolean>>()

    var goodId = ""
    var brandSquareId = ""
    private var nearDistricts: List<NearDistrict>? = null
    fun parseIntent(intent: Intent?) {
        // An explicit "id" extra wins, and the URI query parameter is read only when that extra is
        // missing or empty; either way goodId ends up non-null, possibly empty.
        goodId = intent?.getStringExtra("id") ?: ""
        if (goodId.isEmpty()) {
            goodId = intent?.data?.getQueryParameter("id") ?: ""
        }

        // brandSquareId comes only from the URI, never from an extra.
        brandSquareId = intent?.data?.getQueryParameter("brandSquareId") ?: ""
    }

    fun loadDetail() {
        loading.value = true
        apiService.getGood(goodId).`as`(AutoDispose.autoDisposable(this)).subscribe({ response ->
            loading.value = false
            // A null payload ends the handler after clearing loading, leaving every LiveData
            // untouched.
            val body = response.data as Good? ?: return@subscribe
            // A shelved-off good is still published below, and the event only signals observers to
            // react.
            if (body.shelf == "0") {
                // 已下架
                shelfOffEvent.value = Event<Boolean>(true)
            }
            good.value = body
            picUrls.value = body.picUrls?.toCollection(mutableListOf())
            loadNearDistricts()
        }, {
            loading.value = false
            error.value = Event<String>(it.message)
            it.printStackTrace()
        })

        apiService.getProductServiceList(goodId).`as`(AutoDispose.autoDisposable(this)).subscribe({ response ->
            productServices.value = response.data as List<ProductService>?
        }, {
            it.printStackTrace()
        })

        // Specs load silently here, so the detail request alone controls the loading flag.
        loadSpecs(false)
    }

    fun loadSpecs(showLoading: Boolean) {
        if (showLoading) {
            loading.value = true
        }
        apiService.getGoodSpuSpecList(goodId).`as`(AutoDispose.autoDisposable(this)).subscribe({ response ->
            if (showLoading) {
                loading.value = false
            }
            // keep only specs that have leaf options
            goodSpecs.value = (response.data as List<GoodSpuSpec>?)?.filter {
                // Null or empty leaf lists are dropped; for example, three specs where one has an
                // empty leaf publish two.
                it.leaf?.isNotEmpty() == true
            }?.toCollection(mutableListOf())
        }, {
            if (showLoading) {
                loading.value = false
            }
            error.value = Event<String>(it.message)
            it.printStackTrace()
        })
    }

    fun loadGroupon(id: String) {
        // Always fetches page 1 with up to 100 records, and no further pages are requested.
        apiService.getGrouponRecordPage(id, 1, 100)
            .`as`(AutoDispose.autoDisposable(this)).subscribe({
                grouponRecords.value = (it.data as PageData<GrouponRecord>?)?.records
            }, {
                it.printStackTrace()
            })
    }

    fun getCurrentGood(): Good? = good.value

    fun getSpecList(): List<GoodSpuSpec>? = goodSpecs.value

    fun getFirstPicUrl(): String {
        return good.value?.picUrls?.firstOrNull() ?: ""
    }

    fun getProductServiceList(): List<ProductService>? = productServices.value

    fun pushNearDistricts() {
        // Publishes the whole cached list, replacing the single entry shown after loading; the
        // value is null if the district request has not succeeded.
        districtLiveData.value = nearDistricts
    }

    fun getNearDistrictCount() = nearDistricts?.size ?: 0

    fun getMiniUrl(): String {
        return good.value?.miniUrl ?: ""
    }

    fun hasGoodsBrand(): Boolean {
        return good.value?.goodsBrand != null
    }

    private fun loadNearDistricts() {
        apiService.getNearDistrictList(goodId, LocationManager2.longitude, LocationManager2.latitude)
            .`as`(AutoDispose.autoDisposable(this)).subscribe({
                val list = it.data as List<NearDistrict>?
                nearDistricts = list
                if (!list.isNullOrEmpty()) {
                    // Only the first district is published at first; an empty or null list
                    // publishes nothing but is still cached.
                    districtLiveData.value = listOf(list[0])
                }
            }, {
                it.printStackTrace()
            })
    }
}
