/*
 * Shows the after-sale refund detail for one order product and lets the user act on it. onCreate
 * inflates the binding, gets RefundViewModel2, sets up observers and the first load in init, then
 * wires click handlers in initViews. Each non-null productData value runs bindProduct. bindProduct
 * resets shared views, takes the first refund record, and switches the status header, tips,
 * return-address block and amounts on its status. Waiting and refused states start a
 * RefundCountdownTimer held in countDownTimer, which bindProduct and onDestroy cancel. The product
 * is reloaded when that timer finishes, when a refundResult event arrives, or when the
 * return-logistics page reports a refresh.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.order.viewmodel.RefundViewModel2
import app.databinding.RefundDetailBinding
import app.event.EventObserver
import app.goods.detail.PriceFormatter
import app.order.adapter.OrderProductAdapter
import app.order.adapter.RefundTipAdapter
import app.share.DateUtils
import app.share.WeChatApi
import app.ui2.copyToClipboard
import app.ui2.showCustomToast
import app.ui2.showToast
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.base.AppX5WebViewActivity
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.DeliveryPlace
import com.velviza.shangnaxue.data.entity.OrderLogistics
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.data.entity.RefundItem
import com.velviza.shangnaxue.data.entity.getDetailUrl
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import dialog.MessageDialog
import order.OrderUtils
import order.RefundStatus
import com.velviza.shangnaxue.R

/**
 * Holds one product list adapter, the view binding, the view model and at most one running
 * countdown; the lateinit fields are set in onCreate before anything reads them.
 */
class RefundDetailActivity : BaseActivity() {
    private val adapter: OrderProductAdapter by lazy { OrderProductAdapter() }

    private lateinit var binding: RefundDetailBinding
    private lateinit var viewModel: RefundViewModel2
    /**
     * Keeps the latest countdown so a rebind or onDestroy can cancel it; each startCountdown call
     * replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun openApplyRefund(view: View) {
        // Passes the current product and the shipping flag to ApplyRefundActivity as extras.
        val extras = android.os.Bundle().apply {
            putParcelable("order_product", viewModel.getProduct())
            putBoolean("hasLogistics", viewModel.needsShipping())
        }
        startActivity(android.content.Intent(this, ApplyRefundActivity::class.java).apply { putExtras(extras) })
        // Closes this screen after launching the apply screen, so going back from that screen
        // skips this detail page.
        finish()
    }

    private fun contactService(view: View) {
        // Opens customer service only once a product has been loaded; before that the tap does
        // nothing.
        if (viewModel.getProduct() != null) {
            WeChatApi.openCustomerService()
        }
    }

    /**
     * The visibility of c decides the direction, and the label and arrow rotation follow it: 0
     * degrees means collapsed and 180 means expanded.
     */
    private fun toggleDescription(view: View) {
        if (binding.c.visibility == View.VISIBLE) {
            binding.c.visibility = View.GONE
            binding.C.text = "更多说明"
            binding.h.rotation = 0f
        } else {
            binding.c.visibility = View.VISIBLE
            binding.C.text = "收起"
            binding.h.rotation = 180f
        }
    }

    private fun onCancelRefundClick(view: View) {
        showCancelDialog()
    }

    /**
     * On confirm the dialog is dismissed and viewModel.requestRefund runs; the other button only
     * dismisses.
     */
    private fun showCancelDialog() {
        MessageDialog.Builder(this)
            .setTitle("撤销退款申请")
            .setMessage("撤销售后申请后，本次售后申请将关闭，如果后续仍有问题，你可再次发起售后申请。")
            .setNegativeButton(0, "确定") { dialog ->
                dialog.dismiss()
                viewModel.requestRefund()
            }
            .setPositiveButton(0, "暂不撤销") { it.dismiss() }
            .build()
            .show()
    }

    // Counts down what is left of the 7-day window that starts at referenceMillis
    private fun startCountdown(referenceMillis: Long, highlightStart: Int, textFormatRes: Int) {
        // If the refund started 2 days 3 hours ago, remaining is 4 days 21 hours in milliseconds.
        // A timestamp more than 7 days old gives zero or less, so no timer starts and the R text
        // stays as bindProduct set it.
        val remaining = referenceMillis + 7L * 24L * 60L * 60L * 1000L - System.currentTimeMillis()
        if (remaining <= 0L) return
        countDownTimer = RefundCountdownTimer(remaining, this, textFormatRes, highlightStart).also { it.start() }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires; openRefundWebView launches it.
     */
    private val refundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onApplyResult(result)
        }

    /**
     * Only a RESULT_OK return is handled: a non-empty msg extra is toasted, and an isRefresh extra
     * equal to the string 1 reloads the product. Any other value, including a missing one, leaves
     * the screen as it is.
     */
    private fun onApplyResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val msg = result.data?.getStringExtra("msg")
            val isRefresh = result.data?.getStringExtra("isRefresh")
            if (!msg.isNullOrEmpty()) {
                msg.showCustomToast()
            }
            if (isRefresh == "1") {
                viewModel.loadProduct()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefundDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity, so it survives configuration changes while
        // the binding is recreated.
        viewModel = ViewModelProvider(this).get(RefundViewModel2::class.java)
        // init runs before initViews, but the lazy adapter is the same instance that bindProduct
        // fills and initViews attaches.
        init()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer holds a reference to this activity and writes to its views every minute, so it
        // must be stopped here.
        countDownTimer?.cancel()
    }

    private fun init() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.error.observe(this, EventObserver(ToastObserver))
        viewModel.productData.observe(this) { product ->
            if (product != null) {
                binding.q.isVisible = true
                bindProduct(product)
            } else {
                binding.q.isVisible = false
            }
        }
        viewModel.refundResult.observe(this, EventObserver { viewModel.loadProduct() })
        // The intent is handed to the view model before the first load is requested.
        viewModel.readIntent(intent)
        viewModel.loadProduct()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        mLoading.setShowing(isLoading)
    }

    /**
     * Runs on every non-null productData value, so it first cancels the old countdown and hides
     * the shared optional views; each status branch then shows only the views it needs. With no
     * refund records, only this reset happens.
     */
    private fun bindProduct(product: OrderProduct) {
        countDownTimer?.cancel()
        adapter.setItems(listOf(product))
        binding.k.visibility = View.GONE
        binding.b.visibility = View.GONE
        binding.B.visibility = View.GONE
        binding.R.visibility = View.GONE
        binding.m.visibility = View.GONE

        val refunds = product.listOrderRefunds
        if (refunds != null && refunds.isNotEmpty()) {
            // Only the first refund record is shown.
            val refund = refunds[0]
            // A null surplusRefund counts as 0. For example, a surplusRefund of 5 shows the
            // record's refundAmount, while 0 or null shows the product's paymentPrice.
            val refundAmount = if ((product.surplusRefund ?: 0f) > 0f) refund.refundAmount else product.paymentPrice
            val status = refund.status
            val s = RefundStatus

            if (status == s.waitingReview() || status == s.waitingReviewAlt()) {
                binding.b.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
                binding.Q.text = "退款申请等待商家处理"
                binding.R.visibility = View.VISIBLE
                binding.i.setImageResource(R.drawable.ic_refund_waiting)
                // Waiting reviews count down from createTime, while the refused branch below
                // counts from updateTime.
                if (!refund.createTime.isNullOrEmpty()) {
                    // The 11 here and the 0 in the refused branch become highlightStart, the
                    // offset where onTick begins colouring the duration text inside each format
                    // string.
                    startCountdown(DateUtils.parseDate(refund.createTime, "yyyy-MM-dd HH:mm:ss").time, 11, R.string.refund_waiting_countdown)
                }
            } else if (status == s.merchantRefused() || status == s.merchantRefusedAlt() || status == s.merchantRefusedAlt2() || status == s.merchantRefusedAlt3()) {
                binding.b.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
                binding.B.visibility = View.VISIBLE
                binding.Q.text = "商家不同意退款处理"
                binding.R.visibility = View.VISIBLE
                binding.i.setImageResource(R.drawable.ic_refund_closed)
                if (!refund.updateTime.isNullOrEmpty()) {
                    startCountdown(DateUtils.parseDate(refund.updateTime, "yyyy-MM-dd HH:mm:ss").time, 0, R.string.refund_refused_countdown)
                }
                val tips = listOf(
                    "您可以修改申请后再次发起，商家会重新处理",
                    "如果您无法与商家协商一致，可以申请客服介入"
                )
                // A new tip adapter is attached on each bind and given the two fixed tips.
                val tipsAdapter = RefundTipAdapter().also { binding.o.adapter = it }
                tipsAdapter.submitList(tips)
                binding.m.visibility = View.VISIBLE
                binding.P.text = refund.refuseRefundReson
            } else if (status == s.merchantAgreedReturn()) {
                binding.i.setImageResource(R.drawable.ic_refund_waiting)
                binding.Q.text = "商家同意退货"
                // A non-empty logisticsId means return logistics exist, so the prompt and the
                // address block are shown only while it is empty.
                if (refund.logisticsId.isNullOrEmpty()) {
                    binding.R.visibility = View.VISIBLE
                    binding.R.text = "请尽快填写退货单号，商家收到货后将会退款"
                } else {
                    binding.R.visibility = View.GONE
                }
                val place = product.deliveryPlace
                if (place != null) {
                    if (refund.logisticsId.isNullOrEmpty()) {
                        binding.j.visibility = View.VISIBLE
                        binding.G.text = place.telNum
                        binding.F.text = place.place
                        binding.D.text = place.address
                        binding.s.setOnClickListener { copyAddress(place, it) }
                        // The return-logistics page opens through refundLauncher, so its result
                        // reaches onApplyResult.
                        binding.S.setOnClickListener { openRefundWebView(refund, it) }
                    }
                }
            } else if (status == s.refundSuccess() || status == s.refundSuccessAlt()) {
                binding.i.setImageResource(R.drawable.ic_refund_success)
                binding.Q.text = "退款成功"
                binding.R.visibility = View.VISIBLE
                binding.R.text = refund.updateTime
                binding.f.visibility = View.VISIBLE
                binding.T.text = PriceFormatter.formatYuanAmount(refundAmount.toString())
            } else if (status == s.refundClosed()) {
                binding.i.setBackgroundResource(R.drawable.bg_refund_status_closed)
                binding.i.setImageResource(R.drawable.ic_refund_closed)
                binding.Q.text = "退款关闭"
            } else {
                binding.i.setBackgroundResource(R.drawable.bg_refund_status_closed)
                binding.i.setImageResource(R.drawable.ic_refund_closed)
                binding.Q.text = "未知状态"
            }

            // Runs after the status branches, so existing return logistics hide the j block the
            // agreed-return branch may have shown and show tracking instead.
            val logistics = refund.orderLogistics
            if (logistics != null) {
                binding.j.visibility = View.GONE
                binding.d.visibility = View.VISIBLE
                binding.z.text = logistics.logisticsNo
                binding.v.text = logistics.logisticsDesc
                binding.x.setOnClickListener { openLogisticsDetail(logistics, it) }
            }

            binding.H.text = PriceFormatter.formatYuanAmount(refundAmount.toString())
            binding.K.text = refund.refundType
            binding.N.text = refund.refundReson
            // A null or empty refundExplain hides the explanation row instead of showing it blank.
            if (!refund.refundExplain.isNullOrEmpty()) {
                binding.J.visibility = View.VISIBLE
                binding.I.text = refund.refundExplain
            } else {
                binding.J.visibility = View.GONE
            }
            binding.L.text = refund.id
            binding.O.text = refund.createTime
            binding.M.text = product.quantity.toString()
        }
    }

    private fun copyAddress(place: DeliveryPlace, view: View) {
        val sb = StringBuilder()
        // The copied text is place, telNum and address separated by single spaces, with a success
        // message passed to copyToClipboard.
        sb.append(place.place).append(" ").append(place.telNum).append(" ").append(place.address)
        sb.toString().copyToClipboard(this, "复制成功")
    }

    private fun openRefundWebView(refund: RefundItem, view: View) {
        // The page URL is built from the refund id; launching it through refundLauncher lets
        // onApplyResult toast and reload when the page returns.
        val url = OrderUtils.getInviteLink(refund.id)
        val intent = android.content.Intent(this, AppX5WebViewActivity::class.java).apply {
            putExtra("webview_url", url)
            putExtra("webview_title", getString(R.string.refund_fill_return_logistics))
        }
        refundLauncher.launch(intent)
    }

    private fun openLogisticsDetail(logistics: OrderLogistics, view: View) {
        val extras = android.os.Bundle().apply {
            putString("webview_url", logistics.getDetailUrl())
            putString("webview_title", getString(R.string.refund_logistics_detail))
        }
        // Started without a result callback, unlike the return-logistics page.
        Intent(this, AppWebViewActivity::class.java).apply { putExtras(extras) }.also { startActivity(it) }
    }

    private fun dialService(view: View) {
        // Any failure to start the dialer, such as no app handling the dial action, is caught and
        // only printed, so the tap has no visible effect.
        try {
            startActivity(Intent().apply {
                action = "android.intent.action.DIAL"
                data = android.net.Uri.parse("tel:" + OrderUtils.getServicePhone())
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initViews() {
        binding.p.adapter = adapter
        // Opens product detail with the tapped item's spuId under the key id.
        adapter.setOnItemClickListener { view, _, item ->
            val context: Context = this@RefundDetailActivity
            val extras = android.os.Bundle().apply {
                putString("id", item.spuId)
            }
            context.startActivity(Intent(context, ProductDetailActivity::class.java).apply { putExtras(extras) })
        }
        binding.l.setOnClickListener { toggleDescription(it) }
        binding.r.setOnClickListener { onCancelRefundClick(it) }
        binding.u.setOnClickListener { dialService(it) }
        binding.B.setOnClickListener { openApplyRefund(it) }
        binding.t.setOnClickListener { contactService(it) }
    }

    /**
     * Receives error strings from the view model's error event and shows each one as a toast.
     */
    private object ToastObserver : (String) -> Unit {
        override fun invoke(msg: String) {
            showToast(msg)
        }
    }

    /**
     * Ticks once a minute over the remaining window; CountDownTimer delivers the first tick right
     * after start, so the label is filled at once.
     */
    private class RefundCountdownTimer(
        millisInFuture: Long,
        private val activity: RefundDetailActivity,
        private val textFormatRes: Int,
        private val highlightStart: Int
    ) : CountDownTimer(millisInFuture, 60000L) {
        override fun onFinish() {
            // When the window runs out, the product is loaded again so bindProduct redraws with
            // the fetched status.
            activity.viewModel.loadProduct()
        }

        override fun onTick(millisUntilFinished: Long) {
            val sb = StringBuffer()
            // Integer division splits the remainder. For example, 90,061,000 ms gives 1 day, 1
            // hour and 1 minute, so the text is 1天1小时1分钟. Zero parts are skipped, and under one
            // minute the text is empty.
            val days = millisUntilFinished / (1000 * 60 * 60 * 24)
            val hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
            if (days > 0) sb.append(days.toString() + "天")
            if (hours > 0) sb.append(hours.toString() + "小时")
            if (minutes > 0) sb.append(minutes.toString() + "分钟")
            val text = sb.toString()
            val spanned = SpannableString(activity.getString(textFormatRes, text))
            val span = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.refund_countdown_highlight))
            // The colour span covers exactly the inserted duration text, text.length characters
            // from highlightStart; 33 is Android's exclusive-exclusive span flag.
            spanned.setSpan(span, highlightStart, text.length + highlightStart, 33)
            activity.binding.R.text = spanned
        }
    }
}
