/*
 * Shows a list of goods categories where at most one row is highlighted: the selected row gets
 * larger green medium-weight text and a visible icon, while the others get smaller grey default
 * text and a hidden icon. The highlight comes from selectedId. A tap on a row overwrites
 * selectedId, refreshes every row and then reports the tap through onItemClick. Callers submit
 * lists through ListAdapter, and may call resetSelectionIfMissing after a list change or
 * clearSelection to drop the highlight.
 */
package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ImageTextBinding2
import app.loadmore.BindingViewHolder
import app.ui2.mediumStrongTypeface
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.GoodCategory

class GoodCategoryAdapter :
    ListAdapter<GoodCategory, GoodCategoryAdapter.GoodCategoryViewHolder>(DIFF_CALLBACK) {
    inner class GoodCategoryViewHolder(binding: ImageTextBinding2) :
        BindingViewHolder<ImageTextBinding2>(binding) {
        fun bind(position: Int, item: GoodCategory) {
            binding.titleText.text = item.name
            // The comparison is by id, so the highlight follows the category even if its row
            // moves. An item whose id is null never matches the stored string.
            if (selectedId == item.id) {
                binding.titleText.run {
                    textSize = 18f
                    setTextColor(ContextCompat.getColor(this@GoodCategoryViewHolder.mContext, R.color.green))
                    typeface = mediumStrongTypeface
                }
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.titleText.run {
                    textSize = 15f
                    setTextColor(ContextCompat.getColor(this@GoodCategoryViewHolder.mContext, R.color.grey))
                    typeface = Typeface.DEFAULT
                }
                binding.iconView.visibility = View.GONE
            }


            binding.root.setOnClickListener {
                // Every row must be rebound to drop the old highlight, hence the full refresh
                // rather than a single-item change. The position passed on is the one captured
                // when this row was last bound.
                selectedId = item.id ?: ""
                notifyDataSetChanged()
                onItemClick.invoke(position, item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GoodCategory> =
            object : DiffUtil.ItemCallback<GoodCategory>() {
                override fun areItemsTheSame(
                    oldItem: GoodCategory,
                    newItem: GoodCategory,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GoodCategory,
                    newItem: GoodCategory,
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    /**
     * Kept across list submissions. It changes only through a tap, clearSelection or
     * resetSelectionIfMissing.
     */
    private var selectedId: String = ""
    fun resetSelectionIfMissing() {
        // Scans the current list linearly and clears the stored id when no item carries it, then
        // asks only the first row to rebind.
        if (currentList.firstOrNull { it.id == selectedId } == null) {
            selectedId = ""
            notifyItemChanged(0)
        }
    }

    fun clearSelection() {
        selectedId = ""
        notifyDataSetChanged()
    }

    /**
     * Called after the selection is stored and the rows are refreshed, with the bound position and
     * item. The default does nothing.
     */
    var onItemClick: (Int, GoodCategory) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: GoodCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GoodCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        val binding: ImageTextBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_good_category_children_item, parent, false)
        return GoodCategoryViewHolder(binding)
    }
}
