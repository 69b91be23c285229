/*
 * Builds request parameters for article, school, thematic, search and user endpoints and hands
 * each request back as an RxJava Observable. Every method takes the same path: it collects a
 * parameter map or a JSON body, calls the matching method on RetrofitClient.defaultApi(), and then
 * composes ResponseTransformer.responseTransformer() followed by
 * ThreadSchedulerTransformer.schedulerTransformer(). The class keeps no state of its own. Where a
 * method needs the user's openid, city, stage or coordinates, it reads UserPrefs or
 * LocationManager2 at the moment it is called, so the request carries whatever those hold then.
 */
package app.api

import app.address.UserPrefs
import app.network.ResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer
import app.ui.support.LocationManager2
import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.ArticleContent
import com.velviza.shangnaxue.data.entity.ChildInfo
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolExtraInfo
import com.velviza.shangnaxue.data.entity.SearchCount
import com.velviza.shangnaxue.data.entity.SearchHistory
import com.velviza.shangnaxue.data.entity.ThematicDetail
import com.velviza.shangnaxue.data.entity.ThematicPage
import com.velviza.shangnaxue.data.entity.Tool
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Instances are interchangeable because the class has no fields, and createInstance simply
 * constructs a fresh one.
 */
class ContentApi {
    /**
     * Optional filters are added only when they carry a value: cityId when non-null, title,
     * sortField and stageId when non-empty, and isTop only when above zero. For example,
     * getArticleList(1, 10) sends openid, page=1, limit=10 and sortField=pubTime. Passing
     * sortField="" drops sorting from the request entirely, and an isTop of 0 or below is never
     * sent.
     */
    fun getArticleList(
        page: Int,
        limit: Int,
        cityId: Int? = null,
        title: String = "",
        sortField: String = "pubTime",
        isTop: Int = 0,
        stageId: String = ""
    ): Observable<Response<List<Article>>> {
        val params = HashMap<String, String>()
        params["openid"] = UserPrefs.openid
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        if (cityId != null) {
            params["cityId"] = cityId.toString()
        }
        if (title.isNotEmpty()) {
            params["title"] = title
        }
        if (sortField.isNotEmpty()) {
            params["sortField"] = sortField
        }
        if (isTop > 0) {
            params["isTop"] = isTop.toString()
        }
        if (stageId.isNotEmpty()) {
            params["stageId"] = stageId
        }
        // Each method in this class applies the response transformer first and the scheduler
        // transformer second, so keep that order when adding a new call.
        return RetrofitClient.defaultApi().getArticleList(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Unlike getArticleList, this method sends no openid, sortField, isTop or stageId. cityId and
     * title are required arguments, but they are still left out of the request when null or empty.
     */
    fun searchArticles(page: Int, limit: Int, cityId: Int?, title: String): Observable<Response<List<Article>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        if (cityId != null) {
            params["cityId"] = cityId.toString()
        }
        if (title.isNotEmpty()) {
            params["title"] = title
        }
        return RetrofitClient.defaultApi().getSearchArticles(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Only paging and the current openid are sent, and no filters are applied.
     */
    fun getMyArticles(page: Int, limit: Int): Observable<Response<List<Article>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        params["openid"] = UserPrefs.openid
        return RetrofitClient.defaultApi().getUserArticles(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This mirrors getMyArticles but calls the user-schools endpoint and yields School items.
     */
    fun getMySchools(page: Int, limit: Int): Observable<Response<List<School>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        params["openid"] = UserPrefs.openid
        return RetrofitClient.defaultApi().getUserSchools(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The coordinates are sent as a pair and only when both are non-negative. For example,
     * lon=116.4 and lat=39.9 are both sent. With lon=-0.1 and lat=51.5, neither is sent, so the
     * request carries just page, limit and openid.
     */
    fun getNearbySchools(page: Int, limit: Int, lon: Double, lat: Double): Observable<Response<List<School>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        params["openid"] = UserPrefs.openid
        if (lon >= 0 && lat >= 0) {
            params["longitude"] = lon.toString()
            params["latitude"] = lat.toString()
        }
        return RetrofitClient.defaultApi().getNearbySchools(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The coordinates come from LocationManager2 at call time rather than from arguments. The rule
     * is the same as in getNearbySchools: both values or neither, and only when both are
     * non-negative.
     */
    fun getNearbyArticles(page: Int, limit: Int): Observable<Response<List<Article>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = limit.toString()
        params["openid"] = UserPrefs.openid
        val lon: Double =LocationManager2.longitude
        val lat: Double =LocationManager2.latitude
        if (lon >= 0 && lat >= 0) {
            params["longitude"] = lon.toString()
            params["latitude"] = lat.toString()
        }
        return RetrofitClient.defaultApi().getNearbyArticles(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The caller's map is forwarded unchanged, with no openid, city or paging added, so the caller
     * must supply every field the endpoint needs.
     */
    fun filterArticles(map: HashMap<String, Any>): Observable<Response<List<Article>>> {
        return RetrofitClient.defaultApi().getFilteredArticles(map)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The map is typed Any, but only the schoolId string is placed in it.
     */
    fun getSchoolExtraInfo(schoolId: String): Observable<Response<SchoolExtraInfo>> {
        val params = HashMap<String, Any>()
        params["schoolId"] = schoolId
        return RetrofitClient.defaultApi().getSchoolExtraInfo(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The third argument is fixed for every call, so callers can vary only the city and the name.
     */
    fun getSearchCounts(cityId: Int, name: String): Observable<Response<List<SearchCount>>> {
        return RetrofitClient.defaultApi().getSearchCounts(cityId, name, 103)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getSearchHistory(): Observable<Response<List<SearchHistory>>> {
        return RetrofitClient.defaultApi().getSearchHistory(UserPrefs.openid)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * thematicId is added only when it is non-null and non-empty. classify is always put in, even
     * when it is null, which is why the map allows null values. stageId is taken from UserPrefs
     * and included only when it is above zero, while cityId and openid are always present.
     */
    fun getThematicDetail(thematicId: String?, page: Int, limit: Int, classify: String?): Observable<Response<ThematicDetail>> {
        val params = HashMap<String, Any?>()
        if (thematicId != null && thematicId.length != 0) {
            params["thematicId"] = thematicId
        }
        params["cityId"] = LocationManager2.cityValue
        params["limit"] = limit
        params["page"] = page
        params["openid"] = UserPrefs.openid
        params["classify"] = classify
        val stageId = UserPrefs.stageId
        if (stageId > 0) {
            params["stageId"] = stageId
        }
        return RetrofitClient.defaultApi().getThematicDetail(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Here stageId comes from the argument, and its default of 0 means it is omitted. An empty or
     * null thematicCategoryId is dropped too. No openid is sent, unlike getThematicDetail.
     */
    fun getThematicPage(contentType: Int, page: Int, limit: Int, thematicCategoryId: String? = null, stageId: Int = 0): Observable<Response<ThematicPage>> {
        val params = HashMap<String, Any>()
        params["contentType"] = contentType
        params["cityId"] = LocationManager2.cityValue
        if (stageId > 0) {
            params["stageId"] = stageId
        }
        params["limit"] = limit
        params["page"] = page
        if (thematicCategoryId != null && thematicCategoryId.length != 0) {
            params["thematicCategoryId"] = thematicCategoryId
        }
        return RetrofitClient.defaultApi().getThematicPage(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The fixed "1" here matches the wechatConfigId that updateChildInfo writes before posting.
     */
    fun getChildInfo(): Observable<Response<ChildInfo>> {
        return RetrofitClient.defaultApi().getChildInfo(UserPrefs.openid, "1")
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This is a single-argument call keyed only by the stored openid.
     */
    fun getUserInfo(): Observable<Response<UserInfo>> {
        return RetrofitClient.defaultApi().getUserInfo(UserPrefs.openid)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The parameters are identical in shape to getSubscribeStatus but go to a different endpoint.
     * type stays an Int in the map.
     */
    fun isSchoolCollected(schoolId: String, type: Int): Observable<Response<Boolean>> {
        val params = HashMap<String, Any>()
        params["openid"] = UserPrefs.openid
        params["schoolId"] = schoolId
        params["type"] = type
        return RetrofitClient.defaultApi().isSchoolCollected(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This always asks for the first page with a limit of 100, and the values are sent as strings.
     * Callers cannot page further through this method.
     */
    fun getTools(): Observable<Response<PageData<Tool>>> {
        val params = HashMap<String, String>()
        params["cityId"] = LocationManager2.cityValue.toString()
        params["page"] = "1"
        params["limit"] = "100"
        return RetrofitClient.defaultApi().getTools(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * These parameters travel as a JSON body rather than a map. Gson serialises the HashMap, so
     * type is written as a JSON number.
     */
    fun postObjectAction(objectId: String, type: Int): Observable<Response<Any>> {
        val params = HashMap<String, Any>()
        params["openid"] = UserPrefs.openid
        params["type"] = type
        params["objectId"] = objectId
        val json = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        return RetrofitClient.defaultApi().postObjectAction(body)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This overwrites wechatConfigId on the object that was passed in before serialising it, so
     * the caller's own instance is changed as a side effect of the call.
     */
    fun updateChildInfo(childInfo: ChildInfo): Observable<Response<ChildInfo>> {
        childInfo.wechatConfigId = "1"
        val json = Gson().toJson(childInfo)
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        return RetrofitClient.defaultApi().postChildInfo(body)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * The openid is taken from the argument here, not from UserPrefs. Every value is a string, so
     * type is written as a JSON string, whereas postObjectAction writes it as a number.
     */
    fun submitFeedback(content: String, objectId: String, type: Int, openId: String, contactInfo: String): Observable<Response<String>> {
        val params = HashMap<String, String>()
        params["content"] = content
        params["objectId"] = objectId
        params["type"] = type.toString()
        params["openid"] = openId
        params["contactInfo"] = contactInfo
        val json = Gson().toJson(params)
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        return RetrofitClient.defaultApi().submitFeedback(body)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Latitude and longitude are checked independently and added only when strictly above zero.
     * This differs from the nearby methods, which send both or neither when both are non-negative.
     * For example, lat=39.9 with lon=-0.1 sends only latitude, and the values stay Doubles in the
     * map.
     */
    fun getArticleContent(articleId: String): Observable<Response<ArticleContent>> {
        val params = HashMap<String, Any>()
        params["articleId"] = articleId
        params["openid"] = UserPrefs.openid
        val latitude = LocationManager2.latitude
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        val longitude = LocationManager2.longitude
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        return RetrofitClient.defaultApi().getArticleContent(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This passes only the stored openid, so it applies to whichever user UserPrefs currently
     * holds.
     */
    fun clearHistory(): Observable<Response<Any>> {
        return RetrofitClient.defaultApi().clearSearchHistory(UserPrefs.openid)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * status is converted to a string, while type is left as an Int in the same map.
     */
    fun subscribeSchool(schoolId: String, status: Int, type: Int): Observable<Response<Any>> {
        val params = HashMap<String, Any>()
        params["schoolId"] = schoolId
        params["openid"] = UserPrefs.openid
        params["status"] = status.toString()
        params["type"] = type
        return RetrofitClient.defaultApi().subscribeSchool(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This sends the same three parameters as isSchoolCollected, but the result comes from the
     * subscription-status endpoint.
     */
    fun getSubscribeStatus(schoolId: String, type: Int): Observable<Response<Boolean>> {
        val params = HashMap<String, Any>()
        params["openid"] = UserPrefs.openid
        params["schoolId"] = schoolId
        params["type"] = type
        return RetrofitClient.defaultApi().getSubscribeStatus(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This forwards to zanArticle with the stored openid appended between the article id and the
     * type.
     */
    fun likeArticle(articleId: String, type: Int): Observable<Response<Any>> {
        return RetrofitClient.defaultApi().zanArticle(articleId, UserPrefs.openid, type)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * This has the same argument order as likeArticle but targets the collect endpoint.
     */
    fun collectArticle(articleId: String, type: Int): Observable<Response<Any>> {
        return RetrofitClient.defaultApi().collectArticle(articleId, UserPrefs.openid, type)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * No type is sent here, unlike collectArticle, only the article id and the stored openid.
     */
    fun isArticleCollected(articleId: String): Observable<Response<Boolean>> {
        return RetrofitClient.defaultApi().articleCollectStatus(articleId, UserPrefs.openid)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    companion object {
        /**
         * This returns a new instance on every call, with no caching.
         */
        fun createInstance(): ContentApi {
            return ContentApi()
        }
    }
}
