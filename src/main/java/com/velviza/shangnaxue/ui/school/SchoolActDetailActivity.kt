/*
 * Shows one inter-school activity: an image banner that loops and auto-scrolls, the activity's
 * tags, dates, address and HTML content, a header card for its school, and favorite, share,
 * navigation and booking actions. Data flows from the ViewModel's LiveData into the bind methods,
 * which fill the views. Clicks call back into the ViewModel or open other screens. The banner
 * pieces share bannerJob and the adapter's real item count: a timer job advances the pager, and
 * the page callback snaps the pager back into the middle of the loop at either end. Booking goes
 * through sign-in and child checks, and its result can close this screen.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.address.UserPrefs
import app.databinding.HomeDetailBinding
import app.event.EventObserver
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.goods.detail.ImageListAdapter
import app.mapnav.MapNavigator
import app.schooldetail.SchoolTagHelper
import app.share.DensityUtils
import app.share.wrapHtml
import app.share.ShareUtil
import app.ui2.recyclerView
import app.ui2.loadTransformed
import app.ui2.setTextAppearanceCompat
import app.ui2.showToast
import app.ui2.startFlutterRoute
import adapter.BannerAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.data.entity.SchoolDetail
import com.velviza.shangnaxue.ui.user.SignInActivity
import com.velviza.shangnaxue.ui.user.child.NewChildActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import order.OrderUtils
import order.ReservationStatus

/**
 * 校际活动详情页 Activity。
 *
 * 提供校际课外活动详情浏览，包含 Banner 轮播、活动信息、
 * 收藏/分享等功能，以及学校信息展示和预约入口。
 *
 * Features / 功能：
 * 1. 校际活动信息：顶部 Banner 轮播图、标题、标签、时间地址、介绍内容
 * 2. 收藏功能：点击收藏/取消收藏
 * 3. 分享功能：分享小程序页面
 * 4. 预约入口：底部预约按钮
 * 5. 地图导航：打开地图导航到活动地点
 * 6. 学校信息展示：顶部学校卡片，点击跳转学校详情
 */
class SchoolActDetailActivity : BaseActivity() {

    /** View binding，视图绑定。 */
    private lateinit var mBinding: HomeDetailBinding

    /** ViewModel，管理数据加载和收藏状态。 */
    private val viewModel: SchoolActViewModel by viewModels()

    /** Banner 图片列表适配器。 */
    private val bannerAdapter by lazy { ImageListAdapter() }

    /** Banner 自动轮播的协程 Job。 */
    private var bannerJob: Job? = null

    /** 记录上一次的登录状态，用于检测登录状态变化。 */
    private var lastLoggedIn: Boolean? = null

    // ---------- Lifecycle / 生命周期方法 ----------

    /**
     * 初始化 ViewBinding、设置布局、视图和观察者。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content before setupView and
        // observeViewModel, because both read views through mBinding.
        mBinding = HomeDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupView()
        observeViewModel()
    }

    /**
     * 页面恢复展示时，检查登录状态变化。
     */
    override fun onResume() {
        super.onResume()
        // lastLoggedIn starts as null, so the first resume always differs and loads the subscribe
        // status; after that it reloads only when the login state flips, for example after
        // returning from SignInActivity.
        val loggedIn = UserPrefs.hasUserUid()
        if (lastLoggedIn != loggedIn) {
            viewModel.loadSubscribeStatus()
        }
        lastLoggedIn = loggedIn
    }

    // ---------- View setup / 视图初始化 ----------

    /**
     * 设置视图的基本配置和事件监听器。
     *
     * - 初始化 ViewPager2（水平方向）并注册页面切换监听器
     * - 为分享、导航、预约、收藏按钮和顶部学校卡片设置点击监听器
     */
    private fun setupView() {
        mBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = bannerAdapter
            // Item animations are turned off on the pager's inner RecyclerView.
            recyclerView.itemAnimator = null
            registerOnPageChangeCallback(pageChangeListener)
        }
        // The click targets are wired by their binding names: timeText shares, buttonRow opens map
        // navigation, salesText books, priceRow toggles the favorite and headerLayout opens the
        // school.
        mBinding.timeText.setOnClickListener { shareMiniProgram() }
        mBinding.buttonRow.setOnClickListener { onShareClick(it) }
        mBinding.salesText.setOnClickListener { onBookClick(it) }
        mBinding.priceRow.setOnClickListener { onFavoriteClick(it) }
        mBinding.headerLayout.setOnClickListener { onSchoolDetailClick(it) }
    }

    // ---------- ViewModel observation / ViewModel 观察 ----------

    /**
     * 注册所有 ViewModel 数据观察者。
     *
     * 包含：Intent 参数解析、加载状态、Toast 事件、校际活动数据、
     * 学校详情数据和收藏状态。
     */
    private fun observeViewModel() {
        // The intent is parsed first so the ids it carries are set before loadActivity runs.
        // Observers are registered before the load so its results reach the views.
        viewModel.parseIntent(intent)
        viewModel.loading.observe(this, ::toggleLoading)
        viewModel.error.observe(this, EventObserver(ToastObserver))
        viewModel.activityData.observe(this, ::onSchoolActChanged)
        viewModel.schoolDetailData.observe(this, ::onSchoolDetailChanged)
        viewModel.statusData.observe(this, ::onFavoriteChanged)
        viewModel.loadActivity()
    }

    /**
     * 切换加载状态。
     */
    private fun toggleLoading(loading: Boolean) {
        mLoading.setShowing(loading)
    }

    /**
     * 校际活动数据变化时的回调，更新 Banner 和活动信息。
     */
    private fun onSchoolActChanged(activity: SchoolAct?) {
        // A null activity leaves the search and banner layouts as they are. Only a non-null value
        // makes them visible and binds it.
        if (activity != null) {
            mBinding.searchLayout.visibility = View.VISIBLE
            mBinding.bannerLayout.visibility = View.VISIBLE
            bindSchoolAct(activity)
        }
    }

    /**
     * 学校详情数据变化时的回调，更新顶部学校卡片。
     */
    private fun onSchoolDetailChanged(detail: SchoolDetail?) {
        bindSchoolDetail(detail)
    }

    /**
     * 收藏状态变化时的回调，更新收藏按钮图标和相关文本。
     */
    private fun onFavoriteChanged(status: Boolean?) {
        // A null status counts as not favorited. The same flag picks both the heart icon and the
        // like/unlike label.
        val checked = status ?: false
        val resId = if (checked) R.drawable.ic_heart_selected else R.drawable.ic_heart_unselected
        mBinding.subtitleText.text = getString(if (checked) R.string.like else R.string.unlike)
        mBinding.imageShare.setImageResource(resId)
    }

    // ---------- ViewPager page callbacks / ViewPager 页面回调 ----------

    /** ViewPager 页面切换监听器，处理无限循环跳转和区间定位。 */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // This flag is set only by a user drag, so the timer restarts after a manual swipe but not
        // after the timer's own page changes.
        private var isUserDragging = false

        override fun onPageScrollStateChanged(state: Int) {
            // A drag stops auto-play so the timer does not move the page under the finger. When
            // the pager settles after that drag, auto-play starts again.
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    isUserDragging = true
                    stopBannerTimer()
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (isUserDragging) {
                        isUserDragging = false
                        startBannerTimer()
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // When the pager reaches either end of the adapter's loop range, it is re-centred
            // after the current frame. Position 0 maps to the first image and the last loop index
            // maps to the last image, so scrolling can keep going in both directions.
            if (position == 0) {
                postBannerPosition(0)
            } else if (position == BannerAdapter.LOOP_COUNT - 1) {
                postBannerPosition(bannerAdapter.getRealItemCount() - 1)
            }
            // The counter is 1-based. With five images and adapter position mapping to original
            // index 1, it reads "2/5".
            val current = bannerAdapter.getOriginalPosition(position) + 1
            val total = bannerAdapter.getRealItemCount()
            mBinding.priceText.text = "$current/$total"
        }
    }

    /**
     * 延迟设置 Banner 的逻辑位置。
     * @param position 原始数据中的目标位置（0-based）。
     */
    private fun postBannerPosition(position: Int) {
        mBinding.viewPager.post {
            scrollBannerTo(position)
        }
    }

    /**
     * 滚动 Banner 到指定逻辑位置（循环内定位）。
     * @param position 原始数据中的目标位置（0-based）。
     */
    private fun scrollBannerTo(position: Int) {
        val count = bannerAdapter.getRealItemCount()
        // With no images there is nothing to centre on, which also avoids the modulo by zero
        // below.
        if (count <= 0) return
        val startIndex = ImageListAdapter.maxCount / 2
        // This rounds the middle index down to a multiple of count, so the result is a loop index
        // whose image is exactly position. For example, with maxCount 1000 and 3 images,
        // startIndex 500 becomes 498, and position 1 gives 499. The jump is made without animation
        // so the user does not see it.
        val target = startIndex - (startIndex % count) + position
        mBinding.viewPager.setCurrentItem(target, false)
    }

    // ---------- Banner update / Banner 更新 ----------

    /**
     * 延迟执行 Banner 状态更新。
     * @param pics Banner 图片 URL 列表。
     */
    private fun postBannerUpdate(pics: List<String>) {
        // The update is posted so that it runs after the pager has laid out the new data.
        mBinding.viewPager.post {
            updateBannerState(pics)
        }
    }

    /**
     * 更新 Banner 状态：启动/停止自动轮播，定位到初始位置。
     * @param pics Banner 图片 URL 列表。
     */
    private fun updateBannerState(pics: List<String>) {
        // Auto-play runs only for two or more images. With one image or none, any old timer is
        // stopped.
        if (pics.size > 1) {
            startBannerTimer()
        } else {
            stopBannerTimer()
        }
        // Every new data set resets the banner to the first image in the middle of the loop.
        postBannerPosition(0)
    }

    // ---------- Data binding / 数据绑定 ----------

    /**
     * 绑定校际活动数据到 UI 视图。
     *
     * 更新内容包括：Banner 轮播图、活动名称、标签、时间范围、
     * 地址、介绍内容和预约按钮状态。
     *
     * @param detail 校际活动数据对象。
     */
    private fun bindSchoolAct(detail: SchoolAct) {
        val pics = detail.picList()
        // A null picture list leaves the banner untouched. An empty list hides the pager, and the
        // "n/total" counter shows only for more than one image.
        if (pics != null) {
            mBinding.viewPager.isVisible = pics.isNotEmpty()
            mBinding.priceText.isVisible = pics.size > 1
            // The adapter's old listener is cleared before the new data and its completion
            // callback are passed in, so the banner update runs for this list.
            bannerAdapter.onDataSetListener = null
            bannerAdapter.setData(pics) { postBannerUpdate(pics) }
        }
        mBinding.nameText.text = detail.name

        val tags = detail.tagList()
        // addChips only appends chips, so every call adds this activity's tags to whatever is
        // already in tagGroup.
        if (tags.isNullOrEmpty()) {
            mBinding.tagGroup.visibility = View.GONE
        } else {
            mBinding.tagGroup.visibility = View.VISIBLE
            addChips(mBinding.tagGroup, tags)
        }
        mBinding.originalPriceText.text = detail.dateRange()
        mBinding.titleText.text = detail.address

        val content = detail.content
        // Null or empty content hides both the divider and the web view. Otherwise the content is
        // wrapped and loaded as UTF-8 HTML with no base URL.
        if (content.isNullOrEmpty()) {
            mBinding.divider.visibility = View.GONE
            mBinding.webView.visibility = View.GONE
        } else {
            mBinding.divider.visibility = View.VISIBLE
            mBinding.webView.visibility = View.VISIBLE
            val html = content.wrapHtml()
            mBinding.webView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "UTF-8", null)
        }
        val status = detail.status
        // Booking is enabled only for the OK reservation code. The button text comes from
        // OrderUtils for any status, so a disabled button still explains why.
        mBinding.salesText.isEnabled = (status == ReservationStatus.OK.code)
        mBinding.salesText.text = OrderUtils.getReservationStatusText(status)
    }

    /**
     * 绑定学校详情数据到顶部学校卡片。
     *
     * 更新内容包括：背景图、学校图片、学校名称、标签（威望/特色）。
     * 根据学校配置决定显示服务图标行还是威望/标签区域。
     *
     * @param detail 学校详情数据，可能为 null。
     */
    private fun bindSchoolDetail(detail: SchoolDetail?) {
        // The header card is shown even for a null detail. Its image and name then load from null
        // values.
        mBinding.headerLayout.visibility = View.VISIBLE
        mBinding.imageBack.loadTransformed(
            R.drawable.ic_arrow_white_left,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(this, 4f).toInt())
        )
        mBinding.imageFavorite.loadTransformed(
            detail?.schoolPic,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(this, 4f).toInt())
        )
        mBinding.phoneText.text = detail?.name
        // If the school has either system appointment or system midway set to 1, the action row
        // with its two icons replaces the prestige label and tag chips. Each icon shows only for
        // its own flag.
        if (detail?.config?.isSysAppointment == 1 || detail?.config?.isSysMidway == 1) {
            mBinding.actionRow.visibility = View.VISIBLE
            mBinding.addressText.visibility = View.GONE
            mBinding.categoryGroup.visibility = View.GONE
            mBinding.imageMore.visibility = if (detail?.config?.isSysAppointment == 1) View.VISIBLE else View.GONE
            mBinding.imageClose.visibility = if (detail?.config?.isSysMidway == 1) View.VISIBLE else View.GONE
        } else {
            mBinding.actionRow.visibility = View.GONE
            mBinding.addressText.visibility = View.VISIBLE
            mBinding.categoryGroup.visibility = View.VISIBLE
            // Tags are bound only for a non-null detail. With null, the label and chip group are
            // shown but keep their earlier content.
            detail?.let { bindTags(it) }
        }
    }

    /**
     * 绑定学校标签（威望标签和服务标签）。
     * @param detail 学校详情数据。
     */
    private fun bindTags(detail: SchoolDetail) {
        val ratingName = detail.ratingName
        val tags = SchoolTagHelper.buildSchoolTags(
            ratingName,
            detail.attributes,
            detail.serviceTypeName,
            detail.yearSystemName,
            detail.isBus,
            detail.isLodging,
            detail.tags
        )

        // A null ratingName leaves the prestige label's visibility as the caller set it. A
        // non-prestige rating hides it. A prestige rating shows its name on that tag's icon
        // background.
        if (ratingName != null) {
            if (SchoolTagHelper.isPrestigeTag(ratingName)) {
                mBinding.addressText.visibility = View.VISIBLE
                val bgRes = SchoolTagHelper.getTagIconRes(ratingName)
                mBinding.addressText.setBackgroundResource(bgRes)
                mBinding.addressText.text = ratingName
            } else {
                mBinding.addressText.visibility = View.GONE
            }
        }

        mBinding.categoryGroup.isEnabled = false
        // Old chips are removed first, so rebinding does not pile up tags.
        mBinding.categoryGroup.removeAllViews()
        if (tags.isEmpty()) {
            mBinding.categoryGroup.visibility = View.GONE
        } else {
            mBinding.categoryGroup.visibility = View.VISIBLE
            val maxTags = tags.size.coerceAtMost(3)
            // 有威望标签时，少显示一个普通标签
            val displayCount = if (maxTags >= 3) {
                // At most three chips are shown. With three or more tags and a prestige rating,
                // only two are shown. With fewer than three tags, all of them are shown whatever
                // the rating. For example, five tags with a prestige rating give 2 chips, and two
                // tags give 2 chips.
                3 - (if (SchoolTagHelper.isPrestigeTag(ratingName)) 1 else 0)
            } else {
                maxTags
            }
            for (i in 0 until displayCount) {
                val tag = tags[i]
                val chip = Chip(this)
                val layoutParams = ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(this, 20f).toInt()
                )
                chip.layoutParams = layoutParams
                chip.setEnsureMinTouchTargetSize(false)
                chip.setPadding(0, 0, 0, 0)
                chip.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(DensityUtils.dpToPx(this, 2f))
                    .build()
                chip.text = tag.tag
                // Level 1 and 2 tags get the orange highlighted style. Every other level gets the
                // light default style.
                if (tag.level == 1 || tag.level == 2) {
                    chip.setChipBackgroundColorResource(R.color.orange)
                    chip.setTextAppearanceCompat(this, R.style.SelectedChipText)
                } else {
                    chip.setChipBackgroundColorResource(R.color.f2fbff)
                    chip.setTextAppearanceCompat(this, R.style.TagChipText)
                }
                // Chips are made non-interactive so the header card's own click handler gets the
                // tap.
                chip.isClickable = false
                chip.isEnabled = false
                chip.isCheckable = false
                chip.isCloseIconVisible = false
                chip.chipStartPadding = 0f
                chip.chipEndPadding = 0f
                mBinding.categoryGroup.addView(chip)
            }
        }
    }

    /**
     * 向 ChipGroup 添加带边框的活动标签。
     * @param group 目标 ChipGroup。
     * @param tags  标签列表。
     */
    private fun addChips(group: ChipGroup, tags: List<String>) {
        val context = group.context
        // Each tag becomes a disabled, non-clickable chip 20dp high with a 1dp border, 2dp corners
        // and 6dp text padding. The chips are appended in list order.
        group.chipSpacingVertical = DensityUtils.dpToPx(context, 8f).toInt()
        for (tag in tags) {
            val chip = Chip(context)
            chip.apply {
                isEnabled = false
                setEnsureMinTouchTargetSize(false)
                setPadding(0, 0, 0, 0)
                textStartPadding = DensityUtils.dpToPx(context, 6f)
                textEndPadding = DensityUtils.dpToPx(context, 6f)
                setChipBackgroundColorResource(R.color.f5f5f5)
                chipStrokeWidth = DensityUtils.dpToPx(context, 1f)
                setChipStrokeColorResource(R.color.eeeeee)
                isChipIconVisible = false
                isCloseIconVisible = false
                chipEndPadding = 0f
                chipStartPadding = 0f
                setTextAppearanceCompat(this@SchoolActDetailActivity, R.style.UnselectedChipText)
                shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(DensityUtils.dpToPx(context, 2f))
                    .build()
                text = tag
                isClickable = false
            }
            val layoutParams = ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(context, 20f).toInt()
            )
            group.addView(chip, layoutParams)
        }
    }

    // ---------- User interaction handlers / 用户交互处理 ----------

    /**
     * 打开地图导航到活动地点。
     */
    private fun onShareClick(v: View) {
        MapNavigator.showNavigationPopup(this, viewModel.getLatitude(), viewModel.getLongitude(), viewModel.getAddress())
    }

    /**
     * 在协程中调用分享工具，分享当前活动的小程序页面（路径、标题、图片）。
     */
    private fun shareMiniProgram() {
        lifecycleScope.launch {
            // The share path carries the activity id, and the name and cover picture are read from
            // the ViewModel when the share starts.
            val path = "/pagesInfo/pages/activity-details/index?id=${viewModel.actId}"
            val name = viewModel.getActName()
            val coverPic = viewModel.getCoverPic()
            ShareUtil.shareToSession(
                this@SchoolActDetailActivity, "", path, name, "", coverPic
            )
        }
    }

    /**
     * 处理预约按钮点击事件。
     *
     * 已登录时打开预约页面；未登录时跳转到登录页面。
     */
    private fun onBookClick(v: View) {
        if (UserPrefs.hasUserUid()) {
            // Type "9" is sent when the ViewModel says the screen was opened from a link, and "8"
            // otherwise.
            openAppointment(
                type = if (viewModel.fromLink) "9" else "8",
                activityClasses = viewModel.getActivityClasses(),
                sessionTimes = viewModel.getSessionTimes(),
            )
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * 处理收藏按钮点击事件。
     *
     * 已登录时切换收藏状态；未登录时跳转到登录页面。
     */
    private fun onFavoriteClick(v: View) {
        if (UserPrefs.hasUserUid()) {
            // loadStatus in the ViewModel changes the favorite state, and the new state comes back
            // through statusData to onFavoriteChanged.
            viewModel.loadStatus()
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * 处理顶部学校卡片点击事件，打开学校详情。
     */
    private fun onSchoolDetailClick(v: View) {
        val bundle = Bundle()
        // The school id is passed to the Flutter school detail route in a bundle.
        bundle.putString("school_id", viewModel.getSchoolId())
        startFlutterRoute("/school/detail", bundle)
    }

    /**
     * 打开预约页面。
     *
     * 用户已登录时检查是否有孩子信息：
     * - 无孩子信息：跳转到 [NewChildActivity] 添加孩子
     * - 有孩子信息：跳转到 [SchoolAppointmentActivity]
     *
     * 用户未登录时跳转到 [SignInActivity] 登录。
     *
     * @param type             预约类型（"8" 或 "9"）。
     * @param activityClasses  校际活动适用的年级列表。
     * @param sessionTimes     校际活动的场次时间列表。
     */
    private fun openAppointment(
        type: String,
        activityClasses: List<String>?,
        sessionTimes: List<String>?
    ) {
        if (UserPrefs.hasUserUid()) {
            // The child list arrives in a callback. If it is null or empty, the user is sent to
            // add a child first, and the booking screen is not opened.
            viewModel.loadChildren { childList ->
                if (childList.isNullOrEmpty()) {
                    startActivity(Intent(this, NewChildActivity::class.java))
                } else {
                    val bundle = Bundle()
                    bundle.putString("order_type", type)
                    bundle.putString("school_id", viewModel.getSchoolId())
                    // The activity id is sent under both market_id and school_act_id.
                    bundle.putString("market_id", viewModel.actId)
                    bundle.putString("school_act_id", viewModel.actId)
                    bundle.putString("school_act_platform_id", viewModel.actPlatformId)
                    bundle.putInt("city_id", viewModel.cityId)
                    bundle.putString("city_name", viewModel.cityName)
                    // Null grade or session lists are sent as empty lists, so the booking screen
                    // always finds both keys.
                    bundle.putStringArrayList("grade_list", ArrayList<String>().apply {
                        if (activityClasses != null) addAll(activityClasses)
                    })
                    bundle.putStringArrayList("date_list", ArrayList<String>().apply {
                        if (sessionTimes != null) addAll(sessionTimes)
                    })
                    // The child list is copied into an ArrayList so it can be put in the bundle as
                    // Serializable.
                    bundle.putSerializable("child_list", ArrayList(childList))
                    val intent = Intent(this, SchoolAppointmentActivity::class.java)
                    intent.putExtras(bundle)
                    // The booking screen is started for a result so that onActivityResult can
                    // close this page when booking asks for it.
                    startActivityForResult(intent, Companion.REQUEST_CODE_APPOINTMENT)
                }
            }
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * 接收预约页面返回的结果。
     *
     * 如果 `close` 参数为 1，同步关闭本详情页。
     *
     * @param requestCode 请求码。
     * @param resultCode  结果码。
     * @param data        携带结果数据的 Intent。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_APPOINTMENT -> {
                // A missing result intent gives a null close value, so the page stays open. Only
                // an explicit close of 1 finishes it.
                val close = data?.getIntExtra("close", 0)
                if (close == 1) finish()
            }
        }
    }

    // ---------- Banner auto-play / Banner 自动轮播 ----------

    /**
     * 启动 Banner 自动轮播定时器。
     *
     * 协程存活期间每 3 秒切换到下一张图片。
     */
    private fun startBannerTimer() {
        // A single image or none never auto-scrolls.
        if (bannerAdapter.getRealItemCount() <= 1) return
        // Any running timer is cancelled first, so repeated starts never leave two loops moving
        // the pager.
        bannerJob?.cancel()
        bannerJob = null
        // The loop runs in lifecycleScope, so it ends when the activity is destroyed. Each tick
        // moves one loop index forward with animation, and the page callback re-centres the pager
        // when it reaches the end.
        bannerJob = lifecycleScope.launch {
            while (isActive) {
                delay(3000L)
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
            }
        }
    }

    /**
     * 停止 Banner 自动轮播定时器。
     */
    private fun stopBannerTimer() {
        // Cancelling and clearing the job makes a later startBannerTimer begin from a fresh job.
        bannerJob?.cancel()
        bannerJob = null
    }

    // ---------- Companion / 伴生对象 ----------

    companion object {
        /** 预约页面请求码。 */
        private const val REQUEST_CODE_APPOINTMENT = 1101
    }

    // ---------- ToastObserver / Toast 观察者 ----------

    /**
     * Toast 事件观察回调，接收 ViewModel 发出的 Toast 消息并显示。
     */
    private object ToastObserver : (String) -> Unit {
        /**
         * Each error event's message from the ViewModel is shown as a toast.
         */
        override fun invoke(message: String) {
            showToast(message)
        }
    }
}
