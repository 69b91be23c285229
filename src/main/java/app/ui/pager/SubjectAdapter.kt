/*
 * Shows a single-choice list of strings in which the row at selectedIndex is drawn red, with
 * mediumStrongTypeface and a visible icon. A row click moves the selection, redraws every row, and
 * then calls onSelect followed by onChange. setFooterColor moves the selection from code without
 * calling either callback.
 */
package app.ui.pager

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemImageTextBinding
import app.loadmore.BindingViewHolder
import app.ui2.mediumStrongTypeface
import androidx.core.content.ContextCompat
import com.velviza.shangnaxue.R

class SubjectAdapter : ListAdapter<String, SubjectAdapter.SubjectViewHolder>(diffCallback) {
    /**
     * Starts at 0, so the first row appears selected before any click.
     */
    private var selectedIndex = 0
    private var onSelect: (Int, String) -> Unit = { _,_ -> }
    private var onChange: (Int, String) -> Unit = { _,_ -> }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding: ItemImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_image_text, parent, false)
        return SubjectViewHolder(binding)
    }

    inner class SubjectViewHolder(binding: ItemImageTextBinding) : BindingViewHolder<ItemImageTextBinding>(binding) {

        fun bind(position: Int, item: String) {
            binding.titleText.text = item
            // Both branches set colour, typeface and icon visibility, because recycled holders
            // keep the look of the row they showed before.
            if (selectedIndex == position) {
                binding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                binding.titleText.typeface = mediumStrongTypeface
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                binding.titleText.typeface = Typeface.DEFAULT
                binding.iconView.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                selectedIndex = position
                // A full redraw also refreshes the position captured by every row's click
                // listener.
                notifyDataSetChanged()
                onSelect(position, item)
                onChange(position, item)
            }
        }
    }

    fun getOnSelect(): (Int, String) -> Unit {
        return onSelect
    }

    fun setOnChange(onChange: (Int, String) -> Unit) {
        this.onChange = onChange
    }

    fun getOnChange(): (Int, String) -> Unit {
        return onChange
    }

    /**
     * Example: with rows A, B and C and selectedIndex 0, setFooterColor(2) highlights C and
     * returns A to black.
     */
    fun setFooterColor(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Items are matched by string equality, so two equal strings count as the same item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
