/*
 * Lists institutions as cards with a fixed background, shop icon, name, order count, category,
 * address, walking distance and up to two goods rows. Goods whose group-buy has already begun are
 * moved to the front. Goods whose group-buy has not begun get a different icon and no start
 * margin. The title's line count is read after layout to rewire the content block's constraints. A
 * tap opens the institution detail screen with the id and logs an analytics event.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.GoodsSpus
import com.velviza.shangnaxue.data.entity.GrouponInfo
import com.velviza.shangnaxue.data.entity.Mechanism
import com.velviza.shangnaxue.ui.mall.OrganizationDetailActivity
import app.databinding.MainContentBaseBinding
import app.schooldetail.DistanceFormatter
import app.ui2.loadTransformed
import app.share.DateUtils
import app.share.DensityUtils

class MechanismAdapter : ListAdapter<Mechanism, MechanismAdapter.MechanismViewHolder>(
  DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: MechanismViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MechanismViewHolder {
        val binding = DataBindingUtil.inflate<MainContentBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_mechanism_item, parent, false
        )
        return MechanismViewHolder(binding)
    }

    /**
     * True only when group-buy info exists and its begin time, parsed with the pattern yyyy-MM-dd
     * HH:mm:ss, lies before now. A null begin time is parsed as an empty string.
     */
    private fun isGrouponStarted(grouponInfo: GrouponInfo?): Boolean {
        return grouponInfo != null &&
                DateUtils.parseDate(
                    grouponInfo.validBeginTime ?: "",
                    "yyyy-MM-dd HH:mm:ss"
                ).time < System.currentTimeMillis()
    }

    private fun addSpuViews(viewGroup: ViewGroup, spus: List<GoodsSpus>) {
        // Rows are added for at most the first two goods of the already ordered list.
        val maxSize = 2.coerceAtMost(spus.size)
        for (index in 0 until maxSize) {
            val spu = spus[index]
            // Inflated without a parent, so the LayoutParams passed to addView below supply its
            // width and height.
            val view: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_mechanism_spu, null)
            val tvName = view.findViewById<TextView>(R.id.tvSpu)
            tvName.text = spu.name
            // Goods without a started group-buy switch ivIcon to the jointickets drawable and lose
            // tvName's start margin.
            if (!isGrouponStarted(spu.grouponInfo)) {
                val params = tvName.layoutParams as LinearLayout.LayoutParams
                val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                ivIcon.setImageResource(R.drawable.jointickets)
                params.marginStart = 0
                tvName.requestLayout()
            }
            viewGroup.addView(view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Mechanism> = object : DiffUtil.ItemCallback<Mechanism>() {
            override fun areItemsTheSame(oldItem: Mechanism, newItem: Mechanism): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Mechanism, newItem: Mechanism): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    inner class MechanismViewHolder(
        binding: MainContentBaseBinding
    ) : BindingViewHolder<MainContentBaseBinding>(binding) {

        fun bind(position: Int, item: Mechanism) {
            binding.ivBg.loadTransformed(
                R.drawable.mechanism,
                CenterCrop(),
                RoundedCorners(DensityUtils.dpToPx(mContext, 5f).toInt())
            )
            // The shop icon url is trimmed of surrounding whitespace before loading. Both images
            // use 5dp rounded corners.
            binding.ivIcon.loadTransformed(
                item.shopSource?.trim(),
                CenterCrop(),
                RoundedCorners(DensityUtils.dpToPx(mContext, 5f).toInt())
            )
            binding.tvName.text = item.name
            // lineCount is only meaningful after the text is laid out, so the constraint change is
            // posted.
            binding.tvName.post {
                adjustTitleConstraints(this)
            }
            // A missing order count shows as 0, and a missing distance is formatted from 0.0.
            binding.tvOrderNum.text = mContext.getString(
                R.string.mechanism_order_num, (item.orderNum ?: 0).toString())
            binding.tvCategory.text = item.category
            binding.tvAddress.text = item.address
            binding.tvDistance.text = mContext.getString(
                R.string.template_walking_distance,
                DistanceFormatter.formatDistance(item.distance ?: 0.0)
            )
            // Holders are recycled, so goods rows from the previously bound item are removed
            // before new ones are added.
            binding.llSpu.removeAllViews()
            val allSpus = item.goodsSpus
            // A stable partition: goods [A not started, B started, C without info] become [B, A,
            // C], and only B and A get rows.
            val spus1 = allSpus?.filter {
                isGrouponStarted(it.grouponInfo)
            }
            val spus2 = allSpus?.filterNot {
                isGrouponStarted(it.grouponInfo)
            }
            val spus = mutableListOf<GoodsSpus>()
            spus1?.let {
                spus.addAll(it)
            }
            spus2?.let {
                spus.addAll(it)
            }
            // With no goods, or null goodsSpus, both the divider and the goods container are
            // hidden.
            if (spus.isEmpty()) {
                binding.divider.visibility = View.GONE
                binding.llSpu.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
                binding.llSpu.visibility = View.VISIBLE
                addSpuViews(binding.llSpu, spus)
            }
            binding.root.setOnClickListener { v ->
                onMechanismClick(this, item, v)
            }
        }

        /**
         * With more than one line, the content block hangs below the title. With one line, its
         * bottom aligns with llSpu's bottom instead. Each branch unsets the other constraint, so
         * the two never apply together.
         */
        private fun adjustTitleConstraints(holder: MechanismViewHolder) {
            val lineCount: Int = holder.binding.tvName.lineCount
            val params = holder.binding.clContent.layoutParams as
                    ConstraintLayout.LayoutParams
            if (lineCount > 1) {
                params.topToBottom = R.id.tvName
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                params.bottomToBottom = R.id.llSpu
            }
            holder.binding.clContent.requestLayout()
        }

        private fun onMechanismClick(
            holder: MechanismViewHolder,
            item: Mechanism,
            v: View,
        ) {
            val context: Context = holder.mContext
            val bundle = Bundle()
            // The detail screen receives the institution id under the "id" key of the extras, and
            // the same id is logged with the analytics event.
            bundle.putString("id", item.id)
            val intent = Intent(context, OrganizationDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            //友盟埋点
            MobclickAgent.onEvent(holder.mContext, "Mall_Organization", item.id)
        }
    }
}
