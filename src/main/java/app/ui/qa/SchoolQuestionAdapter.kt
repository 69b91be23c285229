/*
 * Lists paged question cards, each showing a date led by a point icon, a cover image with rounded
 * corners, a title coloured by its highlight flag, the author and an optional count.
 * LoadMoreAdapter creates and binds the holders through onCreateItemViewHolder and
 * onBindItemViewHolder. For each card, bind fills in the views and attaches a click that opens the
 * question detail route with the item's id and school id. The enabled flag is what hasLoadMore
 * returns, and the icon drawable is decoded once and shared by all cards.
 */
package app.ui.qa

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.comment.CommentItem
import app.databinding.CourseCardBinding
import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.core.content.ContextCompat

open class SchoolQuestionAdapter : LoadMoreAdapter<CommentItem, SchoolQuestionAdapter.QuestionViewHolder>(
    DIFF_CALLBACK
) {
    var enabled: Boolean = true
        set(value) {
            field = value
        }

    /**
     * Returns enabled, so that flag switches the load-more behaviour that LoadMoreAdapter
     * provides.
     */
    override fun hasLoadMore(): Boolean {
        return enabled
    }

    /**
     * Decoded lazily on the first bind and then reused for every card, so the resource is read
     * once per adapter instead of once per card.
     */
    private val placeholderDrawable: BitmapDrawable by lazy {
        decodePlaceholder(R.drawable.ic_point)
    }

    inner class QuestionViewHolder(binding: CourseCardBinding) : BindingViewHolder<CourseCardBinding>(binding) {
        fun bind(position: Int, item: CommentItem) {
            // The leading '*' is replaced by the point icon.
            val spannable = SpannableString("*" + item.date)
            val drawable = placeholderDrawable
            val image = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // The span covers index 0 up to 1, which is exactly the '*'. For a date of n
            // characters, the text has n+1 characters and only the first is drawn as the icon. The
            // exclusive flags stop the span from spreading to text inserted at either edge.
            spannable.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.dateText.text = spannable
            binding.titleText.text = item.title
            // The corner radius is 4dp converted to pixels and truncated by toInt. For example, at
            // a density of 2.0 this gives 8px.
            binding.ivSchoolPic.loadTransformed(item.coverUrl,
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(mContext, 4f).toInt())
            )
            binding.titleText.setTextColor(
                if (item.highlighted) ContextCompat.getColor(mContext, R.color.app_blue)
                else ContextCompat.getColor(mContext, R.color.text_second_title)
            )
            binding.authorText.text = item.author
            // An empty count hides the view with GONE, so it takes no layout space instead of
            // leaving a blank gap.
            if (item.countText.isNotEmpty()) {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = item.countText
            } else {
                binding.countText.visibility = View.GONE
            }
            // The listener is set again on each bind, so a recycled card opens the item it now
            // shows rather than the one it held before.
            binding.root.setOnClickListener { onItemClicked(this, item, it) }
        }

        private fun onItemClicked(holder: QuestionViewHolder, item: CommentItem, view: View) {
            val context = holder.mContext
            val bundle = Bundle()
            bundle.putString("id", item.id)
            bundle.putString("schoolId", item.schoolId)
            context.startFlutterRoute("/qa/detail", bundle)
        }
    }

    private fun decodePlaceholder(resId: Int): BitmapDrawable {
        // Uses the application's resources, so the drawable can be built without a view context.
        val placeholderBitmap = BitmapFactory.decodeResource(App.app.resources, resId)
        val drawable = BitmapDrawable(App.app.resources, placeholderBitmap)
        // ImageSpan sizes and draws its drawable from the bounds, so without this call the icon
        // would measure zero and not appear.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    override fun onBindItemViewHolder(holder: QuestionViewHolder, position: Int, item: CommentItem?) {
        item?.let { holder.bind(position, it) }
    }

    override fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): QuestionViewHolder {
        return QuestionViewHolder(
            DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.course_card,
            parent,
            false
        ))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentItem>() {
            override fun areItemsTheSame(
                oldItem: CommentItem,
                newItem: CommentItem
            ): Boolean {
                // Cards are matched by id, so a changed title or count on the same id counts as an
                // update of that card, not as a replacement.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommentItem,
                newItem: CommentItem
            ): Boolean {
                // Any difference found by == between old and new items causes the card to be
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
