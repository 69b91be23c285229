/*
 * Displays a list of nullable string pairs in a RecyclerView, one row per pair. Each row shows the
 * first value in subtitleView and the second in titleView. Rows are inflated from
 * layout_upgrade_info_item through data binding. The list is handed over with submitList and
 * diffed by DIFF_CALLBACK.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TwoTextBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R

class PairListAdapter :
    ListAdapter<Pair<String?, String?>, PairListAdapter.PairViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = DataBindingUtil.inflate<TwoTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_upgrade_info_item,
            parent,
            false
        )
        return PairViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    inner class PairViewHolder(
        binding: TwoTextBinding,
    ) : BindingViewHolder<TwoTextBinding>(binding) {
        fun bind(index: Int, item: Pair<String?, String?>) {
            binding.let { binding ->
                binding.subtitleView.text = item.first.toString()
                binding.titleView.text = item.second
            }
        }
    }

    companion object Companion {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String?, String?>>() {
            // Identity and content both use plain pair equality, so an edited row counts as a
            // removal plus an insertion. For example, ("a","b") replaced by ("a","c") is removed
            // and re-added rather than rebound in place, and two equal pairs count as the same
            // item.
            override fun areItemsTheSame(oldItem: Pair<String?, String?>, newItem: Pair<String?, String?>): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Pair<String?, String?>, newItem: Pair<String?, String?>): Boolean = oldItem == newItem
        }
    }
}
