/*
 * Lists product services by diffing submitted lists and binding each one into a row that shows its
 * name and, when there is one, its detail.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.IconTextBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.ProductService

class ProductServiceAdapter : ListAdapter<ProductService, ProductServiceAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<IconTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_good_service_item,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    inner class ViewHolder(binding: IconTextBinding) : BindingViewHolder<IconTextBinding>(binding) {

        fun bind(position: Int, item: ProductService) {
            binding.valueText.text = item.name
            // titleText is hidden when detail is null or empty, so a service without detail shows
            // only its name. The text is assigned in either case.
            binding.titleText.visibility = if (item.detail.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.titleText.text = item.detail

        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductService>() {
            override fun areItemsTheSame(old: ProductService, new: ProductService): Boolean {
                // Items match by id and are rebound only when equals reports a change.
                return old.id == new.id
            }

            override fun areContentsTheSame(old: ProductService, new: ProductService): Boolean {
                return old == new
            }
        }
    }
}
