/*
 * Shows a list of Address objects in a RecyclerView, with one data-bound card per row, and lets
 * DiffUtil work out row changes between submitted lists. Each card shows the address through its
 * address view. Tapping the icon opens AddressEditActivity with the Address attached under
 * "my_address". Tapping anywhere else on the card passes the view, position and item to
 * onItemClick.
 */
package app.address

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AddressCardBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.ui.user.AddressEditActivity

/**
 * 地址列表适配器，点击图标进入地址编辑页
 */
class AddressAdapter : ListAdapter<Address, AddressAdapter.AddressViewHolder>(DIFF_CALLBACK) {

    /**
     * The card's click listener reads this property at tap time, so a handler assigned after
     * binding still takes effect.
     */
    var onItemClick: (View, Int, Address) -> Unit = { _, _, _ ->
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AddressCardBinding>(layoutInflater, R.layout.layout_my_address_item, parent, false)
        return AddressViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    inner class AddressViewHolder(binding: AddressCardBinding) : BindingViewHolder<AddressCardBinding>(binding) {
        fun bind(position: Int, item: Address) {
            binding.addressView.setAddressInfo(item)
            // "my_address" is the key AddressEditViewModel.initFromBundle reads, and finding an
            // address there puts that screen into edit mode.
            binding.iconImage.setOnClickListener {
                val ctx = mContext
                val bundle = Bundle()
                val intent = Intent(ctx, AddressEditActivity::class.java)
                bundle.putParcelable("my_address", item)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
            binding.root.setOnClickListener {
                onItemClick(it, position, item)
            }
        }
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Address>() {
            // Rows match by id, so an edited address keeps its row; equal ids with unequal
            // contents rebind only that row.
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem == newItem
        }
    }
}
