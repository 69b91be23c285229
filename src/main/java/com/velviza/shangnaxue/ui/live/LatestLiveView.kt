/*
 * Shows a horizontal strip of live entries in a white FrameLayout, fed by setLatestLive and set up
 * by setHasMore, setLabel and setLivingAnim. When hasMore is true, the end padding grows to 46dp.
 * The scroll listener then shows linearLayout once the last item nears the end, and it opens the
 * /live/calendar route, as a title tap does, when a drag starts and ends with the last item
 * exactly in place. startLivingAnim and stopLivingAnim act on the GIF in ivLiving only while that
 * view is visible.
 */
package com.velviza.shangnaxue.ui.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPanelBinding
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LiveInfo
import kotlin.math.abs
import com.bumptech.glide.load.resource.gif.GifDrawable
import live.LiveInfoAdapter

class LatestLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val mLivingAdapter: LiveInfoAdapter by lazy { LiveInfoAdapter() }

    private var hasMore: Boolean = false
    /**
     * The start padding stays at 10dp; the end padding starts equal to it and is changed only by
     * setHasMore.
     */
    private var startPadding: Int = DensityUtils.dpToPx(context, 10f).toInt()
    private var endPadding: Int = startPadding
    private val mBinding: ListPanelBinding

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        // The binding is inflated without a parent and attached later by addView, so its root
        // takes FrameLayout's default layout params.
        mBinding = ListPanelBinding.inflate(LayoutInflater.from(context))

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mLivingAdapter
        mBinding.titleText.setOnClickListener {
            context.startFlutterRoute("/live/calendar")
        }

        // Dragging past the end of the list opens the live calendar
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This is set only when a drag begins with the last item at offset 0, and it is
            // cleared on every idle state.
            private var draggedAtEnd = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With hasMore false, dragging never opens the calendar and linearLayout is left
                // as it is.
                if (!hasMore) {
                    return
                }

                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        val offset = lastItemOffset ?: return
                        if (offset == 0) {
                            draggedAtEnd = true
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // A null offset becomes -1 and does not count, so the route opens only if
                        // the last item is still exactly in place when scrolling stops.
                        if (draggedAtEnd && (lastItemOffset ?: -1) == 0) {
                            context.startFlutterRoute("/live/calendar")
                        }
                        draggedAtEnd = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasMore) {
                    return
                }

                val offset = lastItemOffset
                if (offset != null) {
                    // Offsets from -endPadding to endPadding show the panel. For example, with a
                    // screen 1080 wide and endPadding 138, the offset is 942 minus right, so the
                    // panel shows while the last item's right edge is between 804 and 1080.
                    if (abs(offset) - endPadding <= 0) {
                        mBinding.linearLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.linearLayout.visibility = View.GONE
                    }
                } else {
                    mBinding.linearLayout.visibility = View.GONE
                }
            }

            // The value is null unless the adapter's final item is laid out. Because it is
            // measured against the screen width rather than the RecyclerView's width, 0 means the
            // item's right edge sits endPadding from the screen's right edge.
            private val lastItemOffset: Int?
                get() {
                    // In this non-reversed horizontal layout, the last child is the rightmost one
                    // on screen.
                    val lastChild = mBinding.recyclerView.getChildAt(mBinding.recyclerView.childCount - 1)
                    if (lastChild != null) {
                        val lastIndex = mBinding.recyclerView.getChildAdapterPosition(lastChild)
                        if (lastIndex == mLivingAdapter.itemCount - 1) {
                            return DensityUtils.screenWidth(context) - (lastChild.right + endPadding)
                        }
                    }
                    return null
                }
        })

        addView(mBinding.root)
    }

    fun startLivingAnim() {
        if (mBinding.ivLiving.visibility == View.VISIBLE) {
            val drawable: GifDrawable? = mBinding.ivLiving.drawable as GifDrawable?
            if (drawable?.isRunning == false) {
                drawable.start()
            }
        }
    }

    fun stopLivingAnim() {
        if (mBinding.ivLiving.visibility == View.VISIBLE) {
            val drawable: GifDrawable? = mBinding.ivLiving.drawable as GifDrawable?
            if (drawable?.isRunning == true) {
                drawable.stop()
            }
        }
    }
    
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        // The wider 46dp end padding leaves room at the end of the list for the panel shown by
        // onScrolled.
        endPadding = if (hasMore) {
            DensityUtils.dpToPx(context, 46f).toInt()
        } else {
            DensityUtils.dpToPx(context, 10f).toInt()
        }

        mBinding.recyclerView.setPadding(startPadding, 0, endPadding, 0)
    }

    fun setLabel(label: String) {
        // countText is made visible on the first call and is never hidden again in this class.
        mBinding.countText.visibility = View.VISIBLE
        mBinding.countText.text = label
    }

    fun setLatestLive(liveList: List<LiveInfo>) {
        mLivingAdapter.submitList(liveList)
    }

    fun setLivingAnim(resId: Int) {
        // The view is made visible before loading, which lets startLivingAnim and stopLivingAnim
        // act on the result.
        mBinding.ivLiving.visibility = View.VISIBLE
        mBinding.ivLiving.loadTransformed(resId)
    }
}
