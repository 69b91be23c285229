/*
 * Shows tools in pages. Each item of this adapter is a List<Tool>, drawn by a nested RecyclerView
 * that holds a ToolAdapter in a five-column grid. The holder creates the nested adapter and layout
 * manager on the first bind and afterwards only submits the new page to it. Clicks on tools in any
 * page reach this adapter's onItemClick, which is passed down to each nested ToolAdapter when it
 * is created.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.RecyclerBinding3
import app.loadmore.BindingViewHolder
import app.loadmore.LayoutManagerFactory
import com.velviza.shangnaxue.data.entity.Tool

class ToolListAdapter : ListAdapter<List<Tool>, ToolListAdapter.ToolListViewHolder>(diffCallback) {
  companion object {
    private val diffCallback: DiffUtil.ItemCallback<List<Tool>> =
      object : DiffUtil.ItemCallback<List<Tool>>() {
        override fun areItemsTheSame(oldItem: List<Tool>, newItem: List<Tool>): Boolean {
          // Pages never match, so every submitList replaces and rebinds all pages; the nested
          // ToolAdapter then diffs the tools within each page.
          return false
        }

        override fun areContentsTheSame(oldItem: List<Tool>, newItem: List<Tool>): Boolean {
          return false
        }
      }
  }

  /**
   * Receives the clicked view, the Tool and its index within its own page, not the page's
   * position.
   */
  var onItemClick: (view: View, value: Tool, position: Int) -> Unit = { _, _, _ -> }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolListViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val viewDataBinding: RecyclerBinding3 =
      DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_tool_page_item,
        parent,
        false,
      )
    return ToolListViewHolder(viewDataBinding)
  }

  override fun onBindViewHolder(holder: ToolListViewHolder, position: Int) {
    val element = getItem(position)
    holder.bind(position, element)
  }

  inner class ToolListViewHolder(binding: RecyclerBinding3) :
    BindingViewHolder<RecyclerBinding3>(binding = binding) {

    /**
     * A page fills five columns per row: 12 tools take two full rows and two cells of a third.
     */
    fun bind(position: Int, item: List<Tool>) {
      // Reuse the nested adapter if present; otherwise set up the grid once.
      (binding.recyclerView.adapter as? ToolAdapter ?: ToolAdapter().also { adapter ->
        binding.recyclerView.layoutManager = LayoutManagerFactory.createGridLayoutManager(
          mContext,
          spanCount = 5,
        )
        binding.recyclerView.adapter = adapter
        // The callback is copied when the nested adapter is first created, so
        // ToolListAdapter.onItemClick must be assigned before pages are bound.
        adapter.onItemClick = this@ToolListAdapter.onItemClick
      }).submitList(item)
    }
  }
}
