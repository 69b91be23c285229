/*
 * Shows a list of image URLs in a RecyclerView as an endless loop. With two or more images the
 * adapter reports Int.MAX_VALUE items and maps each adapter position back onto the real list by
 * modulo. ListAdapter keeps the real list in currentList. setData submits a new list and runs a
 * listener once the diff is applied. getOriginalPosition and getRealItemCount let callers relate a
 * looping position to the real list.
 */
package app.goods.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ImageBinding
import app.loadmore.BindingViewHolder
import app.ui2.loadInto
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Image adapter with infinite scrolling
 */
class ImageListAdapter : ListAdapter<String, ImageListAdapter.ImageViewHolder>(diffCallback) {

    companion object {

        val maxCount = Int.MAX_VALUE

        /**
         * Both checks compare the URL strings themselves, so a URL is its own identity and two
         * equal URLs count as the same item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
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

    /**
     * Maps a looping position to a real item: with 5 images, position 12 gives 12 % 5 = 2. With
     * one item the position is used as is, which is safe because getItemCount then reports only 1.
     */
    fun getItemForPosition(i: Int): String {
        val count = super.getItemCount()
        return when {
            count == 0 -> super.getItem(i)
            count == 1 -> super.getItem(i)
            else -> super.getItem(i % count)
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindImage(position, getItemForPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageBinding>(
            inflater,
            R.layout.layout_mall_activity_item,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    /**
     * With 0 or 1 items the real count is reported, so a single image does not repeat. Otherwise
     * maxCount is reported, which makes scrolling effectively endless.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (count == 0 || count == 1) count else maxCount

    }

    /**
     * Positions outside 0 until itemCount give 0. Other positions give the index of the first
     * equal URL, so for [a, b, a] position 2 maps to 0.
     */
    fun getOriginalPosition(i: Int): Int {
        return if (i < 0 || i >= itemCount) 0 else currentList.indexOf(getItemForPosition(i))
    }

    /** Called once a list given to setData is applied. */
    var onDataSetListener: (() -> Unit)? = null

    /** Shows [list]; [listener] runs after the list is applied. */
    fun setData(list: List<String>, listener: () -> Unit) {
        // The commit callback reads the field when it runs, not when it was submitted. If setData
        // is called again before the first diff finishes, the first callback invokes the newer
        // listener.
        onDataSetListener = listener
        submitList(list) { onDataSetListener?.invoke() }
    }

    /**
     * The real number of images, unlike getItemCount, which may report Int.MAX_VALUE.
     */
    fun getRealItemCount(): Int {
        return currentList.size
    }

    inner class ImageViewHolder(binding: ImageBinding) : BindingViewHolder<ImageBinding>(binding) {
        fun bindImage(i: Int, item: String) {
            // Loads the URL into the image view with a center-crop transform.
            binding.imageView.loadInto(item) {
                transform(CenterCrop())
            }
        }
    }
}
