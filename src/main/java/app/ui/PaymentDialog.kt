/*
 * Shows a full-width, non-cancellable dialog in one of two states chosen by showSuccess. One state
 * is a success view with an icon, the detail text and caller-set amount and action labels. The
 * other asks whether to abandon the payment. The two button views call onFirstAction and
 * onSecondAction, which default to no-ops. setAmountText and setActionText only store text, which
 * reaches the views when showSuccessState runs from onCreate. Set them before the dialog is first
 * shown, or call showSuccessState again afterwards.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.ItemCardBinding
import com.velviza.shangnaxue.R

// 可直接在代码里使用的 Dialog
class PaymentDialog(
    context: Context,
    private val showSuccess: Boolean,
    private val detailText: String?
) : Dialog(context, R.style.customDialog) {

    /**
     * Assigned only in onCreate, and read by showRefundState and showSuccessState, so calling
     * either of those before the dialog is created throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ItemCardBinding

    var onFirstAction: () -> Unit = {}
    var onSecondAction: () -> Unit = {}

    private var actionText: String = ""
    private var amountText: String = ""

    fun setActionText(text: String)   { actionText = text }
    fun setAmountText(text: String)   { amountText = text }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = ItemCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.apply {
            attributes = attributes.apply {
                width  = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawableResource(R.color.tip_dialog)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 事件绑定
        mBinding.subtitleText.setOnClickListener { onFirstAction() }
        mBinding.valueText.setOnClickListener     { onSecondAction()  }


        // 根据模式布置 UI
        if (showSuccess) showSuccessState() else showRefundState()
    }

    // 放弃付款确认
    fun showRefundState() {
        mBinding.titleText.text    = "是否放弃本次付款?"
        mBinding.subtitleText.text = "放弃付款"
        mBinding.valueText.text    = "继续付款"
    }

    // 支付成功阶段
    fun showSuccessState() {
        mBinding.iconImage.visibility = View.VISIBLE
        mBinding.titleText.text    = "订单支付成功"
        mBinding.timeText.visibility = View.VISIBLE
        // A null detailText leaves the time view visible but with no text.
        mBinding.timeText.text     = detailText
        mBinding.subtitleText.text = amountText
        mBinding.valueText.text    = actionText
    }
}
