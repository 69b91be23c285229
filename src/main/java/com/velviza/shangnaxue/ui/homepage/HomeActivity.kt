/*
 * Hosts five bottom tabs as fragments in one container and switches between them by showing and
 * hiding, never replacing. It also handles location permission prompts, city lookup, sign-in
 * gating and app-update prompts. The view model holds the current tab index, and selectTab
 * compares against it, updates it, adds or shows the target fragment, hides the previous one and
 * restyles the tab bar. Tab changes come from the tab views, view-model events, logout, sign-in
 * results and intent extras, and all of them go through selectTab. Location work starts from a
 * resumed coroutine or a view-model event, passes through checkLocationPermissions and ends in
 * requestLocationAddress, which may reverse-geocode the fix into a city name.
 */
package com.velviza.shangnaxue.ui.homepage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.AppVersion
import com.velviza.shangnaxue.data.entity.LatLng
import com.velviza.shangnaxue.ui.live.LiveFragment
import com.velviza.shangnaxue.ui.mall.MallFragment
import com.velviza.shangnaxue.ui.user.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameInfoBinding
import dialog.MessageDialog
import app.event.Event
import app.event.EventObserver
import kotlinx.coroutines.delay
import app.ui.support.LocationManager2
import app.address.UserPrefs
import update.AppUpdateDialog
import app.ui2.showToast
import app.homepage.ActivityViewModel
import app.ad.AdRepository

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: FrameInfoBinding
    /**
     * Assigned in onCreate, so no tab or location method may run before then.
     */
    private lateinit var viewModel: ActivityViewModel

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignInResult(result)
        }

    fun onHomeTabClick(view: View) {
        // 选择 Tab 0 (首页)
        selectTab(0)
    }

    fun onSchoolsTabClick(view: View) {
        // 选择 Tab 1 (学校)
        selectTab(1)
    }

    fun onLiveTabClick(view: View) {
        // 选择 Tab 2 (直播)
        selectTab(2)
    }

    fun onMallTabClick(view: View) {
        // 选择 Tab 3 (商城)
        selectTab(3)
    }

    /**
     * Tab 4 needs a stored user uid; without one the sign-in screen opens, and onSignInResult
     * selects the tab afterwards.
     */
    fun onPersonalTabClick(view: View) {
        // 选择 Tab 4 (我的)，需要先检查登录状态
        if (UserPrefs.hasUserUid()) {
            selectTab(4)
        } else {
            signInLauncher.launch(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * The event content is ignored; any emission re-runs the permission check with code 2, which
     * includes the city lookup.
     */
    private fun onLocationStateChanged(event: Event<*>) {
        checkLocationPermissions(2)
    }

    /**
     * A null version shows nothing, and dismissing the update dialog finishes this activity.
     */
    private fun onAppVersionChanged(version: AppVersion?) {
        version?.let {
            AppUpdateDialog(this, it, lifecycleScope).apply {
                setOnDismiss {
                    finish()
                }
            }.show(binding.root)
        }
    }

    /**
     * Both the OK result and a stored uid are required, so a sign-in that returns OK without
     * saving a uid leaves the current tab unchanged.
     */
    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && UserPrefs.hasUserUid()) {
            selectTab(4)
        }
    }

    /**
     * Views map to indices: title 0, footer 1, subtitle 2, price 3, status 4. This is the same
     * order updateTabStyles uses.
     */
    private fun setupClickListeners() {
        // 为所有Tab设置点击事件
        binding.titleText.setOnClickListener { onHomeTabClick(it) }
        binding.footerText.setOnClickListener { onSchoolsTabClick(it) }
        binding.subtitleText.setOnClickListener { onLiveTabClick(it) }
        binding.priceText.setOnClickListener { onMallTabClick(it) }
        binding.statusText.setOnClickListener { onPersonalTabClick(it) }

        viewModel.apply {
            locationStateEvent.observe(this@HomeActivity) {
                onLocationStateChanged(it)
            }
            tabSelection.observe(this@HomeActivity, EventObserver {
                selectTab(it)
            })
            appVersion.observe(this@HomeActivity) {
                onAppVersionChanged(it)
            }
        }
    }

    /**
     * Fragments are never removed. Each is tagged with its class simple name so findFragment can
     * find it again. Hidden ones are capped at STARTED, and only the shown one may reach RESUMED.
     */
    private fun selectTab(index: Int) {
        // Re-selecting the current tab does nothing, not even restyling.
        if (index == viewModel.currentTab) return
        val prevIndex = viewModel.currentTab
        viewModel.setCurrentTab(index)

        var fragment = findFragment(index)
        if (fragment == null) {
            // When tab 0 is first created, tab 1 is also added hidden at STARTED, so its fragment
            // already exists when the user switches to it.
            if (index == 0) {
                val nextIndex = index + 1
                if (findFragment(nextIndex) == null) {
                    val next = createFragment(nextIndex)
                    next?.also {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.fragment_container, it, it::class.simpleName)
                            .hide(it)
                            .setMaxLifecycle(it, Lifecycle.State.STARTED)
                            .commit()
                    }
                }
            }
            // An index outside 0..4 gives a null fragment, so nothing is added. The view model
            // still records the index, and the previous tab is still hidden.
            fragment = createFragment(index)
            fragment?.also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it, it::class.simpleName)
                    .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    .commit()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commit()
        }

        // prevIndex was read before setCurrentTab changed the stored value; if no fragment exists
        // for it, nothing is hidden.
        val prevFragment = findFragment(prevIndex)
        if (prevFragment != null) {
            supportFragmentManager.beginTransaction()
                .hide(prevFragment)
                .setMaxLifecycle(prevFragment, Lifecycle.State.STARTED)
                .commit()
        }

        // 更新状态栏颜色
        if (index == 4) {
            // Tab 4 gets a black status bar with light icons; every other tab gets a white bar
            // with dark icons.
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = false
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
        }
        updateTabStyles(index)
    }

    /**
     * The binding and view model must be assigned before setupClickListeners and showHomeTab,
     * because both read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this@HomeActivity).get(ActivityViewModel::class.java)

        // 设置点击事件
        setupClickListeners()

        showHomeTab()

        // 登出直接切换到首页
        UserPrefs.logoutLiveData.observe(this, EventObserver {
            // Logout always returns to tab 0, which also moves away from tab 4 if it was showing.
            selectTab(0)
        })

        // 无效登录
        UserPrefs.loginLiveData.observe(this, EventObserver {
            // A false first value marks the login as invalid. The second value is shown as a
            // toast, the user is logged out, and a fresh HomeActivity is started, followed by the
            // sign-in screen.
            if (!it.first) {
                showToast(it.second)
                UserPrefs.logout()
                startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
                startActivity(Intent(this@HomeActivity, SignInActivity::class.java))
            }
        })

        // Extras are applied after showHomeTab, so a target_index overrides the default tab 0.
        intent?.extras?.let { handleIntentExtras(it) }

        // 缓存开屏广告，下次启动时展示
        AdRepository().cacheSplashAd(lifecycleScope)

        // Code 2 is used while location or city is missing; it also records the position and looks
        // up the city. Code 3 only refreshes the selected coordinates. User info and cities load
        // right after, without waiting for any dialog or geocode result.
        lifecycleScope.launchWhenResumed {
            if (!LocationManager2.hasLocationAndCity) {
                checkLocationPermissions(2)
            } else {
                checkLocationPermissions(3)
            }

            viewModel.loadUserInfo()
            viewModel.loadCities()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let { handleIntentExtras(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Any DENIED entry counts as a refusal; an empty grantResults array passes as granted. The
        // request code is passed through, so the 2-or-3 branch matches the one chosen in
        // checkLocationPermissions.
        if (grantResults.find { it == PackageManager.PERMISSION_DENIED } == null) {
            requestLocationAddress(requestCode)
        } else {
            // 拒绝了定位权限
            UserPrefs.setLocationDenied(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries city loading whenever the list is still null or empty on resume.
        if (viewModel.cityList.value.isNullOrEmpty()) viewModel.loadCities()
    }

    /**
     * A missing or negative target_index is ignored. target_second_index is read only for tab 0
     * and forwarded to the view model.
     */
    private fun handleIntentExtras(extras: Bundle) {
        // 指定切换到某个Tab
        val index = extras.getInt("target_index", -1)
        if (index >= 0) {
            selectTab(index)

            if (index == 0) {
                val secondIndex = extras.getInt("target_second_index", -1)
                if (secondIndex >= 0) viewModel.setSecondaryIndex(secondIndex)
            }
        }
    }

    /**
     * Must stay in step with findFragment, because each fragment is added under the simple name of
     * the class created here for that index.
     */
    private fun createFragment(index: Int) = when (index) {
        0 -> HomePageFragment.newInstance()
        1 -> HomeSchoolsFragment.newInstance()
        2 -> LiveFragment.newInstance()
        3 -> MallFragment.newInstance()
        4 -> PersonalFragment.newInstance()
        else -> null
    }

    private fun findFragment(index: Int): Fragment? {
        val tag = when (index) {
            0 -> HomePageFragment::class.simpleName
            1 -> HomeSchoolsFragment::class.simpleName
            2 -> LiveFragment::class.simpleName
            3 -> MallFragment::class.simpleName
            4 -> PersonalFragment::class.simpleName
            else -> ""
        }

        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Callers reach this only after every permission in LocationManager2.permissions is granted or
     * a permission result shows no denial.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are queried. Providers without a cached fix are skipped, and null
        // is returned when none has one.
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            // A smaller accuracy value means a tighter radius, so with fixes of 50 m and 20 m the
            // 20 m fix wins.
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    private fun checkLocationPermissions(requestCode: Int) {
        val permissions = mutableListOf<String>()
        for (p in LocationManager2.permissions) {
            if (ContextCompat.checkSelfPermission(
                    this@HomeActivity,
                    p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(p)
            }
        }
        // With nothing missing the location is read at once; otherwise a prompt appears only if no
        // earlier refusal was stored.
        if (permissions.size == 0) {
            requestLocationAddress(requestCode)
        } else {
            if (!UserPrefs.isLocationDenied()) {
                lifecycleScope.launchWhenResumed {
                    // Waits one second after resuming. The dialog can't be cancelled by touching
                    // outside or by back, so the user must press a button.
                    delay(1_000L)
                    MessageDialog.Builder(this@HomeActivity)
                        .setMessage("还不知道您在哪里")
                        .setTitle("开启定位权限后，上哪学将为您提供更精准的内容")
                        .setNegativeButton("开启定位") {
                            it.dismiss()
                            // requestPermissions exists only from API 23; on older versions this
                            // button just closes the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(permissions.toTypedArray(), requestCode)
                            }
                        }
                        .setPositiveButton("取消") {
                            // The stored refusal makes later permission checks skip the prompt; a
                            // denial in onRequestPermissionsResult stores the same flag.
                            UserPrefs.setLocationDenied(true)
                            it.dismiss()
                        }
                        .build()
                        .apply {
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Any exception, including one thrown by the location service, is caught, printed and reported
     * with a toast.
     */
    private fun requestLocationAddress(requestCode: Int) {
        try {
            val location = getLastKnownLocation()

            if (location != null) {
                // Every request code stores the fix as selectedLatLng; a null fix leaves
                // everything unchanged.
                LocationManager2.selectedLatLng = LatLng(location.latitude, location.longitude)

                // Only code 2 goes further: it records the position unless the location is fixed,
                // and reverse-geocodes unless the city is ready.
                if (requestCode == 2) {
                    if (!LocationManager2.isLocationFixed) {
                        LocationManager2.updateLocation(
                            null, LatLng(location.latitude, location.longitude), false
                        )
                    }

                    if (!LocationManager2.isCityReady) {
                        GeocodeSearch(this@HomeActivity).apply {
                            setOnGeocodeSearchListener(object :
                                GeocodeSearch.OnGeocodeSearchListener {
                                override fun onRegeocodeSearched(
                                    result: RegeocodeResult?, code: Int
                                ) {
                                    // The lookup is asynchronous. The city reaches the view model
                                    // later, and a null result or address leaves it unchanged.
                                    result?.regeocodeAddress?.let {
                                        viewModel.setCityName(it.city)
                                    }
                                }

                                override fun onGeocodeSearched(
                                    result: GeocodeResult?, code: Int
                                ) {
                                    if (result != null) {
                                        // Only the first geocoded address is used.
                                        val addresses = result.geocodeAddressList
                                        if (addresses.isNotEmpty()) {
                                            viewModel.setCityName(addresses[0]?.city)
                                        }
                                    }
                                }
                            })
                        }.getFromLocationAsyn(
                            RegeocodeQuery(
                                LatLonPoint(
                                    location.latitude, location.longitude
                                ), 10f, "gps"
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("获取位置信息失败")
        }
    }

    /**
     * The array order must match the tab indices; an index outside 0..4 leaves every tab
     * unselected and in the default color.
     */
    private fun updateTabStyles(selectedIndex: Int) {
        // 1. 定义选中和未选中的颜色
        val defaultColor = ContextCompat.getColor(this, R.color.hex_cccccc) // 未选中
        val selectedColor = ContextCompat.getColor(this, R.color.colorPrimary) // 选中

        // 2. 将Tab放入数组，方便循环处理
        // 顺序必须对应 position: 0首页, 1学校, 2直播, 3商城, 4我的
        val tabs = arrayOf(
            binding.titleText,  // 0 首页
            binding.footerText, // 1 学校
            binding.subtitleText, // 2 直播
            binding.priceText, // 3 商城
            binding.statusText  // 4 我的
        )

        // 3. 循环设置Selected状态和颜色
        for ((index, tabView) in tabs.withIndex()) {
            // 设置 View 的 selected 状态
            tabView.isSelected = (index == selectedIndex)
            // 设置文字颜色
            tabView.setTextColor(if (index == selectedIndex) selectedColor else defaultColor)
        }
    }

    /**
     * Called once from onCreate so tab 0 shows first.
     */
    private fun showHomeTab() {
        // 默认显示首页Tab
        selectTab(0)
    }
}
