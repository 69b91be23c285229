/*
 * Shows the details of one group-buy order. The view model reads the launching intent and loads
 * the data, and this activity observes its LiveData. Each group detail that arrives goes through
 * bindDetail. bindDetail cancels the previous countdown and polling job, then picks one of three
 * states: full, expired, or still open. In the open state it starts a per-second countdown and a
 * 3-second refresh loop, and each refresh sends a new detail back through bindDetail. Buttons lead
 * to product detail, home, order detail, a share action or an info popup.
 */
package com.velviza.shangnaxue.ui.order.view

import adapter.GoodsAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.GrouponDetail
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import app.databinding.FourImageBinding
import app.databinding.ItemTitleBinding
import app.databinding.ProfilePageBinding
import app.event.EventObserver
import app.ui2.copyToClipboard
import app.ui2.loadInto
import app.ui2.loadTransformed
import app.ui2.showToast
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import order.OrderUtils
import app.share.DateUtils
import app.share.DensityUtils
import app.share.ShareUtil
import app.order.viewmodel.GrouponDetailViewModel

/**
 * 拼团详情
 */
class GroupOnDetailActivity : BaseActivity() {

    private lateinit var mBinding: ProfilePageBinding
    private lateinit var mViewModel: GrouponDetailViewModel
    /**
     * The running countdown, kept so that bindDetail and onDestroy can cancel it before a new one
     * replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The 3-second refresh loop started in the open state, kept so that each rebind and onDestroy
     * can cancel it.
     */
    private var job: Job? = null

    /**
     * Built on first use. The goods observer or the recycler setup in initListeners may touch it
     * first, so it is lazy rather than built in a fixed order.
     */
    private val goodsAdapter by lazy {
        GoodsAdapter().apply {
            setHasLoadMore(false)
            setShowBadge(false)
        }
    }

    /**
     * observeViewModel runs before initListeners. LiveData only delivers to observers once the
     * activity is at least started, so bindDetail runs after the listeners are set. Any click
     * listener that bindDetail installs on timeText therefore replaces the one set in
     * initListeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ProfilePageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this).get(GrouponDetailViewModel::class.java)
        observeViewModel()
        initListeners()
    }

    /**
     * Stops the ticking timer and the refresh loop so they no longer touch the binding once the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        job?.cancel()
    }

    /**
     * 显示弹窗
     */
    private fun showWechatPopup() {
        // The popup layout is inflated without a parent, so its size comes only from the
        // PopupWindow arguments below.
        val popupBinding = DataBindingUtil.inflate<ItemTitleBinding>(
            LayoutInflater.from(this), R.layout.layout_pintuan_wanfa, null, false
        )
        // -1 equals MATCH_PARENT for both width and height, so the popup covers the whole window.
        // Tapping the icon, the title or the backdrop (root) closes it.
        val popupWindow = PopupWindow(popupBinding.root, -1, -1)
        popupWindow.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0)
        popupBinding.icon.setOnClickListener {
            popupWindow.dismiss()
        }
        popupBinding.title.setOnClickListener {
            popupWindow.dismiss()
        }
        popupBinding.root.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * countdownMillis is an absolute epoch time, not a duration. The remaining time is that time
     * minus now, and an end time already past starts no timer.
     */
    private fun startCountdown(countdownMillis: Long) {
        val startTimeMillis = System.currentTimeMillis()
        val countdownDuration = countdownMillis - startTimeMillis
        if (countdownDuration <= 0) return

        // Ticks once per second. Example: 90,061,000 ms left splits into 1 day, 1 hour, 1 minute
        // and 1 second.
        countDownTimer = object : CountDownTimer(countdownDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (millisUntilFinished % (1000 * 60)) / 1000

                // With less than a day left, the day value and its neighbouring label are hidden
                // instead of showing 0.
                if (days <= 0) {
                    mBinding.levelText.visibility = View.GONE
                    mBinding.idText.visibility = View.GONE
                } else {
                    mBinding.levelText.text = days.toString()
                }

                mBinding.workText.text = hours.toString()
                mBinding.priceText.text = minutes.toString()
                mBinding.countText.text = seconds.toString()
            }

            // Refetches when time runs out. The new detail comes back through the groupDetail
            // observer into bindDetail, which re-evaluates the state against the current time.
            override fun onFinish() {
                mViewModel.fetchGroupUser(false)
            }
        }.start()
    }

    /**
     * Does nothing until the view model has a first good. The share image is that good's first
     * picture URL, or an empty string when there is none.
     */
    private fun restartGroupon() {
        val goods = mViewModel.firstGood ?: return
        val url = goods.picUrls?.firstOrNull().orEmpty()
        val path = OrderUtils.getGroupDetailPath(mViewModel.groupId)
        // The share call runs on the IO dispatcher. The analytics event is sent only when the good
        // has a miniUrl.
        lifecycleScope.launch(Dispatchers.IO) {
            if (goods.miniUrl != null) {
                MobclickAgent.onEvent(this@GroupOnDetailActivity, "Share_Action", "Group")
            }
            ShareUtil.shareToSession(this@GroupOnDetailActivity, "", path, "我已经下单了，快和我一起拼单吧！", "", url)
        }
    }

    /**
     * Renders one group detail. It may run every 3 seconds because of the refresh loop, so the old
     * timer and loop are cancelled first to keep them from stacking.
     */
    private fun bindDetail(groupon: GrouponDetail) {
        // 取消之前的计时器
        countDownTimer?.cancel()
        job?.cancel()
        // 拼团人数
        val groupMax = groupon.grouponNum ?: 0
        // Missing counts become 0, so a detail with both counts missing counts as full (0 == 0).
        val total = groupon.havgrouponNum ?: 0

        // A missing end time becomes 0. That makes minTime 0, so the group is treated as expired.
        val validEndTime = groupon.validEndTime
        val timeMillis1 = if (validEndTime != null) {
            DateUtils.parseDate(validEndTime, "yyyy-MM-dd HH:mm:ss").time
        } else {
            0L
        }
        // 拼团结束时间
        val validEndTime2 = groupon.grouponInfo?.validEndTime
        // A missing end time here also becomes 0, which makes ended true as well as expired.
        val timeMillis2 = if (validEndTime2 != null) {
            DateUtils.parseDate(validEndTime2, "yyyy-MM-dd HH:mm:ss").time
        } else {
            0L
        }

        // 拼团人数全满
        val fullGroupon = groupMax == total
        // 以较小的时间为准
        val minTime = minOf(timeMillis1, timeMillis2)
        // 已过期
        val expired = minTime < System.currentTimeMillis()
        // 拼团活动已结束
        val ended = timeMillis2 < System.currentTimeMillis()
        // Full means the joined count equals the required count exactly. In that case the
        // countdown, info and action areas are hidden and only the header shows.
        if (fullGroupon) {
            mBinding.headerLayout.visibility = View.VISIBLE
            mBinding.statsPanel.visibility = View.GONE
            mBinding.infoPanel.visibility = View.GONE
            mBinding.timeText.visibility = View.GONE
            mBinding.followText.visibility = View.GONE
        } else {
            mBinding.headerLayout.visibility = View.GONE
            mBinding.statsPanel.visibility = View.VISIBLE
            mBinding.infoPanel.visibility = View.VISIBLE
            mBinding.timeText.visibility = View.VISIBLE
            mBinding.followText.visibility = View.VISIBLE
            // Expired: the countdown is frozen at 00 with expired styling, and the follow text
            // shows how many people are still missing (groupMax - total).
            if (expired) {
                mBinding.backImage.setImageResource(R.drawable.ic_groupon_expired)
                mBinding.shareImage.setImageResource(R.drawable.ic_groupon_expired)
                mBinding.fansText.setTextColor(ContextCompat.getColor(this, R.color.groupon_expired_text))
                mBinding.levelText.visibility = View.GONE
                mBinding.idText.visibility = View.GONE
                mBinding.workText.setBackgroundResource(R.drawable.bg_countdown_expired)
                mBinding.workText.text = "00"
                mBinding.tagText.setTextColor(ContextCompat.getColor(this, R.color.groupon_expired_text))
                mBinding.priceText.setBackgroundResource(R.drawable.bg_countdown_expired)
                mBinding.priceText.text = "00"
                mBinding.descText.setTextColor(ContextCompat.getColor(this, R.color.groupon_expired_text))
                mBinding.countText.setBackgroundResource(R.drawable.bg_countdown_expired)
                mBinding.countText.text = "00"
                mBinding.followText.text = getString(R.string.groupon_expired_need_x_person, groupMax - total)
                // 判断是否结束
                if (ended) {
                    // The whole activity has ended, so the action button becomes a buy-now button.
                    // It opens product detail for productId and closes this screen.
                    mBinding.timeText.setBackgroundResource(R.drawable.bg_buy_now)
                    mBinding.timeText.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.timeText.text = "直接购买"
                    mBinding.fansText.text = "活动已结束"
                    mBinding.timeText.setOnClickListener { v: View? ->
                        val bundle = Bundle()
                        bundle.putString("id", mViewModel.productId)
                        val intent = Intent(this, ProductDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // Only the label changes here. The click listener stays whatever was set last,
                    // on the first bind that is the share listener from initListeners.
                    mBinding.timeText.text = "重新发起拼团"
                }
            } else {
                // 每隔3秒刷新数据
                job = lifecycleScope.launchWhenResumed {
                    // launchWhenResumed pauses the loop while the screen is not resumed. Each pass
                    // waits 3 s and refetches, and the result cancels this job and starts a new
                    // one in the next bindDetail.
                    while (isActive) {
                        delay(3000)
                        mViewModel.fetchGroupUser(false)
                    }
                }
                // The countdown runs to the earlier of the two end times, the same time that
                // decides expiry.
                startCountdown(minTime)
                val needCount = groupMax - total
                val text = getString(R.string.groupon_still_need_x_person, needCount)
                val spannableString = SpannableString(text)
                val color = ContextCompat.getColor(this, R.color.white)
                // Colours the characters from index 2 for as many characters as needCount has
                // digits. For example, needCount 12 colours indices 2 and 3.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    2, 2 + needCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.followText.setText(spannableString)
                // In the open state the action button shares the group again.
                mBinding.timeText.setOnClickListener { v: View? ->
                    restartGroupon()
                }
            }
        }

        // 拼团成员头像
        val userList = groupon.listGrouponUser
        // The panel's tag holds the member count last drawn. The avatar row is rebuilt only when
        // that count changes, so refreshes with the same members leave the row untouched.
        if (userList != null) {
            val size = userList.size
            val tag = mBinding.footerPanel.tag as Int?
            if (tag == null || tag != size) {
                mBinding.footerPanel.removeAllViews()
                mBinding.footerPanel.tag = size
                // At most 4 slots are drawn. groupMax 0 draws none, and members past the fourth
                // are not shown.
                val length = min(groupMax, 4)
                // 20 dp is used as a negative start margin so the avatars overlap. 30 dp is the
                // corner radius for the avatar images.
                val density = DensityUtils.dpToPx(this, 20f).toInt()
                val px = DensityUtils.dpToPx(this, 30f).toInt()
                for (i in 0 until length) {
                    val binding = FourImageBinding.inflate(layoutInflater)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Elevation falls from left to right so earlier avatars draw on top. With 4
                    // slots the values are 4, 3, 2 and 1.
                    val elevation = (length - i).toFloat()
                    binding.root.elevation = elevation
                    params.gravity = Gravity.CENTER_VERTICAL
                    if (i != 0) {
                        val leftMargin = -density
                        params.marginStart = leftMargin
                    }
                    mBinding.footerPanel.addView(binding.root, params)
                    // Slots with an index below the member count show that member. The remaining
                    // slots show an empty avatar.
                    if (i < size) {
                        val user = userList[i]
                        binding.imageOne.loadInto(user.headimgUrl) {
                            transform(CenterCrop(), RoundedCorners(px))
                            placeholder(R.drawable.ic_avatar_placeholder)
                        }
                        // The leader caption appears only for a member whose isLeader is 1.
                        if (user.isLeader == 1) {
                            binding.captionView.visibility = View.VISIBLE
                        }
                        // Member frames use the expired look only when the group expired without
                        // filling up. Empty slots use the expired frame whenever it is expired.
                        if (expired && !fullGroupon) {
                            binding.imageTwo.setImageResource(R.drawable.ic_avatar_frame_expired)
                            binding.captionView.setBackgroundResource(R.drawable.bg_leader_tag_expired)
                        } else {
                            binding.imageTwo.setImageResource(R.drawable.ic_avatar_frame)
                        }
                    } else {
                        binding.imageOne.loadTransformed(R.drawable.ic_avatar_empty, UnitTransformation.get())
                        if (expired) {
                            binding.imageTwo.setImageResource(R.drawable.ic_avatar_empty_frame_expired)
                        } else {
                            binding.imageTwo.setImageResource(R.drawable.ic_avatar_empty_frame)
                        }
                    }
                    // When the group allows more than 4 people, the last slot gets two extra
                    // overlays raised above its own elevation (+5 and +1).
                    if (groupMax > 4 && i == length - 1) {
                        binding.imageThree.visibility = View.VISIBLE
                        binding.imageThree.elevation = elevation + 5
                        binding.imageFour.visibility = View.VISIBLE
                        binding.imageFour.elevation = elevation + 1
                    }
                }
            }
        }
    }

    /**
     * Errors come as one-shot events and appear as toasts. The loading flag drives the base
     * loader, and a null detail hides the whole scroll content.
     */
    private fun observeViewModel() {
        mViewModel.error.observe(this, EventObserver {
            it.showToast()
        })
        mViewModel.loading.observe(this) {
            mLoading.setShowing(it)
        }
        mViewModel.goods.observe(this) {
            goodsAdapter.submitList(it)
        }
        mViewModel.groupDetail.observe(this) {
            if (it != null) {
                mBinding.scrollView.visibility = View.VISIBLE
                bindDetail(it)
            } else {
                mBinding.scrollView.visibility = View.GONE
            }
        }
        // The intent is read before load is requested, so the view model has its ids when loading
        // starts.
        mViewModel.readIntent(intent)
        mViewModel.load()
    }

    private fun initListeners() {
        // Copies a fixed account string to the clipboard and shows a confirmation message.
        mBinding.idText.setOnClickListener {
            "demo_account".copyToClipboard(message = "微信号已复制")
        }
        // Opens the home screen with target_index 3.
        mBinding.badgeImage.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("target_index", 3)
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mBinding.recyclerView.adapter = goodsAdapter
        // Tapping a product in the list opens its detail page by the item's id.
        goodsAdapter.setOnItemClickListener { _, _, item ->
            val bundle = Bundle()
            bundle.putString("id", item.id)
            val intent = Intent(this@GroupOnDetailActivity, ProductDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Starting listener for the action button. bindDetail replaces it in the ended and open
        // states.
        mBinding.timeText.setOnClickListener {
            restartGroupon()
        }
        // Opens the order detail for the view model's orderId.
        mBinding.summaryText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("order_id", mViewModel.orderId)
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mBinding.statusText.setOnClickListener {
            showWechatPopup()
        }
    }
}
