/*
 * setData swaps in the caller's list without copying it and redraws every row. onBindViewHolder
 * fills the two texts and sets three click listeners per row. The listeners start as no-ops, so
 * taps before any setter is called do nothing.
 */
package kids

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.Child
import databinding.LayoutChildListItemBinding

/**
 * The user's children: name and grade per row. A tap on the row, on its edit icon or on its grade
 * goes to the matching listener with the row's position and child.
 */
class ChildListAdapter : RecyclerView.Adapter<ChildListAdapter.ChildViewHolder>() {

    private var children: List<Child> = emptyList()
    private var onItemClick: (View, Int, Child) -> Unit = { _, _, _ -> }
    private var onEditClick: (View, Int, Child) -> Unit = { _, _, _ -> }
    private var onGradeClick: (View, Int, Child) -> Unit = { _, _, _ -> }

    fun setData(list: List<Child>) {
        children = list
        // Redraws all rows, because nothing compares the old and new lists.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, Int, Child) -> Unit) {
        onItemClick = listener
    }

    fun setOnEditClickListener(listener: (View, Int, Child) -> Unit) {
        onEditClick = listener
    }

    fun setOnGradeClickListener(listener: (View, Int, Child) -> Unit) {
        onGradeClick = listener
    }

    override fun getItemCount() = children.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(LayoutChildListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val child = children[position]
        holder.binding.childNameText.text = child.name
        holder.binding.childGradeText.text = child.grade
        // Each click reads the listener property at tap time, so a listener set after binding
        // still receives it. The position passed is the one from bind time.
        holder.binding.root.setOnClickListener { onItemClick(it, position, child) }
        holder.binding.childEditImage.setOnClickListener { onEditClick(it, position, child) }
        holder.binding.childGradeText.setOnClickListener { onGradeClick(it, position, child) }
    }

    /**
     * Holds the row binding through BindingViewHolder; the adapter reaches the views through
     * holder.binding.
     */
    class ChildViewHolder(binding: LayoutChildListItemBinding) : BindingViewHolder<LayoutChildListItemBinding>(binding)
}
