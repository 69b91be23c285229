/*
 * Lets the user request a refund for one ordered product. The screen shows the product, an
 * editable refund amount capped at the ViewModel's remaining refundable sum, pickers for refund
 * method and reason, and fields for a phone number and remark. onCreate attaches the
 * RefundViewModel observers, which ends by asking the ViewModel to load the product from the
 * intent, and then wires the click handlers. Picker choices go to the ViewModel and return through
 * LiveData to update the labels. A successful submit sends an order refresh, opens the refund
 * detail page and closes this screen.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.order.adapter.OrderProductAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import app.databinding.FormBinding
import app.event.EventObserver
import order.OrderUtils
import order.RefundType
import androidx.core.content.ContextCompat
import app.ui2.showToast
import app.ui.PopupMenuHelper
import app.goods.detail.PriceFormatter
import app.order.viewmodel.RefundViewModel

/**
 * 申请退款页面
 */
class ApplyRefundActivity : BaseActivity() {
    private lateinit var binding: FormBinding
    private lateinit var viewModel: RefundViewModel

    // 商品适配器
    private val adapter = OrderProductAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(RefundViewModel::class.java)
        observeViewModel()

        setupViews()
    }

    private fun setupViews() {
        // 设置商品列表
        binding.recyclerView.adapter = adapter
        adapter.dividerColor = ContextCompat.getColor(this, R.color.stroke_gray)
        // Opens product detail for the tapped item, passing its spuId under the "id" key.
        adapter.setOnItemClickListener { _, _, product ->
            // 点击商品跳转到商品详情
            val bundle = Bundle()
            bundle.putString("id", product.spuId)
            val intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // 设置货币符号
        binding.linkText.text = "¥"

        // 选择退货方式
        binding.toolbarLayout.setOnClickListener { showTypePicker(it) }

        // 选择退款原因
        binding.searchLayout.setOnClickListener { showReasonPicker(it) }

        // 提交退款申请
        binding.tipText.setOnClickListener { submitRefund(it) }
    }

    /**
     * Observers are registered first and the product load is started last, so the product observer
     * is already attached when loading begins.
     */
    private fun observeViewModel() {

        // Null products are ignored. Each non-null product is bound, which also resets the amount
        // field and adds an input watcher.
        viewModel.productData.observe(this) { product ->
            product ?: return@observe
            bindProduct(product)
        }

        // 监听已选择的退货方式
        viewModel.refundMethodData.observe(this) { methodType ->
            binding.submitText.text = methodType.label
        }

        // 监听已选择的退款原因
        viewModel.reasonData.observe(this) { reason ->
            binding.sendCodeText.text = reason
        }

        viewModel.loading.observe(this) { loading ->
            mLoading.setShowing(loading)
        }

        // 监听提示消息
        viewModel.error.observe(this, EventObserver { msg ->
            msg.showToast()
        })

        // 监听退款成功
        viewModel.successEvent.observe(this, EventObserver {
            // 通知刷新
            OrderUtils.notifyRefresh()

            // 跳转到退款详情页
            val bundle = Bundle()
            // The refund detail page reads the id under "order_item_id", filled from
            // viewModel.getProductId().
            bundle.putString("order_item_id", viewModel.getProductId())
            val intent = Intent(this, RefundDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

            // Finishing removes the submitted form, so going back from the detail page does not
            // return to it.
            finish()
        })

        // 加载商品信息
        viewModel.loadProductFromIntent(intent)
    }

    /**
     * The amount field starts at the formatted remaining refund, and the hint shows the same
     * maximum through formatYuanAmount.
     */
    private fun bindProduct(product: OrderProduct) {
        // 绑定商品
        adapter.setItems(listOf(product))

        // 初始化并绑定实际退款金额
        binding.searchInput.setText(PriceFormatter.formatAmount(viewModel.getSurplusRefund().toString()))

        // 限制输入最大退款金额
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Calling setText here runs afterTextChanged again with the corrected text. For
            // example, with 50 remaining, typing 60 replaces the text with the formatted maximum
            // and moves the cursor to the end.
            override fun afterTextChanged(s: Editable?) {
                val sContent = s.toString()
                if (sContent.isNotEmpty()) {
                    val remainder = PriceFormatter.formatAmount(viewModel.getSurplusRefund().toString())

                    // Text that does not parse as a number, such as a lone dot, stops here and is
                    // left unchanged.
                    val d = sContent.toFloatOrNull() ?: return

                    if (d > viewModel.getSurplusRefund()) {
                        // 大于最大退款金额替换为最大退款金额
                        binding.searchInput.setText(remainder)
                        binding.searchInput.setSelection(remainder.length)
                    } else {
                        // 限制只输入到价格的小数点后两位
                        val index = sContent.indexOf(".")
                        if (index > 0) {
                            // 有小数点
                            if (sContent.length - 1 - index > 2) {
                                val amount = PriceFormatter.formatAmount(sContent)
                                binding.searchInput.setText(amount)
                                binding.searchInput.setSelection(amount.length)
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 绑定文本
        binding.hintText.text =
            getString(R.string.placeholder_max_refund, PriceFormatter.formatYuanAmount(viewModel.getSurplusRefund().toString()))
    }

    /**
     * 退款方式弹窗选择
     */
    private fun showTypePicker(anchor: View) {
        // The picker index counts from finalOptions, so the callback adds the number of dropped
        // entries to map back into RefundType.values(). With three types and the first one
        // dropped, position 0 selects values()[1].
        val options = RefundType.values().map { it.label }
        // 如果没货物选择无需退货
        val finalOptions =
            if (!viewModel.hasLogistics) options.drop(1) else options

        val selectedIndex = viewModel.refundMethodIndex
        PopupMenuHelper.showPickerPopup(
            this,
            window.decorView,
            "售后方式",
            selectedIndex,
            finalOptions
        ) { pos ->
            viewModel.setRefundMethod(RefundType.values()[pos + options.size - finalOptions.size])
        }

    }

    private fun showReasonPicker(anchor: View) {
        val selectedIndex = viewModel.reasonIndex

        // The callback looks up the chosen reason by position in a second getRefundReasons() call,
        // so that call must return the list in the same order as the one shown.
        PopupMenuHelper.showPickerPopup(
            this,
            window.decorView,
            "退款原因",
            selectedIndex,
            OrderUtils.getRefundReasons()
        ) { pos ->
            viewModel.setReason(OrderUtils.getRefundReasons()[pos])
        }
    }

    /**
     * The checks run in order, amount then phone, and stop at the first failure with a toast and
     * focus on that field. The remark is not checked, and the amount goes to the ViewModel as the
     * typed string.
     */
    private fun submitRefund(anchor: View) {
        val content = binding.searchInput.text.toString()

        // 没有填写退款金额
        if (content.isEmpty() || (content.toFloatOrNull() ?: 0f) <= 0) {
            "退款金额不能为0".showToast()
            binding.searchInput.setSelection(0)
            binding.searchInput.requestFocus()
            return
        }

        val phone = binding.phoneInput.text.toString()

        // Only the length is checked, so any text of 11 or more characters passes.
        if (phone.length < 11) {
            "请填写正确的手机号".showToast()
            binding.phoneInput.setSelection(phone.length)
            binding.phoneInput.requestFocus()
            return
        }

        val remark = binding.codeInput.text.toString()

        viewModel.submitRefund(phone, remark, content)
    }
}
