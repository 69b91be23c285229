/*
 * Wraps the mall HTTP API as a set of request builders. Each method gathers its arguments, and for
 * some methods global values from LocationManager2, UserPrefs, AppState or AppConfig, then calls
 * one endpoint on RetrofitClient.mallApi(). Every returned Observable goes first through
 * MallResponseTransformer.mallResponseTransformer() and then through
 * ThreadSchedulerTransformer.schedulerTransformer(), so every call gets the same response handling
 * and threading. The class keeps no fields, so calls share no state beyond those global objects
 * and can be made in any order. Read calls pass a HashMap straight to the API, while most write
 * calls turn a map into an application/json RequestBody with Gson.
 */
package app.api

import app.ad.AppState
import app.address.UserPrefs
import app.network.AppConfig
import app.network.MallResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer
import app.ui.support.LocationManager2
import com.google.gson.Gson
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
import com.velviza.shangnaxue.data.entity.OrderSubmitSku
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.PostRegistrationInfo
import com.velviza.shangnaxue.data.entity.ProductService
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.data.entity.SimpleGood
import com.velviza.shangnaxue.data.entity.WXPayInfo
import com.velviza.shangnaxue.data.entity.XiaoEUserInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Holds no state; every method builds its request fresh from its arguments and the global values
 * it reads at call time.
 */
class MallRepository {
    companion object {
        /**
         * Creates a new instance on each call; since the class has no fields, any instance behaves
         * the same as any other.
         */
        fun get() = MallRepository()
    }


    //获取订单详情
    fun getOrderDetail(orderId: String): Observable<MallResponse<Order>> {
        // Coordinates are sent only when LocationManager2 reports a valid location; otherwise the
        // map stays empty and only orderId identifies the order.
        val params = HashMap<String, Any>()
        if (LocationManager2.hasValidLocation) {
            params["longitude"] = LocationManager2.longitude
            params["latitude"] = LocationManager2.latitude
        }
        // The two transformers are composed in this order in every method of this class; keep the
        // same order when adding calls so all responses are handled alike.
        return RetrofitClient.mallApi()
                .getOrder(orderId, params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取我的订单分页列表
    fun getOrderPage(status:Int, page: Int, size: Int): Observable<MallResponse<PageData<Order>>> {
        val params = HashMap<String, Any>()
        // Any negative status leaves the filter out, so for example -1 requests orders of all
        // statuses, while 0 is sent as a real filter value.
        if (status >= 0){
            params["status"] = status
        }
        // Paging uses current for the page number and size for the page length; descs carries the
        // column name create_time.
        params["current"] = page
        params["size"] = size
        params["descs"] = "create_time"
        if (LocationManager2.hasValidLocation) {
            params["longitude"] = LocationManager2.longitude
            params["latitude"] = LocationManager2.latitude
        }

        return RetrofitClient.mallApi()
                .getOrderPage(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取我的商品(服务)详情
    fun getOrderProductDetail(orderId: String): Observable<MallResponse<OrderProduct>> {
        return RetrofitClient.mallApi()
                .getOrderItem(orderId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取我的商品(服务)分页列表
    fun getOrderProductPage(status: Int, page: Int, size: Int): Observable<MallResponse<PageData<OrderProduct>>> {
        val params = HashMap<String, Any>()
        // Unlike getOrderPage, the status filter here is dropped for 0 as well as for negatives,
        // so status 0 cannot be sent as a filter.
        if (status > 0) {
            params["status"] = status
        }
        params["current"] = page
        params["size"] = size
        params["descs"] = "create_time"

        return RetrofitClient.mallApi()
            .getOrderItemPage(params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取学校活动详情
    fun getSchoolActivity(id: String?, platformActivityId: String?): Observable<MallResponse<SchoolAct>> {
        // id is put even when null, while platformActivityId is added only when it has text, so an
        // empty string is never sent for it.
        var params = HashMap<String, Any?>()
        params["id"] = id
        if (!platformActivityId.isNullOrEmpty()) {
            params["platformActivityId"] = platformActivityId
        }
        return RetrofitClient.mallApi()
                .getSchoolActivityDetail(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取学校活动分页列表
    fun getSchoolActivityPage(schoolId: String?, page: Int, size: Int): Observable<MallResponse<PageData<SchoolAct>>> {
        val params = HashMap<String, Any?>()
        params["current"] = page
        params["size"] = size
        // schoolId goes into the map as given, including null, next to the paging fields.
        params["schoolId"] = schoolId
        return RetrofitClient.mallApi()
            .getSchoolActivityPage(params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取商品服务详情
    fun getProductServiceList(id: String): Observable<MallResponse<List<ProductService>>> {
        return RetrofitClient.mallApi()
                .listProductServiceBySpuId(id)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取简单商品
    fun getSimpleGood(id: String): Observable<MallResponse<SimpleGood>> {
        return RetrofitClient.mallApi()
                .getSimpleGood(id)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取APP版本
    fun getAppVersion(): Observable<MallResponse<AppVersion>> {
        return RetrofitClient.mallApi()
                .getLastAppVersion()
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //提交订单
    fun submitOrder(marketId: String?, orderType: String?,
                    registrationInfoList: MutableList<PostRegistrationInfo>?,
                    skus: MutableList<OrderSubmitSku>?,
                    userAddressId:String?,
                    relationId:String?,
                    userInfoSupplementId:String?,
                    brandSquareId:String?,
                    telNum:String?,
                    cityId:Int? = null,
                    cityName:String?=null
                    ): Observable<MallResponse<Order>> {
        val params = HashMap<String, Any?>()
        // appType, deliveryWay, paymentType and paymentWay are fixed values sent with every order;
        // getWxPayInfo sends the same appType.
        params["appType"] = 5
        params["deliveryWay"] = 1
        if (!marketId.isNullOrEmpty()){
            params["marketId"] = marketId
        }

        // orderType is stored even when null; with Gson's default settings a null map entry is
        // left out when the tree is built below.
        params["orderType"] = orderType
        params["paymentType"] = 1
        params["paymentWay"] = 1
        // The registration list and skus are added only when non-empty, so the JSON holds either a
        // non-empty array or no key at all.
        if (!registrationInfoList.isNullOrEmpty()) {
            params["registrationInfoList"] = registrationInfoList
        }
        if (!skus.isNullOrEmpty()) {
            params["skus"] = skus
        }
        if (!userAddressId.isNullOrEmpty()){
            params["userAddressId"] = userAddressId
        }
        if (!relationId.isNullOrEmpty()){
            params["relationId"] = relationId
        }
        // userId is always taken from UserPrefs at call time, never from an argument.
        params["userId"] = UserPrefs.userUid
        // Caller city values win if cityId is above 0 or cityName has text, and both are then
        // copied as given. For example, cityId = null with cityName "X" sends only the name,
        // because the null is dropped during serialization. Only when neither is given does
        // LocationManager2's current city fill both fields.
        if((cityId?:0) > 0 || !cityName.isNullOrEmpty() ){
            params["cityId"] = cityId
            params["cityName"] = cityName
        }else{
            params["cityId"] = LocationManager2.cityValue
            params["cityName"] = LocationManager2.cityLabel
        }

        //来源
        if (AppState.currentState.isNotEmpty()) {
            params["promotionEventInfoId"] = AppState.currentState
        }

        //用户信息
        userInfoSupplementId?.let { if (it.isNotEmpty()) params["userInfoSupplementId"] = userInfoSupplementId }

        //手机号
        telNum?.let { if (it.isNotEmpty()) params["telNum"] = telNum }

        //广场id
        brandSquareId?.let { if(it.isNotEmpty()) params["brandSquareId"] = brandSquareId }
        // The map is built as a JSON tree rather than a string so the registration entries can be
        // edited before sending.
        val params2 = Gson().toJsonTree(params)

        //报名信息不提交 id
        val orderRegistrationInfoList = params2.asJsonObject.get("registrationInfoList")?.asJsonArray
        // Each registration entry loses its id field only in the request body. The caller's
        // PostRegistrationInfo objects stay unchanged because the edit is made on the JSON tree.
        orderRegistrationInfoList?.forEach { it.asJsonObject.remove("id")}

        val str = params2.toString()
        // The edited tree is sent to createOrder as a UTF-8 JSON body.
        val data = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), str)

        return RetrofitClient.mallApi()
                .createOrder(data)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * Sends shopId and telephone to the saveShopUserInfo endpoint as a JSON body.
     */
    fun bindShopTelephone(shopId: String, telephone: String): Observable<MallResponse<Any>> {
        val params = HashMap<String, Any>()
        params["shopId"] = shopId
        params["telephone"] = telephone
        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().saveShopUserInfo(request)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //保存孩子信息
    fun saveChild(id:String?, name:String, grade:String, birthday:Long, isDefault:String, gender:String, isConfirmed: Int): Observable<MallResponse<Child>>{
        val params = HashMap<String, Any?>()
        // id is included only when non-empty, so a null or empty id sends no id key at all.
        if (!id.isNullOrEmpty()){
            params["id"] = id
        }
        params["name"] = name
        params["grade"] = grade
        // birthday is sent as the raw Long the caller passes; no conversion is done here.
        params["birthday"] = birthday
        params["isDefault"] = isDefault
        params["gender"] = gender
        // isConfirmed is an Int while isDefault and gender are strings, and they keep those types
        // in the JSON, e.g. 1 versus "1".
        params["isConfirmed"] = isConfirmed

        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().saveChildSupplement(request)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * The orderId argument is sent under the key orderItemId. All six values are required strings
     * and go into one JSON body for createOrderRefund.
     */
    fun applyRefund(orderId: String, status: String, refundReson:String, telNum:String, refundExplain:String, refundAmount:String): Observable<MallResponse<Boolean>> {
        val params = HashMap<String, Any>()
        params["orderItemId"] = orderId
        params["status"] = status
        params["refundReson"] = refundReson
        params["telNum"] = telNum
        params["refundExplain"] = refundExplain
        params["refundAmount"] = refundAmount
        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().createOrderRefund(request)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * Sends the order id to createUnifiedOrder, with the same appType used by submitOrder, and
     * gets back a WXPayInfo.
     */
    fun getWxPayInfo(orderId: String): Observable<MallResponse<WXPayInfo>> {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        params["appType"] = 5

        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().createUnifiedOrder(request)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * Takes no arguments; the loginXiaoE endpoint returns the XiaoEUserInfo.
     */
    fun getXiaoEUserInfo(): Observable<MallResponse<XiaoEUserInfo>> {
        return RetrofitClient.mallApi().loginXiaoE()
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Calls the logoutXiaoE endpoint and passes its untyped result on.
     */
    fun  checkInStatus(): Observable<MallResponse<Any>> {
        return RetrofitClient.mallApi().logoutXiaoE()
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //提交原生map
    fun submitJsonMap(params: HashMap<String,Any>) :Observable<MallResponse<Any>>{

        // The caller's map is serialized unchanged and posted to saveUserAddress. The caller
        // chooses every key, and every value must be a type Gson can serialize.
        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().saveUserAddress(request)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //取消订单
    fun cancelOrder(orderId:String): Observable<MallResponse<Any>> {
        // orderId is passed straight to cancelOrder with no other parameters.
        return RetrofitClient.mallApi()
                .cancelOrder(orderId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //修改退款状态
    fun updateRefundStatus(refundId: String, status: String): Observable<MallResponse<Boolean>> {
        // Posts the refund id and the new status to updateOrderRefund as JSON.
        val params = HashMap<String, Any>()
        params["id"] = refundId
        params["status"] = status
        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
        return RetrofitClient.mallApi().updateOrderRefund(request)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //移除我的订单
    fun removeOrder(orderId: String): Observable<MallResponse<Any>> {
        // Sends orderId to the receiveOrder endpoint.
        return RetrofitClient.mallApi()
                .receiveOrder(orderId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }
    //删除我的订单
    fun deleteItem(id: String): Observable<MallResponse<Any>> {
        // Sends id to the deleteUserAddress endpoint.
        return RetrofitClient.mallApi()
            .deleteUserAddress(id)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //删除孩子
    fun deleteChild(id:String): Observable<MallResponse<Any>> {
        // Sends the child id to deleteChildSupplement.
        return RetrofitClient.mallApi()
            .deleteChildSupplement(id)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取地址分页列表
    fun getAddressPage(searchCount: Boolean,page: Int, size: Int): Observable<MallResponse<PageData<Address>>> {
        val params = HashMap<String, Any>()

        // searchCount is passed through unchanged. descs carries is_default as its column, not
        // create_time as in the order lists.
        params["searchCount"] = searchCount
        params["current"] = page
        params["size"] = size
        params["descs"] = "is_default"
        return RetrofitClient.mallApi()
            .getUserAddressPage(params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取孩子分页列表
    fun getChildPage(page: Int, size: Int): Observable<MallResponse<PageData<Child>>> {
        // Only the paging fields are sent, with no sort column.
        val params = HashMap<String, Any>()
        params["current"] = page
        params["size"] = size
        return RetrofitClient.mallApi()
            .getChildSupplement(params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取周边商场(不分页)
    fun getNearDistrictList(id: String, longitude:Double, latitude:Double): Observable<MallResponse<List<NearDistrict>>> {
        val params = HashMap<String, Any>()
        // Each filter is optional: an empty id and any negative coordinate are left out, while 0.0
        // is sent. For longitude -3.5 the map holds no longitude but may still hold latitude.
        if (id.isNotEmpty())
            params["goodsSpuId"] = id
        if (longitude >= 0)
            params["longitude"] = longitude
        if (latitude >= 0)
            params["latitude"] = latitude
        return RetrofitClient.mallApi()
                .getNearestDistrictList(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Unlike getGoodClassifyPage, name and cityId are always sent, including an empty name.
     */
    fun getGoodPage(page: Int, size: Int, cityId:Int, name: String): Observable<MallResponse<PageData<Good>>> {
        var params = HashMap<String, Any>()
        params["name"] = name
        params["cityId"] = cityId
        params["current"] = page
        params["size"] = size
        return RetrofitClient.mallApi()
                .getGoodPageByName(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //商品分类列表
    fun getGoodCategoryList(categoryId: Int): Observable<MallResponse<List<GoodCategory>>> {
        return RetrofitClient.mallApi()
                .getFirstGoodCategories(categoryId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //商品分类列表树
    fun getGoodCategoryTree(): Observable<MallResponse<List<GoodCategoryTree>>> {
        return RetrofitClient.mallApi()
                .getGoodCategoryTree()
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getGood(id: String): Observable<MallResponse<Good>> {
        var params = HashMap<String, Any>()
        // cityId comes from LocationManager2 at call time instead of from an argument.
        params["cityId"] = LocationManager2.cityValue
        if (AppState.currentState.isNotEmpty()) {
            params["promotionEventInfoId"] = AppState.currentState
        }
        return RetrofitClient.mallApi()
            .getGood(id, params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //商品分类商品
    fun getGoodClassifyPage(id: String, name: String, page: Int, size:Int, cityId:Int, longitude: Double, latitude: Double): Observable<MallResponse<GoodClassify>> {
        val params = HashMap<String, Any>()
        // An empty id or name leaves that filter out; cityId and the paging fields are always
        // sent.
        if(id.isNotEmpty()){
            params["goodsSpuClassifyId"] = id
        }
        if(name.isNotEmpty()){
            params["name"] = name
        }
        params["current"] = page
        params["size"] = size
        params["cityId"] = cityId
        // Coordinates follow the same rule as getNearDistrictList: negatives are dropped and 0.0
        // is kept.
        if(longitude >=0){
            params["longitude"] = longitude
        }
        if(latitude >=0){
            params["latitude"] = latitude
        }

        return RetrofitClient.mallApi()
                .getGoodClassifyPage(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Takes the same parameters as getGoodClassifyPage, except that brandId is always sent in
     * place of the optional id and name filters.
     */
    fun getGoodClassifyByBrand(brandId: String, page: Int, size:Int, cityId:Int, longitude: Double, latitude: Double
    ): Observable<MallResponse<GoodClassify>> {
        val params = HashMap<String, Any>()
        params["brandId"] = brandId
        params["current"] = page
        params["size"] = size
        params["cityId"] = cityId
        if(longitude >=0){
            params["longitude"] = longitude
        }
        if(latitude >=0){
            params["latitude"] = latitude
        }
        return RetrofitClient.mallApi()
                .getGoodClassifyByBrand(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * Passes spuId to getGoodSpuSpecTree, which returns a list of GoodSpuSpec.
     */
    fun getGoodSpuSpecList(spuId: String): Observable<MallResponse<List<GoodSpuSpec>>> {
        return RetrofitClient.mallApi()
                .getGoodSpuSpecTree(spuId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取拼团详情
    fun getGrouponDetail(orderId: String): Observable<MallResponse<GrouponDetail>> {
        return RetrofitClient.mallApi()
                .getGrouponDetail(orderId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * grouponId and the paging fields are sent as one query map.
     */
    fun getGrouponRecordPage(id: String, page: Int, size: Int): Observable<MallResponse<PageData<GrouponRecord>>> {
        val params = HashMap<String, Any>()
        params["grouponId"] = id
        params["current"] = page
        params["size"] = size
        return RetrofitClient.mallApi()
            .getGrouponRecordPage(params)
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    //获取我的团客详情
    fun getGroupUser(orderId: String): Observable<MallResponse<GroupUser>> {
        return RetrofitClient.mallApi()
                .getGroupUserByOrderId(orderId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    // 获取订单核销码
    fun getOrderVerificationCode(orderId: String): Observable<MallResponse<String>> {
        val params = HashMap<String, Any>()
        // The order id is sent as scene together with a fixed page path, both in one JSON body.
        params["scene"] = orderId
        params["page"] = "pagesMall/pages/order-verification/index"

        val data = Gson().toJson(params)
        val request = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)

        // AppConfig.isMiniProgram() picks createWeixinQrCode when true and createWeixinQrCodeDemo
        // otherwise. Both take the same body, and the chosen Observable gets the usual
        // transformers.
        val call = when{
            AppConfig.isMiniProgram() ->
                RetrofitClient.mallApi().createWeixinQrCode(request)
            else -> RetrofitClient.mallApi().createWeixinQrCodeDemo(request)
        }

        return call
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * cityId is passed straight to getHomepageActivities.
     */
    fun getMallActivityList(cityId:Int): Observable<MallResponse<List<MallActivities>>> {
        return RetrofitClient.mallApi()
                .getHomepageActivities(cityId)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * bannerType and position pass straight through to getMallBanner.
     */
    fun getMallBanner(bannerType:Int, position:Int): Observable<MallResponse<MallBanner>> {
        return RetrofitClient.mallApi()
                .getMallBanner(bannerType, position)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * type is passed straight to getHomepageEntrances.
     */
    fun getMallOptionList(type: Int): Observable<MallResponse<List<MallOption>>> {
        return RetrofitClient.mallApi()
                .getHomepageEntrances(type)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取机构详情
    fun getMechanism(id:String, longitude:Double, latitude:Double): Observable<MallResponse<Mechanism>> {
        val params = HashMap<String, Any>()
        // Both coordinates are always sent with no validity check, unlike getOrderDetail.
        params["longitude"] = longitude
        params["latitude"] = latitude
        return RetrofitClient.mallApi().getShop(id, params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    /**
     * Coordinates, paging and cityId are always sent; name is added only when non-empty.
     */
    fun getMechanismPage(longitude:Double, latitude:Double, page:Int, size:Int, cityId:Int, name: String): Observable<MallResponse<PageData<Mechanism>>> {
        val params = HashMap<String, Any>()
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["current"] = page
        params["size"] = size
        params["cityId"] = cityId
        if (name.isNotEmpty()){
            params["name"] = name
        }
        return RetrofitClient.mallApi().getShopPage(params)
                .compose(MallResponseTransformer.mallResponseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }


    //获取订单数量
    fun getOrderCount() : Observable<MallResponse<OrderCount>>{
        // Takes no parameters; getOrderCount returns the counts as an OrderCount.
        return RetrofitClient.mallApi().getOrderCount()
            .compose(MallResponseTransformer.mallResponseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

}
