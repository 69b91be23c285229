/*
 * Shows LiveInfo rows in a RecyclerView, each inflated from layout_live_info_item and filled in by
 * LiveViewHolder.bind. Items arrive through ListAdapter and are diffed with DIFF_CALLBACK. A tap
 * on a row either opens VideoActivity with a replay's media URL or launches a WeChat mini program
 * with the shared keyword. The row's label, animation icon, value text and hint are shown, hidden
 * and styled according to liveStatus.
 */
package app.listing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RowPairBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.loadmore.BindingViewHolder
import app.share.DensityUtils
import app.share.WeChatApi
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import app.ui2.loadInto
import app.ui2.loadTransformed
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.ui.articles.VideoActivity

class LiveInfoAdapter : ListAdapter<LiveInfo, LiveInfoAdapter.LiveViewHolder>(DIFF_CALLBACK) {

  /**
   * Shared by every row and read only when a click happens, so a new value takes effect on the
   * next tap without rebinding. Passed to WeChatApi.launchMiniProgram by the row click for type 0
   * and by the value text click for status 102.
   */
  var keyword = ""

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): LiveViewHolder {
    val binding = DataBindingUtil.inflate<RowPairBinding>(LayoutInflater.from(parent.context),
        R.layout.layout_live_info_item, parent, false)
    return LiveViewHolder(binding)
  }

  override fun onBindViewHolder(
      holder: LiveViewHolder,
      position: Int
  ) {
    // getItem reads the list most recently submitted to the ListAdapter.
    holder.bind(position, getItem(position))
  }

  inner class LiveViewHolder(
      binding: RowPairBinding
  ) : BindingViewHolder<RowPairBinding>(binding) {

    fun bind(
        position: Int,
        item: LiveInfo
    ) {
      // Type 0 launches the mini program, while null or any other type plays a replay. For
      // example, type 1 with two replays opens VideoActivity on the first replay's mediaUrl. With
      // a null or empty replay list the tap does nothing.
      binding.root.setOnClickListener {
        val type = item.type
        if (type == null || type != 0) {
          item.wechatLiveReplays?.let {
            if (!it.isEmpty()) {
              val bundle = Bundle()
              // Only the first replay's URL is sent, under the "video_url" extra.
              bundle.putString("video_url", it[0].mediaUrl)
              val intent = Intent(mContext, VideoActivity::class.java)
              intent.putExtras(bundle)
              mContext.startActivity(intent)
            }
          }
        } else {
          WeChatApi.launchMiniProgram(keyword)
        }
      }

      // The image is center-cropped first, then all four corners are rounded with a 4dp radius
      // converted to pixels for the screen density. The 0 argument is the transformation's margin.
      binding.ivImg.loadInto(item.shareImg) {
        this.transform(CenterCrop(),
            RoundedCornersTransformation(
                DensityUtils.dpToPx(mContext, 4f).toInt(), 0,
                CornerType.ALL))
      }

      // Each handled status sets the visibility of all four views and the value text's click
      // listener. Holders are recycled, so these views would otherwise keep the state of the row
      // bound before.
      when (item.liveStatus) {
        // live end
        103 -> {
          binding.label.setVisibility(View.GONE)
          binding.ivLivingAnim.setVisibility(View.GONE)
          binding.valueText.setVisibility(View.GONE)
          binding.valueText.setOnClickListener(null)
          binding.hint.setVisibility(View.GONE)
        }

        // live will start soon
        102 -> {
          binding.label.setVisibility(View.VISIBLE)
          binding.ivLivingAnim.setVisibility(View.GONE)
          binding.valueText.setVisibility(View.VISIBLE)
          // Only the upcoming state makes the value text clickable. The other handled states clear
          // its listener.
          binding.valueText.setOnClickListener { WeChatApi.launchMiniProgram(keyword) }
          binding.hint.setVisibility(View.VISIBLE)
          // start_time is used as a format string, and startTime fills its placeholder.
          binding.hint.setText(String.format(mContext.getString(R.string.start_time),
              item.startTime))
          binding.label.setText(mContext.getString(R.string.article_live_time_tip))
          binding.label.setBackgroundResource(R.drawable.red_24dp_background)
          // Gives the label 6dp of horizontal padding on both sides.
          binding.label.setPadding(DensityUtils.dpToPx(mContext, 6f).toInt(), 0,
              DensityUtils.dpToPx(mContext, 6f).toInt(), 0)
        }

        // living
        101 -> {
          binding.label.setVisibility(View.VISIBLE)
          binding.ivLivingAnim.setVisibility(View.VISIBLE)
          binding.ivLivingAnim.loadTransformed(R.drawable.listing_loudspeaker)
          binding.valueText.setVisibility(View.GONE)
          binding.valueText.setOnClickListener(null)
          binding.hint.setVisibility(View.GONE)
          binding.label.setText(mContext.getString(R.string.article_live_tip))
          binding.label.setBackgroundResource(R.drawable.blue_24dp_background)
          // Gives the label 18dp of left padding against 6dp on the right. ivLivingAnim is visible
          // only in this state.
          binding.label.setPadding(DensityUtils.dpToPx(mContext, 18f).toInt(), 0,
              DensityUtils.dpToPx(mContext, 6f).toInt(), 0)
        }

        else -> {
        }
      }
    }
  }

  companion object {
    /**
     * areItemsTheSame treats two rows as the same item only when the whole LiveInfo objects are
     * equal. areContentsTheSame runs only for pairs that pass that check and compares name alone.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<LiveInfo> = object : DiffUtil.ItemCallback<LiveInfo>() {
      override fun areItemsTheSame(
        oldItem: LiveInfo,
        newItem: LiveInfo
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: LiveInfo,
        newItem: LiveInfo
      ): Boolean {
        return oldItem.name == newItem.name
      }
    }

    const val SPACING = 8
  }
}
