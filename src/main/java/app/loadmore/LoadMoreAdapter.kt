/*
 * Wraps ListAdapter and adds one load-more row at the end whenever the list is non-empty and
 * hasLoadMore() is true. That row gets its own view type and a LoadMoreViewHolder, which shows a
 * spinning icon and a footer section. Every other position goes to the subclass's
 * onCreateItemViewHolder and onBindItemViewHolder. The footer state lives in the companion, so it
 * is shared by every LoadMoreAdapter instance. setFooterState and setFooterColor change that state
 * and then rebind this adapter's last row.
 */
package app.loadmore

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding

/**
 * 列表中显示加载更多的item
 */
abstract class LoadMoreAdapter<T, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(callback) {

    companion object {
        val viewTypeLoadMore = 65537 + 16
        val viewTypeItem = 65537 + 4113

        /**
         * These are process-wide, so a change made through one adapter is seen by all others the
         * next time their footer is bound.
         */
        var progressVisible = false
        var footerColor: Int? = null
        var footerVisible = true
    }

    /**
     * Defaults to no footer. Subclasses may override both accessors with their own storage.
     */
    private var hasLoadMore = false
    open fun hasLoadMore() = hasLoadMore
    open fun setHasLoadMore(hasLoadMore: Boolean) {
        this.hasLoadMore = hasLoadMore
    }

    /**
     * 是更多位置
     */
    fun isLoadMorePosition(position: Int): Boolean {
        // itemCount already includes the extra row. For example, 3 items with load-more on give an
        // itemCount of 4, so position 3 is the footer.
        return itemCount > 0 && hasLoadMore() && position == itemCount - 1
    }

    /**
     * 列表中的item数量
     */
    override fun getItemCount(): Int {
        // The extra row is added only when there is at least one data item, so an empty list shows
        // no footer.
        return super.getItemCount() + if (super.getItemCount() > 0 && hasLoadMore()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoadMorePosition(position)) viewTypeLoadMore else viewTypeItem
    }

    /**
     * 数据源中由pos表示的item;
     */
    public override fun getItem(pos: Int): T? {
        // The footer position has no data, so it returns null. Every other position is mapped
        // through toDataPosition before the lookup.
        return if (itemCount > 0 && hasLoadMore() && pos == itemCount - 1)
            null
        else
            super.getItem(toDataPosition(pos))
    }

    fun setFooterColor(footerColor: Int) {
        LoadMoreAdapter.footerColor = footerColor
        if (hasLoadMore()) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * 设置项目进度/页脚状态，以便隐藏或恢复它
     */
    fun setFooterState(progressVisible: Boolean, footerVisible: Boolean) {
        // When this adapter has no footer, the call is ignored entirely and the shared state is
        // left unchanged.
        if (hasLoadMore()) {
            LoadMoreAdapter.progressVisible = progressVisible
            LoadMoreAdapter.footerVisible = footerVisible
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Maps an adapter position to an index in the submitted list. By default the two are the same.
     */
    open fun toDataPosition(position: Int) = position

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        if (viewType == viewTypeLoadMore) {
            val headerBinding =
                ItemHeaderBinding.inflate(layoutInflater, parent, false)

            return LoadMoreViewHolder(headerBinding)
        }

        return onCreateItemViewHolder(layoutInflater, parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stopping the animator here keeps a recycled footer from spinning off screen. It also
        // releases the view the animator targets.
        if (holder is LoadMoreViewHolder) {
            holder.cancelAnimation()
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeLoadMore) {
            (holder as LoadMoreViewHolder).bindState(progressVisible, footerVisible, position)
        } else {
            // If a holder is not of type VH, the cast fails and the exception is printed, leaving
            // the row unbound.
            try {
                @Suppress("UNCHECKED_CAST")
                onBindItemViewHolder(holder as VH, position, getItem(position))
            } catch (ex: ClassCastException) {
                ex.printStackTrace()
            }
        }
    }

    abstract fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VH

    abstract fun onBindItemViewHolder(holder: VH, position: Int, item: T?)

    class LoadMoreViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var progressAnimator: ObjectAnimator? = null
        // Clearing the field makes the next toggleRotation build a new animator.
        fun cancelAnimation() {
            progressAnimator?.let {
                it.cancel()
                it.target = null
            }
            progressAnimator = null
        }

        fun bindState(progressVisible: Boolean, footerVisible: Boolean, position: Int) {
            if (progressVisible && footerVisible) {
                // The spinner starts only when progress and footer are both visible. It restarts
                // when the content was hidden or no animator exists, as after recycling.
                if (binding.contentGroup.visibility == View.GONE || progressAnimator == null) {
                    binding.contentGroup.visibility = View.VISIBLE
                    toggleRotation(true, binding.iconView)
                }
            } else {
                if (binding.contentGroup.visibility == View.VISIBLE) {
                    binding.contentGroup.visibility = View.GONE
                    toggleRotation(false, binding.iconView)
                }
            }

            // The header section is the inverse of footerVisible: it is shown exactly when the
            // footer is hidden. A footer color, once set, is applied on every bind.
            binding.headerSection.root.visibility = if (footerVisible) View.GONE else View.VISIBLE
            footerColor?.let {
                binding.headerSection.root.setBackgroundColor(it)
            }
        }


        fun toggleRotation(value: Boolean, target: View) {
            if (value) {
                // The animator is created lazily. It turns from 0 to 359 degrees, stopping short
                // of 360 because that angle equals 0, then restarts. Each turn takes 1 second, at
                // a linear pace, and it repeats forever.
                if (progressAnimator == null) {
                    progressAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, 359f)
                        .apply {
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.RESTART
                            interpolator = LinearInterpolator()
                            duration = 1_000L
                        }
                }
                progressAnimator?.start()
            } else {
                // end() stops the rotation but keeps the animator for a later restart.
                progressAnimator?.end()
            }
        }

    }
}
