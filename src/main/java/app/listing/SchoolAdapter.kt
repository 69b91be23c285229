/*
 * Binds School items into rows inflated from layout_school_item through SchoolItemBinding. It
 * overrides the item creation and binding hooks of SchoolBaseAdapter, and nearBy and onItemClick
 * are inherited from that base class.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SchoolItemBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.School

class SchoolAdapter : SchoolBaseAdapter<SchoolAdapter.SchoolViewHolder>(SchoolAdapter.Companion.DIFF_CALLBACK) {

  override fun onCreateItemViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup,
      viewType: Int
  ): SchoolViewHolder {
    val binding = DataBindingUtil.inflate<SchoolItemBinding>(
        LayoutInflater.from(parent.context),
        R.layout.layout_school_item, parent, false)
    // nearBy is applied once, when the row is created, and not on each bind. A recycled row keeps
    // the value it was created with.
    binding.schoolItem.setNearBy(nearBy)
    return SchoolViewHolder(binding)
  }

  override fun onBindItemViewHolder(
      holder: SchoolViewHolder,
      position: Int,
      item: School?
  ) {
    // A null item binds nothing.
    item?.let {
      holder.bind(position, it)
    }
  }

  inner class SchoolViewHolder(
      binding: SchoolItemBinding
  ) : BindingViewHolder<SchoolItemBinding>(binding) {

    fun bind(
        position: Int,
        school: School
    ) {
      binding.schoolItem.setData(school)

      // The callback receives the tapped view, the position passed in at bind time and the school.
      binding.root.setOnClickListener { v ->
        onItemClick
            .invoke(v, position, school)
      }
    }
  }

  companion object {
    /**
     * Items match on whole-object equality, and contents are then compared by schoolId only.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<School> = object : DiffUtil.ItemCallback<School>() {
      override fun areItemsTheSame(
        oldItem: School,
        newItem: School
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: School,
        newItem: School
      ): Boolean {
        return oldItem.schoolId == newItem.schoolId
      }
    }
  }
}
