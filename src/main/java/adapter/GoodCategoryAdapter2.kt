/*
 * Shows top-level goods categories, each row with an image, a title and a nested list of its child
 * categories. Submitted lists are diffed with DIFF_CALLBACK, and each item goes to
 * CategoryViewHolder.bind, which passes the children to a nested GoodCategoryTreeAdapter. Clicks
 * on a row and clicks on any child both go to the one onItemClick callback.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.ListContentBinding
import app.loadmore.BindingViewHolder
import app.ui2.loadTransformed
import com.velviza.shangnaxue.data.entity.GoodCategoryTree

/**
 * 商品分类列表，每个分类下展示其子分类
 */
class GoodCategoryAdapter2 :
    ListAdapter<GoodCategoryTree, GoodCategoryAdapter2.CategoryViewHolder>(DIFF_CALLBACK) {

    /**
     * This is read when a click happens, not captured at bind time, so a value assigned after rows
     * are bound still takes effect. The default does nothing.
     */
    var onItemClick: (GoodCategoryTree) -> Unit = { _ -> }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ListContentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_category_tab_item,
                parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    inner class CategoryViewHolder(binding: ListContentBinding) : BindingViewHolder<ListContentBinding>(binding) {

        fun bind(position: Int, item: GoodCategoryTree) {
            binding.imageView.loadTransformed(item.picUrl)
            binding.titleView.text = item.name

            // Reuses the nested adapter already on a recycled row's RecyclerView and creates one
            // only the first time, so a rebind just resubmits the children.
            var adapter = binding.recyclerView.adapter as GoodCategoryTreeAdapter?
            if (adapter == null) {
                adapter = GoodCategoryTreeAdapter()
                binding.recyclerView.adapter = adapter
            }
            adapter.submitList(item.children)
            // This is reassigned on every bind so that child clicks report through the outer
            // onItemClick. The view and position arguments are ignored.
            adapter.onItemClick = { _: View, _: Int, tree: GoodCategoryTree ->
                onItemClick.invoke(tree)
            }

            binding.container.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodCategoryTree>() {
            override fun areItemsTheSame(old: GoodCategoryTree, new: GoodCategoryTree): Boolean {
                // Rows count as the same category when their ids match. GoodCategoryTree's equals
                // then decides whether a matching row is rebound.
                return old.id == new.id
            }

            override fun areContentsTheSame(old: GoodCategoryTree, new: GoodCategoryTree): Boolean {
                return old == new
            }
        }
    }
}
