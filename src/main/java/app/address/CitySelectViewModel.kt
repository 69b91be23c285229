/*
 * Holds the state of a city picker: the server city list, a full and a filtered list read from a
 * bundled JSON asset, and the letter index. loadCities starts both loads, and the server result
 * may set a default city in LocationManager2. filterCities narrows allCities by substring. A tap
 * or a location fix picks a city by looking its name up in the server list held in cities. A
 * logged-in tap first posts an action and selects only when that succeeds.
 */
package app.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.CityGroupByLetter
import com.velviza.shangnaxue.data.entity.LatLng
import com.velviza.shangnaxue.data.entity.MyCity
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response
import app.activity.BaseViewModel
import app.network.MallResponseTransformer
import app.network.ThreadSchedulerTransformer
import app.share.AssetJsonReader
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import app.event.Event

class CitySelectViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both repositories are built on first access by their provider objects, which serve as the
     * lazy initializers.
     */
    val goodsRepo  by lazy (GoodsRepoProvider)

    val cisRepository by lazy (CityRepoProvider)
    // 筛选后的城市列表
    val filteredCities: MutableLiveData<List<MyCity>> = MutableLiveData()

    // 所有城市列表
    val allCities: MutableLiveData<List<MyCity>> = MutableLiveData()

    // 城市首字母列表
    val letters: MutableLiveData<List<String>> = MutableLiveData()

    // 城市选择事件
    val citySelected: MutableLiveData<Event<Boolean>> = MutableLiveData()

    val cities : MutableLiveData<List<City>> = MutableLiveData()

    init {
        // The index holds one fixed label followed by A through Z, 27 entries in all.
        letters.value = listOf("热门") + ('A'..'Z').map { it.toString() }
    }

    // 筛选城市
    fun filterCities(text: String) {
        // Empty text restores the full list. Otherwise only names containing the text are kept,
        // case-sensitively. While allCities is still null, the result is null.
        filteredCities.value =
            if (text.isEmpty()) {
                allCities.value
            } else {
                allCities.value?.filter { it.city.contains(text) }?.toList()
            }
    }


    // 定位城市选择
    fun onLocationReceived(location: AMapLocation) {
        // The coordinates are stored even when no city matches the reported name.
        LocationManager2.selectedLatLng = LatLng(location.latitude, location.longitude)
        val cityName = location.city
        val selectedCity = LocationManager2.findCityByLabel(cities.value, cityName)
        if (selectedCity != null) {
            LocationManager2.selectCity(selectedCity)
        }
    }

    // 加载城市数据
    fun loadCities() {
        // Drops repeated calls while a request runs. Only the server request clears loading; the
        // asset read below never touches it.
        if (loading.value == true) return
        loading.value = true
        cisRepository
                .getCities()
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(this::onCitiesLoaded, this::onCitiesLoadError)

        // Parsing runs on the IO dispatcher, and the results are assigned back on the ViewModel
        // scope's main dispatcher.
        viewModelScope.launch {
            val cityList = async(Dispatchers.IO) {
                val all = ArrayList<MyCity>()
                val cityArray = AssetJsonReader.readAssetJson(
                        getApplication(),
                        "cities.json"
                )?.asJsonArray
                if (cityArray != null) {
                    for (element in cityArray) {
                        // Each array element is one letter group whose items are appended in file
                        // order. A null asset result leaves the list empty.
                        val cityGroup = Gson().fromJson(element, CityGroupByLetter::class.java)
                        all.addAll(cityGroup.items)
                    }
                }
                all
            }.await()
            filteredCities.value = cityList
            allCities.value = cityList
        }
    }

    // 选择城市
    fun chooseCity(objectId: String, name: String) {
        // Logged-in users post an action for the object first. Guests select the city at once.
        if (UserPrefs.hasUserUid()) {
            // Post object action if user is logged in
            if (loading.value == true) return
            loading.value = true
            goodsRepo.postObjectAction(objectId, 0).`as`(AutoDispose.autoDisposable(this))
                    .subscribe({ response -> onSelectCityResponse(name, response) }, this::onSelectCityError)
        } else {
            selectCityByName(name)
        }
    }

    // 处理城市选择请求响应
    private fun onSelectCityResponse(name: String, response: Response<Any>) {
        loading.value = false
        selectCityByName(name)
    }

    // 处理城市选择请求错误
    private fun onSelectCityError(e: Throwable) {
        loading.value = false
        e.printStackTrace()
        error.value = Event(e.message)
    }

    // 处理城市加载完成
    private fun onCitiesLoaded(response: MallResponse<List<City>>) {
        loading.value = false
        // The server list replaces cities. If no city is chosen yet, the default found in this
        // list becomes the current city.
        val cities = response.data as List<City>?
        this.cities.value = cities
        if (!LocationManager2.hasCity && !cities.isNullOrEmpty()) {
            val defaultCity = LocationManager2.findDefaultCity(cities)
            if (defaultCity != null) {
                LocationManager2.city = defaultCity
            }
        }
    }

    // 处理城市加载错误
    private fun onCitiesLoadError(error: Throwable) {
        loading.value = false
        error.printStackTrace()
    }

    // 根据名称选择城市
    fun selectCityByName(name: String) {
        val selectedCity = LocationManager2.findCityByLabel(cities.value, name)
        if (selectedCity != null) {
            LocationManager2.selectCity(selectedCity)
        }
        // The Event carries whether the name matched, so observers react once to either outcome.
        citySelected.value = Event(selectedCity != null)
    }
}
