/*
 * Builds request parameters for school, area and live-stream endpoints and returns the results as
 * RxJava Observables or as Kotlin Flows. Each Observable method calls RetrofitClient.cisApi()
 * afresh, puts its query values into a HashMap, and passes the stream through
 * MallResponseTransformer and then ThreadSchedulerTransformer. The Flow methods delegate to the
 * liveDatasource field instead, so that field must be set before any of those flows is collected,
 * which create3 does. Several methods also read shared global state at call or collection time:
 * UserPrefs.openid, LocationManager2 coordinates and city, and AppState.currentState.
 */
package app.api

import app.ad.AppState
import app.address.UserPrefs
import app.datasource.remote.LiveRemoteDatasource
import app.network.MallResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer
import app.result.Result
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.EnrollmentInfo
import com.velviza.shangnaxue.data.entity.LiveBanner
import com.velviza.shangnaxue.data.entity.LiveCategory
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.NameValue
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolDetail
import com.velviza.shangnaxue.data.entity.SchoolResource
import com.velviza.shangnaxue.data.entity.SegmentGrade
import com.velviza.shangnaxue.retrofit.MallResponse
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Has no constructor parameters, so an instance built with CisRepository() has liveDatasource
 * unset and can serve only its Observable methods until the field is assigned.
 */
class CisRepository {

    companion object {
        /**
         * Assigns liveDatasource inside apply, giving it the cisApi client and Dispatchers.IO, so
         * the returned instance can serve both the Observable and the Flow methods.
         */
        fun create3()= CisRepository().apply {
            liveDatasource = LiveRemoteDatasource(RetrofitClient.cisApi(),Dispatchers.IO)
        }
    }


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Every read
     * happens inside a flow builder, so the throw comes when the flow is collected, not when the
     * getter method is called.
     */
    lateinit var liveDatasource: LiveRemoteDatasource


    /**
     * The first compose wraps the raw API stream with the response transformer and the second adds
     * the scheduler transformer; every Observable method below keeps this order.
     */
    fun getCities(): Observable<MallResponse<List<City>>> {
        return RetrofitClient.cisApi().getCities().compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The map holds only String values, so cityId is sent as its decimal string.
     */
    fun getAreasByCity(cityId: Int): Observable<MallResponse<List<City>>> {
        val map = HashMap<String, String>()
        map["cityId"] = cityId.toString()
        return RetrofitClient.cisApi().getAreasByCity(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getNameValuesByCity(cityId: Int): Observable<MallResponse<List<NameValue>>> {
        val map = HashMap<String, String>()
        map["cityId"] = cityId.toString()
        return RetrofitClient.cisApi().getNameValuesByCity(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getTypeOptionsByCity(cityId: Int): Observable<MallResponse<List<NameValue>>> {
        val map = HashMap<String, String>()
        map["cityId"] = cityId.toString()
        return RetrofitClient.cisApi().getTypeOptionsByCity(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Emits exactly one value, the result of hotLiving(count), with no Loading value before it,
     * unlike getLiveBanners.
     */
    fun getHotLiving(count: Int): Flow<Result<LiveInfo?>> {
        return flow { emit(liveDatasource.hotLiving(count)) }
    }

    /**
     * segmentGradeId is passed through unchanged, even when empty; only cityId is converted.
     */
    fun getSegmentGrades(cityId: Int, segmentGradeId: String): Observable<MallResponse<List<SegmentGrade>>> {
        val map = HashMap<String, String>()
        map["cityId"] = cityId.toString()
        map["segmentGradeId"] = segmentGradeId
        return RetrofitClient.cisApi().getSegmentGrades(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Because the map is HashMap<String, Any>, current and size go as Int values while schoolId
     * stays a String.
     */
    fun getSchoolResources(curPage:Int, size:Int, id: String): Observable<MallResponse<PageData<SchoolResource>>> {
        val map = HashMap<String, Any>()
        map["schoolId"] = id
        map["current"] = curPage
        map["size"] = size
        return RetrofitClient.cisApi().getSchoolResources(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    // 搜索附近学校
    fun getNearbySchools(curPage: Int, pageSize: Int, cityId: Int?, name: String): Observable<MallResponse<PageData<School>>> {
        // The paging keys are always present; cityId and name are added only when cityId is
        // non-null and name is non-empty.
        val map = HashMap<String, Any>()
        map.put("current", curPage)
        map["size"] = pageSize
        if (cityId != null) {
            map["cityId"] = cityId.toString()
        }
        if (name.length > 0) {
            map["name"] = name
        }
        // Coordinates are sent only when both are strictly positive, so zero or a negative value
        // in either drops both. They are stored as numbers, not converted to strings as in the
        // other methods.
        if (LocationManager2.longitude > 0 && LocationManager2.latitude > 0) {
            map["longitude"] = LocationManager2.longitude
            map["latitude"] = LocationManager2.latitude
        }
        return RetrofitClient.cisApi().getNearbySchools(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Takes no page arguments: current is fixed at 1 and size at 2, and no name filter is sent.
     * Each numeric filter is sent only when positive, so 0 means no filter.
     */
    fun getFilteredSchools(cityId: Int?, longitude: Double, latitude: Double, areaId: Int, segmentGradeId: Int, natureId: Int, typeId: Int,
                        segmentKey: String, segmentValue: Int): Observable<MallResponse<PageData<School>>> {
        val map = HashMap<String, Any>()
        map["openid"] = UserPrefs.openid
        if (cityId != null) {
            map["cityId"] = cityId.toString()
        }
        // Zero passes this check, so a (0.0, 0.0) pair is sent, while any negative value drops
        // both.
        if (longitude >= 0 && latitude >= 0) {
            map["longitude"] = longitude.toString()
            map["latitude"] = latitude.toString()
        }
        if (areaId > 0) {
            map["areaId"] = areaId.toString()
        }
        if (segmentGradeId > 0) {
            map["segmentGradeId"] = segmentGradeId.toString()
        }
        if (natureId > 0) {
            map["natureId"] = natureId.toString()
        }
        if (typeId > 0) {
            map["typeId"] = typeId.toString()
        }
        // segmentKey becomes the parameter name. For example, key "x" with value 3 adds x="3",
        // while an empty key or a value of 0 adds nothing.
        if (segmentKey.length > 0 && segmentValue > 0) {
            map[segmentKey] = segmentValue.toString()
        }
        // These are set last, so they overwrite any current or size entry that segmentKey may have
        // written.
        map["current"] = 1
        map["size"] = 2
        return RetrofitClient.cisApi().getFilteredSchools(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The defaults leave every optional filter off. For example, searchSchools(1, 10, cityId = 5)
     * sends only openid, current=1, size=10 and cityId="5", because the default coordinates of
     * -1.1 fail the >= 0 check.
     */
    fun searchSchools(curPage: Int, pageSize: Int, cityId: Int? = null, name: String = "", longitude: Double = -1.1, latitude: Double = -1.1,
                        areaId: Int = 0, segmentGradeId: Int = 0, natureId: Int = 0, typeId: Int = 0,
                        segmentKey: String = "", segmentValue: Int = 0, isSysAppointment: String? = null,
                        isSysMidway: String? = null): Observable<MallResponse<PageData<School>>> {
        val map = HashMap<String, Any>()
        map["openid"] = UserPrefs.openid
        map.put("current", curPage)
        map["size"] = pageSize
        if (cityId != null) {
            map["cityId"] = cityId.toString()
        }
        if (name.length > 0) {
            map["name"] = name
        }
        if (longitude >= 0 && latitude >= 0) {
            map["longitude"] = longitude.toString()
            map["latitude"] = latitude.toString()
        }
        if (areaId > 0) {
            map["areaId"] = areaId.toString()
        }
        if (segmentGradeId > 0) {
            map["segmentGradeId"] = segmentGradeId.toString()
        }
        if (natureId > 0) {
            map["natureId"] = natureId.toString()
        }
        if (typeId > 0) {
            map["typeId"] = typeId.toString()
        }
        // This runs after the fixed keys, so a segmentKey equal to an earlier key such as cityId
        // replaces that entry.
        if (segmentKey.length > 0 && segmentValue > 0) {
            map[segmentKey] = segmentValue.toString()
        }
        // Null and empty strings are treated alike: either one leaves the flag out.
        if (isSysAppointment != null && isSysAppointment.length > 0) {
            map["isSysAppointment"] = isSysAppointment
        }
        if (isSysMidway != null && isSysMidway.length > 0) {
            map["isSysMidway"] = isSysMidway
        }
        return RetrofitClient.cisApi().searchSchools(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Sends only schoolId, with no openid or location, unlike getSchoolDetail.
     */
    fun getSchool(schoolId: String): Observable<MallResponse<School>> {
        val map = HashMap<String, Any>()
        map["schoolId"] = schoolId
        return RetrofitClient.cisApi().getSchool(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }
    /**
     * The defaults of -1.0 leave the coordinates out unless the caller passes non-negative values.
     */
    fun getSchoolDetail(id: String, longitude: Double = -1.0, latitude: Double = -1.0): Observable<MallResponse<SchoolDetail>> {
        val map = HashMap<String, String>()
        map["schoolId"] = id
        if (longitude >= 0 && latitude >= 0) {
            map["longitude"] = longitude.toString()
            map["latitude"] = latitude.toString()
        }
        map["openid"] = UserPrefs.openid
        // Read at call time: a non-empty value is forwarded as promotionEventInfoId, and an empty
        // one sends no such key.
        val curState = AppState.currentState
        if (curState.length > 0) {
            map["promotionEventInfoId"] = curState
        }
        return RetrofitClient.cisApi().getSchoolDetail(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getRelatedSchools(schoolId: String): Observable<MallResponse<PageData<School>>> {
        val map = HashMap<String, String>()
        map["schoolId"] = schoolId
        return RetrofitClient.cisApi().getRelatedSchools(map).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * schoolId goes straight to the API call rather than through a map.
     */
    fun getEnrollmentInfos(schoolId: String): Observable<MallResponse<List<EnrollmentInfo>>> {
        return RetrofitClient.cisApi().getEnrollmentInfos(schoolId).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Collectors receive two values, Result.Loading and then the data-source result.
     * LocationManager2.cityValue is read when the flow is collected, not when this method runs.
     */
    fun getLiveBanners(): Flow<Result<List<LiveBanner>>> {
        return flow {
            emit(Result.Loading)
            emit(liveDatasource.liveBanner(LocationManager2.cityValue))
        }
    }

    /**
     * A single emission with no Loading value; the city is read at collection time, as in
     * getLiveBanners.
     */
    fun getLiveCategories(): Flow<Result<List<LiveCategory>>> {
        return flow {
            emit(liveDatasource.liveCategory(LocationManager2.cityValue))
        }
    }

    /**
     * The caller builds the whole parameter map, and it is handed to the data source unchanged;
     * the two methods below follow the same pattern.
     */
    fun getLatestLivePage(map: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> {
        return flow {
            emit(liveDatasource.latestLive(map))
        }
    }

    fun searchLivePage(map: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> {
        return flow {
            emit(liveDatasource.liveSearchPage(map))
        }
    }

    fun getLiveReplyPage(map: HashMap<String, Any>): Flow<Result<PageData<LiveInfo>>> {
        return flow {
            emit(liveDatasource.liveReplyPage(map))
        }
    }

    /**
     * The id is passed directly to the API call, as in getEnrollmentInfos, and a single item is
     * returned rather than a list.
     */
    fun getEnrollmentInfo(enrollmentInfoId: String): Observable<MallResponse<EnrollmentInfo>> {
        return RetrofitClient.cisApi().getEnrollmentInfo(enrollmentInfoId).compose(MallResponseTransformer.mallResponseTransformer()).compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

}
