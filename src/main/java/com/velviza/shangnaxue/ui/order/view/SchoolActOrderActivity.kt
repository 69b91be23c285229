/*
 * Shows the detail screen for an order tied to a school activity, backed by
 * SchoolActOrderViewModel. On creation the activity hands the intent extras to the view model,
 * subscribes to its loading, error, order, result and complete streams, and only then asks for the
 * first load. Each order emission rebuilds the whole screen in bindOrder. The cancel and arrival
 * buttons open confirmation dialogs whose confirm actions call into the view model, and result or
 * complete events trigger a fresh load. The order number can be copied, and tapping the activity
 * card opens a Flutter route.
 */
package com.velviza.shangnaxue.ui.order.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.address.UserPrefs
import app.databinding.DetailScreenBinding
import app.event.EventObserver
import app.goods.detail.PriceFormatter
import app.ui2.copyToClipboard
import app.ui2.showToast
import app.ui2.startFlutterRoute
import app.ui2.toScaledDimension
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.ui.order.viewmodel.SchoolActOrderViewModel
import dialog.MessageDialog
import order.ArrivalStatusCodes
import order.OrderUtils

class SchoolActOrderActivity : BaseActivity() {
    private val viewModel: SchoolActOrderViewModel by viewModels()
    /**
     * Assigned in onCreate before any observer or listener can use it.
     */
    private lateinit var mBinding: DetailScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Observers are wired before the click listeners, so the first load is requested while the
        // listeners are not yet attached.
        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.btnConfirmArrival.setOnClickListener(this::onArriveClick)
        mBinding.btnCancelBooking.setOnClickListener(this::onCancelBookingClick)
        mBinding.tvCopy.setOnClickListener(this::onCopyOrderNoClick)
    }

    private fun observeViewModel() {
        // The order id is read from the extras before loadOrder is called below, so the first load
        // has an id to use.
        viewModel.readOrderId(intent.extras)
        viewModel.loading.observe(this, this::onLoadingChanged)
        viewModel.error.observe(this, EventObserver(::showToast))
        viewModel.getOrderLiveData().observe(this, this::onOrderChanged)
        // Events from either the result stream or the complete stream reload the order, so the
        // status and action buttons shown match the server state.
        viewModel.getResultLiveData().observe(this, EventObserver { viewModel.loadOrder() })
        viewModel.getCompleteLiveData().observe(this, EventObserver { viewModel.loadOrder() })
        viewModel.loadOrder()
    }

    private fun onOrderChanged(order: Order?) {
        // A null order is ignored and leaves the previously bound content on screen.
        order?.let(::bindOrder)
    }

    private fun onLoadingChanged(showLoading: Boolean) {
        // mLoading comes from BaseActivity.
        mLoading.setShowing(showLoading)
    }

    private fun onCopyOrderNoClick(view: View) {
        // Copies whatever text the order-number view shows at that moment, which bindOrder sets
        // from order.orderNo.
        val orderNo = mBinding.tvOrderNo.text.toString()
        orderNo.copyToClipboard(this, "订单编号已复制")
    }

    private fun onCancelBookingClick(view: View) {
        // The positive button only dismisses the dialog. The negative button dismisses it and then
        // calls cancelOrder.
        MessageDialog.Builder(this)
            .setTitle("确定取消预约吗？")
            .setPositiveButton(0, "我再想想") { dialog -> dialog.dismiss() }
            .setNegativeButton(0, "取消预约") { dialog ->
                dialog.dismiss()
                viewModel.cancelOrder()
            }
            .build()
            .show()
    }

    private fun onArriveClick(view: View) {
        // The same dialog pattern as cancelling: only the negative button dismisses and then calls
        // viewModel.deleteOrder.
        MessageDialog.Builder(this)
            .setTitle("是否确认到校?")
            .setPositiveButton(0, "暂不确认") { dialog -> dialog.dismiss() }
            .setNegativeButton(0, "确认到校") { dialog ->
                dialog.dismiss()
                viewModel.deleteOrder()
            }
            .build()
            .show()
    }

    /**
     * Called on every non-null order emission. Most optional rows are explicitly set to VISIBLE or
     * GONE, so binding a different order hides rows the previous one needed.
     */
    private fun bindOrder(order: Order) {
        mBinding.contentLayout.visibility = View.VISIBLE
        // The action buttons are hidden by default and shown again only for the reserved status
        // below.
        mBinding.layoutActions.visibility = View.GONE
        mBinding.tvStatus.text = OrderUtils.getArrivalStatusText(order.status)
        // There is no else branch. A status that matches none of the three codes leaves the icon
        // and hint as they were.
        when (order.status) {
            ArrivalStatusCodes.getReservedCode() -> {
                mBinding.ivStatus.setImageResource(R.drawable.laxin_b)
                mBinding.layoutActions.visibility = View.VISIBLE
                mBinding.statusHint.visibility = View.VISIBLE
            }
            ArrivalStatusCodes.getArrivedCode() -> {
                mBinding.ivStatus.setImageResource(R.drawable.laxin_l)
                mBinding.statusHint.visibility = View.VISIBLE
            }
            ArrivalStatusCodes.getCancelledCode() -> {
                mBinding.ivStatus.setBackgroundResource(R.drawable.status1)
                mBinding.ivStatus.setImageResource(R.drawable.laxin_sangdian)
                mBinding.statusHint.visibility = View.GONE
            }
        }
        // When orderType is "8" or "9", the info block gets a top margin of 6 passed through
        // toScaledDimension and truncated to Int. requestLayout is needed for the changed params
        // to apply.
        if (order.orderType == "8" || order.orderType == "9") {
            val params = mBinding.layoutInfo.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 6.toFloat().toScaledDimension().toInt()
            mBinding.layoutInfo.requestLayout()
        }
        // The container is cleared before adding, so repeated binds keep exactly one activity
        // card. The date and address rows are shown only when an activity is present.
        order.schoolActivity?.let { act ->
            mBinding.actContainer.removeAllViews()
            val actItemView = OrderSchoolActItemView(this)
            actItemView.bind(act)
            actItemView.setOnClickListener { view ->
                openActDetail(act, view)
            }
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // colour resource used as the item background
            actItemView.setBackgroundResource(R.color.school_act_item_background)
            mBinding.actContainer.addView(actItemView, lp)

            mBinding.layoutDate.visibility = View.VISIBLE
            mBinding.tvDate.text = act.dateRange()

            mBinding.layoutAddress.visibility = View.VISIBLE
            mBinding.tvAddress.text = act.address
        }
        // The phone view is updated only for a non-empty number, and the number is masked through
        // UserPrefs.maskNumber.
        order.telNum?.takeIf { it.isNotEmpty() }?.let { value ->
            mBinding.tvPhone.text = UserPrefs.maskNumber(value)
        }
        val registrationInfoList = order.registrationInfoList
        // Registration entries become name/content pairs. Each lookup below takes the first
        // matching pair, so with duplicate names the earliest entry wins. If the list is null,
        // every lookup yields null.
        val regisInfoMap = registrationInfoList?.map {
            Pair(it.name, it.content)
        }
        val name = regisInfoMap?.firstOrNull { it.first == "姓名" }?.second
        // Set even when null, which clears the name view.
        mBinding.tvName.text = name
        val sex = regisInfoMap?.firstOrNull { it.first == "性别" }?.second
        if (!sex.isNullOrEmpty()) {
            mBinding.layoutSex.visibility = View.VISIBLE
            mBinding.tvSex.text = sex
        } else {
            mBinding.layoutSex.visibility = View.GONE
        }
        val age = regisInfoMap?.firstOrNull { it.first == "年龄" }?.second
        if (!age.isNullOrEmpty()) {
            mBinding.layoutAge.visibility = View.VISIBLE
            mBinding.tvAge.text = age
        } else {
            mBinding.layoutAge.visibility = View.GONE
        }
        val grade = regisInfoMap?.firstOrNull { it.first == "在读年级" }?.second
        if (!grade.isNullOrEmpty()) {
            mBinding.layoutGrade.visibility = View.VISIBLE
            mBinding.tvGrade.text = grade
        } else {
            mBinding.layoutGrade.visibility = View.GONE
        }
        // Either of two labels matches, and whichever appears first in the list is used.
        val school = regisInfoMap?.firstOrNull { it.first == "目前在读学校"||it.first == "现就读学校" }?.second
        if (!school.isNullOrEmpty()) {
            mBinding.tvSchool.text = school
            mBinding.layoutSchool.visibility = View.VISIBLE
        } else {
            mBinding.layoutSchool.visibility = View.GONE
        }
        val schoolYear = regisInfoMap?.firstOrNull { it.first == "申请就读年级"||it.first == "申请学段" }?.second
        if (!schoolYear.isNullOrEmpty()) {
            mBinding.tvApplyGrade.text = schoolYear
            mBinding.layoutApplyGrade.visibility = View.VISIBLE
        } else {
            mBinding.layoutApplyGrade.visibility = View.GONE
        }
        val parentName = regisInfoMap?.firstOrNull { it.first == "家长姓名" }?.second
        // The parent-name row also gates the region and detail address; those are filled only when
        // a parent name exists.
        if (!parentName.isNullOrEmpty()) {
            mBinding.layoutParent.visibility = View.VISIBLE
            mBinding.label18.text = parentName

            val location = regisInfoMap?.firstOrNull { it.first == "所在地区" }?.second
            mBinding.tvRegion.text = location

            // Accepts either of two address labels, taking the first match.
            val address = regisInfoMap?.firstOrNull { it.first == "详细住址" ||it.first == "联系地址"}?.second
            mBinding.tvDetailAddress.text = address
        } else {
            mBinding.layoutParent.visibility = View.GONE
        }
        val siteChoose = regisInfoMap?.firstOrNull { it.first == "场次选择" }?.second
        // Set unconditionally, so a missing entry clears the session text.
        mBinding.tvSession.text = siteChoose

        val castingChoose = regisInfoMap?.firstOrNull { it.first == "预约选择" }?.second
        if (!castingChoose.isNullOrEmpty()) {
            mBinding.layoutBookingChoice.visibility = View.VISIBLE
            mBinding.tvBookingChoice.text = castingChoose
        } else {
            mBinding.layoutBookingChoice.visibility = View.GONE
        }

        val payType = order.schoolActivity?.feeType
        // Only a feeType of exactly 1 hides the fee row. A null feeType or any other value shows
        // it; for example, a null feeType shows the row and passes null to getPayTypeName.
        if (payType != null && payType == 1) {
            mBinding.layoutFee.visibility = View.GONE
        } else {
            mBinding.layoutFee.visibility = View.VISIBLE

            val amount = regisInfoMap?.firstOrNull { it.first == "活动费用" }?.second
            // The amount may be null when no matching entry exists; it is passed to the formatter
            // as is and prefixed with ¥.
            mBinding.tvFee.text = "¥" + PriceFormatter.formatAmount(amount)
            mBinding.tvFee.setTextColor(ContextCompat.getColor(this, R.color.main_weight))

            val payTypeName = OrderUtils.getPayTypeName(payType)
            mBinding.tvFeeType.visibility = View.VISIBLE
            mBinding.tvFeeType.text = payTypeName
        }

        mBinding.tvOrderNo.text = order.orderNo
        mBinding.tvCreateTime.text = order.createTime
    }

    private fun openActDetail(act: SchoolAct, view: View) {
        val bundle = Bundle()
        // Only the activity id is forwarded, under the key "id", to the Flutter detail route.
        bundle.putString("id", act.id)
        startFlutterRoute("/school/activity/detail", bundle)
    }
}
