/*
 * Opens a full-screen popup with a titled option grid and reports the chosen index through a
 * callback. The popup is shown first, and the title, grid divider and OptionAdapter are filled in
 * afterwards. The adapter starts at selectedIndex and holds the strings from data. Tapping
 * backIcon or the root dismisses with no result. Tapping titleText dismisses and passes the
 * adapter's current selected index to callback.
 */
package app.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.ListPageBinding
import app.loadmore.LayoutManagerFactory
import app.order.adapter.OptionAdapter
import androidx.core.content.ContextCompat
import com.velviza.shangnaxue.R

object PopupMenuHelper {

    fun showPickerPopup(
        context: Context,
        view: View,
        title: String,
        selectedIndex: Int,
        data: List<String>,
        callback: (Int) -> Unit
    ) {
        // Inflate layout via DataBinding
        val binding = DataBindingUtil.inflate<ListPageBinding>(
            LayoutInflater.from(context),
            R.layout.layout_city_drop_down_item,
            null,
            false
        )
        // MATCH_PARENT in both directions makes the popup cover the whole window, so taps on the
        // root view stand in for taps outside the content.
        val popupWindow = PopupWindow(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The anchor view only supplies the window token, and the popup's position comes from
        // Gravity.BOTTOM with zero offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        binding.titleText2.text = title

        // Holds a color int, which is passed along with the thread_diver dimension in pixels to
        // build the grid decoration.
        val dividerDrawable = ContextCompat.getColor(context, R.color.tip_line)
        val itemDecoration = LayoutManagerFactory
            .createGridLayout(context, context.resources.getDimensionPixelSize(R.dimen.thread_diver), dividerDrawable)
        binding.listView.addItemDecoration(itemDecoration)

        val adapter = OptionAdapter()
        binding.listView.setAdapter(adapter)
        adapter.setSelectedIndex(selectedIndex)
        adapter.setOptions(data)

        binding.backIcon.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.titleText.setOnClickListener {
            popupWindow.dismiss()
            // The index is read when the tap happens, so the callback gets whatever the adapter
            // holds at that moment.
            val selectedPosition = adapter.getSelectedIndex()
            callback(selectedPosition)
        }

        // 点击外部区域关闭 popup
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
    }
}
