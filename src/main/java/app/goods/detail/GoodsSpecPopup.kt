/*
 * Shows a full-screen popup for choosing one leaf per spec of a good and a quantity, then confirms
 * the matching SKU or group-buy SKU. The adapter holds the selected leaves keyed by spec id.
 * getSku, getGroupSku, price, stock and the summary text are all recomputed from that map each
 * time rather than cached. Each selection change runs refreshView first, which updates texts,
 * clamps the quantity and re-checks the confirm button, and then recomputes which leaves can still
 * be picked. Confirm passes the quantity and both SKU lookups to the listener, then closes the
 * popup.
 */
package app.goods.detail

import adapter.GoodSpuSpecAdapter
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import app.databinding.DetailListBinding
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.showToast
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GoodSpuSpec
import com.velviza.shangnaxue.data.entity.GrouponSku
import com.velviza.shangnaxue.data.entity.Sku
import com.velviza.shangnaxue.data.entity.Spec
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import order.OrderUtils
import com.velviza.shangnaxue.R

/**
 * SPU 规格选择弹窗.
 */
class GoodsSpecPopup(
    private val context: Context,
    private val isGroupBuy: Boolean,
    private val good: Good,
    private val specList: List<GoodSpuSpec>?
) {
    private val binding = DetailListBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    private val packageAdapter by lazy {
        GoodSpuSpecAdapter()
    }

    /**
     * The default does nothing, so confirming before a listener is set only dismisses the popup.
     */
    private var onSkuSelectedListener: (Int, Sku?, GrouponSku?) -> Unit = { _, _, _ -> }

    init {
        // Tapping anywhere on the root dims-layer view closes the popup.
        binding.root.setOnClickListener { dismissPopup() }
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN

        binding.imageAvatar.setOnClickListener { popupWindow.dismiss() }

        // Runs before the adapter is attached. packageAdapter is created here on first access, and
        // any adapter notify is posted to the RecyclerView so it runs later.
        updateLeafEnableState()

        good.picUrls?.let {
            if (it.isNotEmpty()) {
                binding.ivProduct.loadTransformed(
                    it[0],
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(context, 4f).toInt())
                )
            }
        }

        // In group-buy mode, priceUp is struck through and timeText shows the group price.
        // Otherwise timeText shows the priceDown to priceUp range. refreshView may later replace
        // timeText with a single SKU price.
        if (isGroupBuy) {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = PriceFormatter.formatAmount(good.priceUp.toString())
            binding.priceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            val price = PriceFormatter.formatGrouponPrice(good.grouponInfo, 22, 18)
            binding.timeText.text = price
            val number = good.grouponInfo?.grouponNum ?: 0
            if (number > 0) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = context.getString(R.string.goods_groupon_number, number)
            }
        } else {
            val range = PriceFormatter.formatPriceRange(good.priceDown, good.priceUp, 22, 18)
            binding.timeText.text = range
        }

        refreshView()
        binding.recyclerView.adapter = packageAdapter
        binding.recyclerView.itemAnimator = null
        packageAdapter.submitList(specList)
        // The order matters: texts and the button are refreshed from the new selection before leaf
        // enable flags are recomputed against it.
        packageAdapter.onSelectedChange = { _, _ ->
            refreshUi()
            updateLeafEnable()
        }

        binding.subtitleText.visibility = if (isLimitBuy()) View.VISIBLE else View.GONE
        binding.ivQuantityPlus.setOnClickListener { onPlusClick(it) }
        binding.imageIcon.setOnClickListener { onMinusClick(it) }
        binding.descriptionText.setOnClickListener { onConfirmClick(it) }
    }

    // region: public api
    fun setOnDismissListener(listener: () -> Unit) {
        popupWindow.setOnDismissListener(listener)
    }

    fun setOnSkuSelectedListener(listener: (Int, Sku?, GrouponSku?) -> Unit) {
        onSkuSelectedListener = listener
    }

    fun show(parent: View) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    fun getQuantity(): Int {
        return try {
            // The quantity lives only in tagText. Text that is not an integer yields 1.
            binding.tagText.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    fun getSelectedSkuId(): String? {
        // Group-buy mode reads the groupon SKU list; otherwise it reads the good's regular SKUs.
        return if (isGroupBuy) {
            getGroupSku()?.id
        } else {
            getSku()?.id
        }
    }

    fun getSelectedPrice(): Float? {
        return if (isGroupBuy) {
            getGroupSku()?.grouponPrice
        } else {
            getSku()?.salesPrice
        }
    }

    /**
     * Taken from the regular SKU in both modes, and 0 when no SKU matches the selection.
     */
    fun getStock(): Int = getSku()?.stock ?: 0

    fun isLimitBuy(): Boolean {
        return good.goodsSpuInfo?.isLimitBuy == 1
    }
    // endregion

    // region: event handlers
    private fun onPlusClick(view: View) {
        increaseQuantity()
        updateConfirmButton()
    }

    private fun onMinusClick(view: View) {
        decreaseQuantity()
        updateConfirmButton()
    }

    private fun onConfirmClick(view: View) {
        val groupSku = getGroupSku()
        val sku = getSku()
        // Only an enabled SKU for the current mode closes the popup; otherwise the click has no
        // effect.
        if (isSkuEnabled(sku, groupSku)) {
            onSkuSelectedListener(getQuantity(), sku, groupSku)
            dismissPopup()
        }
    }
    // endregion

    // region: logic
    private fun updateLeafEnable() {
        updateLeafEnableState()
    }

    private fun refreshUi() {
        refreshView()
    }

    private fun increaseQuantity() {
        // Under limit-buy, the quantity is never increased. Instead the plus button is made
        // unclickable for 2000 ms and a toast is shown.
        if (isLimitBuy()) {
            binding.ivQuantityPlus.isClickable = false
            binding.ivQuantityPlus.postDelayed({
                binding.ivQuantityPlus.isClickable = true
            }, 2000L)
            context.getString(R.string.goods_limit_buy_reached).showToast(context)
            return
        }
        val quantity = getQuantity()
        // Stock caps the count: with stock 3 and quantity 3, nothing changes. With no matching
        // SKU, stock is 0, so the quantity never rises.
        if (quantity >= getStock()) return
        binding.tagText.text = (quantity + 1).toString()
    }

    private fun decreaseQuantity() {
        val quantity = getQuantity()
        if (quantity <= 1) return
        binding.tagText.text = (quantity - 1).toString()
    }

    private fun refreshView() {
        val specText = getSelectedSpecText()
        binding.actionText.text = specText

        val skuId = getSelectedSkuId()
        val stock = getStock()
        // Stock rows appear only when the selection matches a SKU with a non-empty id.
        if (!skuId.isNullOrEmpty()) {
            binding.footerText.visibility = View.VISIBLE
            binding.infoText.visibility = View.VISIBLE
            binding.infoText.text = context.getString(R.string.goods_stock_count, stock)
        } else {
            binding.footerText.visibility = View.GONE
            binding.infoText.visibility = View.GONE
        }

        // Clamps the quantity after the SKU changes. The new quantity is the stock, and at least 1.
        if (getQuantity() > stock) {
            // For example, quantity 5 with stock 2 becomes "2". Stock 0 gives "1", which then
            // fails the quantity check and keeps confirm disabled.
            binding.tagText.text = 1.coerceAtLeast(stock).toString()
        }

        val price = getSelectedPrice()
        // A missing or negative price leaves the earlier price text in place.
        if (price != null && price >= 0) {
            val text = PriceFormatter.formatPriceRange(price, price, 22, 18)
            binding.timeText.text = text
        }

        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Every spec must have a selected leaf, meaning the map size equals specList size, and the
        // matched SKU must be enabled. For example, 2 specs with only 1 selected keep the button
        // disabled.
        val validSpecCount = packageAdapter.selectedLeaves.size == (specList?.size ?: 0) && isSkuEnabled(getSku(), getGroupSku())
        val validQuantity = getQuantity() <= getStock()
        binding.descriptionText.isEnabled = validSpecCount && validQuantity
    }

    private fun updateLeafEnableState() {
        val skuList = good.skus
        // With nothing selected, a leaf is enabled when any SKU containing its id passes
        // OrderUtils.isSkuAvailable.
        if (packageAdapter.selectedLeaves.isEmpty()) {
            specList?.forEach { spec ->
                spec.leaf?.forEach { leaf ->
                    leaf ?: return@forEach
                    val availableSkus = skuList?.filter {
                        it.specs?.map { spec -> spec.specValueId }?.contains(leaf.id) == true
                    }
                    leaf.enable = availableSkus?.any { OrderUtils.isSkuAvailable(it) } == true
                }
            }
            binding.recyclerView.post { notifyAdapterChangedLater() }
        } else {
            var changed = false
            specList?.forEach { spec ->
                val others = packageAdapter.selectedLeaves.filterKeys { it != spec.id }
                val ids = others.values.map { it?.id }

                spec.leaf?.forEach { leaf ->
                    if (packageAdapter.selectedLeaves.containsValue(leaf)) {
                        return@forEach
                    }

                    val candidates = skuList?.filter { sku ->
                        val specIds = sku.specs?.map { spec -> spec.specValueId }
                        specIds != null && specIds.contains(leaf?.id) && (ids.isEmpty() || specIds.containsAll(ids))
                    }
                    val enable = candidates?.any { OrderUtils.isSkuAvailable(it) } == true
                    if (leaf?.enable != enable) {
                        leaf?.enable = enable
                        changed = true
                    }
                }
            }

            // The adapter is refreshed, after a post, only when at least one flag actually
            // changed.
            if (changed) binding.recyclerView.post { notifyAdapterChangedLaterEnable() }
        }
    }

    private fun notifyAdapterChangedLater() {
        packageAdapter.notifyDataSetChanged()
    }

    private fun notifyAdapterChangedLaterEnable() {
        packageAdapter.notifyDataSetChanged()
    }

    private fun isSkuEnabled(sku: Sku?, grouponSku: GrouponSku?): Boolean {
        return if (isGroupBuy) {
            // The enable flag is a string, and only "1" counts. A null SKU gives false.
            grouponSku?.enable == "1"
        } else {
            sku?.enable == "1"
        }
    }
    // endregion

    // region: selected sku helpers
    fun dismissPopup() {
        popupWindow.dismiss()
    }

    fun getGroupSku(): GrouponSku? {
        val grouponSkus = good.grouponInfo?.grouponGoodsSkus ?: return null
        return grouponSkus.firstOrNull { isSameSpecs(it.specs) }
    }

    fun getSku(): Sku? {
        val skus = good.skus ?: return null
        return skus.firstOrNull { isSameSpecs(it.specs) }
    }

    fun isSameSpecs(specs: List<Spec>?): Boolean {
        val selectedIds = packageAdapter.selectedLeaves.values.map { it?.id }
        val specIds = specs?.map { it.specValueId }
        // Matching compares the set of ids and the count, ignoring order. Selected {a, b} matches
        // specs [b, a] but not [a, b, c]. With nothing selected, only a SKU with an empty spec
        // list matches.
        return specIds != null && specIds.size == selectedIds.size && specIds.containsAll(selectedIds)
    }
    // endregion

    fun getSelectedSpecText(): String {
        val builder = StringBuffer()
        // Specs without an id are skipped. Each other spec adds its chosen leaf's value, or its
        // own value if nothing is chosen, followed by ";". For example, a chosen Red and an
        // unchosen size give "Red;<size spec value>;".
        specList?.forEach { spec ->
            val specId = spec.id ?: return@forEach
            if (packageAdapter.selectedLeaves.containsKey(specId)) {
                val leaf = packageAdapter.selectedLeaves[specId]
                builder.append(leaf?.value)
            } else {
                builder.append(spec.value)
            }
            builder.append(";")
        }
        return builder.toString()
    }

}
