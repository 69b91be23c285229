/*
 * Shows SchoolAct entries as rows with a cropped, rounded cover image and a name, and forwards
 * taps to onItemClick with the act and its position. The click listener is set in
 * onBindViewHolder, so each rebind replaces it with one bound to the current item.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.InfoRowBinding
import app.loadmore.BindingViewHolder
import app.ui2.loadTransformed
import app.ui2.toScaledDimension
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SchoolActAdapter :
    ListAdapter<SchoolAct, SchoolActAdapter.SchoolActViewHolder>(DIFF_CALLBACK) {
    var onItemClick: (View, SchoolAct?, Int) -> Unit = ::NoOpSchoolActClick

    override fun onBindViewHolder(holder: SchoolActViewHolder, position: Int) {
        val act = getItem(position)
        holder.bind(position, act)
        holder.itemView.setOnClickListener { this.onItemClick(it, act, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolActViewHolder {
        val binding = DataBindingUtil.inflate<InfoRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_school_act_good_item,
            parent,
            false
        )
        return SchoolActViewHolder(binding)
    }

    /**
     * Nested rather than inner, because it needs nothing from the adapter: clicks are wired in
     * onBindViewHolder.
     */
    class SchoolActViewHolder(binding: InfoRowBinding) : BindingViewHolder<InfoRowBinding>(binding) {
        fun bind(position: Int, act: SchoolAct?) {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // image; a null act passes a null cover and a null name.
            binding.icon.loadTransformed(
                act?.coverPic(),
                CenterCrop(),
                RoundedCorners(4f.toScaledDimension().toInt())
            )
            binding.value.text = act?.name
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SchoolAct>() {
            override fun areItemsTheSame(oldItem: SchoolAct, newItem: SchoolAct): Boolean {
                return oldItem == newItem
            }

            // Contents are compared by id alone, and this runs only for pairs that areItemsTheSame
            // found equal.
            override fun areContentsTheSame(oldItem: SchoolAct, newItem: SchoolAct): Boolean {
                return newItem.id == oldItem.id
            }
        }
    }
}

private fun NoOpSchoolActClick(v: View, act: SchoolAct?, position: Int) {}
