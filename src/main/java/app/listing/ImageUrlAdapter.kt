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
import q6.g_2
import r6.h_2
import z5.q_2

class ImageUrlAdapter :
    ListAdapter<String, ImageUrlAdapter.ImageViewHolder>(DIFF_CALLBACK) {
    var onImageClick: (View, Int, String) -> Unit = ::NoOpImageClick

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ImageProgressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.image_progress,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(binding: ImageProgressBinding) :
        BindingViewHolder<ImageProgressBinding>(binding) {
        fun bind(position: Int, imageUrl: String) {
            // The click reports the position and url from bind time; a later bind replaces the
            // listener.
            binding.root.setOnClickListener {
                onImageClick(it, position, imageUrl)
            }
            // The bar is shown again on every bind, because a reused holder may have hidden it for
            // an earlier image.
            binding.progressBar.visibility = View.VISIBLE
            binding.ivImg.loadInto(imageUrl) {
                downsample(DownsampleStrategy.AT_LEAST)
                FitCenter()
                // The progress indicator is hidden whether the image loads or fails.
                a(object : g_2<Drawable> {
                    override fun e(
                        resource: Drawable?,
                        model: Any?,
                        target: h_2<Drawable>?,
                        dataSource: x5.a_2?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }

                    override fun c(
                        e: q_2?,
                        model: Any?,
                        target: h_2<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }
                })
            }

        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<String>() {
                // For plain strings, equality is the only thing to compare.
                override fun a(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                // Both checks use the same equality, so an item matches only when the whole url
                // string is unchanged.
                override fun b(
                    oldItem: String,
                    newItem: String
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}

private fun NoOpImageClick(v: View, position: Int, url: String) {}
