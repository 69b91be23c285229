/*
 * Shows NameValue items as text labels and keeps one of them highlighted as the selected entry.
 * ListAdapter diffs each submitted list with the callback below. onBindViewHolder binds a label
 * and attaches a click listener that moves selectedPosition, asks the old and new rows to rebind,
 * then forwards the click to onItemClick. The view holder is an inner class so that bind can read
 * selectedPosition when it picks the colors.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ItemLabelBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.NameValue

class NameValueAdapter : ListAdapter<NameValue, NameValueAdapter.NameValueViewHolder>(diffCallback) {
  companion object {
    private val diffCallback: DiffUtil.ItemCallback<NameValue> =
      object : DiffUtil.ItemCallback<NameValue>() {
        override fun areItemsTheSame(oldItem: NameValue, newItem: NameValue): Boolean {
          // Rows match only when the whole NameValue compares equal, so whether an edited entry
          // keeps its row depends on NameValue's equals.
          return oldItem == newItem
        }

        override fun areContentsTheSame(
          oldItem: NameValue,
          newItem: NameValue,
        ): Boolean {
          // Called only for rows already matched above; the row is rebound when the name differs.
          return oldItem.name == newItem.name
        }
      }
  }

  /**
   * Index of the highlighted row. At -1 no bind index equals it, so every row starts with the
   * unselected style.
   */
  var selectedPosition: Int = -1

  /**
   * The no-op default lets rows be clicked before the owner assigns a handler.
   */
  var onItemClick: (view: View, index: Int, item: NameValue) -> Unit = { _, _, _ -> }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameValueViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val viewDataBinding: ItemLabelBinding =
      DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_special_service_item,
        parent,
        false,
      )
    return NameValueViewHolder(viewDataBinding)
  }

  override fun onBindViewHolder(holder: NameValueViewHolder, position: Int) {
    val element = getItem(position)
    holder.bind(position, element)
    holder.itemView.setOnClickListener {
      // Move the highlight from the previously selected item to the clicked one.
      val previousPosition = selectedPosition
      selectedPosition = position
      // Rebinding both rows lets bind restyle them: moving from 2 to 5 redraws row 2 plain and row
      // 5 highlighted.
      notifyItemChanged(previousPosition)
      notifyItemChanged(selectedPosition)
      onItemClick(it, position, element)
    }
  }

  inner class NameValueViewHolder(binding: ItemLabelBinding) :
    BindingViewHolder<ItemLabelBinding>(binding = binding) {

    fun bind(index: Int, nameValue: NameValue) {
      binding.label.text = nameValue.name

      // The style is chosen against the current selectedPosition on every bind rather than stored
      // in the view, so recycled holders never keep an old highlight.
      when (index) {
        selectedPosition -> {
          binding.label.setTextColor(ContextCompat.getColor(mContext, R.color.md_theme_light_onPrimary))
          binding.label.setBackgroundResource(R.drawable.btn_gradient_style)
        }

        else -> {
          binding.label.setTextColor(ContextCompat.getColor(mContext, R.color.md_theme_light_onSecondaryContainer))
          binding.label.setBackgroundResource(R.drawable.btn_leading_icon_shape)
        }
      }
    }
  }
}
