/*
 * Shows a full-width dialog that displays the exchange code and forwards taps on two views to
 * caller-supplied callbacks. Both callbacks default to no-ops and receive the dialog itself, so
 * closing it is up to them. They are read at tap time, so they may be assigned any time before a
 * tap.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.activity.BaseDialog
import app.databinding.ItemStatsBinding
import com.velviza.shangnaxue.R

class ExchangeDialog(
    context: Context,
    private val exchangeCode: String
) : BaseDialog(context, R.style.customDialog) {

    private lateinit var mBinding: ItemStatsBinding

    var onConfirmListener: (dialog: Dialog) -> Unit = {}
    var onCancelListener: (dialog: Dialog) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        mBinding = ItemStatsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val params = window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The attributes object is written back so that the window applies the changed width and
        // height.
        window?.attributes = params
        window?.setBackgroundDrawableResource(R.color.tip_dialog)

        setCanceledOnTouchOutside(false)
        // With back presses and outside taps disabled, the dialog stays open until a callback or
        // the caller dismisses it.
        setCancelable(false)

        mBinding.label.setOnClickListener {
            onConfirmListener(this)
        }

        mBinding.status.setOnClickListener {
            onCancelListener(this)
        }

        mBinding.count.text = exchangeCode
    }
}
