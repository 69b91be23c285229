/*
 * Shows city name strings as RecyclerView rows bound through ItemCityBinding. ListAdapter diffs
 * each submitted list with DIFF_CALLBACK. Each bind writes the name and attaches a click listener
 * that forwards to the replaceable onItemClick callback.
 */
package app.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ItemCityBinding
import app.loadmore.BindingViewHolder

class CityLetterAdapter : ListAdapter<String, CityLetterAdapter.CityViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the clicked view, its position and its name; the default does nothing, so clicks
     * are ignored until a caller assigns one.
     */
    var onItemClick: (View, Int, String) -> Unit = { _, _, _ -> }


    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
        // Set again on every bind so a recycled row reports the position and name it now shows.
        holder.itemView.setOnClickListener { onItemClicked(position, item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = DataBindingUtil.inflate<ItemCityBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_letter_item,
                parent,
                false
        )
        return CityViewHolder(binding)
    }

    private fun onItemClicked(position: Int, item: String, view: View) {
        onItemClick(view, position, item)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // A name is its own identity, so both checks are plain string equality.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }

        const val ITEM_SPACING = 8
    }

    inner class CityViewHolder(binding : ItemCityBinding) : BindingViewHolder<ItemCityBinding>(binding) {

        fun bind(position: Int, item: String) {
            binding.tvName.text=item
        }
    }
}
