/*
 * Holds the app's current city and location as process-wide state and signals changes through one
 * LiveData flag. A city comes from saved preferences at startup or from selectCity, which also
 * persists it. The location comes from the stored address or from updateLocation callers, and
 * geocodeAddress turns text into coordinates through the AMap geocoder. The city setter and
 * updateLocation both post true to the same signal, so observers must re-read whichever fields
 * they need. Coordinates of (-1, -1) mean "no location" throughout.
 */
package app.ui.support

import androidx.lifecycle.MutableLiveData
import app.address.UserPrefs
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.AppDatabaseHolder
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.LatLng
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object LocationManager2 {

	val permissions: ArrayList<String> = arrayListOf(
		"android.permission.ACCESS_COARSE_LOCATION",
		"android.permission.ACCESS_FINE_LOCATION",
	)

	/**
	 * Written with .value, so the city setter and updateLocation must run on the main thread.
	 */
	private val updateSignal: MutableLiveData<Boolean> = MutableLiveData()

	val cityLiveData: MutableLiveData<Boolean> get() = updateSignal

	var city: City? = null; set(v) {field = v; updateSignal.value = true}

	val cityLabel: String get() = city?.label ?: ""

	val cityValue: Int get() = city?.value ?: 0

	val hasCity: Boolean get() = city != null

	private var locationFixed: Boolean = false
	
	private var cityPicked: Boolean = false

	var address: String? = null; private set

	private var location = LatLng(-1.0, -1.0)

	var selectedLatLng = LatLng(-1.0, -1.0)

	val latitude: Double get() = location.latitude

	val longitude: Double get() = location.longitude

	/**
	 * Any negative coordinate counts as invalid, which matches the -1 sentinel.
	 */
	val hasValidLocation: Boolean get() = latitude >= 0 && longitude >= 0

	val isCityReady: Boolean get() = cityPicked && hasCity

	val isLocationFixed: Boolean get() = locationFixed && hasValidLocation

	val hasLocationAndCity: Boolean get() = hasValidLocation && hasCity

	fun findDefaultCity(list: List<City>?): City? {
		return if (list.isNullOrEmpty()) {
			null
		} else {
			// Prefers the first city whose label contains the fixed name and otherwise takes the
			// first entry, so a non-empty list always yields a city.
			list!!.firstOrNull { it.label?.contains("上海") == true } ?: list[0]
		}
	}

	fun findCityByLabel(list: List<City>?, city: String?): City? {
		return if (city == null || list == null) {
			null
		} else {
			// Matching works in both directions. With a label "B city", the query "B" hits it
			// because the label contains the query, and "B city north" also hits it because the
			// query contains the label. Returns null when nothing matches.
			list!!.firstOrNull { it.label?.let { it1 -> it1.contains(city!!) || city.contains(it1) } == true}
		}
	}

	fun selectCity(city: City) {
		UserPrefs.cityName = city.label.orEmpty()
		UserPrefs.cityId = city.value
		LocationManager2.cityPicked = true
		LocationManager2.city = city
	}

	fun restoreSavedCity() {
		val city = UserPrefs.city
		if (city != null) {
			this.city = city
		}
		// Stays true if a city was already set in memory, even when nothing was saved.
		cityPicked = this.city != null
		MainScope().launch {
			withContext(Dispatchers.IO) {
				// The database read runs on IO. The result is handled back on the main scope,
				// which updateLocation needs for setting LiveData.
				AppDatabaseHolder.database().getAppDao().getAddress()
			}?.let { address -> 
				updateLocation(address.address + address.title, LatLng(address.latitude, address.longitude), true)
			}
		}
	}

	/**
	 * A non-fixed update never clears an earlier fixed flag.
	 */
	fun updateLocation(addr: String?, location: LatLng, isFixed: Boolean) {
		synchronized(this) {
			if (isFixed) {
				locationFixed = true
			}
			address = addr
			LocationManager2.location = location
			updateSignal.value = true
		}
	}

	/**
	 * Resumes with (-1, -1) on blank input, a failed search, an empty result or a request that
	 * throws.
	 */
	suspend fun geocodeAddress(query: String, isFixed: Boolean = false): LatLng {
		return suspendCancellableCoroutine { continuation ->
			val defaultLatLng = LatLng(-1.0, -1.0)
			val trimmedQuery = query.trim()
			if (trimmedQuery.isEmpty()) {
				continuation.resume(defaultLatLng)
			} else {
				val geocodeSearch = GeocodeSearch(App.context)
				geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
					override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {}
					override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
						// 1000 is the AMap success code
						if (rCode == 1000) {
							val addressList = result.geocodeAddressList
							if (addressList != null && addressList.isNotEmpty()) {
								val addr = addressList[0]
								if (isFixed) {
									val formattedAddress = addr.province + addr.city + addr.district
									// With isFixed, the first hit is accepted only when the
									// untrimmed query starts with its province, city and district
									// joined without separators.
									if (!addr.formatAddress.isNullOrEmpty() && query.startsWith(formattedAddress)) {
										continuation.resume(LatLng(addr.latLonPoint.latitude, addr.latLonPoint.longitude))
									} else {
										continuation.resume(defaultLatLng)
									}
								} else {
									continuation.resume(LatLng(addr.latLonPoint.latitude, addr.latLonPoint.longitude))
								}
							} else {
								continuation.resume(defaultLatLng)
							}
						} else {
							continuation.resume(defaultLatLng)
						}
					}
				})
				
				val geocodeQuery = GeocodeQuery(trimmedQuery, "0086")
				try {
					geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
				} catch (e: Exception) {
					continuation.resume(defaultLatLng)
					e.printStackTrace()
				}
			}
		}
	}
}
