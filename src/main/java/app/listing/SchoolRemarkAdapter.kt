/*
 * Binds School items into rows inflated from layout_school_item through SchoolItemBaseBinding.
 * Each row also shows the school's remark over a background when there is one. Item creation and
 * binding override the hooks of SchoolBaseAdapter, which supplies nearBy and onItemClick.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SchoolItemBaseBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.School

class SchoolRemarkAdapter : SchoolBaseAdapter<SchoolRemarkAdapter.SchoolRemarkViewHolder>(
    SchoolRemarkAdapter.Companion.DIFF_CALLBACK) {

  override fun onCreateItemViewHolder(
      layoutInflater: LayoutInflater,
      parent: ViewGroup,
      viewType: Int
  ): SchoolRemarkViewHolder {
    val binding = DataBindingUtil.inflate<SchoolItemBaseBinding>(
        LayoutInflater.from(parent.context),
        R.layout.layout_school_item, parent, false)
    // nearBy is set only when the row is created, so a recycled row keeps the value it had then.
    binding.schoolItem.setNearBy(nearBy)
    return SchoolRemarkViewHolder(binding)
  }

  override fun onBindItemViewHolder(
      holder: SchoolRemarkViewHolder,
      position: Int,
      item: School?
  ) {
    // A null item binds nothing.
    item?.let {
      holder.bind(position, it)
    }
  }

  inner class SchoolRemarkViewHolder(
      binding: SchoolItemBaseBinding
  ) : BindingViewHolder<SchoolItemBaseBinding>(binding) {

    fun bind(
        position: Int,
        school: School
    ) {
      binding.schoolItem.setData(school)

      // Both branches set the visibility of the background and nameText, so a recycled row never
      // keeps the previous school's remark. A null or empty remark hides both views.
      if (school.remark.isNullOrEmpty()) {
        binding.background.setVisibility(View.GONE)
        binding.nameText.setVisibility(View.GONE)
      } else {
        binding.background.setVisibility(View.VISIBLE)
        binding.nameText.setVisibility(View.VISIBLE)
        binding.nameText.setText(school.remark.toString())
      }

      // The click reports the view, the position given at bind time and this school.
      binding.root.setOnClickListener { v ->
        onItemClick
            .invoke(v, position, school)
      }
    }
  }

  companion object {
    /**
     * Items are the same when the objects are equal. For those pairs, contents count as unchanged
     * when schoolId matches.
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
