/*
 * Single-choice list for a picker: it keeps the chosen option's index, colours that row apart from
 * the rest, and moves the choice when another row is tapped. Callers read the result back with
 * getSelectedIndex.
 */
package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R

/**
 * The picker popup's options: one text row each; a tap selects the row, and the selected row shows
 * in red.
 */
class OptionAdapter : RecyclerView.Adapter<BindingViewHolder<ItemTextBinding>>() {
    private var options: List<String> = emptyList()
    /**
     * Starts at 0, so the first option counts as chosen until setSelectedIndex or a tap changes
     * it.
     */
    private var selectedIndex = 0

    fun setOptions(data: List<String>) {
        options = data
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    fun getSelectedIndex() = selectedIndex

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemTextBinding> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_refund_option_item, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemTextBinding>, position: Int) {
        val text = holder.binding.textView
        text.text = options[position]
        text.setTextColor(ContextCompat.getColor(text.context, if (position == selectedIndex) R.color.red else R.color.color_333333))
        holder.itemView.setOnClickListener {
            val previous = selectedIndex
            // The position is read at tap time rather than captured at bind time, because the
            // bound position can be stale once rows move.
            selectedIndex = holder.bindingAdapterPosition
            // Rebinding only the old and new rows repaints the two colours that change. Tapping
            // the row already chosen notifies it twice, which only rebinds it.
            notifyItemChanged(previous)
            notifyItemChanged(selectedIndex)
        }
    }
}
