/*
 * Keeps the signed-in user's profile, session, selected city and app flags in key-based Preference
 * storage, and exposes LiveData events for logout, login and bind results. Each accessor builds a
 * fresh Preference delegate for its key, with a default of empty, zero or false. saveUserInfo
 * writes the login response fields and then fires loginLiveData. logout resets those fields and
 * fires logoutLiveData. The remaining helpers mask phone numbers and names and turn a birthday
 * timestamp into an age string.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.xiaoe.shop.webcore.core.XiaoEWeb
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.data.entity.UserInfo
import app.event.Event
import app.share.Preference
import java.util.Calendar
import java.util.Date

object UserPrefs {
    /**
     * Resets identity values to their defaults. City, service agreement, location and host
     * settings are left as they were. Because setSession also stamps session_update_time,
     * lastLoginTime becomes the logout moment. The event is set with value, so this must run on
     * the main thread.
     */
    fun logout() {
        XiaoEWeb.userLogout(App.app)
        setUserUid("")
        setOpenid("")
        setNicknameLocal("")
        setAvatar("")
        setNumber("")
        setWechatConfigId("")
        isBind = false
        setSession("")
        setStageId(0)
        logoutEvent.value = Event(Unit)
    }

    fun setWechatConfigId(wechatConfigId: String?) {
        var data by Preference(App.app, "wechatConfigId", "")
        data = wechatConfigId ?: ""
    }

    fun setLocationDenied(locationDenied: Boolean) {
        var data by Preference(App.app, "location_denied", false)
        data = locationDenied
    }

    //是否禁止定位
    fun isLocationDenied(): Boolean {
        val data by Preference(App.app, "location_denied", false)
        return data
    }

    /**
     * Written by setStageId; reads 0 when never set and after logout.
     */
    val stageId: Int get() {
        val data by Preference(App.app, "stage_id", 0)
        return data
    }

    /**
     * Recomputed from the stored number on each read.
     */
    val maskedNumber: String get() {
        return maskNumber(number)
    }

    /**
     * 隐藏手机号
     */
    fun maskNumber(number: String): String {
        // With n characters and L = n/2-1, it keeps the first L-1 and everything from index 2L-1,
        // with L stars between. For an 11-digit number, L is 4, giving three digits, four stars,
        // then four digits. Any exception, such as a negative substring end for inputs under four
        // characters, yields an empty string.
        return kotlin.runCatching {
            val length = number.length / 2 - 1
            val stars = StringBuilder().apply {
                for (i in 0 until length) {
                    append("*")
                }
            }
            var start = number.substring(0, length - 1)
            var end = number.substring(length * 2 - 1, number.length)
            start + stars.toString() + end
        }.getOrDefault("")
    }

    /**
     * 隐藏名字
     */
    fun maskName(str: String?): String? {
        // Null and empty are returned unchanged. 张三丰 becomes 张*丰, 张三 becomes 张*, and a single
        // character comes back as is.
        if (str.isNullOrEmpty()) return str
        val length = str.length
        if (length > 2) {
            val stringBuilder = StringBuffer()
            stringBuilder.apply {
                var i = 0
                for (c in str) {
                    // Only the first and last characters survive, so any name longer than two
                    // keeps exactly two visible characters.
                    if (i == 0 || i == (length - 1)) {
                        append(c)
                    } else {
                        append("*")
                    }
                    i++
                }
            }
            return stringBuilder.toString()
        }
        if (length == 2) {
            return (str[0]).toString() + "*"
        }
        return str
    }

    //清除
    private val logoutEvent = MutableLiveData<Event<Unit>>()

    /**
     * Typed as MutableLiveData, so outside code can also set it; within this object only logout
     * writes it.
     */
    val logoutLiveData: MutableLiveData<Event<Unit>> get() {
        return logoutEvent
    }

    //错误消息
    private val messageEvent = MutableLiveData<Event<String>>()

    val messageLiveData: MutableLiveData<Event<String>> get() {
        return messageEvent
    }

    //登录回调
    private val loginResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    /**
     * Set to (true, "") by saveUserInfo, and to (false, message) by handleLoginSession when a
     * bind-flow login returns no session.
     */
    val loginLiveData: MutableLiveData<Event<Pair<Boolean, String>>> get() {
        return loginResult
    }

    //绑定回调
    private val bindResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    fun getBindLiveData(): MutableLiveData<Event<Pair<Boolean, String>>> {
        return bindResult
    }

    //是否已登录
    fun hasUserUid(): Boolean {
        // Logged-in state is judged only by a non-empty stored uid, not by the session.
        return userUid.isNotEmpty()
    }

    //是否绑定
    val isBound: Boolean get() {
        val data by Preference(App.app, "bind", false)
        return data
    }

    //设置绑定
    var isBind: Boolean get() = isBound
        set(bind) {
            var data by Preference(App.app, "bind", false)
            data = bind
        }

    //设置cityId
    var cityId: Int
        get() {
            val data by Preference(App.app, "city_id", 0)
            return data
        }
        set(id) {
            var data by Preference(App.app, "city_id", 0)
            data = id
        }

    var cityName: String
        get() {
            val data by Preference(App.app, "city_name", "")
            return data
        }
        set(name) {
            var data by Preference(App.app, "city_name", "")
            data = name
        }

    fun setStageId(id: Int?) {
        var data by Preference(App.app, "stage_id", 0)
        data = id ?: 0
    }

    /**
     * Reads false until a value is stored.
     */
    var isServiceAgreed: Boolean
        set(b) {
            var data by Preference(App.app, "service_agreed", false)
            data = b
        }
        get() {
            val data by Preference(App.app, "service_agreed", false)
            return data
        }

    fun formatAge(birthdayTime: Long?): String {
        val b = Calendar.getInstance()
        // The timestamp is in seconds, hence the multiplication; null is treated as 0, the epoch.
        b.time = Date(((birthdayTime ?: 0) * 1000))
        val c = Calendar.getInstance()
        val offyear: Int = c.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        val offmonth: Int = c.get(Calendar.MONTH) - b.get(Calendar.MONTH)
        val offday: Int = c.get(Calendar.DAY_OF_MONTH) - b.get(Calendar.DAY_OF_MONTH)

        // Counts calendar months from the year and month fields. One month is dropped when today's
        // day of month is earlier than the birth day: 1 year, 2 months and -5 days gives 13, shown
        // as 1岁1个月.
        var totalMonth = offyear * 12 + offmonth;

        if (offday < 0) {
            totalMonth--
        }

        val sb = StringBuffer()
        val age = totalMonth / 12
        if (age > 0) {
            sb.append(age.toString() + "岁")
        }
        val month = totalMonth % 12
        if (month > 0) {
            sb.append(month.toString() + "个月")
        }
        // Also reached for a future birthday, where totalMonth is negative and both parts are at
        // or below zero. Exactly 12 months gives just 1岁.
        if (age <= 0 && month <= 0) {
            sb.append("未满月")
        }

        return sb.toString()
    }

    /**
     * Falls back to the masked number, which is empty when the number is too short to mask.
     */
    val displayNameOrMasked: String get() {
        val nick = getNickname()
        return if (nick.isEmpty()) maskedNumber else nick
    }

    /**
     * Reads the same nickname key as getNickname but falls back to a fixed slogan instead of the
     * number.
     */
    val displayName get() = getNicknameCopy().let { if (it.isEmpty()) "上哪学，在这遇见好学堂" else it }

    //userUid
    val userUid: String get() {
        val data by Preference(App.app, "user_uid", "")
        return data
    }

    fun setUserUid(uid: String?) {
        var data by Preference(App.app, "user_uid", "")
        data = uid ?: ""
    }

    //openid
    val openid: String get() {
        val data by Preference(App.app, "openid", "")
        return data
    }

    fun setOpenid(id: String?) {
        var data by Preference(App.app, "openid", "")
        data = id ?: ""
    }

    //nickname
    fun getNickname(): String {
        val data by Preference(App.app, "nickname", "")
        return data
    }

    fun getNicknameCopy(): String {
        val data by Preference(App.app, "nickname", "")
        return data
    }

    fun setNickname(s: String?) {
        var data by Preference(App.app, "nickname", "")
        data = s ?: ""
    }

    //nicknameLocal
    fun setNicknameLocal(s: String?) {
        var data by Preference(App.app, "nickname", "")
        data = s ?: ""
    }

    //avatar
    val avatar: String get() {
        val data by Preference(App.app, "avatar", "")
        return data
    }

    fun setAvatar(url: String?) {
        var data by Preference(App.app, "avatar", "")
        data = url ?: ""
    }

    //number
    val number: String get() {
        val data by Preference(App.app, "number", "")
        return data
    }

    fun setNumber(phone: String?) {
        var data by Preference(App.app, "number", "")
        data = phone ?: ""
    }

    //session
    val session: String get() {
        val data by Preference(App.app, "session", "")
        return data
    }

    //session 更新时间
    val lastLoginTime: Long get() {
        val data by Preference(App.app, "session_update_time", 0L)
        return data
    }

    /**
     * Always stamps the current time next to the session, even when clearing it with an empty
     * string.
     */
    fun setSession(session: String?) {
        var data by Preference(App.app, "session", "")
        data = session ?: ""
        var time by Preference(App.app, "session_update_time", 0L)
        time = System.currentTimeMillis()
    }

    fun saveAdModel(adModel: AdModel?) {
        // A null model is stored as an empty string, which the adModel getter reads back as null.
        val modelJson: String = if (adModel == null) "" else Gson().toJson(adModel)
        var data by Preference(App.app, "ad_model", "")
        data = modelJson
    }

    val adModel: AdModel? get() {
        var result: AdModel? = null
        val data by Preference(App.app, "ad_model", "")
        // Returns null for an empty value, or for JSON that Gson cannot parse, in which case the
        // stack trace is printed.
        if (data.isNotEmpty()) {
            try {
                result = Gson().fromJson<AdModel>(data, AdModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * 处理登录的session
     */
    fun handleLoginSession(isBind: Boolean, thirdSession: String?) {
        // A non-empty session is stored. On null or empty, a failure is reported only when isBind
        // is true; otherwise nothing happens.
        if (!thirdSession.isNullOrEmpty()) {
            //保存session
            setSession(thirdSession)
        } else {
            //登录失败
            if (isBind) {
                // postValue allows calling this off the main thread, and LiveData delivers the
                // value on the main thread later.
                loginResult.postValue(Event(Pair(false, "登录超时，请重新登录")))
            }
        }
    }

    /**
     * 保存登录返回的用户信息
     */
    fun saveUserInfo(it: UserInfo) {
        // Every field is written before loginResult is set, so observers reacting to success read
        // the new values. Setting value requires the main thread.
        setUserUid(it.userId)
        setOpenid(it.openid)
        setNicknameLocal(it.nickname)
        setAvatar(it.headimgurl)
        setNickname(it.authentication)
        setNumber(it.telephone)
        // The bound flag is derived from whether bindOpenid is present rather than being passed
        // in.
        isBind = !it.bindOpenid.isNullOrEmpty()
        setWechatConfigId(it.wechatConfigId.toString())
        setSession(it.thirdSession)
        loginResult.value = Event(Pair(true, ""))
    }

    /**
     * 当前选中的城市
     */
    val city: City? get() {
        // A City exists only when both a positive id and a non-empty name are stored; otherwise
        // null means no selection.
        val id: Int = cityId
        val name: String = cityName
        return if (id > 0 && name.isNotEmpty()) {
            City(name, id)
        } else {
            null
        }
    }


    /**
     * 保存已提示的版本和时间
     */
    fun saveNoticedVersion(versionAndTime: Pair<String?, Long>) {
        // A null version is stored as empty, and the time is written as given.
        var version by Preference(App.app, "noticed_version", "")
        version = versionAndTime.first ?: ""
        var time by Preference(App.app, "noticed_version_time", 0L)
        time = versionAndTime.second
    }

    /**
     * Returns ("", 0) when nothing was saved.
     */
    fun getNoticedVersion(): Pair<String, Long> {
        val data by Preference(App.app, "noticed_version", "")
        val time by Preference(App.app, "noticed_version_time", 0L)
        return Pair(data, time)
    }

    fun setHostEnv(env: Int) {
        var data by Preference(App.app, "host_env", 0)
        data = env
    }

    /**
     * Reads 0 until setHostEnv stores a value.
     */
    fun getHostEnv(): Int {
        val data by Preference(App.app, "host_env", 0)
        return data
    }

}
