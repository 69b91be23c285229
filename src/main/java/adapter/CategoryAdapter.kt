/*
 * Shows a row of category names as plain TextViews, one of them marked by colour. The selection
 * lives only in selectedIndex, and both setters redraw every row. A tap goes through
 * setSelectedIndex before calling the listener, so the previously selected tab loses its colour.
 */
package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LiveCategory
import app.share.DensityUtils

/**
 * The live category tabs in one row; the selected tab is drawn in the theme colour and a tap
 * selects it and reports its index and category.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Null until setCategories runs; getItemCount then reports 0, so onBindViewHolder is never
     * reached with a null list.
     */
    private var categories: List<LiveCategory>? = null
    private var selectedIndex = 0
    /**
     * A no-op default, so a tap before setOnCategorySelected does nothing instead of failing.
     */
    private var onCategorySelected: (Int, LiveCategory) -> Unit = { _, _ -> }

    fun setCategories(categories: List<LiveCategory>?) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    fun setOnCategorySelected(onCategorySelected: (Int, LiveCategory) -> Unit) {
        this.onCategorySelected = onCategorySelected
    }

    override fun getItemCount(): Int = categories?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val textView = TextView(parent.context)
        // 12dp horizontally and half that, 6dp, vertically; toInt drops any fraction of the pixel
        // value.
        val padding = DensityUtils.dpToPx(parent.context, 12f).toInt()
        textView.setPadding(padding, padding / 2, padding, padding / 2)
        textView.gravity = Gravity.CENTER
        return CategoryViewHolder(textView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories!![position]
        val textView = holder.itemView as TextView
        textView.text = category.name
        val color = if (position == selectedIndex) R.color.theme else R.color.color_333333
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
        textView.setOnClickListener {
            // position is the value captured at bind time; it stays right because every change
            // goes through notifyDataSetChanged, which rebinds all rows.
            setSelectedIndex(position)
            onCategorySelected(position, category)
        }
    }

    class CategoryViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
}
