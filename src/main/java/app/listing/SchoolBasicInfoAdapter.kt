/*
 * Shows SchoolBasicInfo entries as an icon, a title and a description fitted to the row's width.
 * The description is set through post after layout, because the width is not known during bind.
 * Entries are diffed by equality, both for identity and for contents.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ImageTextPairBinding
import app.loadmore.BindingViewHolder
import app.ui2.setEllipsizedText
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.SchoolBasicInfo

class SchoolBasicInfoAdapter :
    ListAdapter<SchoolBasicInfo, SchoolBasicInfoAdapter.BasicInfoViewHolder>(DIFF_CALLBACK) {

    var onItemClick: (View, Int, String) -> Unit = ::NoOpStringClick

    override fun onBindViewHolder(holder: BasicInfoViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicInfoViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextPairBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_school_basic_info_item,
            parent,
            false
        )
        return BasicInfoViewHolder(binding)
    }

    inner class BasicInfoViewHolder(binding: ImageTextPairBinding) :
        BindingViewHolder<ImageTextPairBinding>(binding) {
        fun bind(position: Int, item: SchoolBasicInfo) {
            // icon is used as a drawable resource id, and title is handed to setText.
            binding.imageView.setImageResource(item.icon)
            binding.subtitleView.setText(item.title)
            // The description is ellipsized once the view has been laid out and its width is known.
            binding.titleView.post {
                binding.titleView.setEllipsizedText(
                    item.des.orEmpty(),
                    binding.titleView.width, 3
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<SchoolBasicInfo>() {
                // Identity and contents both fall back to equals, so any change to an entry counts
                // as a new item.
                override fun areItemsTheSame(oldItem: SchoolBasicInfo, newItem: SchoolBasicInfo): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SchoolBasicInfo,
                    newItem: SchoolBasicInfo
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}

private fun NoOpStringClick(v: View, position: Int, data: String) {}
