/*
 * Declares the backend's content endpoints as a Retrofit service: Retrofit builds the
 * implementation from these annotations, so each method's path, HTTP verb and parameter
 * annotations make up the whole request. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates the service. The return type decides how a call runs: most
 * methods give an RxJava Observable, the suspend methods return the decoded answer inside a
 * coroutine, and postAdClick gives a Flow that needs HttpConfig's adapter. Every answer body is
 * the app's Response wrapper, with the payload as its type argument.
 */
package app.network

import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.ArticleContent
import com.velviza.shangnaxue.data.entity.ChildInfo
import com.velviza.shangnaxue.data.entity.Comment
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolExtraInfo
import com.velviza.shangnaxue.data.entity.SearchCount
import com.velviza.shangnaxue.data.entity.SearchHistory
import com.velviza.shangnaxue.data.entity.SubscriptionMessage
import com.velviza.shangnaxue.data.entity.ThematicDetail
import com.velviza.shangnaxue.data.entity.ThematicPage
import com.velviza.shangnaxue.data.entity.Tool
import com.velviza.shangnaxue.data.entity.UserCenterInfo
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the content (cms) endpoints: articles, schools near by, topics, search,
 * comments, ads, the user and sign-in. Answers carry code 200 on success.
 */
interface DefaultApi {

    /**
     * Because the companion is named Holder, Kotlin code reads the value as DefaultApi.key and
     * Java code as DefaultApi.Holder.getKey(). It is a plain val rather than a const, so it cannot
     * appear inside an annotation.
     */
    companion object Holder {

        val key = "<API_KEY>"
    }

    @GET("cms/api/ma/article/page")
    fun getArticleList(@QueryMap params: HashMap<String, String>): Observable<Response<List<Article>>>

    @GET("cms/api/ma/article/search")
    fun getSearchArticles(@QueryMap params: HashMap<String, String>): Observable<Response<List<Article>>>

    /**
     * The articles the user collected.
     */
    @GET("cms/api/ma/article/collection")
    fun getUserArticles(@QueryMap params: HashMap<String, String>): Observable<Response<List<Article>>>

    /**
     * The schools the user collected.
     */
    @GET("cms/api/ma/school/collection")
    fun getUserSchools(@QueryMap params: HashMap<String, String>): Observable<Response<List<School>>>

    @GET("cms/api/ma/article/nearby")
    fun getNearbyArticles(@QueryMap params: HashMap<String, String>): Observable<Response<List<Article>>>

    /**
     * The values are typed Any, so Retrofit turns each one into a string with its string
     * converter, which is toString by default: an Int 2 is sent as 2 and a Boolean as true.
     */
    @GET("cms/api/ma/article/filter")
    fun getFilteredArticles(@QueryMap params: HashMap<String, Any>): Observable<Response<List<Article>>>

    @GET("cms/api/ma/article/content")
    fun getArticleContent(@QueryMap params: HashMap<String, Any>): Observable<Response<ArticleContent>>

    @POST("cms/api/ma/article/like")
    fun zanArticle(
        @Query("articleId") articleId: String,
        @Query("openid") openid: String,
        @Query("type") type: Int
    ): Observable<Response<Any>>

    /**
     * Type 1 collects the article, 0 takes it out of the collection.
     */
    @POST("cms/api/ma/article/collect")
    fun collectArticle(
        @Query("articleId") articleId: String,
        @Query("openid") openid: String,
        @Query("type") type: Int
    ): Observable<Response<Any>>

    @GET("cms/api/ma/article/collect/status")
    fun articleCollectStatus(@Query("articleId") articleId: String, @Query("openid") openid: String): Observable<Response<Boolean>>

    @GET("cms/api/ma/school/nearby")
    fun getNearbySchools(@QueryMap params: HashMap<String, String>): Observable<Response<List<School>>>

    @GET("cms/api/ma/school/extra")
    fun getSchoolExtraInfo(@QueryMap params: HashMap<String, Any>): Observable<Response<SchoolExtraInfo>>

    /**
     * Unlike articleCollectStatus, this takes a map, so the caller supplies every query key.
     */
    @GET("cms/api/ma/collect/status")
    fun isSchoolCollected(@QueryMap params: HashMap<String, Any>): Observable<Response<Boolean>>

    /**
     * The body names the object (objectId), its type and the user; sending it again takes the
     * collection back.
     */
    @Headers("Content-Type:application/json")
    @POST("cms/api/ma/collect")
    fun postObjectAction(@Body body: RequestBody): Observable<Response<Any>>

    /**
     * Status "1" subscribes to the school's news, "0" ends the subscription.
     */
    @POST("cms/api/ma/subscribe")
    fun subscribeSchool(@Body params: HashMap<String, Any>): Observable<Response<Any>>

    /** Whether the user follows the school's news. */
    @GET("cms/api/ma/subscribe/status")
    fun getSubscribeStatus(@QueryMap params: HashMap<String, Any>): Observable<Response<Boolean>>

    /**
     * The payload is a PageData of messages rather than a bare list, unlike the article and school
     * lists above.
     */
    @GET("cms/api/ma/subscribe/page")
    fun getSubscriptionMessages(@QueryMap params: HashMap<String, Any>): Observable<Response<PageData<SubscriptionMessage>>>

    /**
     * The type is always 103 from the callers.
     */
    @GET("cms/api/ma/search/count")
    fun getSearchCounts(
        @Query("cityId") cityId: Int,
        @Query("name") name: String,
        @Query("type") type: Int
    ): Observable<Response<List<SearchCount>>>

    /**
     * This GET and the DELETE below share one path; only the HTTP method separates reading an
     * openid's history from clearing it.
     */
    @GET("cms/api/ma/search/history")
    fun getSearchHistory(@Query("openid") openid: String): Observable<Response<List<SearchHistory>>>

    @DELETE("cms/api/ma/search/history")
    fun clearSearchHistory(@Query("openid") openid: String): Observable<Response<Any>>

    /**
     * Sent as a JSON body, so keys whose value is null are left out.
     */
    @POST("cms/api/ma/thematic/detail")
    fun getThematicDetail(@Body params: HashMap<String, Any?>): Observable<Response<ThematicDetail>>

    @GET("cms/api/ma/thematic/page")
    fun getThematicPage(@QueryMap params: HashMap<String, Any>): Observable<Response<ThematicPage>>

    @GET("cms/api/ma/tool/page")
    fun getTools(@QueryMap params: HashMap<String, String>): Observable<Response<PageData<Tool>>>

    /**
     * This GET shares its path with postChildInfo below; the verb decides between reading and
     * writing.
     */
    @GET("cms/api/ma/childinfo")
    fun getChildInfo(@Query("openid") openid: String, @Query("wechatConfigId") wechatConfigId: String): Observable<Response<ChildInfo>>

    @Headers("Content-Type:application/json")
    @POST("cms/api/ma/childinfo")
    fun postChildInfo(@Body body: RequestBody): Observable<Response<ChildInfo>>

    @Headers("Content-Type:application/json")
    @POST("cms/api/ma/feedback")
    fun submitFeedback(@Body body: RequestBody): Observable<Response<String>>

    /**
     * userinfo and usercenter are separate endpoints with different payload types, and both are
     * keyed by openid alone.
     */
    @GET("cms/api/ma/userinfo")
    fun getUserInfo(@Query("openid") openid: String): Observable<Response<UserInfo>>

    @GET("cms/api/ma/usercenter")
    fun getUserCenterInfo(@Query("openid") openid: String): Observable<Response<UserCenterInfo>>

    /**
     * checkPhoneCode later takes this telephone together with the code the SMS delivered; this
     * call's own payload is a String.
     */
    @GET("cms/api/ma/sms/code")
    fun getSmsCode(@Query("telephone") telephone: String): Observable<Response<String>>

    /**
     * Signs in with the telephone and the code sent to it by SMS.
     */
    @POST("cms/api/ma/login/phone")
    fun checkPhoneCode(@Body params: HashMap<String, String>): Observable<Response<UserInfo>>

    /**
     * Signs in with the code that WeChat's authorisation handed to the app.
     */
    @POST("cms/api/ma/login/wechat")
    fun getUserInfoByCode(@Body params: HashMap<String, String>): Observable<Response<UserInfo>>

    /**
     * The session ("third-session" header) for a user already signed in.
     */
    @GET("cms/api/ma/login/session")
    suspend fun getLoginSession(@Query("openid") openid: String): Response<String>

    /**
     * This makes the same GET, with the same path and parameter, as getLoginSession under a second
     * name, so the two send identical requests.
     */
    @GET("cms/api/ma/login/session")
    suspend fun fetchSession(@Query("openid") openid: String): Response<String>

    /**
     * Sent as a JSON body, so keys whose value is null (no city chosen) are left out.
     */
    @POST("cms/api/ma/comment/search")
    suspend fun commentSearch(@Body params: HashMap<String, Any?>): Response<PageData<Comment>>

    /**
     * Like commentSearch this is a suspend method, but its paging and filters go in the query
     * string rather than a JSON body.
     */
    @GET("cms/api/ma/comment/collection")
    suspend fun myCommentCollection(@QueryMap params: HashMap<String, Any>): Response<PageData<Comment>>

    /**
     * getAd and getAdObservable send the same request: the suspend form suits coroutine callers
     * and the Observable form suits RxJava chains.
     */
    @GET("cms/api/ma/advertisement")
    suspend fun getAd(@QueryMap params: HashMap<String, Any>): Response<AdModel>

    @GET("cms/api/ma/advertisement")
    fun getAdObservable(@QueryMap params: HashMap<String, Any>): Observable<Response<AdModel>>

    @GET("cms/api/ma/advertisement/list")
    fun getAdList(@QueryMap params: HashMap<String, Any>): Observable<Response<List<AdModel>>>

    /**
     * Retrofit can only create this method once HttpConfig.callAdapterFactory() is registered,
     * because no built-in adapter produces a Flow. Wrapping the result in retrofit2.Response keeps
     * the HTTP status and headers next to the app's Response body.
     */
    @POST("cms/api/ma/advertisement/click")
    fun postAdClick(@Body params: HashMap<String, Any>): Flow<retrofit2.Response<Response<Any>>>
}
