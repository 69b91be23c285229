/*
 * Lays out goods category tree entries as a three-column grid of labelled cells whose dividers
 * depend on each cell's position. onBindViewHolder sets both divider visibilities from the
 * position and itemCount, then bind fills the label and wires its tap to onItemClick.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.DividerRowBinding
import app.loadmore.BindingViewHolder
import app.share.DensityUtils
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import com.velviza.shangnaxue.R

class GoodCategoryTreeAdapter :
    ListAdapter<GoodCategoryTree, GoodCategoryTreeAdapter.GoodCategoryTreeViewHolder>(DIFF_CALLBACK) {
    inner class GoodCategoryTreeViewHolder(binding: DividerRowBinding) :
        BindingViewHolder<DividerRowBinding>(binding) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, item: GoodCategoryTree) {

            binding.label.text = item.name
            // Hands over the tapped label view together with the position captured at bind time.
            binding.label.setOnClickListener { onItemClick.invoke(it, position, item) }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GoodCategoryTree> =
            object : DiffUtil.ItemCallback<GoodCategoryTree>() {
                override fun areItemsTheSame(
                    oldItem: GoodCategoryTree,
                    newItem: GoodCategoryTree,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GoodCategoryTree,
                    newItem: GoodCategoryTree,
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }


    /**
     * The default handler ignores taps until a caller replaces it.
     */
    var onItemClick: (View, Int, GoodCategoryTree) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(
        holder: GoodCategoryTreeViewHolder,
        position: Int,
    ) {
        // Items sit in rows of three: the last column and the last row drop a divider
        holder.binding.dividerBottom.apply {
            // Positions 2, 5, 8 and so on form the third column, which hides this divider.
            if ((position + 1) % 3 == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        holder.binding.dividerTop.apply {
            // The last row starts at itemCount minus the remainder, or minus 3 when the count
            // divides evenly. With 7 items the start is 6, so only position 6 hides it; with 6
            // items the start is 3, so positions 3 to 5 hide it. This is worked out only at bind
            // time, so a row keeps its state until it is bound again.
            visibility = if (position >= (itemCount - if (itemCount % 3 != 0) itemCount % 3 else 3)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        holder.bind(position, getItem(position))
    }

    private val  paddingPx = DensityUtils.dpToPx(App.context, 50f).toInt()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GoodCategoryTreeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        val binding: DividerRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_good_category_item, parent, false)
        return GoodCategoryTreeViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // Delegates to ListAdapter, so the count is the size of the last submitted list, which the
        // divider rule above reads.
        return super.getItemCount()
    }
}
