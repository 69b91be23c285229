/*
 * Declares the cis endpoints in two styles. The city, school and enrolment calls return RxJava
 * Observables that emit the wrapped MallResponse. The live calls are suspend functions that return
 * it directly and, under Retrofit, throw HttpException on a non-2xx status. Most filters go in as
 * a QueryMap whose values are sent in their toString form, and Retrofit rejects a null key or
 * value in such a map.
 */
package app.network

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
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the cis endpoints (cities, schools, enrolment, live shows), on the base URL
 * followed by "cis/". Answers carry code 0 on success, as the mall's do.
 */
interface CisApi {

    @GET("api/ma/city/list")
    fun getCities(): Observable<MallResponse<List<City>>>

    /**
     * The districts of one city, as City entries.
     */
    @GET("api/ma/area/list")
    fun getAreasByCity(@QueryMap params: HashMap<String, String>): Observable<MallResponse<List<City>>>

    /**
     * The school natures (public, private) offered in one city.
     */
    @GET("api/ma/school/nature")
    fun getNameValuesByCity(@QueryMap params: HashMap<String, String>): Observable<MallResponse<List<NameValue>>>

    /**
     * Same shape as getNameValuesByCity, but returns school types in place of natures.
     */
    @GET("api/ma/school/type")
    fun getTypeOptionsByCity(@QueryMap params: HashMap<String, String>): Observable<MallResponse<List<NameValue>>>

    @GET("api/ma/segmentgrade/list")
    fun getSegmentGrades(@QueryMap params: HashMap<String, String>): Observable<MallResponse<List<SegmentGrade>>>

    /**
     * A map of Any lets paging numbers and filter strings share one map.
     */
    @GET("api/ma/school/resource/page")
    fun getSchoolResources(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<SchoolResource>>>

    /**
     * Nearby, filtered and searched schools share the PageData<School> answer and differ only in
     * path and params.
     */
    @GET("api/ma/school/nearby/page")
    fun getNearbySchools(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<School>>>

    @GET("api/ma/school/filter/page")
    fun getFilteredSchools(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<School>>>

    /**
     * Paging with current and size; name, cityId, areaId, natureId, typeId, segmentGradeId and the
     * appointment flags filter.
     */
    @GET("api/ma/school/page")
    fun searchSchools(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<School>>>

    /**
     * Returns one School, unlike getSchoolDetail's SchoolDetail; its map takes Any values, while
     * the detail call takes strings only.
     */
    @GET("api/ma/school/info")
    fun getSchool(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<School>>

    @GET("api/ma/school/detail")
    fun getSchoolDetail(@QueryMap params: HashMap<String, String>): Observable<MallResponse<SchoolDetail>>

    @GET("api/ma/school/related")
    fun getRelatedSchools(@QueryMap params: HashMap<String, String>): Observable<MallResponse<PageData<School>>>

    /**
     * Lists all enrolment entries of one school, given its id.
     */
    @GET("api/ma/enrollment/list")
    fun getEnrollmentInfos(@Query("schoolId") schoolId: String): Observable<MallResponse<List<EnrollmentInfo>>>

    /**
     * The id is placed in the path, and Retrofit URL-encodes it.
     */
    @GET("api/ma/enrollment/{id}")
    fun getEnrollmentInfo(@Path("id") id: String): Observable<MallResponse<EnrollmentInfo>>

    /**
     * Must be called from a coroutine; liveReplyPage and liveSearchPage return the same
     * PageData<LiveInfo> shape.
     */
    @GET("api/ma/live/latest")
    suspend fun latestLive(@QueryMap params: HashMap<String, Any>): MallResponse<PageData<LiveInfo>>

    /**
     * Banners and categories are fetched per city, with the city id sent as an integer query.
     */
    @GET("api/ma/live/banner")
    suspend fun liveBanner(@Query("cityId") cityId: Int): MallResponse<List<LiveBanner>>

    @GET("api/ma/live/category")
    suspend fun liveCategory(@Query("cityId") cityId: Int): MallResponse<List<LiveCategory>>

    @GET("api/ma/live/replay/page")
    suspend fun liveReplyPage(@QueryMap params: HashMap<String, Any>): MallResponse<PageData<LiveInfo>>

    @GET("api/ma/live/search/page")
    suspend fun liveSearchPage(@QueryMap params: HashMap<String, Any>): MallResponse<PageData<LiveInfo>>

    /**
     * The live show at this place in the list of those on air, most watched first; data is null
     * when there is none.
     */
    @GET("api/ma/live/hot")
    suspend fun hotLiving(@Query("index") index: Int): MallResponse<LiveInfo>
}
