/*
 * Lists nearby districts as cards showing the name and, on a second line, the address joined with
 * a formatted distance. Tapping a card opens a navigation popup for that district's coordinates
 * and address.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CardActionsBinding
import app.loadmore.BindingViewHolder
import app.mapnav.MapNavigator
import app.schooldetail.DistanceFormatter
import com.velviza.shangnaxue.data.entity.NearDistrict
import com.velviza.shangnaxue.R

class NearDistrictAdapter :
    ListAdapter<NearDistrict, NearDistrictAdapter.NearDistrictViewHolder>(DIFF_CALLBACK) {

    inner class NearDistrictViewHolder(binding: CardActionsBinding) :
        BindingViewHolder<CardActionsBinding>(binding) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, item: NearDistrict) {
            binding.labelBottom.text = item.name
            binding.labelTop.text =
                "${item.address} · ${DistanceFormatter.formatDistanceText(item.distance.toString())}"
            binding.root.setOnClickListener {
                // A missing latitude or longitude falls back to 0.0 and a missing address to an
                // empty string, so the popup is still shown for incomplete entries.
                MapNavigator.showNavigationPopup(
                    mContext,
                    item.latitude?:0.0,
                    item.longitude?:0.0,
                    item.address?:""
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<NearDistrict> =
            object : DiffUtil.ItemCallback<NearDistrict>() {
                override fun areItemsTheSame(
                    oldItem: NearDistrict,
                    newItem: NearDistrict,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: NearDistrict,
                    newItem: NearDistrict,
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }


    var onItemClick: (View, Int, NearDistrict) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(
        holder: NearDistrictViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NearDistrictViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        val binding: CardActionsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_nearest_district_item, parent, false)
        return NearDistrictViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // Delegates to ListAdapter, so the count is the size of the last submitted list.
        return super.getItemCount()
    }
}
