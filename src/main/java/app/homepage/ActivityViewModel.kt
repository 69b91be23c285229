/*
 * Lets HomeActivity and its fragments talk through one view model. Fragments post Events for tab
 * switches, secondary pages and location requests, and the activity observes each one once. On
 * creation it checks for a newer app version. loadCities fills cityList and then applies a located
 * city name that came in before the list. Requests are tied to this view model through
 * AutoDispose, and failures are only printed.
 */
package app.homepage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.address.UserPrefs
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import app.event.Event
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.AppVersion
import com.velviza.shangnaxue.data.entity.City

/**
 * Shared by HomeActivity and its tab fragments: the current tab, tab switches the fragments ask
 * for, location requests, the city list and the app version to offer as an update.
 */
class ActivityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so a view model that never loads cities never builds it.
     */
    private val cisRepository by lazy { CisRepository.create3() }

    /** Index of the tab on screen; -1 until the first tab is selected. */
    var currentTab = -1
        private set

    /** A fragment asks the activity to switch to this tab. */
    val tabSelection = MutableLiveData<Event<Int>>()

    /** The home tab's secondary page (recommended, discovery) to show. */
    val selectedTab = MutableLiveData<Event<Int>>()

    /** A fragment asks the activity to locate the user. */
    val locationStateEvent = MutableLiveData<Event<Unit>>()

    /** A newer version to offer, set once per version unless this one is no longer compatible. */
    val appVersion = MutableLiveData<AppVersion?>()

    val cityList = MutableLiveData<List<City>>()

    /** City name found by geocoding before the city list arrived. */
    private var pendingCityName: String? = null

    /**
     * An incompatible newer version is offered on every creation, but a compatible one only when
     * it differs from the last noticed version. For example, if 2.1 was noticed and the server
     * sends a compatible 2.1, nothing is shown. Saving records the version together with the
     * current time.
     */
    init {
        MallRepository.get().getAppVersion()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                val version = response.data
                if (version != null && version.isNewVersion() &&
                    (!version.isCompatible() || UserPrefs.getNoticedVersion().first != version.appVersion)
                ) {
                    UserPrefs.saveNoticedVersion(Pair(version.appVersion, System.currentTimeMillis()))
                    appVersion.value = version
                }
            }) { it.printStackTrace() }
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
    }

    fun switchToTab(index: Int) {
        tabSelection.value = Event(index)
    }

    fun setSecondaryIndex(index: Int) {
        selectedTab.value = Event(index)
    }

    fun requestLocation() {
        locationStateEvent.value = Event(Unit)
    }

    /** Refreshes the signed-in user's details; does nothing when no one is signed in. */
    fun loadUserInfo() {
        if (UserPrefs.openid.isEmpty()) return
        ContentApi.createInstance().getUserInfo()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                response.data?.let { UserPrefs.saveUserInfo(it) }
            }) { it.printStackTrace() }
    }

    fun loadCities() {
        cisRepository.getCities()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                val list = response.data
                cityList.value = list
                // A default city is chosen from the list only when none is set yet, so a city
                // already set is kept.
                if (!LocationManager2.hasCity && !list.isNullOrEmpty()) {
                    LocationManager2.findDefaultCity(list)?.let { LocationManager2.city = it }
                }
                // Replays a name that setCityName received before the list arrived; that call then
                // clears or keeps pendingCityName again.
                pendingCityName?.let { setCityName(it) }
            }) { it.printStackTrace() }
    }

    /** Picks the listed city that matches the located city name. */
    fun setCityName(name: String?) {
        val city = LocationManager2.findCityByLabel(cityList.value, name)
        // The name is kept only while no list has loaded. Once a list exists, an unmatched name is
        // dropped and never retried.
        pendingCityName = if (city == null && cityList.value == null) name else null
        if (city != null) {
            LocationManager2.selectCity(city)
        }
    }
}
