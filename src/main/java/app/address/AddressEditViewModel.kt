/*
 * Backs the add/edit address screen by holding the chosen region, detail text, coordinates and
 * default flag, and turning them into a save or delete request through MallRepository.
 * initFromBundle runs first: an Address under "my_address" switches to edit mode and copies its
 * fields in, otherwise the screen adds a new address. loadArea must finish before the province,
 * city and county name getters are read. The setters fill private fields that saveAddress packs
 * into the request map, and each request sets loading on and off and reports through saveMessage,
 * deleteMessage or error.
 */
package app.address

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.share.AssetJsonReader
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose.autoDisposable
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.Area
import com.velviza.shangnaxue.retrofit.MallResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressEditViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The object is the lazy initializer, so MallRepository.get() runs only on the first read of
     * api.
     */
    private val serviceLazy = lazy(ServiceProvider)
    private val savedAddress = MutableLiveData<Address>()
    private val addressData = MutableLiveData<Address>()
    private val isDefaultLive = MutableLiveData<Boolean>()
    private val deleteMessageLive = MutableLiveData<Event<String>>()
    private val saveMessageLive = MutableLiveData<Event<String>>()

    val saveMessage: MutableLiveData<Event<String>>
        get() = saveMessageLive

    val deleteMessage: MutableLiveData<Event<String>>
        get() = deleteMessageLive

    private object ServiceProvider : () -> MallRepository {
        override fun invoke(): MallRepository = MallRepository.get()
    }

    val api: MallRepository
        get() = serviceLazy.value

    fun initFromBundle(bundle: Bundle?) {
        // A null bundle or missing key leaves isEditing false and every field at its default,
        // which gives add mode.
        val address = bundle?.getParcelable<Address>("my_address")
        savedAddress.value = address
        if (address != null) {
            isEditing = true
            addressData.value = address
            // "1" is the stored true value, and saveAddress writes back "1" or "0" the same way.
            isDefaultLive.value = address.isDefault == "1"
            provinceName = address.provinceName ?: ""
            cityName = address.cityName ?: ""
            countyName = address.countyName ?: ""
            detailAddress = address.detailInfo + address.houseNumber
            latitude = address.latitude ?: DEFAULT_COORDINATE
            longitude = address.longitude ?: DEFAULT_COORDINATE
        }
    }

    private var isEditing = false
    private var provinceName = ""
    private var cityName = ""
    private var countyName = ""
    private var detailAddress = ""
    private var latitude = DEFAULT_COORDINATE
    private var longitude = DEFAULT_COORDINATE
    private var provinceNameList: List<String>? = null
    private var cityNameList: List<List<String>>? = null
    private var countyNameList: List<List<List<String>>>? = null

    companion object {
        private const val DEFAULT_COORDINATE = -1.0
    }

    val editingAddress: MutableLiveData<Address>
        get() = addressData

    val isDefault: MutableLiveData<Boolean>
        get() = isDefaultLive

    /**
     * True only when the typed text equals the name last stored by setLocation or initFromBundle
     * and both coordinates are positive. For example, setLocation("X", 31.2, 121.5) followed by
     * "X" gives true, but a later region change resets both coordinates to -1.0 and gives false.
     */
    fun isLocationResolved(address: String): Boolean = address == detailAddress && longitude > 0.0 && latitude > 0.0

    /**
     * Throws IllegalStateException until loadArea has filled the lists.
     */
    val provinceNames: List<String>
        get() = checkNotNull(provinceNameList)

    val countyNames: List<List<List<String>>>
        get() = checkNotNull(countyNameList)

    val cityNames: List<List<String>>
        get() = checkNotNull(cityNameList)

    /**
     * Leaves out the province when it repeats the city: province "A", city "A", county "B" gives
     * "AB", while "P", "A", "B" gives "PAB".
     */
    val regionText: String
        get() = if (provinceName == cityName) "$cityName$countyName" else "$provinceName$cityName$countyName"

    // 首次调用时从 assets 读取省市区数据并缓存
    suspend fun loadArea(): Boolean {
        // The three lists are indexed in parallel: cityNames[i] holds the cities of province i,
        // and countyNames[i][j] the counties of city j in that province. A missing asset leaves
        // all three as empty lists rather than null, so this block does not run again.
        if (provinceNameList == null || cityNameList == null || countyNameList == null) {
            // Written outside withContext, so the LiveData is set on the calling coroutine's
            // thread and not on the IO pool.
            loading.value = true
            withContext(Dispatchers.IO) {
                val json = AssetJsonReader.readAssetJson(getApplication(), "region_2020.json")
                val list = mutableListOf<Area>()
                json?.asJsonArray?.forEach { item ->
                    list.add(Gson().fromJson(item, Area::class.java))
                }
                provinceNameList = list.map { it.name }
                cityNameList = list.map { province ->
                    province.areaList?.map { it.name } ?: emptyList()
                }
                countyNameList = list.map { province ->
                    province.areaList?.map { city ->
                        city.areaList?.map { it.name } ?: emptyList()
                    } ?: emptyList()
                }
            }
            loading.value = false
        }
        return true
    }

    fun saveAddress(userName: String, telNumber: String, address: String, number: String) {
        val map = hashMapOf<String, Any>(
            "cityName" to cityName,
            "countyName" to countyName,
            "detailInfo" to address,
            "isDefault" to if (isDefaultLive.value == true) "1" else "0",
            "provinceName" to provinceName,
            "telNum" to telNumber,
            "houseNumber" to number,
            "userName" to userName,
            "longitude" to longitude,
            "latitude" to latitude
        )
        loading.value = true
        // Both branches send the same map through submitJsonMap. Editing adds the loaded address's
        // id and sends the result to the update handlers. If no location was resolved, the map
        // carries -1.0 for both coordinates.
        if (isEditing) {
            val id = addressData.value?.id ?: ""
            map["id"] = id
            api.submitJsonMap(map)
                .`as`(autoDisposable(this))
                .subscribe({ onUpdateSuccess(it) }, { onUpdateError(it) })
        } else {
            api.submitJsonMap(map)
                .`as`(autoDisposable(this))
                .subscribe({ onAddSuccess(it) }, { onAddError(it) })
        }
    }

    private fun onUpdateSuccess(response: MallResponse<Any>) {
        // Like the error and delete paths, the update and add success handlers set loading back
        // to false.
        loading.value = false
        saveMessage.value = Event("地址更新成功")
    }

    private fun onUpdateError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message)
        e.printStackTrace()
    }

    private fun onAddSuccess(response: MallResponse<Any>) {
        loading.value = false
        saveMessage.value = Event("地址添加成功")
    }

    private fun onAddError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message)
        e.printStackTrace()
    }

    fun updateRegion(province: String, city: String, county: String) {
        if (provinceName != province || cityName != city || countyName != county) {
            // Coordinates are cleared only when some part of the region actually changes, so
            // picking the same region again keeps a resolved location.
            latitude = DEFAULT_COORDINATE
            longitude = DEFAULT_COORDINATE
        }
        provinceName = province
        cityName = city
        countyName = county
    }

    fun setLocation(name: String, lat: Double, lng: Double) {
        detailAddress = name
        latitude = lat
        longitude = lng
    }

    fun toggleDefault() {
        // An unset flag counts as false, so the first toggle on a new address sets it to true.
        isDefaultLive.value = !(isDefaultLive.value ?: false)
    }

    fun deleteAddress() {
        loading.value = true
        val id = addressData.value?.id ?: ""
        api.deleteItem(id)
            .`as`(autoDisposable(this))
            .subscribe({ onDeleteSuccess(it) }, { onDeleteError(it) })
    }

    private fun onDeleteSuccess(response: MallResponse<Any>) {
        loading.value = false
        deleteMessage.value = Event("删除成功")
    }

    /**
     * Like the other error handlers, passes the exception message, which may be null, to error and
     * then prints the stack trace.
     */
    private fun onDeleteError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message)
        e.printStackTrace()
    }
}
