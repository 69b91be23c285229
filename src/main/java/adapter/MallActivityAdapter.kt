/*
 * Shows at most two mall activity images and sizes them by how many are shown. A lone image keeps
 * its natural height, while two images share a 3:7 dimension ratio. Image loading is posted so it
 * runs after the layout change is requested, and both loads round corners by the holder's 4dp
 * radius. A tap either opens a goods-classification page built from the last id in a comma list,
 * or opens the item's url.
 */
package adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.MallActivities
import app.databinding.ImageBinding
import app.ui2.loadTransformed
import app.share.AppScheme
import app.share.DensityUtils
import app.share.UrlRouter

class MallActivityAdapter : ListAdapter<MallActivities, MallActivityAdapter.MallActivityViewHolder>(
  DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: MallActivityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallActivityViewHolder {
        val binding = DataBindingUtil.inflate<ImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_mall_activity_item, parent, false
        )
        return MallActivityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the reported count at 2, so further submitted items are never bound. Fewer items
        // are reported as is.
        return 2.coerceAtMost(super.getItemCount())
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MallActivities>() {

            override fun areItemsTheSame(
                oldItem: MallActivities,
                newItem: MallActivities
            ): Boolean = (oldItem == newItem)

            override fun areContentsTheSame(
                oldItem: MallActivities,
                newItem: MallActivities
            ): Boolean = (oldItem.id == newItem.id)
        }
    }

    inner class MallActivityViewHolder(
        binding: ImageBinding
    ) : BindingViewHolder<ImageBinding>(binding) {

        fun bind(position: Int, item: MallActivities) {
            val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            // itemCount is the capped adapter count, so this branch runs only when exactly one
            // activity is shown.
            if (itemCount == 1) {
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.imageView.requestLayout()
                // Posting runs the load on a later turn of the UI thread, after the layout request
                // above.
                binding.imageView.post {
                    loadCenterCropImage(this, item)
                }

            } else {
                // Height 0 lets ConstraintLayout derive the size from the dimension ratio instead
                // of from the image content.
                layoutParams.height = 0 //match_constraint
                layoutParams.dimensionRatio = "W,3:7"
                binding.imageView.requestLayout()
                binding.imageView.post {
                    loadFitImage(this, item)
                }
            }
            binding.root.setOnClickListener { v ->
                onActivityClick(item, this, v)
            }
        }

        private fun loadCenterCropImage(
            holder: MallActivityViewHolder,
            item: MallActivities
        ) {
            // Fits the whole image inside the view with FitCenter rather than cropping, then
            // rounds the corners. This is the load used for the single, wrap-content case.
            holder.binding.imageView.loadTransformed(
                item.picUrl,
                FitCenter(),
                RoundedCorners(holder.radius)
            )
        }

        private fun loadFitImage(
            holder: MallActivityViewHolder,
            item: MallActivities
        ) {
            // Crops the image with CenterCrop to fill the ratio-sized view before rounding. This
            // is the load used when two activities are shown.
            holder.binding.imageView.loadTransformed(
                item.picUrl,
                CenterCrop(),
                RoundedCorners(holder.radius)
            )
        }

        /**
         * Recomputed on every read: 4dp converted to pixels for the holder's current context.
         */
        private val radius: Int
            get() {
                val context = mContext
                return DensityUtils.dpToPx(context, 4f).toInt()
            }

        private fun onActivityClick(
            item: MallActivities,
            holder: MallActivityViewHolder,
            v: View
        ) {
            // pageType "1" opens a goods classification. Every other value, including null, falls
            // through to the url.
            if (item.pageType == "1") {
                //跳转商品分类
                val split = item.goodsClassifyId?.split(",")
                if (!split.isNullOrEmpty()) {
                    // Takes the last id of the comma list, so "12,34,56" gives "56". Splitting a
                    // non-null string always yields at least one element, so an empty string gives
                    // an empty id.
                    val goodsClassifyId = split[split.size - 1]
                    // The id is passed as an "id" query parameter on the classification list path.
                    val scheme = AppScheme.appendQuery(
                        "/pagesMall/pages/goods-classification-list/index",
                        HashMap<String, String>().apply { this["id"] = goodsClassifyId }
                    )
                    UrlRouter.openUrl(holder.mContext, scheme)
                }
            } else {
                val url = item.url
                // A null url makes the tap do nothing.
                if (url != null) {
                    UrlRouter.openUrl(holder.mContext, url)
                }
            }
        }
    }
}
