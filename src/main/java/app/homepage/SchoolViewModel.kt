/*
 * Holds the state for a paged school list with filter options, all keyed to the city value read
 * from LocationManager2. Separate load calls fill option LiveData for areas, levels, type options
 * and segment grades, and the grade data is reduced to one tab entry per tab name. Selection and
 * toggle methods set filter fields and then call loadSchools, which pages through searchSchools.
 * On a first page with known coordinates it also zips in getFilteredSchools so those schools come
 * first. Results go through schoolsResult into schools, which either replaces or extends the shown
 * list.
 */
package app.homepage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.activity.BaseViewModel
import app.api.CisRepository
import app.api.ContentApi
import app.ui.support.LocationManager2
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.NameValue
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SegmentGrade
import com.velviza.shangnaxue.retrofit.MallResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class SchoolViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set by applySchoolPage and handleError; true only after a more-load returns fewer than
     * pageSize records.
     */
    var noMore = false
    /**
     * Last page number stored after a successful load; reset to 1 on each fresh load and on a
     * failed fresh load.
     */
    private var page = 1
    /**
     * Kept so a new search can dispose the previous one before it starts.
     */
    private var schoolsDisposable: Disposable? = null
    val pageSize = 20
    val client by lazy { ContentApi() }
    val api by lazy { CisRepository.create3() }

    private val schoolsResult = MutableLiveData<Pair<Boolean, List<School>?>>()
    val schools: MediatorLiveData<List<School>?> = MediatorLiveData<List<School>?>().apply {
        // Appends to the current list when loading more, otherwise replaces it
        addSource(schoolsResult) {
            val list = arrayListOf<School>()
            if (it.first) {
                schools.value?.let {
                    list.addAll(it)
                }
            }
            // A null list comes only from a failed fresh load, so the shown list is cleared to
            // empty.
            it.second?.let {
                list.addAll(it)
            }

            value = list
        }
    }

    val cities = MutableLiveData<List<NameValue>>()
    val districts = MutableLiveData<List<NameValue>>()
    val levels = MutableLiveData<List<NameValue>>()
    var provinceId = 0
    val regions = MutableLiveData<List<NameValue>>()
    val segmentGrades = MutableLiveData<List<SegmentGrade>>()
    /**
     * Keeps the first grade for each tab name, e.g. A/1, A/2, B/3 gives tabs A with value 1 and B
     * with value 3.
     */
    val tabs: LiveData<MutableList<NameValue>?> = segmentGrades.map {
        it?.distinctBy { item -> item.tab }?.map { grade ->
            NameValue(grade.tab ?: "", grade.value ?: 0)
        }?.toMutableList()
    }

    val errorEvent = MutableLiveData<Event<Boolean>>()
    val featuredFilter = MutableLiveData<Boolean>()
    val flagFilter = MutableLiveData<Boolean>()
    var gradeId: Int = 0
    var cityId = 0
    var regionId = 0
    var levelId = 0
    var paramKey = ""

    fun getCityOptions(): List<NameValue>? = cities.value

    fun getLevelOptions(): List<NameValue>? = levels.value

    fun getDistrictOptions(): List<NameValue>? = districts.value

    fun loadCities() {
        api.getAreasByCity(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                cities.value = it.data?.map { city -> NameValue(city.label ?: "", city.value) }?.toMutableList()
            },{
                it.printStackTrace()
            })
    }

    fun loadLevels() {
        api.getNameValuesByCity(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                levels.value = it.data
            }, {
                it.printStackTrace()
            })
    }

    fun loadDistricts() {
        api.getTypeOptionsByCity(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                districts.value = it.data
            }, {
                it.printStackTrace()
            })
    }

    fun loadGrades() {
        val cachedGradeId = gradeId
        api.getSegmentGrades(LocationManager2.cityValue, gradeId.toString())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                // Ignore responses for a grade that is no longer selected
                if (gradeId == cachedGradeId) {
                    segmentGrades.value = it.data
                }
            }, {
                it.printStackTrace()
            })
    }

    fun loadSchools(more: Boolean) {
        val cityId = LocationManager2.cityValue
        // With no positive city value nothing is requested and loading is left unchanged.
        if (cityId <= 0)
            return

        // Skips a call while a search is in flight, so repeated scroll triggers do not send
        // duplicate page requests.
        if (loading.value == true) {
            return
        }

        loading.value = true
        // Normally only reached when nothing is in flight, but the toggle methods clear loading
        // first, so this cancels their earlier search.
        schoolsDisposable?.dispose()

        // Local page shadows the field: if the stored page is 3, a more-load asks for 4 and a
        // fresh load asks for 1.
        val page = if (more) 1 + page else 1
        val featuredStart = if (featuredFilter.value == true) "1" else ""

        val ksdStart = if (flagFilter.value == true) "1" else ""

        val schoolResourceOb = api.searchSchools(page, pageSize,
            cityId,
            "",
            LocationManager2.longitude,
            LocationManager2.latitude,
            provinceId,
            gradeId,
            this.cityId,
            regionId,
            paramKey,
            levelId,
            featuredStart,
            ksdStart
        ).retry(3)

        // The filtered list is requested only for a first page with positive coordinates, so it is
        // never merged into later pages.
        if (!more && LocationManager2.longitude > 0.0 && LocationManager2.latitude > 0.0) {
            val zipOb = Observable.zip(
                api.getFilteredSchools(
                    cityId,
                    LocationManager2.longitude,
                    LocationManager2.latitude,
                    provinceId,
                    gradeId,
                    this.cityId,
                    regionId,
                    paramKey,
                    levelId
                ).retry(3),
                schoolResourceOb,
                object : BiFunction<MallResponse<PageData<School>>,
                        MallResponse<PageData<School>>, Unit> {
                    // Returns Unit; applying the page here publishes the merged list before the
                    // subscriber runs, so the success handler only clears loading.
                    override fun apply(
                        firstList: MallResponse<PageData<School>>,
                        t2: MallResponse<PageData<School>>
                    ) {
                        applySchoolPage(more, page, t2, firstList.data?.records)
                    }
                }
            )
            schoolsDisposable = zipOb.`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    loading.value = false
                }, {
                    loading.value = false
                    // A failure of either zipped source ends up here after each has tried three
                    // retries.
                    handleError(more, it)
                    it.printStackTrace()
                })

        } else {
            schoolsDisposable = schoolResourceOb
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    loading.value = false
                    applySchoolPage(more, page, it)
                }, {
                    loading.value = false
                    handleError(more, it)
                })
        }
    }

    fun selectRegion(item: NameValue) {
        regionId = item.value
        paramKey = ""
        levelId = 0
        loadSchools(false)
    }

    fun selectGrade(item: NameValue) {
        // Finds the grade matching both tab and value; with no match paramKey becomes empty.
        val selectedSegmentGrade = segmentGrades.value?.firstOrNull { it.tab == item.name && it.value == item.value }
        paramKey = selectedSegmentGrade?.paramKey ?: ""
        levelId = item.value
        regionId = 0
        loadSchools(false)

    }

    fun toggleFeaturedFilter() {
        featuredFilter.value = !(featuredFilter.value ?: false)
        // Clears the in-flight guard so the filter change starts a new search at once instead of
        // being skipped.
        loading.value = false
        loadSchools(false)
    }
    fun toggleFlagFilter() {
        flagFilter.value = !(flagFilter.value ?: false)
        loading.value = false
        loadSchools(false)
    }

    /**
     * Returns the type list of the first level whose value matches, or null when levels are not
     * loaded or none match.
     */
    fun findTypesByValue(value: Int): List<NameValue>? {
        return levels.value?.firstOrNull {
            it.value == value
        }?.type
    }

    private fun applySchoolPage(
        more: Boolean,
        page: Int,
        it1: MallResponse<PageData<School>>,
        firstList: List<School>? = null
    ) {
        val list: MutableList<School> = it1.data?.records?.toMutableList() ?: arrayListOf()
        if (more) {
            // With pageSize 20, a page of 12 records sets noMore; a full page of 20 keeps paging
            // open.
            noMore = list.size < pageSize
            this.page = page
        } else {
            this.page = 1
            noMore = false
            // Each successful fresh load posts a new Event(true).
            errorEvent.value = Event(true)
        }
        // Put the recommended schools first and drop their duplicates from the page
        if (!firstList.isNullOrEmpty()) {
            // Only the first matching schoolId is removed for each recommended school: page [5, 7,
            // 9] with recommended [7] becomes [7, 5, 9].
            firstList.forEach { rcmd ->
                list.firstOrNull { it.schoolId == rcmd.schoolId }?.let {
                    list.remove(it)
                }
            }
            list.addAll(0, firstList)
        }
        schoolsResult.value = Pair(more, list)
    }

    private fun handleError(more: Boolean, e: Throwable) {
        if (more) {
            // Failed more-loads keep the current list and report the message through the base
            // error event.
            error.value = Event(e.message ?: "")
        } else {
            // A failed fresh load clears the shown list and resets paging, so the next more-load
            // asks for page 2.
            schoolsResult.value = Pair(more, null)
            this.page = 1
            noMore = false
        }
    }
}
