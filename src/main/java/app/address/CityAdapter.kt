/*
 * Shows a RecyclerView list of cities grouped by their sort letter. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK, which treats cities as the same item when their index matches
 * and compares contents with equals. Each holder checks the cities next to it to decide whether to
 * show the letter header and the divider. Groups only look right if the submitted list is already
 * sorted by sortLetters. Clicks go to onItemClickListener with the view, the bind-time position
 * and the city.
 */
package app.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.TwoLabelBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.MyCity

class CityAdapter : ListAdapter<MyCity, CityAdapter.CityViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val MAX_PREVIEW = 8

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyCity>() {

            override fun areItemsTheSame(oldItem: MyCity, newItem: MyCity): Boolean {
                return oldItem.index == newItem.index
            }

            override fun areContentsTheSame(oldItem: MyCity, newItem: MyCity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Defaults to a no-op, so clicks do nothing until a listener is assigned.
     */
    var onItemClickListener: (View, Int, MyCity) -> Unit = { _, _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = DataBindingUtil.inflate<TwoLabelBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_my_city_item,
                parent,
                false
        )
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
        holder.itemView.setOnClickListener { view -> onItemClickListener(view, position, item) }
    }

    inner class CityViewHolder(binding: TwoLabelBinding) : BindingViewHolder<TwoLabelBinding>(binding) {

        fun bind(position: Int, item: MyCity) {
            // The letter header is shown only for the first city of each letter group
            if (position == 0 || getItem(position - 1).sortLetters != item.sortLetters) {
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
            }

            // The divider shows on the last item and on any city followed by one with the same
            // letter, and is hidden before a new letter group. For example, with letters A, A, B
            // the first A and the B get a divider, and the second A does not.
            if (position == itemCount - 1 || getItem(position + 1).sortLetters == item.sortLetters) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }

            // Header text is set even when the header is hidden, so it is ready if a later rebind
            // shows it.
            binding.run {
                subtitleText.text = item.sortLetters
                titleText.text = item.city
            }
        }
    }
}
