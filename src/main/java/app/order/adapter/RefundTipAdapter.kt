/*
 * Lists text tips through a ListAdapter, each row numbered from its position with the tip text
 * beside it.
 */
package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TextPairBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R

/**
 * The numbered tips under a refused refund.
 */
class RefundTipAdapter : ListAdapter<String, BindingViewHolder<TextPairBinding>>(object : DiffUtil.ItemCallback<String>() {
    /**
     * A tip's text is its identity, so two equal tips count as the same item when the lists are
     * diffed.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TextPairBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_refund_detail_des_item, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<TextPairBinding>, position: Int) {
        // Position 0 shows "1.", so the numbers follow list order and shift when tips are added or
        // removed.
        holder.binding.subtitleView.text = "${position + 1}."
        holder.binding.titleView.text = getItem(position)
    }
}
