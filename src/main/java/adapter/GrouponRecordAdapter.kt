/*
 * Shows open group-buy records in a RecyclerView. With two or more records the list loops without
 * end: the count is reported as Int.MAX_VALUE and each position is mapped back onto the real list
 * by modulo. Every bound card runs a CountDownTimer toward the record's end time and keeps it in
 * the countdown view's tag, so a rebind, detach or recycle can cancel it. An attach listener
 * rebinds a card whose timer was dropped on detach, which restarts its countdown.
 */
package adapter

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.BindingViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.GrouponRecord
import app.databinding.ImageTextBaseBinding
import app.ui2.loadInto
import app.address.UserPrefs
import app.share.DateUtils
import app.share.DensityUtils

class GrouponRecordAdapter : ListAdapter<GrouponRecord, GrouponRecordAdapter.GrouponRecordViewHolder>(DIFF_CALLBACK) {
    // 多于一条时返回极大值，实现无限循环滚动
    override fun getItemCount(): Int {
        return if (realCount == 0 || realCount == 1) realCount else MAX_COUNT
    }

    val realCount: Int
        get() = currentList.size

    /**
     * With 3 records, position 7 gives 7 % 3 = 1, the second record; with zero or one record the
     * position is used directly.
     */
    fun getGrouponRecord(position: Int): GrouponRecord {
        return if(realCount == 0 || realCount == 1) getItem(position) else getItem(position % realCount)
    }

    companion object {
        private const val MAX_COUNT = Int.MAX_VALUE
        val maxCount: Int
            get() = MAX_COUNT
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GrouponRecord>() {
            override fun areItemsTheSame(oldItem: GrouponRecord, newItem: GrouponRecord): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GrouponRecord, newItem: GrouponRecord): Boolean {
                return oldItem == newItem
            }
        }
    }

    var onItemClick: (View, Int, GrouponRecord) -> Unit = { _, _, _ -> }

    inner class GrouponRecordViewHolder(binding: ImageTextBaseBinding) : BindingViewHolder<ImageTextBaseBinding>(binding) {
        fun bind(position: Int, item: GrouponRecord) {
            binding.ivAvatar.loadInto(item.headimgUrl)
            {
                transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(mContext, 20f).toInt()))
                // 占位图 drawable 资源
                placeholder(R.drawable.ic_avatar_placeholder)
            }
            binding.nickName.text = UserPrefs.maskName(item.nickName)
            val grouponNum = item.grouponNum
            // Missing counts are taken as 0: grouponNum 5 and havgrouponNum 3 give "2人", and the
            // span from index 2 to 4 colours just that part of the sentence red.
            val groupRemain = "${(grouponNum?:0)-(item.havgrouponNum?:0)}人"
            val remain = SpannableString("还差" + groupRemain + "成团")
            remain.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_0)), 2, 2 + groupRemain.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.groupRemain.text = remain
            val end = DateUtils.parseDate(item.validEndTime ?: "", "yyyy-MM-dd HH:mm:ss").time
            val now = System.currentTimeMillis()

            (binding.countdown.tag as? CountDownTimer)?.cancel()
            // The timer ticks every 200 ms. A deadline already passed makes CountDownTimer finish
            // at once, and onFinish then shows a zero reading.
            val countDownTimer = object : CountDownTimer(end - now, 200) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole days are split off and the rest is formatted as HH:mm:ss plus one
                    // tenths digit; t = 90,061,450 gives day 1, rest 3,661,450 and digit 4 (450 /
                    // 100 = 4.5, truncated).
                    val t = millisUntilFinished
                    val day = t / (3600 * 24 * 1000)
                    val rest = t - (day * 3600 * 24 * 1000)
                    val time = DateUtils.formatMillis(rest, "HH:mm:ss")
                    val ms = (rest % 1000 / 100.0f).toInt()
                    binding.countdown.text = "剩余" + (if (day > 0) "${day}天" else "") + time + "." + ms
                }

                override fun onFinish() {
                    onTick(0)
                }
            }.start()
            // Keeping the timer in the tag lets the next bind, detach or recycle find and cancel
            // it, so two timers never write the same text.
            binding.countdown.tag = countDownTimer
            // The invite label is shown when the record's userId matches UserPrefs.userUid; any
            // other user gets the join label.
            binding.actionButton.text = if(item.userId == UserPrefs.userUid) "去邀请" else "去凑团"

            binding.root.setOnClickListener {
                onItemClick(it, position, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrouponRecordViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_groupon_item, parent, false)
        val holder = GrouponRecordViewHolder(binding)
        // A null tag on attach means the detach handler cancelled the timer, so the card is
        // rebound at its current adapter position to restart it. NO_POSITION skips holders that
        // are not bound to an item.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val pos = holder.adapterPosition
                if (binding.countdown.tag == null && pos != RecyclerView.NO_POSITION) {
                    holder.bind(pos, getGrouponRecord(pos))
                }
            }

            // Cancelling on detach keeps off-screen cards from ticking and updating views that
            // cannot be seen.
            override fun onViewDetachedFromWindow(v: View) {
                (binding.countdown.tag as? CountDownTimer)?.cancel()
                binding.countdown.tag = null
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: GrouponRecordViewHolder, position: Int) {
        holder.bind(position, getGrouponRecord(position))
    }

    /**
     * Stops the countdown of a card that is about to be reused for another record.
     */
    override fun onViewRecycled(holder: GrouponRecordViewHolder) {
        super.onViewRecycled(holder)
        (holder.binding.countdown.tag as? CountDownTimer)?.cancel()
        holder.binding.root.tag = null
    }
}
