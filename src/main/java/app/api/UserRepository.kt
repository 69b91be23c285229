/*
 * Builds user and login requests on the default Retrofit API. Each request passes the API's
 * Observable through the response transformer and then the scheduler transformer, in that order,
 * before returning it. Parameters come from the arguments or from UserPrefs.openid and
 * LocationManager2. refreshSession is the one suspending call: it hands its outcome straight to
 * UserPrefs instead of returning it.
 */
package app.api

import app.address.UserPrefs
import app.network.ResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.SubscriptionMessage
import com.velviza.shangnaxue.data.entity.UserCenterInfo
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable

class UserRepository {
    fun loginWithPhone(phone: String, code: String, openId: String): Observable<Response<UserInfo>> {
        val params: HashMap<String, String> = HashMap()
        params["telephone"] = phone
        params["code"] = code
        // An empty openId leaves the "openid" key out of the map; it is not sent as an empty
        // value.
        if (openId.isNotEmpty()) {
            params["openid"] = openId
        }
        // responseTransformer is composed before schedulerTransformer, so the scheduler
        // transformer receives the response transformer's output.
        return RetrofitClient.defaultApi()
            .checkPhoneCode(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun sendSmsCode(phone: String): Observable<Response<String>> {
        return RetrofitClient.defaultApi()
            .getSmsCode(phone)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * openId defaults to "", which leaves "openid" out of the request map.
     */
    fun loginWithWechat(code: String, openId: String = ""): Observable<Response<UserInfo>> {
        val params: HashMap<String, String> = HashMap()
        params["code"] = code
        if (openId.isNotEmpty()) {
            params["openid"] = openId
        }
        return RetrofitClient.defaultApi().getUserInfoByCode(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getSubscriptionMessages(page: Int, limit: Int): Observable<Response<PageData<SubscriptionMessage>>> {
        val params: HashMap<String, Any> = HashMap()
        params["openid"] = UserPrefs.openid
        // Longitude and latitude are added only when LocationManager2 reports a valid location;
        // otherwise the request carries only openid, limit and page.
        if (LocationManager2.hasValidLocation) {
            params["longitude"] = LocationManager2.longitude
            params["latitude"] = LocationManager2.latitude
        }
        params["limit"] = limit
        params["page"] = page
        return RetrofitClient.defaultApi().getSubscriptionMessages(params)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    fun getUserCenterInfo(): Observable<Response<UserCenterInfo>> {
        return RetrofitClient.defaultApi().getUserCenterInfo(UserPrefs.openid)
            .compose(ResponseTransformer.responseTransformer())
            .compose(ThreadSchedulerTransformer.schedulerTransformer())
    }

    /**
     * Any Exception from the request, or from the first handleLoginSession call, makes
     * UserPrefs.handleLoginSession run with null data. The refresh flag is passed through
     * unchanged either way.
     */
    suspend fun refreshSession(refresh: Boolean) {
        try {
            val data = RetrofitClient.defaultApi().getLoginSession(UserPrefs.openid)
            UserPrefs.handleLoginSession(refresh, data.data)
        } catch (e: Exception) {
            UserPrefs.handleLoginSession(refresh, null)
        }
    }
}
