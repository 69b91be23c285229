/*
 * Runs an order confirmation screen backed by a PurchaseViewModel: it hands the launching intent
 * to the view model, binds product, price, address and child details from it, and submits the
 * order with the remark text when the pay button is tapped. Address and child picks come back from
 * picker screens through onActivityResult and are passed to the view model, whose LiveData and
 * one-shot events then update the layout. Payment goes through WeChatApi, and a PaymentDialog
 * reports success or failure and routes on to the home, order detail or group detail screen.
 * onCreate calls observeViewModel, which applies the intent, before setupViews reads product
 * fields.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.address.UserPrefs
import app.goods.detail.PriceFormatter
import app.loadmore.ItemDecoration
import app.order.viewmodel.PurchaseViewModel
import app.share.DensityUtils
import app.share.WeChatApi
import app.ui.PaymentDialog
import app.ui2.showToast
import app.databinding.ConfirmOrderBinding
import adapter.RegistrationInfoAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import com.velviza.shangnaxue.ui.user.MyAddressActivity
import com.velviza.shangnaxue.ui.user.child.ChildListActivity
import kotlinx.coroutines.delay
import app.event.EventObserver

class OrderConfirmActivity : BaseActivity() {

    private lateinit var mBinding: ConfirmOrderBinding
    /**
     * These codes tie each result in onActivityResult to the picker that was opened; if they were
     * equal, a returned child would fall into the address branch.
     */
    private val addressRequestCode = 0x1101
    private val childRequestCode = 0x1102
    private lateinit var mViewModel: PurchaseViewModel
    /**
     * Created lazily, so one adapter instance serves the list and also the validation and reset
     * observers that redraw it.
     */
    private val adapter by lazy { RegistrationInfoAdapter() }

    /**
     * Reads product and price fields from the view model only once, so it must run after
     * applyIntentArgs; later changes reach the screen only through the observers registered in
     * observeViewModel.
     */
    private fun setupViews() {
        mBinding.addressLayout.setOnClickListener {
            startActivityForResult(
                Intent(this, MyAddressActivity::class.java).apply {
                    // onActivityResult reads the picked Address from the "address" extra.
                    putExtras(Bundle().apply { putBoolean("select_mode", true) })
                },
                addressRequestCode
            )
        }

        with(mBinding.productView) {
            setIcon(mViewModel.firstPicUrl)
            setProductName(mViewModel.goodName)
            setSpecInfo(mViewModel.sellPoint)
            setPrice(mViewModel.unitPriceText)
            // Group-buy orders also show the group hint and the pre-discount price; for other
            // orders those slots stay unset.
            if (mViewModel.isGroupBuy()) {
                setGroupInfo(mViewModel.grouponHint)
                setOriginPrice(mViewModel.priceUpText)
            }
            setCount(mViewModel.quantity.toString())
        }
        mBinding.countText.text = getString(R.string.order_goods_sub_total, mViewModel.quantity)
        mBinding.payText.text = mViewModel.totalPriceText
        // The payable amount is passed as both bounds of the range.
        val amountText = PriceFormatter.formatPriceRange(
            mViewModel.payableAmount,
            mViewModel.payableAmount,
            22,
            18
        )
        mBinding.amountText.text = amountText
        mBinding.productView.setOnClickListener {
            startActivity(
                Intent(this, ProductDetailActivity::class.java).apply {
                    putExtras(Bundle().apply { putString("id", mViewModel.goodId) })
                }
            )
        }

        // Tapping pay hides any message left by messageEvent before submitting. After this, the
        // screen reacts only through the observers in observeViewModel.
        mBinding.payText.setOnClickListener {
            mBinding.discountText.visibility = View.GONE
            val remark = mBinding.remarkInput.text.toString()
            mViewModel.submitOrder(remark)
        }
        mBinding.productLayout.setOnClickListener {
            startActivityForResult(
                Intent(this, ChildListActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // The id is null until a child is known; onActivityResult reads the pick
                        // from the "child" extra.
                        putString("id", mViewModel.child?.id)
                        putBoolean("select_mode", true)
                    })
                },
                childRequestCode
            )
        }
        val dividerDecoration = ItemDecoration.Builder(this)
            .size(DensityUtils.dpToPx(this, 1f).toInt())
            .color(ContextCompat.getColor(this, R.color.divide_line_color))
            .build()
        mBinding.itemList.addItemDecoration(dividerDecoration)
        mBinding.itemList.adapter = adapter

        // The remark field is prefilled from UserPrefs.number, with the cursor at its end. The
        // clear icon starts visible only for non-empty text, so an empty stored value leaves it
        // hidden.
        val number = UserPrefs.number
        mBinding.remarkInput.setText(number)
        mBinding.remarkInput.setSelection(number.length)
        if (number.isNotEmpty()) {
            mBinding.thumbImage.visibility = View.VISIBLE
        }
        mBinding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Keeps the clear icon matched to the text. Any typed text also hides the message
            // line, just as the pay button does.
            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString()
                mBinding.thumbImage.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                if (s.isNotEmpty()) {
                    mBinding.discountText.visibility = View.GONE
                }
            }
        })
        // Setting empty text fires afterTextChanged with an empty string, which hides this icon
        // again.
        mBinding.thumbImage.setOnClickListener {
            mBinding.remarkInput.setText("")
            hideInput()
        }
    }

    /**
     * A success dialog shows the formatted payable amount. A failure dialog gets empty amount text
     * and offers order detail or a retry.
     */
    private fun showPaymentDialog(paySuccess: Boolean) {
        if (paySuccess) {
            val formatted =
                PriceFormatter.formatYuanAmount(mViewModel.payableAmount.toString())
            PaymentDialog(this, true, formatted).apply {
                setActionText(if (mViewModel.isGroupBuy()) "拼团详情" else "订单详情")
                setAmountText("继续逛逛")
                // Returns to HomeActivity without finishing this screen.
                onFirstAction = {
                    dismiss()
                    startActivity(Intent(this@OrderConfirmActivity, HomeActivity::class.java))
                }
                // Group-buy orders open group detail with both the order id and the product id;
                // other orders open order detail with the order id. In both cases this screen then
                // finishes.
                onSecondAction = {
                    dismiss()

                    if (mViewModel.isGroupBuy()) {
                        startActivity(
                            Intent(
                                this@OrderConfirmActivity,
                                GroupOnDetailActivity::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString("order_id", mViewModel.orderId)
                                    putString("product_id", mViewModel.goodId)
                                })
                            }
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@OrderConfirmActivity,
                                OrderDetailActivity::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString("order_id", mViewModel.orderId)
                                })
                            }
                        )
                    }
                    finish()
                }
                show()
            }
        } else {
            PaymentDialog(this, false, "").apply {
                onFirstAction = {
                    dismiss()
                    startActivity(
                        Intent(
                            this@OrderConfirmActivity,
                            OrderDetailActivity::class.java
                        ).apply {
                            putExtras(Bundle().apply {
                                putString("order_id", mViewModel.orderId)
                            })
                        }
                    )
                    finish()
                }
                // The retry reuses the pay info the view model holds. When that is null, the tap
                // only dismisses the dialog.
                onSecondAction = {
                    dismiss()
                    mViewModel.wxPayInfo?.let { WeChatApi.pay(it) }
                }
                show()
            }
        }
    }

    /**
     * resultCode is not checked: only the presence of the expected extra decides. A result with no
     * data or no extra, such as a cancelled pick, is ignored and the view model keeps its earlier
     * choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == addressRequestCode) {
            data?.getParcelableExtra<Address>("address")?.let {
                mViewModel.selectAddress(it)
            }
        } else if (requestCode == childRequestCode) {
            data?.getParcelableExtra<Child>("child")?.let {
                mViewModel.fillChildInfo(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ConfirmOrderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The provider is scoped to this activity, so the same view model survives configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(PurchaseViewModel::class.java)

        observeViewModel()

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from the pickers and from product detail.
        mViewModel.onGoodChanged()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops being visible.
        hideInput()
    }

    private fun observeViewModel() {
        // The intent is applied before any observer is attached, so the first values the observers
        // receive already reflect the launch arguments.
        mViewModel.applyIntentArgs(intent)
        with(mViewModel) {
            addressRequiredLiveData.observe(this@OrderConfirmActivity) {
                mBinding.addressLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
            addressLiveData.observe(this@OrderConfirmActivity) {
                // A null address swaps the address view for timeText. setAddressInfo is still
                // called with the null value.
                if (it == null) {
                    mBinding.timeText.visibility = View.VISIBLE
                    mBinding.addressView.visibility = View.GONE
                } else {
                    mBinding.timeText.visibility = View.GONE
                    mBinding.addressView.visibility = View.VISIBLE
                }
                mBinding.addressView.setAddressInfo(it)
            }
            freightLiveData.observe(this@OrderConfirmActivity) { freight ->
                val formatted = PriceFormatter.formatYuanAmount(freight.toString())
                // This reads (freight ?: 0f) > 0f. The date line is only ever switched to visible
                // here and never hidden again, so a later zero freight leaves it showing.
                if (freight ?: 0f > 0f) {
                    mBinding.dateText.visibility = View.VISIBLE
                }
                mBinding.dateText.text = getString(R.string.order_placed_time, formatted)
            }
            simpleRegistrationLiveData.observe(this@OrderConfirmActivity) {
                // When this is true, the child is loaded and the child row is shown; when false,
                // the row is hidden.
                if (it) {
                    mViewModel.loadChildIfNeeded()
                    mBinding.productLayout.visibility = View.VISIBLE
                } else {
                    mBinding.productLayout.visibility = View.GONE
                }
            }
            registrationInfoLiveData.observe(this@OrderConfirmActivity) {
                // The pay layout is hidden for a null or empty list. The list is still submitted,
                // so an empty list clears the rows.
                if (it.isNullOrEmpty()) {
                    mBinding.payLayout.visibility = View.GONE
                } else {
                    mBinding.payLayout.visibility = View.VISIBLE
                }
                adapter.submitList(it)
            }
            loading.observe(this@OrderConfirmActivity) {
                mLoading.setShowing(it)
            }
            error.observe(this@OrderConfirmActivity, EventObserver {
                showToast(it)
            })
            outOfAreaEvent.observe(this@OrderConfirmActivity, EventObserver {
                // The toast waits until the screen is resumed, so an event that arrives while a
                // picker is on top shows on return.
                lifecycleScope.launchWhenResumed {
                    showToast("收货地址和商品销售区域不一致，若知悉请忽略")
                }
            })
            validationErrorEvent.observe(this@OrderConfirmActivity) {
                // Switches the adapter into validation mode and redraws every row so it can mark
                // the fields.
                adapter.validationEnabled = true
                adapter.notifyDataSetChanged()
            }
            wxPayLiveData.observe(this@OrderConfirmActivity, EventObserver {
                WeChatApi.pay(it)
            })
            paymentDoneEvent.observe(this@OrderConfirmActivity, EventObserver {
                // The success dialog opens at once here, with no delay, unlike the WeChatApi path
                // below.
                showPaymentDialog(true)
            })
            childLiveData.observe(this@OrderConfirmActivity) {
                // Child details show only for a non-null child whose updated() is true; otherwise
                // the empty tip replaces them. A null birthday compares as 0, so the age line is
                // left with its earlier text. The phone line shows only for the default child.
                if (it != null && it.updated()) {
                    mBinding.freightText.visibility = View.GONE
                    mBinding.orderInfoLayout.visibility = View.VISIBLE
                    if (it.birthday ?: 0 > 0) {
                        mBinding.titleText.text =
                            "年龄：${UserPrefs.formatAge(it.birthday)}"
                    }
                    mBinding.priceText.text = "年级：${it.grade}"
                    mBinding.nameText.text = it.name
                    mBinding.phoneText.visibility =
                        if (!it.isDefaultChild()) View.GONE else View.VISIBLE
                } else {
                    mBinding.orderInfoLayout.visibility = View.GONE
                    mBinding.freightText.visibility = View.VISIBLE
                    mBinding.freightText.text = getString(R.string.order_empty_tip)
                }
            }
            infoResetEvent.observe(this@OrderConfirmActivity, EventObserver {
                // Redraws every row without submitting a new list.
                adapter.notifyDataSetChanged()
            })
            messageEvent.observe(this@OrderConfirmActivity, EventObserver {
                mBinding.discountText.visibility = View.VISIBLE
                mBinding.discountText.text = it
            })
            // Shows the result dialog shortly after the payment outcome arrives
            WeChatApi.observeLoginState(this@OrderConfirmActivity) {
                // it.first is the success flag passed to showPaymentDialog. The coroutine waits
                // until the screen is resumed, then waits 500 ms more before showing the dialog.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    showPaymentDialog(it.first)
                }
            }
        }

    }
}
