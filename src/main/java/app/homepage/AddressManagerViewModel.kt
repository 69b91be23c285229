package app.homepage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.BaseViewModel
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import com.velviza.shangnaxue.data.AppDatabaseHolder
import app.network.MallResponseTransformer
import app.network.ThreadSchedulerTransformer
import app.ui.support.LocationManager2
import com.amap.api.location.AMapLocation
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.LatLng
import com.velviza.shangnaxue.data.entity.MyAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressManagerViewModel(application: Application) : BaseViewModel(application) {
    val addressApi by lazy { MallRepository.get() }
    val addresses = MutableLiveData<List<Address>>()
    val cisRepository by lazy { CisRepository.create3() }
    private val locationRepository by lazy { ContentApi() }
    private val cities = MutableLiveData<List<City>>()
    fun loadAddresses() {
        addressApi.getAddressPage(false, 1, 100)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    val page = response.data
                    addresses.value = page?.records
                }
            ) { throwable ->
                throwable.printStackTrace()
            }
    }

    fun loadCities() {
        cisRepository.getCities().compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    loading.setValue(false)
                    val list = response.data
                    cities.value = list
                    if (!LocationManager2.hasCity && list != null && list.isNotEmpty()) {
                        val def = LocationManager2.findDefaultCity(list)
                        if (def != null) {
                            LocationManager2.city = def
                        }
                    }
                }
            ) { err ->
                loading.setValue(false)
                err.printStackTrace()
            }
    }

    fun selectAddress(address: Address, latLng: LatLng) {
        LocationManager2.updateLocation(address.address(), latLng, true)
        saveSelectedAddress("", address.address(), latLng)
        val city = LocationManager2.findCityByLabel(cities.value, address.cityName)
        if (city != null) {
            LocationManager2.selectCity(city)
        }
    }

    fun handleLocation(location: AMapLocation) {
        val latLng = LatLng(location.latitude, location.longitude)
        LocationManager2.selectedLatLng = latLng
        LocationManager2.updateLocation(location.address, latLng, true)
        saveLocation(location)
        val city = LocationManager2.findCityByLabel(cities.value, location.city)
        if (city != null) {
            LocationManager2.selectCity(city)
        }
    }

    fun saveLocation(location: AMapLocation) {
        val title = location.poiName
        val address = location.address
        val lng = location.longitude
        val lat = location.latitude
        val now = System.currentTimeMillis()
        val data = MyAddress(0, title, address, lng, lat, now)
        addAddress(data)
    }

    // Only the most recent address is kept: all stored ones are deleted before inserting.
    fun addAddress(address: MyAddress) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppDatabaseHolder.database().getAppDao()
                val list = dao.getAll()
                for (cur in list) {
                    dao.delete(cur)
                }
                dao.insert(address)
            }
        }
    }

    fun saveSelectedAddress(title: String, address: String, latLng: LatLng) {
        val lng = latLng.longitude
        val lat = latLng.latitude
        val now = System.currentTimeMillis()
        val data = MyAddress(0, title, address, lng, lat, now)
        addAddress(data)
    }
}
