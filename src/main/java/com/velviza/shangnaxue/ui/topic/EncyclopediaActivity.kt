/*
 * Hosts a paged encyclopedia screen: a horizontal tab strip (recyclerTop) drives a ViewPager of
 * categories, and a fold-out index list in frameContainer lets the user jump straight to a page.
 * Data arrives only through EncyclopediaViewModel LiveData, whose observer callbacks fill the
 * strip, the pager, the count text and the loading state. onCreate must assign mBinding before
 * observeViewModel and setupView, because both read the lateinit binding. frameContainer
 * visibility is shared state: it is opened by showIndex and closed by hideIndex, by a tag tap and
 * by the back button.
 */
package com.velviza.shangnaxue.ui.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainScreenBinding
import app.event.EventObserver
import app.loadmore.ItemDecoration
import app.share.BitmapUtil
import app.share.DensityUtils
import app.share.ShareUtil
import app.ui.pager.EncyclopediaPagerAdapter
import app.ui.pager.SubjectAdapter
import app.ui.pager.TagAdapter
import app.ui2.showToast
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.EncyclopediaCategory
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import kotlinx.coroutines.launch

class EncyclopediaActivity : BaseActivity() {
    // 在ViewModel中我们延迟创建了各种数据。所以我们用 by viewModels 委托属性的方式来持有ViewModel。
    // 这样ViewModel的生命周期是和所在Activity的生命周期一致的
    val viewModel: EncyclopediaViewModel by viewModels()

    // 当我们的数据类型不是基本类型时候，我们用 by lazy 委托属性的方式延迟对象创建。
    val contentAdapter: SubjectAdapter by lazy { SubjectAdapter() }
    val indexAdapter: TagAdapter by lazy { TagAdapter() }
    val pagerAdapter: EncyclopediaPagerAdapter by lazy { EncyclopediaPagerAdapter(supportFragmentManager) }

    // 在所有的UI相关操作里，我们使用由 ViewBinding 为布局文件自动生成的
    // MainScreenBinding 对象来操作UI元素。
    lateinit var mBinding: MainScreenBinding

    /**
     * 在ViewModel的LiveData对象的观察者回调方法中，我们更新顶部的相关文字内容。
     * 这个方法在titleText的TextView中显示总条数。
     */
    private fun showCount(count: Int?) {
        mBinding.titleText.text = getString(R.string.count_string, count)
    }

    /**
     * 在ViewModel的LiveData对象的观察者回调方法中，我们控制countText和subtitleText是否被显示出来。
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        // countText and subtitleText share one flag, so they are always shown or hidden together.
        mBinding.countText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.subtitleText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * 在ViewModel的LiveData对象的观察者回调方法中，我们控制加载框是否被显示出来。
     */
    private fun applyLoading(isLoading: Boolean) {
        mLoading.setShowing(isLoading)
    }

    /**
     * countText 的点击回调，打开 TopicActivity。
     */
    private fun openTopic(view: View) {
        val bundle = Bundle()
        // The id and from_thematic values are fixed, so every tap opens the same topic whichever
        // page is selected.
        bundle.putString("id", "1287662693462941697")
        bundle.putBoolean("from_thematic", false)

        val intent = Intent(this@EncyclopediaActivity, TopicActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * priceText 的点击回调，打开 HomeActivity。
     */
    private fun openHome(view: View) {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * statusText 的点击回调，截取页面图片并分享小程序。
     */
    private fun sharePolicy(view: View) {
        lifecycleScope.launch {
            val fullBitmap = BitmapUtil.captureView(mBinding.root)
            // The crop keeps the top of the screenshot with a height of 80% of its width; a 1080
            // px wide capture yields a 1080 x 864 image taken from the top-left corner.
            val cropHeight = (fullBitmap.width * 0.8).toInt()
            // 裁剪，从 (0, 0) 开始，取完整的宽度，和我们预设的高度
            val croppedBitmap = BitmapUtil.crop(
                fullBitmap,
                0,
                0,
                fullBitmap.width,
                cropHeight
            )
            // Only croppedBitmap is handed to the share call, and the full capture is recycled
            // before that call.
            fullBitmap.recycle()
            val shareText = getString(R.string.policy_encyclopedia)
            ShareUtil.shareMiniProgram(
                this@EncyclopediaActivity,
                "",
                "/pagesTools/pages/policy-encyclopedia/index",
                shareText,
                "",
                croppedBitmap
            )
        }
    }

    /**
     * imageView 的点击回调。 用来展开上面的FrameLayout并填充清单。
     */
    private fun showIndex(view: View) {
        mBinding.frameContainer.visibility = View.VISIBLE
        // The category list is fetched from the ViewModel each time the index opens, so it
        // reflects whatever is loaded at that moment.
        indexAdapter.submitList(viewModel.getCategoryList())
    }

    /**
     * messageText 的点击回调。 用来收起上面的FrameLayout。
     */
    private fun hideIndex(view: View) {
        mBinding.frameContainer.visibility = View.GONE
    }

    /**
     * 在 categoryNamesLiveData 的 Observer 回调中更新上方选项列表
     */
    private fun onItemsLoaded(endpoints: List<String>?) {
        val size = endpoints?.size ?: 0
        // The strip is hidden when there are zero or one names (null counts as zero), but
        // submitList still receives the list, including null.
        if (size <= 1) {
            mBinding.contentLayout.visibility = View.GONE
        } else {
            mBinding.contentLayout.visibility = View.VISIBLE
        }
        contentAdapter.submitList(endpoints)

        // The 100 ms delay gives the RecyclerView time to lay out the new items before
        // updateScrollButton reads the first visible position.
        mBinding.recyclerTop.postDelayed({ updateScrollButton() }, 100)
    }

    private fun updateScrollButton() {
        val llm =
            mBinding.recyclerTop.layoutManager as LinearLayoutManager
        val firstPosition = llm.findFirstVisibleItemPosition()
        // The index button stays visible unless the first visible item is the last one. With 5
        // items and first visible 2, 2 < 4 shows it; with an empty list, NO_POSITION (-1) < -1
        // fails and hides it.
        if (firstPosition < contentAdapter.itemCount - 1) {
            mBinding.imageView.visibility = View.VISIBLE
        } else {
            mBinding.imageView.visibility = View.GONE
        }
    }

    /**
     * 在 categories 的 Observer 回调中更新页面
     */
    private fun onPagesLoaded(endpoints: List<EncyclopediaCategory>?) {
        pagerAdapter.setCategories(endpoints)
    }

    fun selectPage(pagePosition: Int) {
        // Called from an index tag tap. It jumps the pager without animation and pins the chosen
        // tab to the strip's left edge (offset 0), unlike onPageChanged, which centers the tab.
        contentAdapter.setFooterColor(pagePosition)

        mBinding.viewPager.setCurrentItem(pagePosition, false) // false 为不使用动画， true 为使用动画。
        val llm = mBinding.recyclerTop.layoutManager as LinearLayoutManager
        llm.scrollToPositionWithOffset(pagePosition, 0)
    }

    /**
     * 上方选项切换导致页面切换的回调
     */
    private fun onPageChanged(pagePosition: Int, label: String) {
        // Posting defers centering until the strip has handled the current change, so
        // findViewHolderForAdapterPosition can find the tapped item.
        mBinding.recyclerTop.post { centerItem(pagePosition) }
        mBinding.viewPager.setCurrentItem(pagePosition, false)
    }

    /**
     * 将上方选中的选项滚动到屏幕中间
     */
    private fun centerItem(position: Int) {
        // If the item is not laid out, the holder is null and no scroll happens.
        val viewHolder = mBinding.recyclerTop.findViewHolderForAdapterPosition(position)
        viewHolder?.let {
            val target = it.itemView
            // Half the screen width serves as the strip's center. On a 1080 px screen that is 540;
            // an item with left 700 and width 200 has its center at 800, so the strip scrolls
            // right by 260.
            val rvW = DensityUtils.screenWidth(this@EncyclopediaActivity) / 2
            val targetCenter = target.left + target.width / 2
            val delta = targetCenter - rvW
            mBinding.recyclerTop.smoothScrollBy(delta, 0)
        }
    }

    /**
     * 最上方横滑选中的选项列表 RecyclerView
     * 底部列出的类型的 RecyclerView
     * 下面显示内容的 ViewPager 的元素适配器
     */
    fun setupView() {
        // With no item animator, rebinding strip items after a selection runs without change
        // animations.
        mBinding.recyclerTop.itemAnimator = null
        mBinding.recyclerTop.adapter = contentAdapter
        contentAdapter.setOnChange(::onPageChanged)

        // Two pages on each side of the current one are kept alive, so nearby tabs switch without
        // recreating their pages.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = pagerAdapter

        mBinding.recyclerBottom.itemAnimator = null
        // 16 dp is converted to pixels and truncated by toInt for the divider size.
        val spacing = DensityUtils.dpToPx(this@EncyclopediaActivity, 16f)
        val divider = ItemDecoration.Builder(this@EncyclopediaActivity)
            .size(spacing.toInt())
            .color(
                ContextCompat.getColor(
                    this,
                    R.color.itemDecoration
                )
            )
            .build()
        mBinding.recyclerBottom.addItemDecoration(divider)
        mBinding.recyclerBottom.adapter = indexAdapter

        // 传递事件给适配器
        indexAdapter.setOnTagClick { view, position, text ->
            selectPage(position)
            mBinding.frameContainer.visibility = View.GONE
        }
        mBinding.priceText.setOnClickListener { openHome(it) }
        mBinding.statusText.setOnClickListener { sharePolicy(it) }
        mBinding.imageView.setOnClickListener { showIndex(it) }
        mBinding.messageText.setOnClickListener { hideIndex(it) }
        mBinding.countText.setOnClickListener { openTopic(it) }
    }

    /**
     * 按下返回时若FrameLayout展开则先将其收起.
     */
    override fun onBackPressed() {
        // Back first closes an open index panel and only leaves the screen when the panel is
        // already hidden.
        if (mBinding.frameContainer.visibility == View.VISIBLE) {
            mBinding.frameContainer.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set here, before observeViewModel and setupView touch it.
        mBinding = MainScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 观察 ViewModel 提供的 LiveData 对象的变动

        /**
         * 我们观察 ViewModel 的处理结果
         */
        observeViewModel()
        /**
         * 设置所有交互UI元素
         */
        setupView()
    }

    /**
     * 对ViewModel中的数据变化进行监听
     */
    fun observeViewModel() {
        // These observers only deliver once the activity is started, after onCreate has also run
        // setupView, so the adapters are attached before any data reaches them.
        viewModel.categoryNamesLiveData.observe(this, ::onItemsLoaded)
        viewModel.categories.observe(this, ::onPagesLoaded)

        /**
         * 更新顶部的总条数文字。
         */
        viewModel.totalAmount.observe(this, ::showCount)

        /**
         * 控制countText和subtitleText是否被显示出来。
         */
        viewModel.shanghaiOnly.observe(this, ::updateEmptyView)

        /**
         * 控制加载框是否被显示出来。
         */
        viewModel.loading.observe(this, ::applyLoading)

        /**
         * 出错时弹出提示。
         */
        viewModel.error.observe(this, EventObserver { showToast(it) })

        /**
         * onCreate 时候调用，开始加载数据。
         */
        viewModel.loadThematics()
    }

}
