/*
 * Shows a topic's detail screen: a horizontal tab row of classifies drives a pager of article or
 * school pages, and a pop-up panel lists the same tags. The view model is loaded from the
 * launching intent, and its live data set the title, subtitle, tab visibility and pager adapter.
 * Tapping a tab in either list moves the pager without animation. Back closes an open tag panel
 * first; other buttons share a mini program card, go home, or open a topic list.
 */
package com.velviza.shangnaxue.ui.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileScreenBinding
import app.loadmore.ItemDecoration
import app.share.BitmapUtil
import app.share.DensityUtils
import app.share.ShareUtil
import app.ui.pager.ArticlesPagerAdapter
import app.ui.pager.SchoolsPagerAdapter
import app.ui.pager.SubjectAdapter
import app.ui.pager.TagAdapter
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import kotlinx.coroutines.launch
import thematic.ThematicViewModel
import com.velviza.shangnaxue.R

class TopicActivity : BaseActivity() {
    private lateinit var mBinding: ProfileScreenBinding
    private lateinit var mViewModel: ThematicViewModel
    private val topicListAdapter by lazy { SubjectAdapter() }
    private val tabAdapter by lazy { TagAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ProfileScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this).get(ThematicViewModel::class.java)
        // LiveData delivers only once the activity is started, so the adapters set in initViews
        // are in place before the first update arrives.
        observeViewModel()
        initViews()
        MobclickAgent.onEvent(this, "Topic_Detail")
    }

    override fun onBackPressed() {
        // While the tag panel is showing, back only hides it and the activity stays open.
        if(mBinding.frameContainer.visibility == View.VISIBLE){
            mBinding.frameContainer.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    private fun observeViewModel() {
        mViewModel.loadFromIntent(intent)
        mViewModel.thematicLiveData.observe(this) { thematic ->
            mBinding.titleText.text = thematic?.name
            // A null or empty remark makes takeIf yield null, which falls through to the run
            // branch and hides the subtitle.
            thematic?.remark.takeIf { !it.isNullOrEmpty() }?.let {
                mBinding.subtitleText.visibility = View.VISIBLE
                mBinding.subtitleText.text = it
            } ?: run { mBinding.subtitleText.visibility = View.GONE
            }
        }
        mViewModel.classifiesLiveData.observe(this) { classifies ->
            if(classifies.isNullOrEmpty() || classifies.size == 1 && classifies[0].isEmpty()){
                mBinding.leftLayout.visibility = View.GONE
                mBinding.dividerView.visibility = View.VISIBLE
            }else{
                mBinding.leftLayout.visibility = View.VISIBLE
                mBinding.dividerView.visibility = View.GONE
            }
            topicListAdapter.submitList(classifies)
            // Show the expand icon only when the tab row does not fit on screen
            mBinding.listTop.postDelayed({
                val layoutManager = mBinding.listTop.layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastItemPosition < topicListAdapter.itemCount - 1) {
                    mBinding.iconView.visibility = View.VISIBLE
                } else {
                    mBinding.iconView.visibility = View.GONE
                }
            }, 100)
            // A new adapter is built on every classifies emission. Type 1 gives articles, type 2
            // gives schools, and any other value leaves the pager with no adapter.
            mBinding.pager.adapter = when (mViewModel.thematicType) {
                1 -> {
                    ArticlesPagerAdapter(supportFragmentManager).apply { setTags(classifies, mViewModel.thematicId) }
                }
                2 -> {
                    SchoolsPagerAdapter(supportFragmentManager).apply { setRegions(classifies, mViewModel.thematicId) }
                }
                else -> {
                    null
                }
            }
        }
    }

    private fun goHome(v: View){
        MobclickAgent.onEvent(this, "Topic_List_Home")
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun onShareClick(v: View){
        lifecycleScope.launch {
            val src = BitmapUtil.captureView(mBinding.root)
            // The card image is the top-left region, 0.8 times as tall as it is wide; for example,
            // a 1080-wide capture is cropped to 1080×864.
            val height = (src.width * 0.8).toInt()
            val bmp = BitmapUtil.crop(src, 0, 0, src.width, height)
            src.recycle()
            val title = mViewModel.thematicName
            val thematicId = mViewModel.thematicId
            val path = "/pages/special-topic-details/index?id=$thematicId&type=${mViewModel.thematicType}"
            ShareUtil.shareMiniProgram(this@TopicActivity,"",path,title,"",bmp)
        }
        // This event is logged right away, without waiting for the share coroutine to finish.
        MobclickAgent.onEvent(this, "Topic_Detail_Share", mViewModel.thematicId)
    }

    private fun showTagPanel(v: View){
        mBinding.frameContainer.visibility = View.VISIBLE
        // The panel is refilled with the current classifies each time it opens.
        tabAdapter.submitList(mViewModel.getClassifies())
    }

    private fun hideTagPanel(v: View){
        mBinding.frameContainer.visibility = View.GONE
    }

    private fun openTagList(v: View){
        MobclickAgent.onEvent(this, "Topic_Detail_Tag")
        // When the extra is missing, the default is true, which leads to TopicsActivity. In either
        // case this screen then finishes.
        val fromThematic = intent?.getBooleanExtra("from_thematic", true) ?: true
        if (fromThematic) {
            startActivity(Intent(this,TopicsActivity::class.java))
        }else {
            startActivity(Intent(this,EncyclopediaActivity::class.java))
        }
        finish()
    }

    private fun selectTopic(position: Int){
        // Highlights the tab, jumps the pager with no animation, and scrolls the row so the tab
        // sits at its left edge.
        topicListAdapter.setFooterColor(position)
        mBinding.pager.setCurrentItem(position,false)
        (mBinding.listTop.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    fun initViews() {
        mBinding.listTop.itemAnimator = null
        mBinding.listTop.adapter = topicListAdapter
        topicListAdapter.setOnChange { i, _ ->
            mBinding.listTop.post {
                scrollTabIntoView(i)
            }
            mBinding.pager.setCurrentItem(i,false)
        }
        // Keeps two pages on each side of the current one alive.
        mBinding.pager.offscreenPageLimit = 2
        mBinding.listBottom.itemAnimator = null
        val decoration = ItemDecoration.Builder(this).size(DensityUtils.dpToPx(this, 16f).toInt()).color(ContextCompat.getColor(this, R.color.topic_divider)).build()
        mBinding.listBottom.addItemDecoration(decoration)
        mBinding.listBottom.adapter = tabAdapter
        tabAdapter.setOnTagClick { _, i, _ ->
            selectTopic(i)
            // Choosing a tag from the panel also closes the panel.
            mBinding.frameContainer.visibility = View.GONE
        }

        mBinding.valueText.setOnClickListener(::goHome)
        mBinding.hintText.setOnClickListener(::onShareClick)
        mBinding.iconView.setOnClickListener(::showTagPanel)
        mBinding.labelText.setOnClickListener(::hideTagPanel)
        mBinding.statusText.setOnClickListener(::openTagList)
    }

    // Centers the selected tab horizontally on screen
    private fun scrollTabIntoView(index: Int) {
        val vh = mBinding.listTop.findViewHolderForAdapterPosition(index)
        val itemView = vh?.itemView ?: return
        val screenW = DensityUtils.screenWidth(this)
        val itemCenter = itemView.left + itemView.width / 2
        // A positive value scrolls right. For example, with a 1080-wide screen, left 700 and width
        // 200, the center is 800, so the row scrolls by 260.
        val scrollX = itemCenter - screenW / 2
        mBinding.listTop.smoothScrollBy(scrollX, 0)
    }
}
