/*
 * Shows a list of Address entries in a RecyclerView, each row inflated from layout_address_item
 * into a three-text binding. ListAdapter diffs each submitted list with DIFF_CALLBACK.
 * onBindViewHolder passes the item at a position to AddressViewHolder.bind, and row clicks go to
 * the replaceable onItemClick callback with the view, position and address.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ThreeTextBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Address

class AddressAdapter : ListAdapter<Address, AddressAdapter.AddressViewHolder>(DIFF_CALLBACK) {

    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a handler. It is read when
     * a click happens, so reassigning it also affects rows that are already bound.
     */
    var onItemClick: (View, Int, Address) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = super.getItem(position)
        holder.bind(position, address)
        holder.itemView.setOnClickListener { v -> onItemClick(v, position, address) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ThreeTextBinding>(inflater, R.layout.layout_address_item, parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(binding: ThreeTextBinding) : BindingViewHolder<ThreeTextBinding>(binding) {

        fun bind(position: Int, address: Address) {
            binding.apply {
                // The first line shows the text built by address(), the second userName and the
                // third telNum.
                firstText.setText(address.address())
                secondText.setText(address.userName)
                thirdText.setText(address.telNum)
                root.setOnClickListener { v -> onItemClick(v, position, address) }
            }
        }
    }

    companion object {

        const val ITEM_SPACE = 8

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Address> = object : DiffUtil.ItemCallback<Address>() {
            // Rows are matched by id, and areContentsTheSame then uses equals. An edited address
            // with the same id is therefore rebound in place instead of being removed and inserted
            // again.
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem == newItem
            }
        }
    }
}
