/*
 * Lists image URLs in a RecyclerView, each with a progress bar that stays up while Glide loads the
 * picture. Taps are forwarded to onImageClick with the view, the bound position and the URL. Rows
 * are diffed by plain string equality, so a changed URL counts as a new item.
 */
package app.listing

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ImageProgressBinding
import app.loadmore.BindingViewHolder
import app.ui2.loadInto
import com.velviza.shangnaxue.R
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource

class ImageUrlAdapter :
    ListAdapter<String, ImageUrlAdapter.ImageViewHolder>(DIFF_CALLBACK) {
    /**
     * Defaults to a no-op, so taps before a handler is set do nothing.
     */
    var onImageClick: (View, Int, String) -> Unit = ::NoOpImageClick

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ImageProgressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_school_image_item,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    /**
     * Inner, so a tap reaches whatever handler onImageClick holds at tap time.
     */
    inner class ImageViewHolder(binding: ImageProgressBinding) :
        BindingViewHolder<ImageProgressBinding>(binding) {
        fun bind(position: Int, imageUrl: String) {
            // The listener is replaced on each bind, so a recycled row reports the position and
            // URL it was last bound to.
            binding.root.setOnClickListener {
                onImageClick(it, position, imageUrl)
            }
            // Shown again on every bind, because a recycled row may still have it hidden from an
            // earlier load.
            binding.progressBar.visibility = View.VISIBLE
            binding.ivImg.loadInto(imageUrl) {
                // AT_LEAST keeps the decoded image no smaller than the target size.
                downsample(DownsampleStrategy.AT_LEAST)
                FitCenter()
                // The progress indicator is hidden whether the image loads or fails.
                listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        // Returning false lets Glide go on and put the image into the view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        // Returning false lets Glide apply its usual error handling.
                        return false
                    }
                })
            }

        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    // Strings carry no separate id, so identity and contents both come down to
                    // equality.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}

private fun NoOpImageClick(v: View, position: Int, url: String) {}
