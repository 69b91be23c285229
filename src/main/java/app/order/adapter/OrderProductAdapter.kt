/*
 * Binds a list of OrderProduct to product rows, using display options the caller sets: a click
 * listener, a group label, a price colour, and a divider added when the list is attached. The
 * options are plain fields read at bind time, so they should be set before setItems.
 */
package app.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderProductItemBinding
import app.loadmore.BindingViewHolder
import app.loadmore.ItemDecoration
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.OrderProduct

/**
 * The products of one order (or one refund), each in an OrderProductView; a group order shows
 * its group size under the product name.
 */
class OrderProductAdapter : RecyclerView.Adapter<BindingViewHolder<OrderProductItemBinding>>() {
    private var items: List<OrderProduct> = emptyList()
    /**
     * Defaults to doing nothing, so taps made before a listener is set are ignored.
     */
    private var onItemClick: (View, Int, OrderProduct) -> Unit = { _, _, _ -> }
    private var groupOrder = false
    private var groupNum = 0
    /**
     * Null leaves the price view's own colour; once set, the colour is applied to every row bound
     * afterwards.
     */
    private var priceColor: Int? = null

    /** Colour of the 1px line drawn between products; 0 draws none. */
    var dividerColor = 0

    fun setItems(list: List<OrderProduct>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, Int, OrderProduct) -> Unit) {
        onItemClick = listener
    }

    /**
     * Neither this setter nor the two below notifies the adapter, so rows already bound keep the
     * old values until they are rebound.
     */
    fun setGroupOrder(isGroupOrder: Boolean) {
        groupOrder = isGroupOrder
    }

    fun setGroupNum(num: Int) {
        groupNum = num
    }

    fun setPriceColor(color: Int) {
        priceColor = color
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // dividerColor is read once, when the adapter is attached to a RecyclerView, so it must be
        // set before that; 0 skips the divider.
        if (dividerColor != 0) {
            recyclerView.addItemDecoration(ItemDecoration.Builder(recyclerView.context).size(1).color(dividerColor).build())
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OrderProductItemBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_order_product_item, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<OrderProductItemBinding>, position: Int) {
        val item = items[position]
        val view = holder.binding.productView
        view.setIcon(item.picUrl)
        view.setProductName(item.spuName)
        view.setSpecInfo(item.specInfo)
        view.setCount(item.quantity?.toString())
        view.setPrice(item.paymentPrice?.toString())
        // For example, groupNum 3 on a group order shows "3人团"; any other order passes null, so no
        // label is shown.
        view.setGroupInfo(if (groupOrder) "${groupNum}人团" else null)
        priceColor?.let { view.setPriceColor(it) }
        holder.itemView.setOnClickListener { onItemClick(it, position, item) }
    }
}
