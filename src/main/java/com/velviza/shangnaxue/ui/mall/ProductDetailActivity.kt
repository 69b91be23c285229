/*
 * Shows one product's detail screen: the launching intent goes to GoodDetailViewModel, and the
 * activity observes its LiveData streams (good, pictures, districts, services, groupon records),
 * filling the binding's views as each arrives. Two looping carousels, the picture banner
 * ViewPager2 and the groupon record list, advance every three seconds on lifecycleScope jobs and
 * jump back into the middle of their adapters' maxCount range so they can keep moving. A
 * CountDownTimer counts down to the groupon's start or end. Buying goes through showSkuDialog,
 * which needs a signed-in user and forwards the chosen SKU to OrderConfirmActivity. onDestroy
 * cancels the jobs and the timer and unregisters the page callback that setupView registered.
 */
package com.velviza.shangnaxue.ui.mall

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.address.UserPrefs
import adapter.GrouponRecordAdapter
import adapter.NearDistrictAdapter
import adapter.ProductServiceAdapter
import databinding.ActivityProductDetailBinding
import app.databinding.ImageRecyclerBinding
import app.databinding.ItemTitleBinding
import app.ui2.recyclerView
import app.ui2.showToast
import app.goods.detail.GoodDetailViewModel
import app.goods.detail.GoodsSpecPopup
import app.goods.detail.ImageListAdapter
import app.goods.detail.PriceFormatter
import app.share.DateUtils
import app.share.DensityUtils
import app.share.wrapHtml
import app.share.NumberFormatter
import app.share.ShareUtil
import app.share.WeChatApi
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.ui.order.view.OrderConfirmActivity
import com.velviza.shangnaxue.ui.user.SignInActivity
import dialog.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.OrderUtils
import app.event.EventObserver

class ProductDetailActivity : BaseActivity() {

    lateinit var mBinding: ActivityProductDetailBinding
    lateinit var mViewModel: GoodDetailViewModel

    /**
     * Open spec popup, or null; while it is set, showSkuDialog builds no second popup and a back
     * press closes it instead of leaving.
     */
    var skuDialog: GoodsSpecPopup? = null
    /**
     * Groupon countdown built by showDetail; onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Auto-scroll loop of the groupon record list; only startTimer and stopTimer assign it.
     */
    var timerJob: Job? = null
    /**
     * Autoplay loop of the picture banner, managed by startBannerTimer and stopBannerTimer.
     */
    var bannerJob: Job? = null
    /**
     * Adapter position in the looped record list, not a record index; startTimer increments it and
     * scrollRecycler resets it.
     */
    var currentPosition = 0
    val bannerAdapter: ImageListAdapter by lazy { ImageListAdapter() }
    val detailAdapter: NearDistrictAdapter by lazy { NearDistrictAdapter() }
    /**
     * Kept as a field so onDestroy can unregister the same instance that setupView registered.
     */
    val pageChangeListener = PageChangeListener()
    /**
     * One scroller reused for every step; startTimer sets its targetPosition before each
     * startSmoothScroll.
     */
    val smoothScroller = PageSmoothScroller(App.app)

    override fun onBackPressed() {
        // With a popup showing, the back press only dismisses it and clears the field; the return
        // leaves onBackPressed, so the activity stays.
        skuDialog?.run {
            dismissPopup()
            skuDialog = null
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        mViewModel = ViewModelProvider(this).get(GoodDetailViewModel::class.java)
        // parseIntent runs before setupView, whose last step calls loadDetail, and before the
        // analytics event reads goodId.
        mViewModel.parseIntent(intent)
        setupView()
        MobclickAgent.onEvent(this, "Mall_Commodity_Detail", mViewModel.goodId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown mirrors setupView: it unregisters the page callback, detaches the record
        // adapter, stops both loops and cancels the countdown.
        mBinding.vpBanner.unregisterOnPageChangeCallback(pageChangeListener)
        mBinding.listTop.adapter = null
        stopTimer()
        stopBannerTimer()
        countDownTimer?.cancel()
        countDownTimer = null
        skuDialog = null
    }

    /**
     * Wires the pager, click listeners and every LiveData observer, and only then calls
     * loadDetail.
     */
    fun setupView() {
        mBinding.vpBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.vpBanner.adapter = bannerAdapter
        // With no item animator, replacing the banner list does not animate the pager's pages.
        mBinding.vpBanner.recyclerView.itemAnimator = null
        mBinding.vpBanner.registerOnPageChangeCallback(pageChangeListener)
        mBinding.cellText9.setOnClickListener {
            showShareMenu()
        }
        mBinding.titleView.setOnClickListener {
            // Customer service opens only once a good has loaded; before that the tap does
            // nothing.
            mViewModel.getCurrentGood()?.run {
                WeChatApi.openCustomerService()
            }
        }
        mBinding.listBottom.adapter = detailAdapter
        mViewModel.loading.observe(this, {
            mLoading.setShowing(it)
        })
        mViewModel.error.observe(this, EventObserver { showToast(it) })
        mViewModel.good.observe(this, {
            showDetail(it)
        })
        mViewModel.shelfOffEvent.observe(this, EventObserver {
            showOffShelfDialog()
        })
        // The banner hides when there are no pictures, and the page label shows only for two or
        // more.
        mViewModel.picUrls.observe(this, {
            if (it.size > 0) {
                mBinding.vpBanner.visibility = View.VISIBLE
            } else {
                mBinding.vpBanner.visibility = View.GONE
            }
            mBinding.labelText.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            // Submitting null first clears the adapter, so the new list replaces the old one
            // entirely. The commit callback then starts or stops autoplay and recentres on the
            // first picture.
            bannerAdapter.submitList(null)
            bannerAdapter.submitList(it) {
                mBinding.vpBanner.post {
                    if (it.size > 1) {
                        startBannerTimer()
                    } else {
                        stopBannerTimer()
                    }
                    scrollBanner(0)
                }
            }
        })
        mViewModel.districtLiveData.observe(this, {
            // A branded good gets an arrow icon on cellText6 and keeps the button visible, since a
            // tap opens its brand list. Without a brand, the button shows only for more than one
            // near district, since a tap expands them.
            if (mViewModel.hasGoodsBrand()) {
                mBinding.cellText6.visibility = View.VISIBLE
                mBinding.cellText6.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.mall_to_detail_hicon,0)
            } else {
                if (mViewModel.getNearDistrictCount() > 1) {
                    mBinding.cellText6.visibility = View.VISIBLE
                } else {
                    mBinding.cellText6.visibility = View.GONE
                }
            }
            if (!it.isNullOrEmpty()) {
                mBinding.itemLayout5.visibility = View.VISIBLE
            } else {
                mBinding.itemLayout5.visibility = View.GONE
            }
            // The section title carries the near-district count, even when the list below is
            // hidden.
            mBinding.cellText15.text = getString(R.string.gds_service, mViewModel.getNearDistrictCount())
            detailAdapter.submitList(it)
        })
        mViewModel.productServices.observe(this, {
            // The service card appears only when services exist and shows the first one's name; a
            // tap lists them all via showServicePopup.
            mBinding.cardView.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!it.isNullOrEmpty()) {
                mBinding.cellText2.text = it[0].name
            }
        })
        mViewModel.grouponRecords.observe(this, {
            // An empty or null record list changes nothing here; a non-empty one gets a fresh
            // adapter and layout manager on every emission.
            if (!it.isNullOrEmpty()) {
                mBinding.itemLayout2.visibility = View.VISIBLE
                val adapter = GrouponRecordAdapter()
                mBinding.listTop.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mBinding.listTop.adapter = adapter
                mBinding.cellText8.text = getString(R.string.gds_record, it.size)
                // Only a single record pins the list to 68 dp; other counts keep the layout's
                // height.
                if (it.size == 1) {
                    val params = mBinding.listTop.layoutParams as ConstraintLayout.LayoutParams
                    params.height = DensityUtils.dpToPx(this, 68f).toInt()
                    mBinding.listTop.requestLayout()
                }
                // Once the diff commits, the list starts auto-scrolling and recentres on the first
                // record.
                adapter.submitList(it) {
                    mBinding.listTop.post {
                        if (it.size > 0) {
                            startTimer()
                        } else {
                            stopTimer()
                        }
                        scrollRecycler(0)
                    }
                }
                // Tapping one of the user's own groups shares an invite to it. Tapping anyone
                // else's group opens the group spec popup to join that groupId, with null passed
                // as an empty string.
                adapter.onItemClick = { _, _, data ->
                    if (data.userId == UserPrefs.userUid) {
                        lifecycleScope.launch {
                            MobclickAgent.onEvent(
                                this@ProductDetailActivity, "Share_Action", "Group"
                            )
                            val path = OrderUtils.getGroupDetailPath(data.groupId)
                            val image = mViewModel.getFirstPicUrl()
                            // The share carries the group detail path, the first product picture
                            // and a fixed message saying the user has ordered and invites others
                            // to join.
                            ShareUtil.shareToSession(
                                this@ProductDetailActivity,
                                "",
                                path,
                                "我已经下单了，快和我一起拼单吧！",
                                "",
                                image
                            )
                        }
                    } else {
                        mViewModel.getCurrentGood()?.run {
                            showSkuDialog(true, this, data.groupId ?: "")
                        }
                    }
                }
            }
        })
        mViewModel.loadDetail()
    }

    fun showOffShelfDialog() {
        // The dialog can't be cancelled by touch or back, so its single button is the only way
        // out, and it closes the screen.
        val dialog = MessageDialog.Builder(this)
            .setMessage("提示")
            .setNegativeButton(0, "抱歉该商品已下架") {
                it.dismiss()
                finish()
            }
            .build()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Signed-out users are sent to SignInActivity. Signed-in users with no loaded spec list
     * trigger loadSpecs and get no popup from this call. With specs loaded and no popup open, a
     * new popup is built and shown. Every signed-in call logs the buy event.
     */
    fun showSkuDialog(isGroup: Boolean, good: Good, groupId: String = "") {
        if (UserPrefs.hasUserUid()) {
            val data = mViewModel.getSpecList()
            if (data == null) {
                mViewModel.loadSpecs(true)
            } else if (skuDialog == null) {
                skuDialog = GoodsSpecPopup(this, isGroup, good, data)
                // Clearing the field on dismiss lets the next call build a fresh popup.
                skuDialog?.setOnDismissListener {
                    skuDialog = null
                }
                skuDialog?.setOnSkuSelectedListener { quantity, sku, groupSku ->
                    good.run {
                        // The bundle always carries the good, quantity, group flag and brand
                        // square id. Group purchases add group_sku and group_id; normal purchases
                        // add normal_sku.
                        Bundle().let { b ->
                            b.putParcelable("good_detail", this)
                            if (isGroup) {
                                b.putParcelable("group_sku", groupSku)
                                b.putString("group_id", groupId)
                            } else {
                                b.putParcelable("normal_sku", sku)
                            }
                            b.putInt("quantity", quantity)
                            b.putBoolean("is_group_buy", isGroup)
                            b.putString("brand_square_id", mViewModel.brandSquareId)
                            Intent(this@ProductDetailActivity, OrderConfirmActivity::class.java)
                                .run {
                                    putExtras(b)
                                    startActivity(this)
                                }
                        }
                    }
                }
                // The popup is anchored to the window's decor view.
                skuDialog!!.show(window.decorView)
            }
            MobclickAgent.onEvent(this, "Mall_Commodity_Detail_buy", mViewModel.getMiniUrl())
        } else {
            Intent(this, SignInActivity::class.java).run {
                startActivity(this)
            }
        }

    }

    /**
     * Fills the header, prices, groupon state, countdown, share, freight and description from one
     * good. It runs again on every emission of the good.
     */
    fun showDetail(detail: Good) {
        mBinding.bannerLayout.visibility = View.VISIBLE
        mBinding.headerLayout.visibility = View.VISIBLE
        // With a brand, the tap opens BrandGoodsActivity with its id and name. Without one, it
        // pushes the remaining near districts and hides itself.
        mBinding.cellText6.setOnClickListener {
            val b = detail.goodsBrand
            if (b != null) {
                Bundle().run {
                    putString("id",b.id)
                    putString("name",b.name)
                    val intent = Intent(this@ProductDetailActivity, BrandGoodsActivity::class.java)
                    intent.putExtras(this)
                    startActivity(intent)
                }
            } else {
                mViewModel.pushNearDistricts()
                mBinding.cellText6.visibility = View.GONE
            }
        }
        val grouponInfo = detail.grouponInfo
        val saleNum = NumberFormatter.format(detail.saleNum)
        val saleNumText = getString(R.string.gds_sale_count, saleNum)
        // One formatted price string serves both layouts: the buy row without a groupon, or the
        // groupon header.
        val price = PriceFormatter.formatPriceOrGroupon(
            detail.priceDown,
            detail.priceUp,
            grouponInfo,
            26,
            22
        )
        // No groupon: only the plain buy row shows, and its button opens the normal spec popup.
        if (grouponInfo == null) {
            mBinding.itemLayout3.visibility = View.VISIBLE
            mBinding.cellText11.visibility = View.VISIBLE
            // Null prices count as zero. For example, priceDown null and priceUp 0f relabel the
            // button "sign up now" instead of a purchase.
            if ((detail.priceDown ?: 0f) == 0f && (detail.priceUp ?: 0) == 0f) {
                mBinding.cellText11.text = "立即报名"
            }
            mBinding.cellText10.text = price
            mBinding.cellText14.text = saleNumText
            mBinding.cellText11.setOnClickListener {
                showSkuDialog(false, detail)
            }
        } else {
            // Groupon layout: the price header, the struck-through priceUp, the group size and a
            // single-buy button quoting priceDown.
            mBinding.itemLayout1.visibility = View.VISIBLE
            mBinding.itemLayout8.visibility = View.VISIBLE
            mBinding.cellText24.text = price
            mBinding.cellText7.text = PriceFormatter.formatYuanAmount("${detail.priceUp}")
            // Assigning flags replaces them all; anti-aliasing is set again next to the
            // strike-through.
            mBinding.cellText7.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mBinding.cellText22.text = "${grouponInfo.grouponNum}人团"
            mBinding.cellText23.text = saleNumText
            mBinding.valueText.text = "立即购买\n ¥${PriceFormatter.formatAmount("${detail.priceDown}")}"
            // Both times are parsed as yyyy-MM-dd HH:mm:ss; a missing value is passed as an empty
            // string.
            val startTime = DateUtils.parseDate(
                grouponInfo.validBeginTime ?: "",
                "yyyy-MM-dd HH:mm:ss"
            ).time
            val endTime = DateUtils.parseDate(
                grouponInfo.validEndTime ?: "",
                "yyyy-MM-dd HH:mm:ss"
            ).time
            val currentTime = System.currentTimeMillis()
            // A start time already past means the groupon is running. Single buy and open-group
            // both get buttons, and the countdown runs to the end time.
            if (startTime < currentTime) {
                mBinding.cellText4.text =
                    "我要开团\n ¥${PriceFormatter.formatAmount("${grouponInfo.priceDown}")}"
                mBinding.valueText.setOnClickListener {
                    showSkuDialog(false, detail)
                }
                mBinding.cellText4.setOnClickListener {
                    showSkuDialog(true, detail)
                }
                mBinding.cellText22.setBackgroundResource(R.drawable.bg_group_state)
                mBinding.cellText12.text = "距团购结束"
                mBinding.itemLayout1.setBackgroundResource(R.drawable.mall_group_gradient_running)
                mBinding.toolbarLayout.visibility = View.VISIBLE

                countDownTimer =
                    object : CountDownTimer(endTime - currentTime, 1000) {
                        override fun onFinish() {
                            mBinding.hintText.visibility = View.GONE
                            mBinding.cellText3.text = "00"
                            mBinding.cellText5.text = "00"
                            mBinding.cellText16.text = "00"
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Splits off whole days, and the rest goes to formatMillis. For
                            // example, 90,061,000 ms gives day 1, leaving 3,661,000 ms (1 h 1 min
                            // 1 s). That is formatted as HH:mm:ss and split into three fields.
                            val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                            val time = DateUtils.formatMillis(
                                millisUntilFinished - day * (24 * 60 * 60 * 1000),
                                "HH:mm:ss",
                            ).split(":")
                            if (day > 0) {
                                mBinding.hintText.text = "${day}天"
                                mBinding.hintText.visibility = View.VISIBLE
                            } else {
                                mBinding.hintText.visibility = View.GONE
                            }
                            mBinding.cellText3.text = time[0]
                            mBinding.cellText5.text = time[1]
                            mBinding.cellText16.text = time[2]
                        }
                    }
                // Only a running groupon starts this countdown and loads groupon data, with a null
                // id passed as an empty string.
                countDownTimer?.run {
                    start()
                }
                mViewModel.loadGroupon(grouponInfo.id ?: "")
            } else {
                // The groupon has not started: only single buy stays clickable. The open-group
                // button is relabelled as not started, and cellText13 counts down to the start.
                mBinding.cellText12.text = "距团购开始"
                mBinding.cellText13.visibility = View.VISIBLE
                mBinding.valueText.setOnClickListener {
                    showSkuDialog(false, detail)
                }
                mBinding.cellText4.setBackgroundResource(R.drawable.ll_not_start)
                mBinding.dividerStart.visibility = View.VISIBLE
                mBinding.dividerStart.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_2AAAAAA
                    )
                )
                mBinding.cellText4.text = "拼团未开始"
                countDownTimer =
                    object : CountDownTimer(startTime - currentTime, 1000) {
                        override fun onFinish() {
                            mBinding.cellText13.text = "00:00:00"
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                            val time = DateUtils.formatMillis(
                                millisUntilFinished - day * (24 * 60 * 60 * 1000),
                                "HH:mm:ss"
                            )
                            // Whole days are prefixed, so 1 day 2 h shows "1天" before the time.
                            mBinding.cellText13.text = if (day > 0) {
                                "${day}天$time"
                            } else {
                                time
                            }
                        }
                    }
                countDownTimer?.start()
                mBinding.cellText22.setBackgroundResource(R.drawable.ll_group_enter)
                mBinding.itemLayout1.setBackgroundResource(R.drawable.mall_group_gradient_ready)
                mBinding.cellText18.visibility = View.VISIBLE
                mBinding.cellText18.text = "${grouponInfo.validBeginTime}开团"
            }
        }

        mBinding.cellText21.text = detail.name
        // The selling point hides when it is null or empty.
        mBinding.cellText19.visibility = if (detail.sellPoint.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.cellText19.text = detail.sellPoint

        mBinding.cardView.setOnClickListener {
            showServicePopup()
        }
        // The first picture URL is read now, while the listener is set, not at share time.
        val pic = mViewModel.getFirstPicUrl()
        // Shares the good's mini-program URL with its name as the title; null values become empty
        // strings.
        mBinding.cellText17.setOnClickListener {
            lifecycleScope.launch {
                MobclickAgent.onEvent(this@ProductDetailActivity, "Share_Action", "Goods")
                ShareUtil.shareToSession(
                    this@ProductDetailActivity,
                    "",
                    detail.miniUrl ?: "",
                    detail.name ?: "",
                    "",
                    pic
                )
            }
        }
        mBinding.itemLayout7.setOnClickListener {
            // Uses the view model's current good, not detail. A good with a groupon opens the
            // group popup, otherwise the normal one.
            mViewModel.getCurrentGood()?.run {
                showSkuDialog(this.grouponInfo!=null, this)
            }
        }
        // No freight template hides both the freight row and its divider.
        val template = detail.freightTemplat
        if (template == null) {
            mBinding.dividerLeft.visibility = View.GONE
            mBinding.itemLayout9.visibility = View.GONE
        } else {
            mBinding.dividerLeft.visibility = View.VISIBLE
            mBinding.itemLayout9.visibility = View.VISIBLE
            mBinding.cellText27.text = template.name
        }
        // Waits until the activity is resumed. It then builds the description HTML off the main
        // thread and loads it into the WebView; an empty description hides the WebView and its
        // heading.
        lifecycleScope.launchWhenResumed {
            if (detail.description.isNullOrEmpty()) {
                mBinding.webView.visibility = View.GONE
                mBinding.cellText0.visibility = View.GONE
            } else {
                mBinding.webView.visibility = View.VISIBLE
                mBinding.cellText0.visibility = View.VISIBLE
                val html = withContext(Dispatchers.IO) {
                    detail.description.wrapHtml()
                }
                mBinding.webView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html;charset=utf-8",
                    "UTF-8",
                    null
                )
            }
        }
    }

    /**
     * Shows layout_pintuan_wanfa full screen (-1 is MATCH_PARENT) from the bottom. Tapping the
     * icon, the title or the background all dismiss it.
     */
    fun showShareMenu() {
        val binding =
            DataBindingUtil.inflate<ItemTitleBinding>(
                LayoutInflater.from(this),
                R.layout.layout_pintuan_wanfa,
                null,
                false
            )
        val popupWindow = PopupWindow(binding.root, -1, -1)
        popupWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        binding.icon.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.title.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Same full-screen popup pattern as showShareMenu, listing the view model's product services.
     */
    fun showServicePopup() {
        val binding =
            DataBindingUtil.inflate<ImageRecyclerBinding>(
                LayoutInflater.from(this),
                R.layout.layout_product_service,
                null,
                false
            )
        val popupWindow = PopupWindow(binding.root, -1, -1)
        popupWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        binding.recyclerView.adapter = ProductServiceAdapter().apply {
            submitList(mViewModel.getProductServiceList())
        }
        binding.iconView.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.titleText.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Cancels any running loop first, so at most one auto-scroll job exists.
     */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = null
        timerJob = lifecycleScope.launch {
            while (isActive) {
                delay(3000)
                // Every three seconds the list smooth-scrolls one row forward.
                currentPosition++
                smoothScroller.targetPosition = currentPosition
                mBinding.listTop.layoutManager?.startSmoothScroll(smoothScroller)
                // near the end of the looped list, jump back towards the middle
                if (currentPosition == GrouponRecordAdapter.maxCount - 2) {
                    // scrollRecycler is posted, so the jump runs after this step and moves the
                    // list to the aligned middle plus realCount - 2.
                    scrollRecycler(((mBinding.listTop.adapter as? GrouponRecordAdapter)?.realCount ?: 0) - 2)
                }
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun startBannerTimer() {
        // With one picture or none, it returns and leaves any existing job untouched.
        if (bannerAdapter.getRealItemCount() <= 1) return
        bannerJob?.cancel()
        bannerJob = null
        bannerJob = lifecycleScope.launch {
            while (isActive) {
                delay(3000)
                // Advances one page; PageChangeListener handles reaching either end of the looped
                // range.
                mBinding.vpBanner.currentItem++
            }
        }
    }

    fun stopBannerTimer() {
        bannerJob?.cancel()
        bannerJob = null
    }

    /**
     * Posted so it runs after the pager has laid out. It snaps without animation to the middle of
     * maxCount, rounded down to a multiple of the picture count, plus toPosition. For example,
     * maxCount 100 and 4 pictures give 50 - 50 % 4 + 0 = 48.
     */
    fun scrollBanner(toPosition: Int) {
        mBinding.vpBanner.post {
            val realItemCount = bannerAdapter.getRealItemCount()
            if (realItemCount > 0) {
                val item = ImageListAdapter.maxCount / 2
                mBinding.vpBanner.setCurrentItem(item - item % realItemCount + toPosition, false)
            }
        }
    }

    /**
     * Same arithmetic as scrollBanner, for the record list. For 0 ≤ toPosition < realCount the
     * result modulo realCount equals toPosition. currentPosition is also updated so startTimer
     * continues from there; with no records nothing moves.
     */
    fun scrollRecycler(toPosition: Int) {
        mBinding.listTop.post {
            val realItemCount =
                (mBinding.listTop.adapter as? GrouponRecordAdapter)?.realCount ?: 0
            if (realItemCount > 0) {
                val item = GrouponRecordAdapter.maxCount / 2
                currentPosition = item - item % realItemCount + toPosition
                mBinding.listTop.scrollToPosition(currentPosition)
            }
        }
    }

    /**
     * A drag pauses autoplay. When the pager settles idle after that drag, autoplay restarts; idle
     * states that follow programmatic scrolls leave the job alone.
     */
    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        private var isDragging = false
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isDragging = true
                stopBannerTimer()
            } else if (state == ViewPager2.SCROLL_STATE_IDLE && isDragging) {
                isDragging = false
                startBannerTimer()
            }
        }

        override fun onPageSelected(position: Int) {
            // Landing on either end of the looped range snaps back to the middle, to the first or
            // last picture.
            if (position == 0) {
                scrollBanner(0)
            } else if (position == ImageListAdapter.maxCount - 1) {
                scrollBanner(bannerAdapter.getRealItemCount() - 1)
            }
            val index = bannerAdapter.getOriginalPosition(position)
            // The label is 1-based, so index 2 of 5 pictures shows "3/5".
            mBinding.labelText.text = "${index + 1}/${bannerAdapter.getRealItemCount()}"
        }
    }

}
