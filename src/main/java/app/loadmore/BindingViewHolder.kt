/*
 * Gives RecyclerView holders their data binding, using the binding's root as the row view and
 * keeping its context as mContext.
 */
package app.loadmore

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 使用绑定的List Adapter的基本ViewHolder。子类可用于表示Binding Adapter的ViewHolder。
 */
open class BindingViewHolder<VB : ViewDataBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root){
    val mContext: Context = binding.root.context
}
