/*
 * Groups stateless helpers over the Android platform: window immersion, lookups of this app's own
 * package data, process restart, storage paths, keyboard hiding and package checks. Most lookups
 * pass the app's own package name to the PackageManager. getCachePath and getFilesPath consult
 * isExternalStorageMounted before choosing external over internal storage. restartApp ends by
 * calling killApp.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object AppInfo {
    fun setImmersiveWindow(window: Window?) {
        // Cutout handling exists only from Android P, so older versions go straight to the flags
        // below. A null window makes every step a no-op through the safe calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置布局全屏 适用于跟状态栏重叠的部分需要Padding 的地方
            val layoutParams = window?.attributes
            layoutParams?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back makes the window apply the changed cutout mode.
            window?.attributes = layoutParams
        }
        // 设置布局全屏 适用于 只需要全屏显示的地方 不需要Padding 的地方
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // Together these flags lay content out under the status and navigation bars and hide both
        // bars. The sticky immersive flag lets a swipe reveal the bars briefly before they hide
        // again.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun getAppVersionName(context: Context): String {
        // Any failure, including a missing package, reaches the caller unchanged, unlike
        // getVersionName below, which returns an empty string.
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            packageInfo.versionName
        } catch (e: Throwable) {
            throw e
        }
    }


    fun killApp() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }


    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK drops the existing
        // task so the launcher activity starts fresh.
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // The launch request has already been sent when this process is killed, so the system can
        // start the app again in a new process.
        killApp()
    }

    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getCachePath(context: Context): String {
        // External cache is used only when storage is mounted and the directory exists; otherwise
        // the internal cache path is returned.
        return if (isExternalStorageMounted() && context.externalCacheDir != null) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }
    }

    fun getFilesPath(context: Context): String {
        return if (isExternalStorageMounted() && context.getExternalFilesDir("") != null) {
            context.getExternalFilesDir("")!!.path
        } else {
            context.filesDir.path
        }
    }

    /**
     * 获取友盟渠道名
     * @param context 上下文
     * @return 如果没有获取成功，那么返回值为空
     */
    fun getUmengChannel(context: Context): String? {
        var channel: String? = null
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = info.metaData
            // Returns null when the app has no meta-data bundle, when the key is absent, or when
            // the package lookup fails.
            if (bundle != null) channel = bundle.getString("UMENG_CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channel
    }

    fun getVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Falls back to 0 when the package itself cannot be found.
            0
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun isPackageInstalled(context: Context, pkgName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // True exactly when getPackageInfo succeeded for pkgName, because a NameNotFoundException
        // leaves the info null.
        return packageInfo != null
    }

    private val MEMORY_CACHE_DIVISOR = 8
    private val maxMemory by lazy {
        Runtime.getRuntime().maxMemory()
    }

}
