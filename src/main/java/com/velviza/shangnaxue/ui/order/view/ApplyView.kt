/*
 * Shows a vertical list of label and value rows, one row per Triple whose first element is a
 * field-type code, second the label and third the raw value. Callers pass the rows and an optional
 * place name to setApplyInfo. It stores the place on the adapter and submits the list. The view
 * holder then turns each raw value into display text based on the type code, and uses the stored
 * place for native-place rows.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import androidx.core.content.ContextCompat
import app.databinding.TwoTextBinding
import order.ApplyConstants
import app.loadmore.BindingViewHolder

class ApplyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val adapter = ItemAdapter()
    val recyclerView: RecyclerView

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background))
        recyclerView = RecyclerView(context)
        recyclerView.adapter = adapter
        // Nested scrolling is off and the height is wrap_content, so the list is measured to fit
        // its rows and does not join a parent's nested scroll.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setApplyInfo(nativePlace: String?, list: List<Triple<Int?, String, String>>) {
        // A null place is stored as empty, and the view holder shows an empty place as 本地. It is
        // assigned before submitList so that rows bound from this list read the new value.
        adapter.nativePlace = nativePlace ?: ""
        adapter.submitList(list)
    }

    class ItemAdapter : ListAdapter<Triple<Int?, String, String>, ApplyView.ItemAdapter.ItemViewHolder>(DIFF_CALLBACK) {

        companion object {
            /**
             * Both checks use full Triple equality, so a row whose value changes counts as a
             * different item rather than being updated in place.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Triple<Int?, String, String>>() {

                override fun areItemsTheSame(oldItem: Triple<Int?, String, String>, newItem: Triple<Int?, String, String>): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Triple<Int?, String, String>, newItem: Triple<Int?, String, String>): Boolean {
                    return oldItem == newItem
                }
            }
        }

        var nativePlace = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyView.ItemAdapter.ItemViewHolder {
            val binding = DataBindingUtil.inflate<TwoTextBinding>(LayoutInflater.from(parent.context), R.layout.layout_refund_detail_des_item, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ApplyView.ItemAdapter.ItemViewHolder, position: Int) {
            holder.setIsRecyclable(false)
            holder.bindItem(position, getItem(position))
        }

        inner class ItemViewHolder(binding: TwoTextBinding) : BindingViewHolder<TwoTextBinding>(binding) {
            // The value text depends on the field type carried in item.first
            fun bindItem(position: Int, item: Triple<Int?, String, String>) {
                val name = item.second
                binding.subtitleView.text = "$name："
                val option = item.first
                // For native-place rows, a third value of "1" shows the place and any other value
                // prefixes it with 非. For example, an empty nativePlace with third "0" gives 非本地籍.
                if (option == ApplyConstants.nativePlaceCode()) {
                    binding.titleView.text = run {
                        val place = if (nativePlace.isEmpty()) "本地" else nativePlace
                        val macName = if ("1" == item.third) place else "非$place"
                        "$macName" + "籍"
                    }
                    return
                }
                // Both sex codes share one mapping: a third value of "1" shows 男 and any other
                // value shows 女.
                if (option == ApplyConstants.maleCode() || option == ApplyConstants.femaleCode()) {
                    binding.titleView.text = if ("1" == item.third) "男" else "女"
                    return
                }
                if (option == ApplyConstants.yesNoCode()) {
                    binding.titleView.text = if ("1" == item.third) "是" else "否"
                    return
                }
                // Any other code, including a null first element, shows the raw value unchanged.
                binding.titleView.text = item.third
            }
        }
    }
}
