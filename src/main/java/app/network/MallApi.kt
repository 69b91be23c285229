/*
 * Declares the Retrofit endpoints for the mall, school activities, addresses, child supplements,
 * orders, refunds, groupons, app version and QR codes, with each path relative to the base URL
 * that RetrofitClient binds. Under the RxJava2 adapter that RetrofitClient installs, each
 * Observable starts its own HTTP call on every subscription and emits one MallResponse. Transport
 * failures and non-2xx statuses arrive as onError. MallResponseTransformer turns those errors into
 * ApiError values and rejects codes other than 0.
 */
package app.network

import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.AppVersion
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import com.velviza.shangnaxue.data.entity.GoodClassify
import com.velviza.shangnaxue.data.entity.GoodSpuSpec
import com.velviza.shangnaxue.data.entity.GroupUser
import com.velviza.shangnaxue.data.entity.GrouponDetail
import com.velviza.shangnaxue.data.entity.GrouponRecord
import com.velviza.shangnaxue.data.entity.MallActivities
import com.velviza.shangnaxue.data.entity.MallBanner
import com.velviza.shangnaxue.data.entity.MallOption
import com.velviza.shangnaxue.data.entity.Mechanism
import com.velviza.shangnaxue.data.entity.NearDistrict
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.OrderCount
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.ProductService
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.data.entity.SimpleGood
import com.velviza.shangnaxue.data.entity.WXPayInfo
import com.velviza.shangnaxue.data.entity.XiaoEUserInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MallApi {

    companion object Holder {

        val key = "<API_KEY>"
    }

    /**
     * Int query values are appended as decimal text, so type 2 and cityId 5 produce
     * ?type=2&cityId=5.
     */
    @GET("mall/api/ma/notice")
    fun getMallBanner(
        @Query("type") type: Int,
        @Query("cityId") cityId: Int
    ): Observable<MallResponse<MallBanner>>

    @GET("mall/api/ma/homepageentrance")
    fun getHomepageEntrances(
        @Query("cityId") cityId: Int
    ): Observable<MallResponse<List<MallOption>>>

    @GET("mall/api/ma/homepageactivity")
    fun getHomepageActivities(
        @Query("cityId") cityId: Int
    ): Observable<MallResponse<List<MallActivities>>>

    /**
     * The map's entries become query pairs. Retrofit rejects a null value with an
     * IllegalArgumentException, so callers must remove null entries even though the map type
     * allows them.
     */
    @GET("xinzhi/api/ma/schoolActivity/page")
    fun getSchoolActivityPage(@QueryMap params: HashMap<String, Any?>): Observable<MallResponse<PageData<SchoolAct>>>

    @GET("xinzhi/api/ma/schoolActivity/detail")
    fun getSchoolActivityDetail(@QueryMap params: HashMap<String, Any?>): Observable<MallResponse<SchoolAct>>

    @GET("mall/api/ma/goodsclassify/first")
    fun getFirstGoodCategories(@Query("cityId") cityId: Int): Observable<MallResponse<List<GoodCategory>>>

    /**
     * Takes no parameters, so the same request is sent regardless of city.
     */
    @GET("mall/api/ma/goodsclassify/tree")
    fun getGoodCategoryTree(): Observable<MallResponse<List<GoodCategoryTree>>>

    @GET("mall/api/ma/goodsspu/pageByClassify")
    fun getGoodClassifyPage(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<GoodClassify>>

    @GET("mall/api/ma/goodsspu/byName")
    fun getGoodPageByName(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<Good>>>

    @GET("mall/api/ma/goodsspu/pageByBrandId")
    fun getGoodClassifyByBrand(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<GoodClassify>>

    /**
     * Retrofit path-encodes the id, so an id such as a/b is sent as a%2Fb; extra options travel as
     * query pairs from the map.
     */
    @GET("mall/api/ma/goodsspu/{id}")
    fun getGood(@Path("id") id: String, @QueryMap params: HashMap<String, Any>): Observable<MallResponse<Good>>

    @GET("mall/api/ma/goodsspu/simple/{id}")
    fun getSimpleGood(@Path("id") id: String): Observable<MallResponse<SimpleGood>>

    /**
     * Takes the spu id as a query parameter, unlike getGood and getSimpleGood, which put it in the
     * path.
     */
    @GET("mall/api/ma/goodsspuspec/tree")
    fun getGoodSpuSpecTree(@Query("spuId") spuId: String): Observable<MallResponse<List<GoodSpuSpec>>>

    @GET("mall/api/ma/ensuregoods/listEnsureBySpuId")
    fun listProductServiceBySpuId(@Query("spuId") spuId: String): Observable<MallResponse<List<ProductService>>>

    /**
     * Returns one page of Mechanism entries; paging and filter keys are whatever the caller puts
     * in the map.
     */
    @GET("mall/api/ma/shopinfo/page")
    fun getShopPage(
        @QueryMap params: HashMap<String, Any>
    ): Observable<MallResponse<PageData<Mechanism>>>

    /**
     * The path value is named shopId in Kotlin but bound to the {id} placeholder, which must match
     * the annotation string exactly.
     */
    @GET("mall/api/ma/shopinfo/{id}")
    fun getShop(
        @Path("id") shopId: String,
        @QueryMap params: HashMap<String, Any>
    ): Observable<MallResponse<Mechanism>>

    @GET("mall/api/ma/goodsspu/nearestDistrictList")
    fun getNearestDistrictList(
        @QueryMap params: HashMap<String, Any>
    ): Observable<MallResponse<List<NearDistrict>>>

    @GET("mall/api/ma/useraddress/page")
    fun getUserAddressPage(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<Address>>>

    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/useraddress")
    fun saveUserAddress(@Body body: RequestBody): Observable<MallResponse<Any>>

    /**
     * DELETE carries no body; only the encoded id identifies the address to remove.
     */
    @DELETE("mall/api/ma/useraddress/{id}")
    fun deleteUserAddress(@Path("id") id: String): Observable<MallResponse<Any>>

    @GET("mall/api/ma/userinfo/supplement")
    fun getChildSupplement(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<Child>>>

    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/userinfo/saveSupplement")
    fun saveChildSupplement(@Body body: RequestBody): Observable<MallResponse<Child>>

    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/shopuserinfo")
    fun saveShopUserInfo(@Body body: RequestBody): Observable<MallResponse<Any>>

    @DELETE("mall/api/ma/userinfo/supplement/{id}")
    fun deleteChildSupplement(@Path("id") id: String): Observable<MallResponse<Any>>

    /**
     * Same id-in-path plus query map shape as getGood; map entries are appended after the id
     * segment as a query string.
     */
    @GET("mall/api/ma/orderinfo/{id}")
    fun getOrder(
        @Path("id") id: String,
        @QueryMap params: HashMap<String, Any>
    ): Observable<MallResponse<Order>>

    @GET("mall/api/ma/orderitem/{id}")
    fun getOrderItem(@Path("id") id: String): Observable<MallResponse<OrderProduct>>


    @GET("mall/api/ma/grouponuser/{id}")
    fun getGrouponDetail(@Path("id") id: String): Observable<MallResponse<GrouponDetail>>

    @GET("mall/api/ma/orderinfo/page")
    fun getOrderPage(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<Order>>>

    @GET("mall/api/ma/orderitem/page")
    fun getOrderItemPage(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<OrderProduct>>>

    @GET("mall/api/ma/orderinfo/countAll")
    fun getOrderCount(): Observable<MallResponse<OrderCount>>

    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/orderinfo")
    fun createOrder(@Body body: RequestBody): Observable<MallResponse<Order>>

    /**
     * Posts the same JSON-typed body pattern as createOrder but returns WXPayInfo instead of an
     * Order.
     */
    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/orderinfo/unifiedOrder")
    fun createUnifiedOrder(@Body body: RequestBody): Observable<MallResponse<WXPayInfo>>

    @GET("mall/api/ma/grouponuser/pageByGrouponId")
    fun getGrouponRecordPage(@QueryMap params: HashMap<String, Any>): Observable<MallResponse<PageData<GrouponRecord>>>

    @GET("mall/api/ma/grouponuser/getByOrderId/{orderId}")
    fun getGroupUserByOrderId(@Path("orderId") orderId: String): Observable<MallResponse<GroupUser>>

    @GET("mall/api/ma/xiaotechinfo/login")
    fun loginXiaoE(): Observable<MallResponse<XiaoEUserInfo>>

    @GET("mall/api/ma/xiaotechinfo/logout")
    fun logoutXiaoE(): Observable<MallResponse<Any>>

    @PUT("mall/api/ma/orderinfo/cancel/{id}")
    fun cancelOrder(@Path("id") id: String): Observable<MallResponse<Any>>

    @PUT("mall/api/ma/orderinfo/receive/{id}")
    fun receiveOrder(@Path("id") id: String): Observable<MallResponse<Any>>

    /**
     * Create and update share the same path and differ only in HTTP method, POST here and PUT
     * below.
     */
    @Headers("Content-Type:application/json")
    @POST("mall/api/ma/orderrefunds")
    fun createOrderRefund(@Body body: RequestBody): Observable<MallResponse<Boolean>>

    @Headers("Content-Type:application/json")
    @PUT("mall/api/ma/orderrefunds")
    fun updateOrderRefund(@Body body: RequestBody): Observable<MallResponse<Boolean>>

    @GET("upms/api/ma/sysAppVersion/getLastVersion/1")
    fun getLastAppVersion(): Observable<MallResponse<AppVersion>>

    /**
     * The response body is typed as a plain String inside MallResponse; the demo variant below
     * shares the same request and response shapes.
     */
    @Headers("Content-Type:application/json")
    @POST("weixin/api/ma/wxqrcode/unlimited")
    fun createWeixinQrCode(@Body body: RequestBody): Observable<MallResponse<String>>

    @Headers("Content-Type:application/json")
    @POST("weixin/api/ma/wxqrcode/unlimitedDemo")
    fun createWeixinQrCodeDemo(@Body body: RequestBody): Observable<MallResponse<String>>

}
