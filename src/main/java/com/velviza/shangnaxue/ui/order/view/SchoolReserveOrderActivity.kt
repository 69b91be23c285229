/*
 * Shows one school or activity reservation order and lets the user cancel it, confirm arrival, or
 * copy its order number. onCreate inflates the binding, then observeViewModel reads the order id
 * from the intent extras, wires LiveData observers and starts loadOrder, and setupViews attaches
 * the adapter and click handlers. Each order the view model emits reaches bindOrder through
 * onOrderChanged. bindOrder fills the badge by status, the banner by orderType, and the
 * registration rows list. Result and complete events both call loadOrder again, so each action
 * redraws the page from the reloaded order.
 */
package com.velviza.shangnaxue.ui.order.view

import app.ui.PairListAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.ui.order.viewmodel.SchoolReserveOrderViewModel
import app.databinding.MainPageBinding
import dialog.MessageDialog
import app.event.EventObserver
import app.ui2.copyToClipboard
import app.ui2.loadTransformed
import app.ui2.showToast
import app.ui2.startFlutterRoute
import app.ui2.toScaledDimension
import order.ArrivalStatusCodes
import order.OrderUtils
import app.address.UserPrefs
import app.goods.detail.PriceFormatter
import app.share.DateUtils
import app.share.DensityUtils

class SchoolReserveOrderActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun openActivityDetail(a: SchoolReserveOrderActivity, act: SchoolAct?, v: View) {
            val bundle = Bundle();
            bundle.putString("id", act?.id)
            a.startFlutterRoute("/school/activity/detail", bundle)
        }

        @JvmStatic
        fun openSchoolDetail(a: SchoolReserveOrderActivity, v: View) {
            val bundle = Bundle();
            bundle.putString("school_id", a.viewModel.getSchoolId())
            a.startFlutterRoute("/school/detail", bundle)
        }

        @JvmStatic
        private fun confirmArrival(a: SchoolReserveOrderActivity, v: View) {
            MessageDialog.Builder(a).setTitle("是否确认到校?")
                .setPositiveButton(0, "暂不确认") { dial ->
                    dial.dismiss()
                }
                .setNegativeButton(0, "确认到校") { dial ->
                    dial.dismiss()
                    a.viewModel.deleteOrder();
                }
                .build().show()
        }

        @JvmStatic
        private fun confirmCancel(a: SchoolReserveOrderActivity, v: View) {
            MessageDialog.Builder(a).setTitle("确定取消预约吗？")
                .setPositiveButton(0, "我再想想") { dial ->
                    dial.dismiss()
                }
                .setNegativeButton(0, "取消预约") { dial ->
                    dial.dismiss()
                    a.viewModel.cancelOrder();
                }
                .build().show()
        }

        @JvmStatic
        private fun copyOrderNo(a: SchoolReserveOrderActivity, v: View) {
            a.mBinding.nameText.text.toString().copyToClipboard(
                a, "订单编号已复制"
            )
        }

        @JvmStatic
        private fun onLoadingChanged(a: SchoolReserveOrderActivity, show: Boolean) {
            a.mLoading.setShowing(show)
        }

        @JvmStatic
        private fun onOrderChanged(a: SchoolReserveOrderActivity, order: Order?) {
            if (order != null) {
                a.bindOrder(order);
            }
        }
    }

    private val viewModel by viewModels<SchoolReserveOrderViewModel>()
    /**
     * Lazy, so the adapter attached in setupViews is the same instance that bindOrder submits rows
     * to.
     */
    private val adapter by lazy { PairListAdapter() }
    private lateinit var mBinding: MainPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before observers and listeners are registered, so every later
        // callback can use it.
        mBinding = MainPageBinding.inflate(layoutInflater)
        setContentView(mBinding.root);
        observeViewModel();
        setupViews();
    }

    fun bindOrder(order: Order) {
        val o: Order = order
        // searchLayout is hidden here and only the reserved status below shows it again, so it
        // appears for reserved orders only.
        mBinding.scrollView.visibility = View.VISIBLE;
        mBinding.searchLayout.visibility = View.GONE;
        mBinding.phoneText.text = OrderUtils.getArrivalStatusText(o.status)
        // A status outside the three codes leaves the badge image unchanged.
        when (o.status) {
            ArrivalStatusCodes.getReservedCode() -> {
                mBinding.badgeImage.setImageResource(R.drawable.img_reserve); // 标识：已预约
                mBinding.searchLayout.visibility = View.VISIBLE
            }
            ArrivalStatusCodes.getArrivedCode() -> {
                mBinding.badgeImage.setImageResource(R.drawable.img_arrived); // 标识：已到校
            }
            ArrivalStatusCodes.getCancelledCode() -> {
                mBinding.badgeImage.setBackgroundResource(R.drawable.bg_shape_gray_4)
                mBinding.badgeImage.setImageResource(R.drawable.img_cancelled); // 标识：已取消
            }
        }
        // Activity orders hide the overlay and set the content's top margin to 6 scaled units, and
        // requestLayout applies the changed params.
        when (o.orderType) {
            "8",
            "9",
            -> {
                mBinding.overlayView.visibility = View.GONE;
                (mBinding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = 6f.toScaledDimension()
                    .toInt() // 设置：顶部边距
                mBinding.contentLayout.requestLayout() // 更新：布局
            }
        }
        // Rows are (name, content) pairs, and a missing list becomes an empty mutable list so the
        // lookups and removals below still run.
        val rows = o.registrationInfoList?.map { it.name to it.content }?.toMutableList() ?: mutableListOf()
        // The reservation choice, session choice and phone rows are taken out of the list.
        // Reservation goes to infoLayout and the phone goes to footerLayout, masked. The session
        // row is not shown, because activity orders draw their session from schoolActivitySession.
        // Only the first row with each title is removed.
        val reserveRow = rows.firstOrNull { it.first == "预约选择" }; // 查找：标题
        if (reserveRow != null) {
            rows.remove(reserveRow)
        }// 列表：已移除
        val softRow = rows.firstOrNull { it.first == "场次选择" } // 查找：标题
        if (softRow != null) {
            rows.remove(softRow)
        }// 列表：已移除
        val notesRow = rows.firstOrNull { it.first == "手机号" } // 查找：标题
        if (notesRow != null) {
            rows.remove(notesRow)
        }// 列表：已移除
        val body = o.schoolActivity
        val list = o.schoolListInfo
        // 6、7：学校预约；8、9：活动预约
        when (o.orderType) {
            "6",
            "7",
            -> {
                mBinding.ivImg.loadTransformed(
                    list?.schoolPic, CenterCrop(), RoundedCorners(
                        DensityUtils.dpToPx(this, 6f).toInt()
                    )
                )
                mBinding.noteText.text = list?.name
                mBinding.buttonText.visibility = View.GONE
                mBinding.subtitleText.text = list?.compatAddress()
                when (o.orderType) {
                    "6" -> mBinding.ratingText.text = "预约参观"
                    "7" -> mBinding.ratingText.text = "插班预约"
                }
                mBinding.bannerLayout.setOnClickListener { v ->
                    openSchoolDetail(this, v)
                }
            }
            "8",
            "9",
            -> {
                mBinding.ivImg.loadTransformed(
                    body?.coverPic(),
                    CenterCrop(),
                    RoundedCorners(
                        DensityUtils.dpToPx(this, 6f).toInt()
                    )
                )
                mBinding.noteText.text = body?.name
                mBinding.buttonText.visibility = View.VISIBLE
                mBinding.buttonText.text = list?.name
                mBinding.subtitleText.text = body?.address
                mBinding.ratingText.text = "活动预约"
                mBinding.bannerLayout.setOnClickListener { v ->
                    openActivityDetail(this, body, v)
                }
                val act = o.schoolActivitySession
                if (act != null) {
                    mBinding.listHeaderLayout.visibility = View.VISIBLE
                    // A numberDate in yyyy-MM-dd form is parsed and reformatted as yyyy年MM月dd日. A
                    // null date yields an empty string, so the title becomes a space followed by
                    // the time.
                    val date1 = act.numberDate?.let {
                        DateUtils.formatMillis(
                            DateUtils.parseDate(act.numberDate, "yyyy-MM-dd").time, "yyyy年MM月dd日"
                        )
                    }.orEmpty()
                    val time1 = act.numberTime.orEmpty()
                    mBinding.titleText.text = "$date1 $time1" // 日期 + 时段
                }
                // The fee row is not removed, so it appears both in the list and in addressText.
                val price = rows.firstOrNull { it.first == "活动费用" }?.second as String?
                if (!price.isNullOrEmpty()) {
                    // runCatching swallows a fee that is not numeric. A fee of 0 or less also
                    // leaves the price and pay-type views hidden: "0" shows nothing, while "12.5"
                    // is shown through formatYuanAmount with the pay type.
                    runCatching {
                        if (price.toDouble() > 0) {
                            mBinding.addressText.visibility = View.VISIBLE;
                            mBinding.addressText.text = PriceFormatter.formatYuanAmount(price)
                            mBinding.descriptionText.visibility = View.VISIBLE
                            mBinding.descriptionText.text = OrderUtils.getPayTypeName(body?.feeType)
                        }
                    } // 解析：金额，＞0
                }
            }
        }
        // reserveRow was already removed from rows, so its content appears only in infoLayout.
        if (reserveRow != null) {
            mBinding.infoLayout.visibility = View.VISIBLE
            mBinding.originalPriceText.text = reserveRow.second as CharSequence
        }
        val mGoodsKey = notesRow?.second as String?;
        val notes = mGoodsKey
        // A missing or empty phone hides the footer; otherwise the number is shown through
        // UserPrefs.maskNumber.
        if (!notes.isNullOrEmpty()) {
            mBinding.footerLayout.visibility = View.VISIBLE
            mBinding.tagText.text = UserPrefs.maskNumber(notes)
        }
        else {
            mBinding.footerLayout.visibility = View.GONE
        }
        // This is submitted after the removals, so the list holds every registration row except
        // the three handled above.
        adapter.submitList(rows);
        mBinding.nameText.text = o.orderNo // 订单编号
        mBinding.timeText.text = o.createTime // 下单时间
    }

    private fun setupViews() {
        mBinding.recyclerView.adapter = adapter;
        // confirmArrivalText opens the arrival dialog, priceText opens the cancel dialog, and
        // countText copies the order number.
        mBinding.confirmArrivalText.setOnClickListener { v ->
            confirmArrival(
                this, v
            )
        }
        mBinding.priceText.setOnClickListener { v ->
            confirmCancel(
                this, v
            )
        }
        mBinding.countText.setOnClickListener { v ->
            copyOrderNo(this, v)
        }
    }

    private fun observeViewModel() {
        // The order id must be read from the extras before the loadOrder call at the end of this
        // method.
        viewModel.readOrderId(intent.extras);
        viewModel.loading.observe(this) { v ->
            onLoadingChanged(
                this, v
            )
        }
        // Errors arrive through EventObserver and are shown as toasts.
        viewModel.error.observe(this, EventObserver { it.showToast() });
        viewModel.getOrderLiveData().observe(this) { v ->
            onOrderChanged(
                this, v
            )
        }
        // Result and complete events both refetch the order instead of patching the views, so the
        // badge and sections follow the reloaded status.
        viewModel.getResultLiveData().observe(this, EventObserver { viewModel.loadOrder() });
        viewModel.getCompleteLiveData().observe(this, EventObserver { viewModel.loadOrder() });
        viewModel.loadOrder()
    }

}
