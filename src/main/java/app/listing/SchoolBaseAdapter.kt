/*
 * Common base for School list adapters built on LoadMoreAdapter. It holds a tap callback that
 * defaults to a no-op and a nearBy flag that starts false.
 */
package app.listing

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.LoadMoreAdapter
import com.velviza.shangnaxue.data.entity.School

abstract class SchoolBaseAdapter<VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<School>) :
    LoadMoreAdapter<School, VH>(callback) {
    var onItemClick: (View, Int, School) -> Unit = ::NoOpItemClick
    var nearBy: Boolean = false
}

private fun NoOpItemClick(v: View, i: Int, elem: School) {}
