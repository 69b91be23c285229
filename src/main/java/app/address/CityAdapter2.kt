/*
 * Shows a list of MyCity entries as rows whose city name has every literal occurrence of
 * filterText colored, and reports row taps through onItemClick. ListAdapter holds the list and
 * diffs it with DIFF_CALLBACK. onCreateViewHolder inflates a row binding. onBindViewHolder hands
 * the item to CityViewHolder.bind to build the highlighted text, then attaches the click listener.
 */
package app.address

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.MyCity
import app.databinding.SchoolPairBinding
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

class CityAdapter2 : ListAdapter<MyCity, CityAdapter2.CityViewHolder>(DIFF_CALLBACK) {

    /**
     * Text to highlight in each city name. It is a plain property with no setter logic, so a
     * change shows only on rows bound after it.
     */
    var filterText = ""

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onItemClick: (v: View, position: Int, item: MyCity) -> Unit =
        { _: View, _: Int, _: MyCity -> }


    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = this.getItem(position)
        holder.bind(position, item)

        // The listener is replaced on each bind and passes the position and item captured at that
        // bind.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(it, position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding: SchoolPairBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_my_search_city_item,
            parent,
            false
        )
        return CityViewHolder(binding)
    }

    inner class CityViewHolder(binding: SchoolPairBinding) :
        BindingViewHolder<SchoolPairBinding>(binding) {

        fun bind(position: Int, item: MyCity) {
            val sb = SpannableString(item.city)
            // An empty filter leaves the name uncolored.
            if (filterText.length > 0) {
                // 按字面匹配高亮搜索文字
                val pattern = Pattern.compile(Pattern.quote(filterText))
                val matcher = pattern.matcher(sb)

                // find() walks non-overlapping matches from left to right. For 南京市 with filter 京
                // the span covers index 1 to 2; filter aa in aaa colors only the first two
                // characters.
                while (matcher.find()) {
                    sb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.first)),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // The SpannableString is assigned even when nothing matched, so the row then shows the
            // plain name.
            binding.tvCity.text = sb
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MyCity> = object : DiffUtil.ItemCallback<MyCity>() {

            override fun areItemsTheSame(oldItem: MyCity, newItem: MyCity): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: MyCity, newItem: MyCity): Boolean {
                return false
            }
        }
    }
}
