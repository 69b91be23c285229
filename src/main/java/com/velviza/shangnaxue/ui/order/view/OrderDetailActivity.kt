/*
 * Shows one order's detail screen and keeps it in step with the order's status.
 * OrderDetailViewModel owns the order: the activity parses the id from the intent, observes the
 * loading, error, order and message LiveData, and asks for a reload on every resume and every
 * refresh event. Each loaded order goes through bindOrderDetail, which resets and then sets the
 * status header, the progress line, the bottom action buttons and the price and contact rows from
 * the order's status code. The single countDownTimer is shared by the payment, delivery and group
 * countdowns, so starting one replaces the last, and a finished countdown triggers another reload.
 */
package com.velviza.shangnaxue.ui.order.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import app.order.adapter.OrderProductAdapter
import app.databinding.ActivityOrderDetailBinding
import dialog.MessageDialog
import app.event.Event
import app.event.EventObserver
import app.ui2.copyToClipboard
import app.ui2.showToast
import app.goods.detail.PriceFormatter
import kotlinx.coroutines.delay
import order.OrderUtils
import app.share.DateUtils
import app.share.DensityUtils
import app.share.WeChatApi
import app.ui.ExchangeDialog
import app.ui.ImageDialog
import app.ui.PaymentDialog
import app.order.viewmodel.OrderDetailViewModel

/**
 * Screen for a single order, driven by the status string ("0", "1", "2", "3", "5", "10") of the
 * order that the view model publishes.
 */
class OrderDetailActivity : BaseActivity() {
    private lateinit var mViewModel: OrderDetailViewModel
    private lateinit var mBinding: ActivityOrderDetailBinding
    /**
     * Created once and reused across reloads; bindOrderDetail only swaps its items and group
     * flags.
     */
    private val productAdapter = OrderProductAdapter()
    /**
     * Holds the only running countdown. bindOrderDetail cancels it before binding, and every
     * start*Countdown overwrites it, so at most one timer writes to countdownText at a time.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The view model must exist before observeData, which reads the intent through it and
        // attaches the observers.
        mViewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        observeData()
        initViews()
    }

    /**
     * Cancelling here stops onTick from writing to views, and onFinish from reloading, after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Reloading on every resume refreshes the order after returning from the refund, group or
     * payment screens. The observers from onCreate are already attached when this first runs.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadOrder()
    }

    private fun observeData() {
        // The id is parsed before any observer is attached, so the loadOrder in onResume already
        // has an id to use.
        mViewModel.parseOrderId(intent)
        mViewModel.loading.observe(this, this::onLoadingChanged)
        // EventObserver hands each error event to the toast once, so a configuration change does
        // not show it again.
        mViewModel.error.observe(this, EventObserver<String> { it.showToast() })
        mViewModel.orderData.observe(this, this::onOrderLoaded)
        mViewModel.messageEvent.observe(this, this::onRefreshEvent)
        // The callback is delayed 500 ms and runs only while the activity is resumed. It passes
        // the pair's first value to showFinishedDialog, which acts only when it is true, and then
        // broadcasts a refresh through OrderUtils.
        WeChatApi.observeLoginState(this) {
            lifecycleScope.launchWhenResumed {
                delay(500)
                showFinishedDialog(it.first)
                OrderUtils.notifyRefresh()
            }
        }
    }

    private fun onLoadingChanged(isShowing: Boolean) {
        // Forwards the view model's loading flag to the inherited mLoading.
        mLoading.setShowing(isShowing)
    }

    /**
     * A null order hides the whole content area and skips binding, so no view keeps stale text
     * from an empty result.
     */
    private fun onOrderLoaded(order: Order?) {
        if (order == null) {
            mBinding.contentLayout.visibility = View.GONE
            return
        } else {
            mBinding.contentLayout.visibility = View.VISIBLE
        }
        bindOrderDetail(order)
    }

    /**
     * The event's payload is ignored; any message event only triggers a fresh load.
     */
    private fun onRefreshEvent(event: Event<*>?) {
        mViewModel.loadOrder()
    }

    private fun initViews() {
        mBinding.productList.adapter = productAdapter
        productAdapter.dividerColor = ContextCompat.getColor(this, R.color.color_F2F2F2)
        // Tapping a product opens its detail page by spuId, except for orders that
        // OrderUtils.isNoQuotaOrder reports, where taps do nothing.
        productAdapter.setOnItemClickListener { view, position, item ->
            if (!OrderUtils.isNoQuotaOrder(mViewModel.getOrder())) {
                val bundle = Bundle()
                bundle.putString("id", item.spuId)
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        mBinding.copyOrderNoButton.setOnClickListener {
            // Copies the text shown in orderNoText, so it copies whatever bindOrderDetail last set
            // from order.orderNo.
            mBinding.orderNoText.text.toString().copyToClipboard(this, "订单号已复制")
        }
        mBinding.payNowButton.setOnClickListener { mViewModel.payIfPending() }
        mBinding.callServiceButton.setOnClickListener { callService() }
        mBinding.helpButton.setOnClickListener { WeChatApi.openCustomerService() }
        mBinding.confirmReceiptButton.setOnClickListener { confirmReceipt() }
        mBinding.webPageButton.setOnClickListener { openWebPage() }
        mBinding.groupDetailButton.setOnClickListener { openGroupDetail() }
        mBinding.exchangeCodeButton.setOnClickListener { showExchangeCodeDialog() }
        mBinding.qrCodeButton.setOnClickListener { showQrCode() }
    }

    /**
     * Rebinds every section from one order. Views are reset or explicitly set on each pass because
     * the same views are reused across reloads and status changes.
     */
    private fun bindOrderDetail(order: Order) {
        // Stops the previous order's countdown; updateStatusView may start a new one.
        countDownTimer?.cancel()
        val isGroupOrder = OrderUtils.isGroupOrder(order)
        val hasRefund = OrderUtils.hasValidRefund(order)

        // Status header first, then the buttons. updateActionButtons for status "2" relies on
        // confirmReceiptButton, which the header step also shows.
        updateStatusView(order, isGroupOrder)
        updateActionButtons(order, isGroupOrder, hasRefund)
        // The view model's isCancellable result is reused here as the flag for showing the
        // receiver block and the contact subtitle.
        val hasLogistics = mViewModel.isCancellable()
        if (hasLogistics) {
            // The receiver block is only made visible, never hidden, here, and only when the order
            // carries logistics data.
            order.orderLogistics?.let {
                mBinding.logisticsLayout.visibility = View.VISIBLE
                mBinding.receiverNameText.text = it.userName
                mBinding.receiverPhoneText.text = it.telNum
                mBinding.receiverAddressText.text = it.address
            }
        }

        productAdapter.setGroupOrder(OrderUtils.isGroupOrder(order))
        productAdapter.setGroupNum(order.grouponInfo?.grouponNum ?: 0)
        productAdapter.setItems(order.listOrderItem)

        // 申请退款
        mBinding.refundButton.text = if (hasRefund) "退款中" else "申请退款"
        // The listener captures this order and its refund flag, so a later reload replaces it with
        // fresh values.
        mBinding.refundButton.setOnClickListener { startRefundFlow(order, hasRefund) }

        // 报名信息
        val validRegistrations = order.registrationInfoList?.filter { info ->
            !info.content.isNullOrEmpty() && info.name != "手机号"
        }?.map {
            // Entries with empty content, and the entry named 手机号, are dropped. Each remaining
            // entry becomes (templateType, name, content), with null names and contents turned
            // into empty strings.
            Triple(it.templateType, it.name.orEmpty(), it.content.orEmpty())
        }
        if (!validRegistrations.isNullOrEmpty()) {
            mBinding.registrationContainer.visibility = View.VISIBLE
            // The registration container is only ever set visible here; an order without valid
            // entries leaves its visibility as it was.
            mBinding.registrationInfoView.setApplyInfo(order.cityName, validRegistrations)
        }

        if (hasLogistics) {
            mBinding.subtitleText.text = getString(R.string.order_title_contact)
            mBinding.statusDescText.visibility = View.VISIBLE
        } else {
            mBinding.subtitleText.text = getString(R.string.order_client_consume_info)
            mBinding.statusDescText.visibility = View.GONE
        }
        mBinding.statusDescText.text = mViewModel.getStatusText()
        // order.freightPrice is stringified even when null and passed to
        // PriceFormatter.formatYuanAmount.
        mBinding.freightPriceText.text = "+${PriceFormatter.formatYuanAmount(order.freightPrice.toString())}"
        mBinding.orderPhoneText.text = order.telNum

        // Product price is the payment minus the freight, with a missing value counted as 0. For
        // example, a payment of 59.9 with freight of 10 gives about 49.9 before formatting.
        val product = (order.paymentPrice ?: 0f) - (order.freightPrice ?: 0f)
        mBinding.productPriceText.text = PriceFormatter.formatYuanAmount(product.toString())

        mBinding.totalPayText.text = PriceFormatter.formatYuanAmount(order.paymentPrice.toString())
        mBinding.orderNoText.text = order.orderNo
        mBinding.createTimeText.text = order.createTime
        // The payment-time row appears only when the order has a non-empty paymentTime; otherwise
        // it is hidden.
        if (!order.paymentTime.isNullOrEmpty()) {
            mBinding.paymentTimeLayout.visibility = View.VISIBLE
            mBinding.paymentTimeText.text = order.paymentTime
        } else {
            mBinding.paymentTimeLayout.visibility = View.GONE
        }
        mBinding.moreButton.setOnClickListener { showMorePopup() }
    }

    /**
     * Sets the bottom bar for the current status. The bar, payment layout and actions layout start
     * hidden and are turned back on per status. Statuses outside the handled set leave the bottom
     * bar hidden.
     */
    private fun updateActionButtons(order: Order, isGroupOrder: Boolean, hasRefund: Boolean) {
        mBinding.bottomBar.visibility = View.GONE
        mBinding.paymentLayout.visibility = View.GONE
        mBinding.actionsLayout.visibility = View.GONE

        // The group-detail button is hidden only for non-group orders. For group orders,
        // showActionButtons or the "10" branch decides whether it shows.
        if (!isGroupOrder) {
            mBinding.groupDetailButton.visibility = View.GONE
        }
        when (order.status) {
            "0" -> {
                // Unpaid: the payment layout shows the price at two text sizes (22 and 18) and the
                // freight label.
                val payPrice = order.paymentPrice
                mBinding.bottomBar.visibility = View.VISIBLE
                mBinding.paymentLayout.visibility = View.VISIBLE
                mBinding.totalPriceText.text = PriceFormatter.buildSpannedPrice(
                    "$payPrice",
                    "$payPrice",
                    22,
                    18,
                )
                mBinding.freightLabelText.text =
                    getString(R.string.order_freight_fee, PriceFormatter.formatYuanAmount(order.freightPrice.toString()))
            }

            "1" -> {
                mBinding.bottomBar.visibility = View.VISIBLE
                mBinding.actionsLayout.visibility = View.VISIBLE
                // Starts counting at 0 visible buttons. If none qualify (no exchange code, no QR
                // code, no group, no logistics number), the empty bar is hidden again.
                val total = showActionButtons(order, isGroupOrder, hasRefund, 0)
                if (total <= 0) {
                    mBinding.bottomBar.visibility = View.GONE
                    mBinding.actionsLayout.visibility = View.GONE
                }
            }

            "2" -> {
                mBinding.bottomBar.visibility = View.VISIBLE
                mBinding.actionsLayout.visibility = View.VISIBLE
                // Confirm receipt is counted as the first visible button, hence the starting total
                // of 1.
                mBinding.confirmReceiptButton.visibility = View.VISIBLE
                val total = showActionButtons(order, isGroupOrder, hasRefund, 1)
                // When confirm receipt is the only button, it gets the filled background and
                // active color. Otherwise it gets the bordered style so the other buttons stand
                // out equally.
                if(total == 1) {
                    mBinding.confirmReceiptButton.setBackgroundResource(R.drawable.bg_bottom_corner)
                    mBinding.confirmReceiptButton.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                } else {
                    mBinding.confirmReceiptButton.setBackgroundResource(R.drawable.bg_order_action_border)
                    mBinding.confirmReceiptButton.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                }
            }

            "3" -> {
                mBinding.bottomBar.visibility = View.VISIBLE
                mBinding.actionsLayout.visibility = View.VISIBLE
                mBinding.confirmReceiptButton.visibility = View.GONE
                showActionButtons(order, isGroupOrder, hasRefund, 0)
            }

            "5" -> {
                // Closed orders keep only the logistics web button, and the bar appears only if a
                // logistics number exists.
                mBinding.confirmReceiptButton.visibility = View.GONE
                mBinding.moreButton.visibility = View.GONE
                if (!mViewModel.getLogisticsNo().isNullOrEmpty()) {
                    mBinding.bottomBar.visibility = View.VISIBLE
                    mBinding.actionsLayout.visibility = View.VISIBLE
                    mBinding.webPageButton.visibility = View.VISIBLE
                } else {
                    mBinding.webPageButton.visibility = View.GONE
                }
            }

            "10" -> {
                mBinding.bottomBar.visibility = View.VISIBLE
                mBinding.actionsLayout.visibility = View.VISIBLE
                // Waiting for the group: only the group-detail button is shown in the actions bar.
                mBinding.groupDetailButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the optional actions and returns how many apply, starting from visibleTotal, which the
     * caller has already shown. A button is shown only while fewer than 3 are counted, but it is
     * counted either way. For example, with an exchange code, a QR code, a group order and a
     * logistics number from 0, the total reaches 4: the web button is not made visible and the
     * more button appears with tag 4.
     */
    private fun showActionButtons(
        order: Order,
        isGroupOrder: Boolean,
        hasRefund: Boolean,
        visibleTotal: Int
    ): Int {
        var total = visibleTotal
        // Both code buttons start hidden, so a refunding order ends with neither of them.
        mBinding.exchangeCodeButton.visibility = View.GONE
        mBinding.qrCodeButton.visibility = View.GONE
        // While a refund is in progress, the exchange-code and verification buttons are neither
        // shown nor counted.
        if (!hasRefund) {
            if (!order.exchangeCode?.exchangeCode.isNullOrEmpty()) {
                mBinding.exchangeCodeButton.visibility = View.VISIBLE
                total++
            }
            total += updateVerificationButton(order)
        }

        if (isGroupOrder) {
            if (total < 3) {
                mBinding.groupDetailButton.visibility = View.VISIBLE
            }
            total++
        }
        if (!mViewModel.getLogisticsNo().isNullOrEmpty()) {
            if (total < 3) {
                mBinding.webPageButton.visibility = View.VISIBLE
            }
            total++
        } else {
            mBinding.webPageButton.visibility = View.GONE
        }
        if (total > 3) {
            mBinding.moreButton.visibility = View.VISIBLE
            // The tag stores the full count; showMorePopup does not read it.
            mBinding.moreButton.tag = total
        }
        return total
    }

    /**
     * Returns 1 when the QR verification button is shown, otherwise 0. It is shown when the first
     * product's isShowCode is 1 and the order has a verificationStatus.
     */
    private fun updateVerificationButton(order: Order): Int {
        var total = 0
        val hasVerificationCode = OrderUtils.getFirstProduct(order)
            ?.goodsSpuInfo?.isShowCode == 1 && order.verificationStatus != null
        if (hasVerificationCode) {
            mBinding.qrCodeButton.visibility = View.VISIBLE
            total += 1
            // Status 0 gets the active style. Any other status leaves the button visible but
            // disabled, with the bordered, grey style.
            if (order.verificationStatus == 0) {
                // 核销码状态
                mBinding.qrCodeButton.setBackgroundResource(R.drawable.bg_bottom_corner)
            } else {
                mBinding.qrCodeButton.setBackgroundResource(R.drawable.bg_order_action_border)
                mBinding.qrCodeButton.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                mBinding.qrCodeButton.isEnabled = false
            }
        } else {
            mBinding.qrCodeButton.visibility = View.GONE
        }
        return total
    }

    /**
     * Sets the status header and starts the countdown that matches the status. The countdown,
     * status line and refund button are hidden first and re-shown per status. Group orders also
     * show the extra group step of the progress line.
     */
    private fun updateStatusView(order: Order, isGroupOrder: Boolean) {
        mBinding.countdownText.visibility = View.GONE
        mBinding.statusContainer.visibility = View.GONE
        mBinding.refundButton.visibility = View.GONE
        val status = order.status
        if (isGroupOrder) {
            mBinding.groupStatusText.visibility = View.VISIBLE
            mBinding.stateLine2.visibility = View.VISIBLE
            mBinding.ivStateGroup.visibility = View.VISIBLE
        }
        if (status != null) {
            when (status) {
                "0" -> {
                    mBinding.orderStatusText.text = getString(R.string.order_waiting_pay)
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_pending)
                    mBinding.countdownText.visibility = View.VISIBLE
                    // The payment countdown runs only when createTime is non-empty; the text is
                    // parsed as yyyy-MM-dd HH:mm:ss.
                    order.createTime?.takeIf { it.isNotEmpty() }?.let {
                        startPaymentCountdown(DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss").time)
                    }
                }

                "1" -> {
                    mBinding.countdownText.visibility = View.GONE
                    // Refund is offered in the paid, shipped and finished states only when
                    // OrderUtils.isPriced accepts the order.
                    if (OrderUtils.isPriced(order)) {
                        mBinding.refundButton.visibility = View.VISIBLE
                    }
                    if (isGroupOrder) {
                        mBinding.groupStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                        mBinding.orderStatusText.text = "已成团，等待商家发货"
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_pending_shipment)
                    } else {
                        mBinding.orderStatusText.text = "买家已付款"
                        mBinding.statusIcon.setImageResource(R.drawable.ic_order_paid)
                    }
                    updateStatusLine(isGroupOrder, status)
                }

                "2" -> {
                    mBinding.confirmReceiptButton.visibility = View.VISIBLE
                    mBinding.deliveryStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                    mBinding.countdownText.visibility = View.VISIBLE
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_shipped)
                    if (OrderUtils.isPriced(order)) {
                        mBinding.refundButton.visibility = View.VISIBLE
                    }
                    mBinding.orderStatusText.text = "商家已发货"
                    // The delivery countdown starts from deliveryTime in the same date format and
                    // is skipped when that is empty.
                    order.deliveryTime?.takeIf { it.isNotEmpty() }?.let {
                        startDeliveryCountdown(DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss").time)
                    }
                    if (isGroupOrder) {
                        mBinding.groupStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                    }
                    updateStatusLine(isGroupOrder, status)
                }

                "3" -> {
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_finished)
                    mBinding.deliveryStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                    mBinding.groupStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                    mBinding.finishedStatusText.setTextColor(ContextCompat.getColor(this, R.color.colorActive))
                    mBinding.countdownText.visibility = View.GONE
                    mBinding.orderStatusText.text = getString(R.string.order_finished)
                    if (OrderUtils.isPriced(order)) {
                        mBinding.refundButton.visibility = View.VISIBLE
                    }
                    updateStatusLine(isGroupOrder, status)
                }

                "5" -> {
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_closed)
                    mBinding.statusIcon.setBackgroundResource(R.drawable.ic_logistics_circle_unopened)
                    val groupon = order.grouponUser
                    // A group order whose grouponNum equals havgrouponNum is closed with the plain
                    // text; any other group order, or a missing grouponUser, gets the not-formed
                    // text.
                    val closedReason = if (isGroupOrder) {
                        if (groupon != null && groupon.grouponNum == groupon.havgrouponNum) "交易关闭"
                        else "未成团，交易关闭"
                    } else "交易关闭"
                    mBinding.orderStatusText.text = closedReason
                }

                "10" -> {
                    mBinding.statusIcon.setImageResource(R.drawable.ic_order_paid)
                    mBinding.orderStatusText.text = "买家已付款，等待成团"
                    mBinding.countdownText.visibility = View.VISIBLE
                    // Ends at the earlier of the user's and the group's validEndTime. A result of
                    // 0 or less starts no countdown, and countdownText stays empty.
                    val groupEndTime = OrderUtils.getEarlierTimeMillis(
                        order.grouponUser?.validEndTime,
                        order.grouponInfo?.validEndTime
                    )
                    if (groupEndTime > 0) {
                        val grouponNum = order.grouponInfo?.grouponNum ?: 0
                        startGroupCountdown(groupEndTime, grouponNum)
                    }
                    updateStatusLine(isGroupOrder, status)
                }
            }
        }
    }

    /**
     * Draws the progress line. The current step gets a 26 dp icon, finished steps get 6 dp dots,
     * and line segments get 8 dp margins. Completed segments are painted colorStateLine. Status
     * "0" is handled here, but updateStatusView never calls this for it.
     */
    private fun updateStatusLine(isGroupOrder: Boolean, status: String) {
        mBinding.statusContainer.visibility = View.VISIBLE
        val largeIcon = DensityUtils.dpToPx(this, 26f).toInt()
        val smallIcon = DensityUtils.dpToPx(this, 6f).toInt()
        val space = DensityUtils.dpToPx(this, 8f).toInt()
        val color = ContextCompat.getColor(this, R.color.colorStateLine)
        when (status) {
            "0" -> {
                setStatusIcon(mBinding.ivStatePaid, smallIcon, R.drawable.ic_order_unpaid)
            }

            "1" -> {
                if (isGroupOrder) {
                    setStatusIcon(mBinding.ivStatePaid, smallIcon, R.drawable.ic_order_paid_active)
                    setLineMargins(mBinding.stateLine1, space, 0, color)
                    setStatusIcon(mBinding.ivStateGroup, largeIcon, R.drawable.ic_order_no_ship)
                    setLineMargins(mBinding.stateLine2, 0, space)
                } else {
                    setStatusIcon(mBinding.ivStatePaid, largeIcon, R.drawable.ic_order_no_ship)
                    setLineMargins(mBinding.stateLine1, 0, space)
                }
            }

            "2" -> {
                setStatusIcon(mBinding.ivStatePaid, smallIcon, R.drawable.ic_order_paid_active)
                setLineMargins(mBinding.stateLine1, space, 0, color)
                setStatusIcon(mBinding.ivStateGroup, smallIcon, R.drawable.ic_order_paid_active)
                setLineMargins(mBinding.stateLine2, space, 0, color)
                setStatusIcon(mBinding.ivStateShipped, largeIcon, R.drawable.ic_order_no_ship)
                setLineMargins(mBinding.stateLine3, 0, space)
            }

            "3" -> {
                if (isGroupOrder) {
                    setStatusIcon(mBinding.ivStateGroup, smallIcon, R.drawable.ic_order_paid_active)
                    setLineMargins(mBinding.stateLine2, space, space, color)
                }
                setStatusIcon(mBinding.ivStatePaid, smallIcon, R.drawable.ic_order_paid_active)
                setLineMargins(mBinding.stateLine1, space, space, color)
                setStatusIcon(mBinding.ivStateShipped, smallIcon, R.drawable.ic_order_paid_active)
                setLineMargins(mBinding.stateLine3, space, 0, color)
                setStatusIcon(mBinding.ivStateFinished, largeIcon, R.drawable.ic_order_no_ship)
            }

            "10" -> {
                setStatusIcon(mBinding.ivStatePaid, largeIcon, R.drawable.ic_order_no_ship)
                setLineMargins(mBinding.stateLine1, 0, space)
            }
        }
    }

    private fun showExchangeCodeDialog() {
        mViewModel.getExchangeCode()?.let {
            val dialog = ExchangeDialog(this, it)
            // The cancel button copies the exchange code read again from the view model, not the
            // value passed into the dialog.
            dialog.onConfirmListener = { it.dismiss() }
            dialog.onCancelListener = {
                it.dismiss()
                mViewModel.getExchangeCode()?.let {
                    it.copyToClipboard(message = "兑换码已复制")
                }
            }
            dialog.show()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. A device without a dialer throws ActivityNotFoundException, which is caught and
     * printed.
     */
    private fun callService() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:${OrderUtils.getServicePhone()}")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The negative button is the one that confirms. It asks the view model to confirm the order;
     * the screen refreshes through the observers once the view model publishes.
     */
    private fun confirmReceipt() {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.activity_order_title))
            .setPositiveButton(0, "暂不确认") {
                it.dismiss()
            }.setNegativeButton(0, "确认收货") {
                it.dismiss()
                mViewModel.confirmOrder()
            }.build().show()
    }

    private fun openWebPage() {
        val bundle = Bundle()
        // The logistics page opens in AppWebViewActivity, with its URL and title passed under the
        // webview_url and webview_title keys.
        bundle.putString("webview_url", mViewModel.getLogisticsDetailUrl())
        bundle.putString("webview_title", getString(R.string.label_logistics_info))
        val intent = Intent(this, AppWebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openGroupDetail() {
        val bundle = Bundle()
        bundle.putString("group_id", mViewModel.getRelationId())
        bundle.putString("order_id", mViewModel.orderId)
        bundle.putString("product_id", mViewModel.getSpuId())
        val intent = Intent(this, GroupOnDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @SuppressLint("InflateParams")
    private fun showMorePopup() {
        val inflater = LayoutInflater.from(this)
        val popView = inflater.inflate(R.layout.popup_more_actions, null)

        val bgLayout = popView.findViewById<ConstraintLayout>(R.id.bg_layout)
        val moreGroupItem = popView.findViewById<TextView>(R.id.tvGroupDetail)
        // line4 is hidden when either entry is removed, since a separator next to a removed entry
        // would be left dangling.
        val line4 = popView.findViewById<View>(R.id.line4)
        val moreWebItem = popView.findViewById<TextView>(R.id.tvWeb)

        if (mBinding.groupDetailButton.visibility == View.VISIBLE) {
            moreGroupItem.visibility = View.GONE
            line4.visibility = View.GONE
        }
        if (mBinding.webPageButton.visibility == View.VISIBLE) {
            moreWebItem.visibility = View.GONE
            line4.visibility = View.GONE
        }

        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isOutsideTouchable = false
        // The background covers the whole window, so a tap outside the items dismisses the popup.
        bgLayout.setOnClickListener { popupWindow.dismiss() }

        moreGroupItem.setOnClickListener {
            openGroupDetail()
            popupWindow.dismiss()
        }
        moreWebItem.setOnClickListener {
            openWebPage()
            popupWindow.dismiss()
        }
        // Shown at the bottom of the window that holds moreButton, with no offset.
        popupWindow.showAtLocation(mBinding.moreButton, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Acts only when finished is true. It stops the running countdown and shows a payment dialog.
     * The first action reloads this order; the second opens the order list at position 0 and
     * finishes this screen.
     */
    private fun showFinishedDialog(finished: Boolean) {
        if (finished) {
            countDownTimer?.cancel()
            val dialog = PaymentDialog(this, true, mViewModel.getPaymentPriceText())
            dialog.setAmountText("关闭")
            dialog.setActionText("订单列表")
            dialog.onFirstAction = {
                dialog.dismiss()
                mViewModel.loadOrder()
            }
            dialog.onSecondAction = {
                dialog.dismiss()
                val bundle = Bundle()
                bundle.putInt("position", 0)
                val intent = Intent(this, OrderActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                this.finish()
            }
            dialog.show()
        }
    }

    /**
     * A color of 0 means the background is left unchanged. The cast requires the line's parent to
     * be a ConstraintLayout, and requestLayout applies the new margins.
     */
    private fun setLineMargins(line: View, start: Int, end: Int, color: Int = 0) {
        if (color != 0) line.setBackgroundColor(color)
        val params = line.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(start, 0, end, 0)
        line.requestLayout()
    }

    /**
     * Resizes the icon to a square of iconSize pixels and swaps its drawable; the same
     * ConstraintLayout parent is required as for the lines.
     */
    private fun setStatusIcon(view: ImageView, iconSize: Int, res: Int) {
        view.setImageResource(res)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = iconSize
        params.height = iconSize
        view.requestLayout()
    }

    /**
     * Chooses among four outcomes. A no-quota order gets a dialog, and a product with
     * isRefundSupport 0 gets a toast. An order already refunding opens the refund detail by
     * orderItemId. Any other order opens the refund form with the first product and the
     * isCancellable flag.
     */
    private fun startRefundFlow(order: Order, hasRefund: Boolean) {
        if (OrderUtils.isNoQuotaOrder(order)) {
            MessageDialog.Builder(this)
                .setTitle("该订单暂不支持退款，请联系客服处理")
                .setNegativeButton(0, "确定") {
                    it.dismiss()
                }.build().show()
        } else {
            val orderProduct = OrderUtils.getFirstProduct(order)
            if (orderProduct?.goodsSpuInfo?.isRefundSupport == 0) {
                "该商品暂不支持退款".showToast()
            } else if (hasRefund) {
                val extras = Bundle()
                extras.putString("order_item_id", order.orderRefunds?.orderItemId)
                val intent = Intent(this, RefundDetailActivity::class.java)
                intent.putExtras(extras)
                startActivity(intent)
            } else {
                val extras = Bundle()
                // The product is read again from the view model's current order rather than from
                // the captured order parameter.
                extras.putParcelable("order_product", mViewModel.getOrder()?.let { OrderUtils.getFirstProduct(it) })
                extras.putBoolean("hasLogistics", mViewModel.isCancellable())
                val intent = Intent(this, ApplyRefundActivity::class.java)
                intent.putExtras(extras)
                startActivity(intent)
            }
        }
    }

    private fun showQrCode() {
        // The view model loads the bitmap and calls back with it; the dialog only shows once the
        // bitmap arrives.
        mViewModel.loadQrCode { bitmap ->
            val dialog = ImageDialog(this, bitmap)
            dialog.onCloseListener = { it.dismiss() }
            dialog.show()
        }
    }

    /**
     * Counts down to the group deadline in 1-second ticks and shows only the non-zero days, hours
     * and minutes. For example, 1 day 3 hours 0 minutes gives "1天3时". The group size minus one is
     * passed to the format string. Under one minute the time text is empty.
     */
    private fun startGroupCountdown(endTime: Long, groupNum: Int) {
        var millisUntilFinished = endTime - System.currentTimeMillis()
        if (millisUntilFinished <= 0) return
        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val days = millisUntilFinished / (24 * 60 * 60 * 1000)
                val hours = millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
                val minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
                val sb = StringBuffer()
                if (days > 0) {
                    sb.append("${days}天")
                }
                if (hours > 0) {
                    sb.append("${hours}时")
                }
                if (minutes > 0) {
                    sb.append("${minutes}分")
                }
                val time = sb.toString()
                val countdown = getString(R.string.order_group_countdown_time, time, groupNum - 1)
                val span = SpannableString(countdown)
                // Colors the time text, starting at character 2 of the formatted string; "1天3时"
                // has length 4, so characters 2 to 6 are colored.
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@OrderDetailActivity, R.color.colorActive)),
                    2,
                    2 + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.countdownText.text = span
            }

            override fun onFinish() {
                OrderUtils.notifyRefresh()
                mViewModel.loadOrder()
            }
        }
        countDownTimer?.start()
    }

    private fun startPaymentCountdown(endTime: Long) {
        // The deadline is 30 minutes after creation. An order created at 10:00 and viewed at 10:12
        // has 18 minutes left, and the ticks show 17 or 18 because the minutes are rounded down.
        var millisUntilFinished = endTime + 30 * 60 * 1000 - System.currentTimeMillis()
        if (millisUntilFinished <= 0) return
        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / (60 * 1000)
                val countdown = getString(R.string.order_countdown_time, minutes)
                val span = SpannableString(countdown)
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@OrderDetailActivity, R.color.colorActive)),
                    2,
                    2 + minutes.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.countdownText.text = span
            }

            // Every countdown ends the same way: broadcast a refresh and reload, so the new status
            // rebinds the screen.
            override fun onFinish() {
                OrderUtils.notifyRefresh()
                mViewModel.loadOrder()
            }
        }
        countDownTimer?.start()
    }

    private fun startDeliveryCountdown(endTime: Long) {
        // The deadline is 7 days after delivery, counted in one-minute ticks since only days and
        // hours are shown.
        val millisUntilFinished = endTime + 7 * 24 * 60 * 60 * 1000 - System.currentTimeMillis()
        if (millisUntilFinished <= 0) return
        countDownTimer = object : CountDownTimer(millisUntilFinished, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                val days = millisUntilFinished / (24 * 60 * 60 * 1000)
                val hours = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                val countdown = getString(R.string.order_delivery_countdown_time, days, hours)
                val span = SpannableString(countdown)
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@OrderDetailActivity, R.color.colorActive)),
                    2,
                    2 + days.toString().length + 1 + hours.toString().length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.countdownText.text = span
            }

            override fun onFinish() {
                OrderUtils.notifyRefresh()
                mViewModel.loadOrder()
            }
        }
        countDownTimer?.start()
    }
}
