/*
 * Lists search suggestions and colours the parts of each title that match the current keyword. The
 * keyword is read at bind time, so it must be set before the list is submitted. Changing it alone
 * does not redraw rows already on screen. Rows are matched by id, and taps report the bound
 * position and the tip through onTipClick.
 */
package app.search.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.IconLabelBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.SearchTip
import java.util.regex.Pattern

class SearchTipAdapter : ListAdapter<SearchTip, SearchTipAdapter.TipHolder>(DIFF_CALLBACK) {
    companion object {
        const val MAX_ITEMS = 8
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchTip>() {
            override fun areItemsTheSame(oldItem: SearchTip, newItem: SearchTip) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SearchTip, newItem: SearchTip) = oldItem == newItem
        }
    }

    /**
     * Read by bindTip on each bind and empty until the caller sets it.
     */
    var keyword: String = ""

    var onTipClick: (View, Int, SearchTip) -> Unit = { _, _, _ -> }

    override fun onBindViewHolder(holder: TipHolder, position: Int) {
        getItem(position).let {
            holder.bindTip(position, it)
            // The position is captured at bind time and passed along with the tip.
            holder.itemView.setOnClickListener { view -> onTipClick.invoke(view, position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipHolder = TipHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_search_tip, parent, false))

    inner class TipHolder(binding: IconLabelBinding) : BindingViewHolder<IconLabelBinding>(binding) {
        val itemPadding = binding.root.resources.getDimensionPixelSize(R.dimen.padding_xs)

        fun bindTip(position: Int, tip: SearchTip) {
            val tipText = SpannableString(tip.title)
            try {
                // Highlight every occurrence of the typed keyword, matched literally.
                Pattern.compile(Pattern.quote(keyword)).matcher(tipText).run {
                    while (find()) {
                        val start = start()
                        val end = end()
                        tipText.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_25)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } catch (ex: Exception) {
                // If highlighting throws, the error is only printed and the title is still shown,
                // keeping any spans already set.
                ex.printStackTrace()
            }
            with(binding.nameText) { text = tipText }
        }
    }
}
