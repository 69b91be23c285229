/*
 * Shows thematic categories in a RecyclerView, each row bound from layout_thematic_category_item.
 * A row shows the theme name prefixed by '#', its objectCount followed by a fixed suffix, and an
 * icon chosen by position. Rows report clicks through onItemClick, and ListAdapter diffs each new
 * list with DIFF_CALLBACK.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.IconTwoTextBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Thematic

class ThematicAdapter : ListAdapter<Thematic, ThematicAdapter.ThematicViewHolder>(DIFF_CALLBACK) {

    /**
     * Five icons indexed by adapter position, so each of the first five rows gets its own icon;
     * for example, position 0 gets thematic_icon_1 and position 4 gets thematic_icon_5.
     */
    val icons = arrayOf(R.drawable.thematic_icon_1, R.drawable.thematic_icon_2, R.drawable.thematic_icon_3,
        R.drawable.thematic_icon_4, R.drawable.thematic_icon_5)

    var onItemClick: (View, Int, Thematic) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(holder: ThematicViewHolder, position: Int) {
        val item = super.getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThematicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<IconTwoTextBinding>(inflater, R.layout.layout_thematic_category_item, parent, false)
        return ThematicViewHolder(binding)
    }

    inner class ThematicViewHolder(binding: IconTwoTextBinding)
        : BindingViewHolder<IconTwoTextBinding>(binding) {

        fun bind(position: Int, item: Thematic) {
            binding.apply {
                subtitleView.setText("#${item.name}")
                titleView.setText("${item.objectCount}条内容")
                // The bounds check keeps positions 5 and above from indexing past the array. Those
                // rows get no setImageResource call here.
                if (position < icons.size) {
                    iconView.setImageResource(icons[position])
                }
                // Assigned on every bind, so the lambda captures the current position and item for
                // this row.
                root.setOnClickListener { v -> onItemClick(v, position, item) }
            }
        }
    }

    companion object {

        const val ITEM_SPACE = 8

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Thematic> = object : DiffUtil.ItemCallback<Thematic>() {
            override fun areItemsTheSame(oldItem: Thematic, newItem: Thematic): Boolean {
                // Matches themes by thematicId and compares their contents with equals.
                return oldItem.thematicId == newItem.thematicId
            }

            override fun areContentsTheSame(oldItem: Thematic, newItem: Thematic): Boolean {
                return oldItem == newItem
            }
        }
    }
}
