/*
 * Lists PoiItem results from the AMap search SDK as rows that show a title and an address.
 * ListAdapter applies submitted lists through the callback below. Each bind wires clicks to
 * onItemClick with the row's position and item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ThreeTextBinding
import app.loadmore.BindingViewHolder
import app.ui2.toAddressString
import com.amap.api.services.core.PoiItem

class PoiAdapter : ListAdapter<PoiItem, PoiAdapter.PoiViewHolder>(diffCallback) {
  companion object {
    // Never reports two items as equal, so every submitted list is fully rebound.
    private val diffCallback: DiffUtil.ItemCallback<PoiItem> =
      object : DiffUtil.ItemCallback<PoiItem>() {
        override fun areItemsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
          return false
        }

        override fun areContentsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
          return false
        }
      }
  }

  /**
   * Receives the clicked view, the position captured at bind time and the PoiItem; by default
   * clicks are ignored.
   */
  var onItemClick: (view: View, index: Int, item: PoiItem) -> Unit = { _, _, _ -> }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val viewDataBinding: ThreeTextBinding =
      DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_address_item,
        parent,
        false,
      )
    return PoiViewHolder(viewDataBinding)
  }

  override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
    val element = getItem(position)
    holder.bind(position, element)
    // bind runs first and sets its own listener on binding.root; this listener is then set on
    // itemView and reports the same position and item.
    holder.itemView.setOnClickListener { onItemClick(it, position, element) }
  }

  inner class PoiViewHolder(binding: ThreeTextBinding) :
    BindingViewHolder<ThreeTextBinding>(binding = binding) {
    fun bind(index: Int, poi: PoiItem) {
      // The title goes to secondText, and firstText gets the address text built by
      // toAddressString.
      binding.secondText.text = poi.title
      binding.firstText.text = poi.toAddressString()
      // index and poi are captured when the row is bound, so a click reports the values from the
      // latest bind of this holder.
      binding.root.setOnClickListener { onItemClick(it, index, poi) }
    }
  }
}
