/*
 * Application subclass that sets up process-wide state at startup. It publishes itself through the
 * companion object, tracks activities in a shared stack, creates a Flutter engine group, installs
 * an RxJava error handler, opens the database and restores the saved city. Analytics and web SDKs
 * start only if the service-agreement flag is already stored. A background coroutine then
 * refreshes the third-party session when the stored login has gone stale.
 */
package com.velviza.shangnaxue.base

import android.app.Application
import android.content.Context
import app.activity.ActivityLifecycleListener
import app.activity.ActivityStack
import app.address.UserPrefs
import com.velviza.shangnaxue.data.AppDatabaseHolder
import app.network.AppConfig
import app.network.RetrofitClient
import app.ui.support.LocationManager2
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.xiaoe.shop.webcore.core.XiaoEWeb
import io.reactivex.plugins.RxJavaPlugins
import io.flutter.embedding.engine.FlutterEngineGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : Hilt_App() {
    private var activityLifecycleCallbacks: ActivityLifecycleListener? = null

    companion object {
        /**
         * Set in onCreate; reading context or getApplication before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        val context: Context get() = app.applicationContext

        fun getApplication(): Application = app

        val appState = ActivityStack()

        /**
         * Both initializers pass app, so this must run after onCreate has assigned it.
         */
        fun initSdks() {
            initUmeng()
            initWebCore()
        }

        fun initUmeng() {
            UMConfigure.setLogEnabled(false)
            // This second call decides the setting: logging is on in non-release builds and off in
            // release ones.
            UMConfigure.setLogEnabled(!AppConfig.isRelease())
            UMConfigure.init(
                app,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            // Manual mode means pages are only recorded through explicit onPageStart/onPageEnd
            // calls, as BaseFragment makes.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        }

        fun initWebCore() {
            XiaoEWeb.init(
                app, "YOUR_XIAOE_APP_ID", "YOUR_XIAOE_CLIENT_ID",
                XiaoEWeb.WebViewType.X5
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so every companion accessor used below already works.
        app = this

        activityLifecycleCallbacks = ActivityLifecycleListener(appState)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        engines = FlutterEngineGroup(this)

        RxJavaPlugins.setErrorHandler { e -> e.printStackTrace() }

        AppDatabaseHolder.initialize(this) // 初始话单例数据库

        LocationManager2.restoreSavedCity()//刷新一下地理位置信息

        val userPrefs = UserPrefs
        // Without agreement no SDK is started here, and initSdks has to be called later once the
        // user agrees.
        if (userPrefs.isServiceAgreed) {
            initSdks()
        }

        checkThirdSession()
    }

    fun checkThirdSession() {
        // Runs on the IO dispatcher without being awaited, so onCreate returns before the session
        // check finishes.
        MainScope().launch(Dispatchers.IO) {
            //这里进行自动登录判断
            val userPrefs = UserPrefs
            val openId = userPrefs.openid
            if (openId.isNotEmpty()) {
                val lastLoginTime = userPrefs.lastLoginTime
                val currentTime = System.currentTimeMillis()
                // 6 × 60 × 60 × 1000 = 21,600,000 ms, that is six hours.
                val loginTimeout = 6 * 60 * 60 * 1000 //登录过期时间
                if ((currentTime - lastLoginTime) > loginTimeout) {
                    // The old session is cleared before the request, so if fetchSession throws,
                    // the user is left with no session.
                    userPrefs.setSession(null)
                    try {
                        val response = RetrofitClient.defaultApi().fetchSession(openId)
                        userPrefs.setSession(response.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(this.activityLifecycleCallbacks)
    }

    /**
     * Assigned in onCreate; any access before that throws.
     */
    lateinit var engines: FlutterEngineGroup
}
