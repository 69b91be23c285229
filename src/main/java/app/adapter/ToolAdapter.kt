/*
 * Shows Tool entries as an icon with a label below it in a RecyclerView. Icons are loaded from
 * picUrl through loadTransformed, and the label is the tool's name. Clicks go to onItemClick with
 * the tool and its position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ImageLabelBinding
import app.loadmore.BindingViewHolder
import app.ui2.loadTransformed
import com.velviza.shangnaxue.data.entity.Tool

class ToolAdapter : ListAdapter<Tool, ToolAdapter.ToolViewHolder>(diffCallback) {
  companion object {
    private val diffCallback: DiffUtil.ItemCallback<Tool> =
      object : DiffUtil.ItemCallback<Tool>() {
        override fun areItemsTheSame(oldItem: Tool, newItem: Tool): Boolean {
          // Rows match only when the Tool objects compare equal.
          return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Tool, newItem: Tool): Boolean {
          // For matched rows, the row is rebound only when entranceToolId changes, so edits to the
          // name or picture alone are not redrawn.
          return newItem.entranceToolId == oldItem.entranceToolId
        }
      }
  }

  /**
   * The argument order is view, Tool, index. ToolListAdapter assigns its own callback of the same
   * shape here.
   */
  var onItemClick: (view: View, value: Tool, index: Int) -> Unit = { _, _, _ -> }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val viewDataBinding: ImageLabelBinding =
      DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_tool_item,
        parent,
        false,
      )
    return ToolViewHolder(viewDataBinding)
  }

  override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
    val element = getItem(position)
    holder.bind(position, element)
    // The listener is replaced on every bind, so it always reports the element and position of the
    // current binding.
    holder.itemView.setOnClickListener { onItemClick(it, element, position) }
  }

  /**
   * Not an inner class, so it cannot read adapter state. bind uses only the item passed in and
   * ignores index.
   */
  class ToolViewHolder(binding: ImageLabelBinding) :
    BindingViewHolder<ImageLabelBinding>(binding = binding) {

    fun bind(index: Int, item: Tool) {
      binding.iconImage.loadTransformed(item.picUrl)
      binding.labelText.text = item.name
    }
  }
}
