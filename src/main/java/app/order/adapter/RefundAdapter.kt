/*
 * Shows refunded OrderProduct items through a ListAdapter, which diffs each submitted list on a
 * background thread. Tapping a row starts RefundDetailActivity for that item.
 */
package app.order.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.OrderProductItemBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.OrderProduct
import com.velviza.shangnaxue.ui.order.view.RefundDetailActivity

/**
 * The user's refunded products; a row opens its refund's details.
 */
class RefundAdapter : ListAdapter<OrderProduct, BindingViewHolder<OrderProductItemBinding>>(object : DiffUtil.ItemCallback<OrderProduct>() {
    /**
     * Rows are matched by id, and an equal object means the row needs no rebind.
     */
    override fun areItemsTheSame(oldItem: OrderProduct, newItem: OrderProduct) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: OrderProduct, newItem: OrderProduct) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OrderProductItemBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_order_product_item, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<OrderProductItemBinding>, position: Int) {
        val item = getItem(position)
        val view = holder.binding.productView
        view.setIcon(item.picUrl)
        view.setProductName(item.spuName)
        view.setSpecInfo(item.specInfo)
        view.setCount(item.quantity?.toString())
        // Shows the first refund's refundAmount. With no refund list, an empty list or a null
        // amount it falls back to paymentPrice, and to null when that is missing too.
        view.setPrice(item.listOrderRefunds?.firstOrNull()?.refundAmount?.toString() ?: item.paymentPrice?.toString())
        view.setGroupInfo(null)
        holder.itemView.setOnClickListener {
            // The "order_item_id" extra carries the item's id, and the tapped view's context
            // starts the activity.
            it.context.startActivity(Intent(it.context, RefundDetailActivity::class.java).putExtra("order_item_id", item.id))
        }
    }
}
