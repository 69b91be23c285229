/*
 * Backs a school detail screen by loading the school record and its related data over several Rx
 * requests and publishing the results through LiveData for the view to observe. parseIntent must
 * run first, because schoolId and the coordinates it fills are read by every loader.
 * loadSchoolDetail then fans out: the detail response triggers the similar-school, related-school,
 * article, favorite and resource loads, while activities load in parallel and fall back to an ad
 * when none exist. Every subscription is bound with AutoDispose to this view model, and the get
 * helpers read back from the last posted detail value.
 */
package app.schooldetail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.activity.BaseViewModel
import app.ad.AdRepository
import app.address.UserPrefs
import app.api.CisRepository
import app.api.ContentApi
import app.api.MallRepository
import app.event.Event
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.data.entity.SchoolBasicInfo
import com.velviza.shangnaxue.data.entity.SchoolDetail
import com.velviza.shangnaxue.data.entity.SchoolExtraInfo
import com.velviza.shangnaxue.data.entity.SchoolResource
import com.velviza.shangnaxue.data.entity.SchoolTag
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class SchoolDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each repository is created lazily on its first use rather than when the view model is built.
     */
    private val repository: ContentApi by lazy { ContentApi() }
    private val schoolRepository: CisRepository by lazy { CisRepository.create3() }
    private val apiService: AdRepository by lazy { AdRepository() }
    private val mallRepository: MallRepository by lazy { MallRepository.get() }

    /**
     * Starts empty and is filled by parseIntent; every request below sends this value as it
     * stands, including when it is still empty.
     */
    var schoolId: String = ""
    /**
     * A latitude and longitude pair of exactly 0.0 and 0.0 is treated by parseIntent as "not
     * supplied" and replaced with the last known device location.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var cityValue: Int = 0

    val detail = MutableLiveData<SchoolDetail>()

    /**
     * Cache for fetchChildren; it stays null until the first successful fetch.
     */
    var children: List<Child>? = null

    val basicInfoEmpty = MutableLiveData<Boolean>()
    val enrollmentYear = MutableLiveData<String>()
    val year = MutableLiveData<String>()

    val basicInfoList = MutableLiveData<List<SchoolBasicInfo>>()
    /**
     * Full related-school list; previewList exposes only a prefix of it, which showMorePreview
     * grows.
     */
    private val recordList = MutableLiveData<List<School>>()
    val previewList = MutableLiveData<List<School>>()
    val recordCount = MutableLiveData<Int?>()
    val hasMorePreview = MutableLiveData<Boolean>()
    val articles = MutableLiveData<List<Article>>()
    val articleCount = MutableLiveData<Int>()
    val hasFewArticles = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<Boolean>>()
    val favoriteState = MutableLiveData<Boolean>()
    val similarSchools = MutableLiveData<List<School>>()
    val similarSchoolCount = MutableLiveData<Int>()
    val hasMoreSimilar = MutableLiveData<Boolean>()
    /**
     * Full similar-school list that backs the visible similarSchools prefix.
     */
    private val similarSourceList = MutableLiveData<List<School>>()
    private val schoolResources = MutableLiveData<ArrayList<SchoolResource>>()
    val extraInfo = MutableLiveData<SchoolExtraInfo>()
    /**
     * Recomputed whenever detail is posted, so the tags always follow the latest detail, including
     * a null one.
     */
    val schoolTags: LiveData<List<SchoolTag>> = detail.map {
        SchoolTagHelper.buildSchoolTags(
            prestigeTag = it?.ratingName,
            categoryTag = it?.attributes,
            categoryTagsText = it?.serviceTypeName,
            extraTag = it?.yearSystemName,
            busText = it?.isBus,
            boardingText = it?.isLodging,
            featureTagsText = it?.tags
        )
    }
    val phoneData: LiveData<String?> = detail.map {
        it?.phone
    }
    val adModel = MutableLiveData<AdModel?>()
    val acts = MutableLiveData<List<SchoolAct>>()

    val orderEvent = MutableLiveData<Event<Order>>()

    /**
     * Holds only resources with a non-empty image URL, as filtered in loadResourcesAndRecords; it
     * is null until that load succeeds.
     */
    fun getSchoolResources(): ArrayList<SchoolResource>? {
        return schoolResources.value
    }

    /**
     * Keeps the full list and shows at most the first three; with 5 items, for example,
     * similarSchools gets items 0–2 and the count becomes 5. A null list leaves every value
     * untouched, and an empty list leaves the count at its old value.
     */
    fun updateSimilarSchools(similar: List<School>?) {
        if (similar != null) {
            similarSourceList.value = similar
            if (similar.size > 0) {
                similarSchoolCount.value = similar.size
            }
            if (similar.size > 3) {
                similarSchools.value = similar.take(3).toList()
                hasMoreSimilar.value = false
            } else {
                similarSchools.value = similar
                hasMoreSimilar.value = true
            }
        }
    }

    /**
     * Resolves the school id from the extras first, then from the URI query parameter "schoolId",
     * then from "id", and uses the first non-empty one.
     */
    fun parseIntent(intent: Intent?) {
        val bundle = intent?.getExtras()
        if (bundle != null) {
            schoolId = bundle.getString("school_id") ?: ""
            longitude = bundle.getDouble("longitude", 0.0)
            latitude = bundle.getDouble("latitude", 0.0)
            cityValue = bundle.getInt("city_value", 0)
        }
        if (schoolId.isEmpty()) {
            schoolId = intent?.data?.getQueryParameter("schoolId") ?: ""
        }
        if (schoolId.isEmpty()) {
            schoolId = intent?.data?.getQueryParameter("id") ?: ""
        }
        // Both coordinates must be zero before the fallback applies, so a single zero coordinate
        // passes through unchanged.
        if (longitude == 0.0 && latitude == 0.0) {
            longitude = LocationManager2.longitude
            latitude = LocationManager2.latitude
        }
        if (cityValue == 0) {
            cityValue = LocationManager2.cityValue
        }
    }

    /**
     * Requests ad slot 11. When the ad exists but has no picture, null is posted, so an ad without
     * an image is treated the same as no ad.
     */
    fun loadAd() {
        apiService.fetchAdObservable(11)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ adResponse: Response<AdModel> ->
                val data = adResponse.data
                if (data != null && data.picture.isNullOrEmpty()) {
                    adModel.setValue(null)
                } else {
                    adModel.setValue(data)
                }
            }, { it.printStackTrace() })
    }

    /**
     * loading is switched off only by loadResourcesAndRecords, on its success or failure, or by
     * this request's own error handler.
     */
    fun loadSchoolDetail() {
        loading.value = (true)
        schoolRepository.getSchoolDetail(schoolId, longitude, latitude)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: MallResponse<SchoolDetail> ->
                val detailData = response.data
                // Posted even when the data is null, which also refreshes schoolTags and
                // phoneData.
                this.detail.setValue(detailData)
                // The dependent loads need a real detail; when the data is null they are skipped.
                if (null != detailData) {
                    updateSimilarSchools(detailData.childList?.toList())
                    loadRecords()
                    loadRecentSchools()
                }
                
                val enrollmentYearStr = detailData?.latestEnrollmentInfoYear
                val fees = detailData?.feesStandard
                val features = detailData?.foundedFeatures
                val enrollmentInfo = detailData?.enrollmentInfo
                val enrollmentTarget = enrollmentInfo?.enrollmentTarget
                val enrollmentPlanning = enrollmentInfo?.enrollmentPlanning
                val enrollmentScope = enrollmentInfo?.enrollmentScope
                val counterpartList = enrollmentInfo?.counterpartSchoolList
                val admissionResults = enrollmentInfo?.admissionResults
                val enrollmentTransfer = enrollmentInfo?.enrollmentTransfer
                
                // True only when all nine enrollment-related fields are null or empty; a single
                // non-empty field makes the section non-empty.
                val isEmpty = enrollmentTarget.isNullOrEmpty() && enrollmentPlanning.isNullOrEmpty() && 
                        fees.isNullOrEmpty() && enrollmentScope.isNullOrEmpty() && 
                        enrollmentYearStr.isNullOrEmpty() && counterpartList.isNullOrEmpty() && 
                        admissionResults.isNullOrEmpty() && features.isNullOrEmpty() && 
                        enrollmentTransfer.isNullOrEmpty()
                
                basicInfoEmpty.setValue(isEmpty)
                enrollmentYear.setValue(enrollmentYearStr)
                year.setValue(enrollmentInfo?.year)
                
                // Rows are added in a fixed order (transfer, target, planning, fees, scope,
                // counterpart schools, admission results, features), and empty fields are skipped.
                val basicInfoList = ArrayList<SchoolBasicInfo>()
                if (!enrollmentTransfer.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.account_balance_wallet, "插班信息", enrollmentTransfer))
                }
                if (!enrollmentTarget.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.person_search, "招生对象", enrollmentTarget))
                }
                if (!enrollmentPlanning.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.local_library, "招生计划", enrollmentPlanning))
                }
                if (!fees.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.account_balance, "学校费用", fees))
                }
                if (!enrollmentScope.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.captive_portal, "对口地段", enrollmentScope))
                }
                if (!counterpartList.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    // Joins the names with "; " and no trailing separator; the names A, B and C
                    // become "A; B; C".
                    counterpartList.forEachIndexed { index, item ->
                        builder.append(item.name)
                        if (index < counterpartList.size - 1) {
                            builder.append("; ")
                        }
                    }
                    basicInfoList.add(SchoolBasicInfo(R.drawable.apartment, "对口学校", builder.toString()))
                }
                if (!admissionResults.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.data_usage, "录取结果", admissionResults))
                }
                if (!features.isNullOrEmpty()) {
                    basicInfoList.add(SchoolBasicInfo(R.drawable.done_all, "学校特色", features))
                }
                this.basicInfoList.setValue(basicInfoList)
                loadFavoriteStatus()
                // Runs even when the detail data is null, so the loading indicator is still
                // cleared by that call.
                loadResourcesAndRecords(schoolId)
            }, { throwable: Throwable ->
                loading.setValue(false)
                // Only this path posts Event(true); the resource load posts Event(false) on both
                // its outcomes.
                errorEvent.setValue(Event(true))
                throwable.printStackTrace()
            })
        // Activities load at once, independently of the detail request and its result.
        loadActs()
    }

    fun getActCount(): Int {
        return if (acts.getValue() != null) acts.getValue()!!.size else 0
    }

    /**
     * Without a stored user uid no request is made, so favoriteState keeps its previous value.
     */
    fun loadFavoriteStatus() {
        if (!UserPrefs.hasUserUid()) {
            return
        }
        repository.isSchoolCollected(schoolId, 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: Response<Boolean> ->
                favoriteState.setValue(
                    response.data
                )
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * zip waits for both the extra-info and resource requests and combines them in one step. If
     * either request fails, the combiner does not run, and the error path clears loading.
     */
    fun loadResourcesAndRecords(str: String) {
        // Requests up to 500 resources on page 1 in a single call.
        Observable.zip<Response<SchoolExtraInfo>, MallResponse<PageData<SchoolResource>>, Unit>(
            repository.getSchoolExtraInfo(str),
            schoolRepository.getSchoolResources(1, 500, str),
            BiFunction<Response<SchoolExtraInfo>, MallResponse<PageData<SchoolResource>>, Unit> { t1: Response<SchoolExtraInfo>, t2: MallResponse<PageData<SchoolResource>> ->
                val pageData = t2.data
                val allResources = if (pageData != null) pageData.records else null
                // Only resources that carry an image are kept
                this.schoolResources.setValue(
                    allResources?.filterTo(java.util.ArrayList<SchoolResource>()) {
                            val imageUrl = it.imageUrl
                            return@filterTo imageUrl.isNullOrEmpty() == false
                    }
                )
                // The extra info is posted after the resources within the same combine step.
                this.extraInfo.setValue(t1.data)
                Unit
            })
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                    loading.setValue(false)
                    errorEvent.setValue(Event(false))
            }, { throwable: Throwable ->
                loading.setValue(false)
                errorEvent.setValue(Event(false))
                throwable.printStackTrace()
            })
    }

    fun getCityId(): Int {
        return detail.getValue()?.cityId ?: 0
    }

    fun getCityName(): String? {
        return if (detail.getValue() != null) detail.getValue()!!.cityName else null
    }

    /**
     * A state that is null or false targets "favorite" (flag 1), and true targets removal (flag
     * 0); the local state flips only after the server succeeds.
     */
    fun toggleFavorite() {
        loading.setValue(true)
        val targetState = favoriteState.getValue() != true
        repository.subscribeSchool(schoolId, (if (targetState) 1 else 0), 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: Response<Any> ->
                loading.setValue(false)
                // The state is set from the computed target rather than from the response body.
                favoriteState.setValue(targetState)
            }, { throwable: Throwable ->
                throwable.printStackTrace()
                loading.setValue(false)
                // Failures here go to error rather than errorEvent.
                error.setValue(Event(throwable.message))
            })
    }

    /**
     * Uses the same three-item preview scheme as updateSimilarSchools; an empty list leaves
     * recordCount unchanged.
     */
    fun loadRecords() {
        schoolRepository.getRelatedSchools(schoolId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: MallResponse<PageData<School>> ->
                val pageData = response.data
                if (pageData != null) {
                    val records = pageData.records
                    // The full list is stored before the null check, so a null records value also
                    // clears the source that showMorePreview reads from.
                    recordList.setValue(pageData.records)
                    if (records != null) {
                        if (records.size > 0) {
                            recordCount.setValue(records.size)
                        }
                        if (records.size > 3) {
                            previewList.setValue(records.take(3).toList())
                            hasMorePreview.setValue(false)
                        } else {
                            previewList.setValue(records)
                            hasMorePreview.setValue(true)
                        }
                    }
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    fun getSchoolDetail(): SchoolDetail? {
        return detail.getValue()
    }

    /**
     * Asks for page 1 with a limit of 2 articles filtered by this school; the total count comes
     * from response.count, and a missing count becomes 0.
     */
    fun loadRecentSchools() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["schoolId"] = schoolId
        params["page"] = 1
        params["limit"] = 2
        repository.filterArticles(params)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: Response<List<Article>> ->
                    val articleList = response.data
                    val count = response.count
                    val finalCount = count ?: 0
                    articleCount.setValue(finalCount)
                    // A total of 2 or fewer means every matching article already fits in the two
                    // fetched.
                    hasFewArticles.setValue(finalCount <= 2)
                    articles.setValue(articleList)
            }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * Fetches up to 50 activities on page 1.
     */
    fun loadActs() {
        mallRepository.getSchoolActivityPage(schoolId, 1, 50)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response: MallResponse<PageData<SchoolAct>> ->
                    val pageData = response.data
                    val records = if (pageData != null) pageData.records else null
                    // Without activities an ad is shown instead
                    if (records.isNullOrEmpty()) {
                        loadAd()
                        acts.setValue(null)
                    } else {
                        acts.setValue(records)
                    }
            }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * Splits the configured comma-separated value without trimming, so "A, B" becomes "A" and "
     * B"; a missing detail or an empty value gives null.
     */
    fun getMidwayClasses(): List<String>? {
        val detail = detail.getValue()
        if (detail == null) {
            return null
        } else {
            val classNames = detail.config?.midwayClass
            if (!classNames.isNullOrEmpty()) {
                return classNames.split(",")
            }
            return null
        }
    }

    fun getSchoolName(): String {
        return detail.getValue()?.name ?: ""
    }

    fun getOpenDayUrl(): String? {
        return if (detail.getValue() != null) detail.getValue()!!.openDayUrl else null
    }

    fun getSchoolPic(): String {
        return detail.getValue()?.schoolPic ?: ""
    }

    fun getRatingName(): String {
        return detail.getValue()?.ratingName ?: ""
    }

    fun getSegmentGradeId(): Int {
        return detail.getValue()?.segmentGradeId ?: 0
    }

    fun getShareMiniUrl(): String {
        return detail.getValue()?.shareMiniUrl ?: ""
    }

    /**
     * A cached non-empty list is returned at once with no request; a null or empty cache triggers
     * a fetch of up to 100 children.
     */
    fun fetchChildren(callback: (List<Child>?) -> Unit) {
        if (!children.isNullOrEmpty()) {
            callback(children)
        } else {
            loading.setValue(true)
            mallRepository.getChildPage(1, 100)
                .doFinally { loading.value = false }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ response: MallResponse<PageData<Child>> ->
                    val records = response.data?.records
                    // The cache is replaced even when the records are null, so the next call
                    // fetches again.
                    children = records
                    callback(records)
                }, { throwable: Throwable ->
                    callback(null)
                    throwable.printStackTrace()
                })
        }
    }

    // Shows up to three more similar schools
    fun showMoreSimilar() {
        // With 8 similar schools and 3 shown, currentSize becomes 6, and 6 items are shown. The
        // next call gives 9, capped at 8, which equals the total and sets hasMoreSimilar to true.
        var currentSize = if (similarSchools.getValue() != null) similarSchools.getValue()!!.size else 0
        val totalSize = if (similarSourceList.getValue() != null) similarSourceList.getValue()!!.size else 0
        // Stops early when everything is already shown, including when both lists are empty.
        if (currentSize == totalSize) return
        currentSize += 3
        val nextSize = currentSize.coerceAtMost(totalSize)
        if (nextSize == totalSize) {
            hasMoreSimilar.setValue(true)
        }
        similarSchools.setValue(similarSourceList.getValue()?.take(nextSize)?.toList())
    }

    // Shows up to three more related schools
    fun showMorePreview() {
        // Same growth rule as showMoreSimilar, applied to the related-school preview and
        // recordList.
        var currentSize = if (previewList.getValue() != null) previewList.getValue()!!.size else 0
        val totalSize = if (recordList.getValue() != null) recordList.getValue()!!.size else 0
        if (currentSize == totalSize) return
        currentSize += 3
        val nextSize = currentSize.coerceAtMost(totalSize)
        if (nextSize == totalSize) {
            hasMorePreview.setValue(true)
        }
        previewList.setValue(recordList.getValue()?.take(nextSize)?.toList())
    }

    /**
     * Read from the mapped LiveData, so the value is null while nothing is observing phoneData.
     */
    fun getPhone(): String? {
        return phoneData.getValue()
    }

    /**
     * Same parsing as getMidwayClasses, applied to the appointment class value.
     */
    fun getAppointmentClasses(): List<String>? {
        val detail = detail.getValue()
        if (detail == null) {
            return null
        } else {
            val classNames = detail.config?.appointmentClass
            if (!classNames.isNullOrEmpty()) {
                return classNames.split(",")
            }
            return null
        }
    }

    fun getOfficialUrl(): String {
        return detail.getValue()?.officialUrl ?: ""
    }

    /**
     * True when either system flag equals exactly 1; a missing detail or config gives false.
     */
    fun hasSysAppointmentOrMidway(): Boolean {
        val detail = detail.getValue()
        return detail != null && (detail.config?.isSysAppointment == 1 || detail.config?.isSysMidway == 1)
    }
}
