/*
 * Implements HostSnxApi so Flutter code can call into the Android app. Most calls put their
 * arguments into a Bundle and start an activity through the held context. Getters read from
 * app-wide singletons such as UserPrefs, LocationManager2, AppConfig and AppState, or from the
 * bundle and uri this handler was built with. Several getters check the bundle first and fall back
 * to the uri query. Some results, like distances, go back to Flutter later through flutterApi, and
 * that work runs in the given lifecycle scope.
 */
package app.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.flutter.data.Pigeon.Api
import com.velviza.shangnaxue.flutter.data.Pigeon.FlutterSnxApi
import com.velviza.shangnaxue.flutter.data.Pigeon.HostSnxApi
import com.velviza.shangnaxue.flutter.data.Pigeon.Location
import com.velviza.shangnaxue.flutter.data.Pigeon.Region
import com.velviza.shangnaxue.flutter.data.Pigeon.User
import com.velviza.shangnaxue.ui.articles.ArticleContentWebViewActivity
import com.velviza.shangnaxue.ui.articles.ArticleWebViewActivity
import com.velviza.shangnaxue.ui.articles.VideoActivity
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.order.view.SchoolReserveOrderActivity
import com.velviza.shangnaxue.ui.school.SchoolAppointmentResultActivity
import com.velviza.shangnaxue.ui.settings.FeedBackActivity
import com.velviza.shangnaxue.ui.user.SignInActivity
import com.velviza.shangnaxue.ui.user.child.NewChildActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.address.UserPrefs
import app.ad.AppState
import app.network.AppConfig
import app.network.DefaultApi
import app.network.MallApi
import app.share.AppInfo
import app.share.AppScheme
import app.share.AssetJsonReader
import app.share.ShareUtil
import app.share.UrlRouter
import app.share.WeChatApi
import app.ui.support.LocationManager2

/**
 * bundle and uri are the launch data and both are optional. When they are missing, getters return
 * empty strings or null values rather than failing.
 */
class FlutterApiHandler(
    val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    val flutterApi: FlutterSnxApi,
    private val bundle: Bundle? = null,
    private val uri: Uri? = null
) : HostSnxApi {

    override fun goBackHome() {
        // Index 0 is passed under "target_index" for HomeActivity to read.
        val bundle = Bundle()
        bundle.putInt("target_index", 0)

        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun getRegionList(): MutableList<Region> {
        // readAssetJson may give null. The safe calls then skip the loop, so an empty list is
        // returned instead of throwing.
        val array = AssetJsonReader.readAssetJson(context, "region_2020.json")

        val list = mutableListOf<Region>()

        array?.asJsonArray?.forEach {
            // Each JSON element is mapped to a Region by Gson field names, and a new Gson instance
            // is made for every element.
            val region = Gson().fromJson<Region>(it, Region::class.java)
            list.add(region)
        }

        return list
    }

    override fun exitFlutter() {
    }

    override fun signIn() {
        // The stored login is cleared before the sign-in screen opens, so this call always leads
        // to a fresh sign-in.
        UserPrefs.logout()
        context.startActivity(Intent(context, SignInActivity::class.java))
    }

    override fun showFeedback(objectId: String, type: Long) {
        openFeedback(objectId, type)
    }

    /**
     * showFeedback and outside callers share this method. The Long type is narrowed with toInt, so
     * values beyond Int range wrap: 4294967297 becomes 1.
     */
    fun openFeedback(objectId: String, type: Long) {
        val bundle = Bundle()
        bundle.putString("object_id", objectId)
        bundle.putInt("type", type.toInt())

        val intent = Intent(context, FeedBackActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun openOrderDetail(orderId: String) {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)

        val intent = Intent(context, SchoolReserveOrderActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun showAppointmentSuccess(
        orderId: String,
        orderType: String,
        schoolId: String,
        segmentId: Long,
        schoolActId: String,
        schoolActPlatformId: String,
        cityId: Long
    ) {
        // The id strings are always put. cityId and segmentId are added only when they are
        // positive, so 0 or a negative value leaves the key out of the extras.
        val params = Bundle()
        params.putString("order_id", orderId)
        params.putString("order_type", orderType)
        params.putString("school_id", schoolId)
        params.putString("school_act_id", schoolActId)
        params.putString("school_act_platform_id", schoolActPlatformId)

        if (cityId != null && cityId > 0) {
            // toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE would arrive changed.
            params.putInt("city_id", cityId.toInt())
        }

        if (segmentId != null && segmentId > 0) {
            params.putInt("segment_id", segmentId.toInt())
        }

        val intent = Intent(context, SchoolAppointmentResultActivity::class.java)
        intent.putExtras(params)
        context.startActivity(intent)
    }

    override fun gotoNativeRoute(route: String) {
        // The route string goes unchanged to AppScheme, which decides what to open.
        AppScheme.openScheme(context, route)
    }

    override fun getActParams(): MutableMap<String, String?> {
        // The bundle "id" wins. Only when it is null or empty are both values read from the uri
        // query, so a launch through the bundle always gives actPlatformId as null.
        var id = bundle?.getString("id")
        var actPlatformId: String? = null

        if (id.isNullOrEmpty()) {
            id = uri?.getQueryParameter("id")
            actPlatformId = uri?.getQueryParameter("actPlatformId")
        }

        return mutableMapOf("actId" to id, "actPlatformId" to actPlatformId)
    }

    override fun getComment(): MutableMap<String, String> {
        // This getter has no uri fallback, and missing keys become empty strings.
        val id = bundle?.getString("id") ?: ""
        val schoolId = bundle?.getString("schoolId") ?: ""

        return mutableMapOf("id" to id, "schoolId" to schoolId)
    }


    override fun onAdClicked(url: String, promotionEventInfoId: String) {
        // The two arguments are handled on their own. An empty id keeps the earlier AppState
        // value, which getPromotionId then returns. An empty url records the id without
        // navigating.
        if (promotionEventInfoId.isNotEmpty()) {
            AppState.currentState = promotionEventInfoId
        }
        if (url.isNotEmpty()) {
            UrlRouter.openUrl(context, url)
        }
    }

    override fun getPromotionId(): String {
        return AppState.currentState
    }

    override fun getLiveJsonString(): String {
        // The raw JSON string from the bundle comes first. If it is missing, the uri id is wrapped
        // as {"liveId":"42"} for id=42. If there is neither, the result is "".
        val jsonData = bundle?.getString("live_data")
        if (jsonData.isNullOrEmpty()) {
            val id = uri?.getQueryParameter("id")
            if (!id.isNullOrEmpty()) {
                val params = HashMap<String, String?>()
                params["liveId"] = id
                return Gson().toJson(params).toString()
            }
        } else {
            return jsonData
        }
        return ""
    }

    override fun getSchoolId(): String {
        // The fallback order is the bundle "school_id", then the uri "schoolId", then the uri
        // "id". Each later step runs only while the result is still empty.
        var schoolId = bundle?.getString("school_id") ?: ""

        if (schoolId.isEmpty()) {
            schoolId = uri?.getQueryParameter("schoolId") ?: ""
        }

        if (schoolId.isEmpty()) {
            schoolId = uri?.getQueryParameter("id") ?: ""
        }


        return schoolId
    }

    override fun getCurrentApi(): Api {
        // A fresh Api is built on each call, so a change in AppConfig shows up on the next call.
        // isDebug is always false. removeSuffix drops only one trailing "/".
        val api = Api()
        api.setIsDebug(false)
        api.setIsFormal(AppConfig.isFormal())
        api.setCmsBaseUrl(AppConfig.cmsBaseUrl().removeSuffix("/"))
        api.setMallSecretKey(MallApi.key)
        api.setCmsSecretKey(DefaultApi.key)
        api.setDeviceId(AppInfo.getAndroidId(com.velviza.shangnaxue.base.App.app))
        return api
    }

    override fun getCurrentLocation(): Location {
        // The plain pair comes from LocationManager2's latitude and longitude, and the R pair from
        // its selectedLatLng. A null address is sent as "", and cityValue is widened to Long.
        val location = Location()
        location.setLatitude(LocationManager2.latitude)
        location.setLongitude(LocationManager2.longitude)
        location.setRLatitude(LocationManager2.selectedLatLng.latitude)
        location.setRLongitude(LocationManager2.selectedLatLng.longitude)
        location.setAddress(LocationManager2.address.orEmpty())
        location.setCityId(LocationManager2.cityValue.toLong())
        return location
    }

    override fun getCurrentUser(): User {
        return buildUser()
    }

    override fun getDistance(address: String, latitude: Double, longitude: Double) {
        measureDistance(address, latitude, longitude)
    }

    override fun canPopUp(b: Boolean) {
        // This only writes the flag to the debug log under the tag "canpop", and no state changes.
        logCanPop(b)
    }

    /**
     * 选择一个儿童
     * @param id String
     * @param name String
     * @param gender String
     * @param birthday Long
     * @param school String
     * @param grade String
     * @param avatar String
     */
    override fun editChild(
        id: String,
        name: String,
        gender: String,
        birthday: Long,
        school: String,
        grade: String,
        avatar: String
    ) {
        // Only five of the seven arguments are forwarded: id, name, gender, birthday and grade.
        startNewChildActivity(id, name, gender, birthday, grade)
    }

    fun startNewChildActivity(
        id: String,
        name: String,
        gender: String,
        birthday: Long,
        grade: String
    ) {
        val bundle = Bundle()
        // Fields this call has no value for (the school and avatar have none in Child) are passed
        // as null in the Child constructor.
        bundle.putParcelable(
            "child", Child(
                id, null, name, grade, birthday, null, null, gender, null, null, null, null, null, null, null, null, null, null
            )
        )

        // createChild opens the same activity without any "child" extra.
        val intent = Intent(context, NewChildActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 新增一个儿童
     */
    override fun createChild() {
        context.startActivity(Intent(context, NewChildActivity::class.java))
    }

    /**
     * 打开H5界面
     */
    override fun openWebView(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("webview_url", url)
        bundle.putString("webview_title", title)

        val intent = Intent(context, AppWebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 打开H5界面
     */
    override fun openArticleByUrl(url: String) {
        val bundle = Bundle()
        // Unlike openWebView, no title is passed, only the url.
        bundle.putString("webview_url", url)

        val intent = Intent(context, ArticleWebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun openArticleById(id: String) {
        val bundle = Bundle()
        bundle.putString("article_id", id)

        val intent = Intent(context, ArticleContentWebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 播放视频
     */
    override fun playVideo(url: String, coverPic: String) {
        val bundle = Bundle()
        bundle.putString("video_url", url)

        val intent = Intent(context, VideoActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 分享
     * @param url String
     * @param miniUrl String
     * @param name String
     * @param pic String
     */
    override fun share(url: String, miniUrl: String, name: String, pic: String) {
        // launchWhenResumed holds the block until the lifecycle is at least RESUMED. A share asked
        // for while the screen is paused runs once it comes back, and the analytics event is
        // logged just before it.
        lifecycleScope.launchWhenResumed {
            MobclickAgent.onEvent(context, "Share_Action", "School")
            ShareUtil.shareToSession(
                context, url, miniUrl, name, "", pic
            )
        }
    }

    override fun jump2Wechat(url: String) {
        WeChatApi.launchMiniProgram(url)
    }

    fun logCanPop(b: Boolean) {
        Log.d("canpop", b.toString())
    }


    companion object {
        /**
         * Returns a snapshot of UserPrefs taken at call time. It sits in the companion so it can
         * be called without a handler, and stageId is widened to Long.
         */
        fun buildUser(): User {
            val user = User()
            user.openid = UserPrefs.openid
            user.userId = UserPrefs.userUid
            user.setUserName(UserPrefs.displayNameOrMasked)
            user.setAvatar(UserPrefs.avatar)
            user.setSession(UserPrefs.session)
            user.stageId = UserPrefs.stageId.toLong()

            return user
        }
    }

    // Geocodes the address (2s timeout) and reports the distance to Flutter, or -1 on failure.
    fun measureDistance(
        address: String,
        latitude: Double,
        longitude: Double
    ) {
        // The method returns at once, and the result reaches Flutter later through distanceNotify
        // from this coroutine.
        lifecycleScope.launch {
            try {
                // After 2000 ms, withTimeout throws TimeoutCancellationException. The catch below
                // turns it into -1.
                val location = withTimeout(2000) {
                    LocationManager2.geocodeAddress(address, true)
                }

                // The distance is computed only when the geocoded latitude is not negative and the
                // longitude argument is above zero. Any other case sends -1.
                if (location.latitude >= 0 && longitude > 0) {
                    val source = LatLng(latitude, longitude)
                    val target = LatLng(location.latitude, location.longitude)
                    // calculateLineDistance returns the straight-line distance in metres as a
                    // Float, widened here to Double.
                    val distance = AMapUtils.calculateLineDistance(source, target).toDouble()
                    // The empty lambda is the reply callback, and nothing is done with the answer
                    // from Flutter.
                    flutterApi.distanceNotify(address, distance) {
                    }
                } else {
                    flutterApi.distanceNotify(address, -1.0) {
                    }
                }
            } catch (e: java.lang.Exception) {
                flutterApi.distanceNotify(address, -1.0) {
                }
            }
        }

    }


}
