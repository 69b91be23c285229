/*
 * Renders each product specification group as a title plus a row of chips, one chip per leaf
 * value, and records the chosen leaf of each group in selectedLeaves keyed by the group's id. A
 * chip's checked listener updates that map, swaps the chip's colours and text style, and reports
 * the change through onSelectedChange. Because bind clears and rebuilds every chip, it restores
 * checks from selectedLeaves, and an enabled sole leaf is checked automatically. Holders are
 * created non-recyclable, so they are not put back into the pool for reuse by other groups.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ChipGroupBinding
import app.loadmore.BindingViewHolder
import app.share.DensityUtils
import app.ui2.setTextAppearanceCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.GoodSpuSpec
import com.velviza.shangnaxue.data.entity.SpecLeaf

class GoodSpuSpecAdapter :
    ListAdapter<GoodSpuSpec, GoodSpuSpecAdapter.SpecViewHolder>(DIFF_CALLBACK) {
    inner class SpecViewHolder(binding: ChipGroupBinding) :
        BindingViewHolder<ChipGroupBinding>(binding) {
        @SuppressLint("ResourceAsColor")
        fun bind(position: Int, item: GoodSpuSpec) {
            binding.textView.text = item.value
            // Rebuilding from scratch drops the old chips and their listeners, so only the current
            // group's chips can write to selectedLeaves.
            binding.chipGroup.removeAllViews()
            val leaf = item.leaf
            if (leaf != null) {
                leaf.forEachIndexed { index, specLeaf ->
                    val enable = specLeaf?.enable ?: false
                    val chip = Chip(mContext)
                    chip.layoutParams = (ChipGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(mContext, 32f).toInt()
                    ))
                    // Without this the chip pads itself out to the minimum touch target instead of
                    // keeping the fixed 32dp height set above.
                    chip.setEnsureMinTouchTargetSize(false)
                    chip.setPadding(0, 0, 0, 0)

                    chip.shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(
                        DensityUtils.dpToPx(mContext, 2f)
                    ).build()

                    chip.text = specLeaf?.value
                    chip.setChipBackgroundColorResource(R.color.grey_opacity02)
                    chip.setTextAppearanceCompat(mContext,R.style.NormalTextStyle2128)
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        val gid = item.id
                        if (isChecked) {
                            // Groups with a null or empty id are never stored, though
                            // onSelectedChange still fires for them.
                            if (!gid.isNullOrEmpty()) selectedLeaves[gid] = specLeaf
                            chip.setChipBackgroundColorResource(R.color.green_opacity02)
                            chip.setTextAppearanceCompat(mContext,R.style.NormalTextStyle2175)
                        } else {
                            // Removes the entry only if it still holds this chip's leaf. That way,
                            // unchecking an earlier chip after another leaf of the same group was
                            // stored does not erase the newer choice.
                            if (!gid.isNullOrEmpty() && selectedLeaves[gid]?.id == specLeaf?.id) selectedLeaves.remove(
                                gid
                            )
                            chip.setChipBackgroundColorResource(R.color.grey_opacity02)
                            chip.setTextAppearanceCompat(mContext,R.style.NormalTextStyle2128)
                        }
                        onSelectedChange(gid, specLeaf)
                    }
                    // Disabled chips keep the grey background but take a separate text style. They
                    // are made non-checkable just below, so taps cannot select them.
                    if (!enable) {
                        chip.setChipBackgroundColorResource(R.color.grey_opacity02)
                        chip.setTextAppearanceCompat(mContext,R.style.NormalTextStyle212181)
                    }
                    chip.isCheckable = enable

                    chip.checkedIcon = null
                    chip.isCheckedIconVisible = false
                    chip.isCloseIconVisible = false
                    chip.chipStartPadding = 12f
                    chip.chipEndPadding = 12f
                    binding.chipGroup.addView(chip)
                    // check looks the chip up among the group's children, so it must run after
                    // addView. Because the listener is already attached, these checks also update
                    // selectedLeaves and call onSelectedChange during binding. For example, a
                    // group with one enabled leaf is checked at once, while a group of three
                    // leaves whose stored leaf is the second gets only that chip checked.
                    if (index == 0 && leaf.size == 1 && enable) {
                        binding.chipGroup.check(chip.id)
                    } else if (selectedLeaves.containsKey(item.id)) {
                        // The isChecked test keeps an already checked chip from being checked
                        // again.
                        if (selectedLeaves[item.id]?.id == specLeaf?.id && !chip.isChecked) {
                            binding.chipGroup.check(chip.id)
                        }
                    }
                }
            }
        }

    }


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GoodSpuSpec> =
            object : DiffUtil.ItemCallback<GoodSpuSpec>() {
                override fun areItemsTheSame(
                    oldItem: GoodSpuSpec,
                    newItem: GoodSpuSpec,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GoodSpuSpec,
                    newItem: GoodSpuSpec,
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }


    /**
     * Receives the group id and the toggled leaf after every check and every uncheck.
     */
    var onSelectedChange: (String?, SpecLeaf?) -> Unit = { _, _ -> }


    override fun onBindViewHolder(
        holder: SpecViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    /**
     * Public so callers can read the chosen leaf per group. It outlives list submissions and is
     * never cleared in this class.
     */
    val selectedLeaves = HashMap<String, SpecLeaf?>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SpecViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        val binding: ChipGroupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_product_package_item, parent, false)
        val holder = SpecViewHolder(binding)
        holder.setIsRecyclable(false)
        return holder
    }

}
