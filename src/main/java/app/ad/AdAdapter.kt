/*
 * Shows ad rows in a RecyclerView, matching rows by advertisementId and redrawing them when the
 * whole model differs. Each row's view gets its model through setData. The label is hidden on the
 * last row and on any row whose next row has a non-empty picture. A shield tap on any row calls
 * onShieldClick, which callers replace.
 */
package app.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.SearchAdBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.AdModel

class AdAdapter : ListAdapter<AdModel, AdAdapter.AdViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AdModel> =
            object : DiffUtil.ItemCallback<AdModel>() {
                override fun areItemsTheSame(oldItem: AdModel, newItem: AdModel): Boolean
                = oldItem.advertisementId == newItem.advertisementId

                override fun areContentsTheSame(oldItem: AdModel, newItem: AdModel): Boolean
                = oldItem == newItem


            }

    }
    /**
     * The listener set in onCreateViewHolder reads this property on each tap, so a later
     * assignment also applies to rows already created.
     */
    var onShieldClick: () -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val binding = DataBindingUtil.inflate<SearchAdBinding>(LayoutInflater.from(parent.context), R.layout.layout_ad_item, parent, false)
        // The listener is attached once per created holder, not on each bind, so it is not
        // repeated when a holder is reused.
        binding.searchAdLayout.setOnAdShieldListener { onShieldClick() }

        return AdViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(position, model)

    }

    inner class AdViewHolder(dataBinding: SearchAdBinding) : BindingViewHolder<SearchAdBinding>(dataBinding) {

        fun bind(position: Int, model: AdModel) {
            binding.searchAdLayout.setData(model)
            // With 3 items, row 0 looks at row 1's picture and row 1 looks at row 2's picture. Row
            // 2 is the last row (2 == itemCount - 1), so its label is hidden by the next check.
            if (position < itemCount - 1) {
                val nextAdModel = getItem(position + 1)
                if (!nextAdModel.picture.isNullOrEmpty()) {
                    binding.searchAdLayout.setLabelVisible(false)
                }
            }
            if (position == itemCount - 1) {
                binding.searchAdLayout.setLabelVisible(false)
            }
        }

    }


}
