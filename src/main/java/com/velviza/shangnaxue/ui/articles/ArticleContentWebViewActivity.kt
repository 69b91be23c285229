/*
 * Shows one article inside a web view with a native header, an ad and like, collect, share and
 * feedback actions. setUpView registers LiveData observers before the view model is given the
 * launching intent, and the fetch is started only once the activity is resumed. Results come back
 * through those observers: HTML goes to the web view, metadata fills the header and topic chips,
 * and the like and collect states swap icons. Like, collect and feedback first check UserPrefs for
 * a stored user uid and open the sign-in screen when there is none.
 */
package com.velviza.shangnaxue.ui.articles

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.ArticleContent
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.ui.settings.FeedBackActivity
import com.velviza.shangnaxue.ui.topic.TopicActivity
import com.velviza.shangnaxue.ui.user.SignInActivity
import com.velviza.shangnaxue.ui.webview.BaseWebView
import app.databinding.ArticleDetailBinding
import app.event.EventObserver
import app.ui2.setTextAppearanceCompat
import app.ui2.showToast
import kotlinx.coroutines.launch
import app.address.UserPrefs
import app.share.DateUtils
import app.share.DensityUtils
import app.share.ShareUtil
import app.share.WeChatApi
import viewmodel.ArticleContentViewModel

class ArticleContentWebViewActivity : BaseActivity() {

    lateinit var mBinding: ArticleDetailBinding
    lateinit var mViewModel: ArticleContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_content_web_view)
        mBinding.lifecycleOwner = this
        //创建视图模型
        mViewModel = ViewModelProvider(this).get(ArticleContentViewModel::class.java)
        //创建视图
        setUpView()
        //获取主动加载数据
        mViewModel.handleIntent(intent)
        // launchWhenResumed delays the fetch until the activity first reaches RESUMED. Because it
        // is launched from onCreate, it runs once per activity instance, not on every resume.
        lifecycleScope.launchWhenResumed {
            mViewModel.fetchContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.destroyWebView()
    }

    fun setUpView() {

        mBinding.navigationBar.onBackClickListener = {
            finish()
        }

        // With useWideViewPort off, the page is laid out at the web view's own width instead of a
        // width taken from the HTML viewport tag.
        mBinding.webView.settings.useWideViewPort = false
        // While a finger is down on the web view, the enclosing NestedScrollView is told not to
        // intercept touches, so gestures inside the page stay with the page. Interception is
        // allowed again on touch end, and move events need no handling.
        mBinding.webView.webViewClient = object : BaseWebView.BaseWebViewClient(object : BaseWebView.WebTouchListener {
            override fun onTouchStart() {
                Log.d("touchTest", "onTouchDown")
                //告诉父布局不要拦截你的事件
                mBinding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
            }

            override fun onTouchEnd() {
                Log.d("touchTest", "onTouchUp")
                mBinding.nestedScrollView.requestDisallowInterceptTouchEvent(false)
            }

            override fun onTouchMove() {

            }
        }) {
            override fun onPageFinished(view: WebView, url: String) {
                // 在页面加载完成后执行的逻辑
                super.onPageFinished(view, url)
                // The header stays hidden until the HTML has rendered, so it never shows above an
                // empty page. This callback runs after every page load and sets the header visible
                // again each time.
                mBinding.headerLayout.visibility = View.VISIBLE
            }
        }

        // 设置监听
        mBinding.adView.setOnAdShieldListener {
            // Clearing adLiveData as well as the view keeps them in step. The adLiveData observer
            // then calls bindAd(null), which leaves the ad hidden.
            mBinding.adView.setData(null)
            mBinding.adView.visibility = View.GONE
            mViewModel.adLiveData.value = null
        }

        if (!WeChatApi.isWeChatInstalled()) {
            // textView6 is the share action. Hiding it is the only thing that stops the share
            // listener below from being reached when WeChat is absent.
            mBinding.textView6.visibility = View.GONE
        }

        mBinding.textView7.setOnClickListener {
            onReportErrorClick(it)
        }
        mBinding.textView8.setOnClickListener {
            onFeedbackTextClick(it)
        }
        mBinding.textView4.setOnClickListener {
            onLikeClick(it)
        }
        mBinding.textView5.setOnClickListener {
            onCollectClick(it)
        }
        mBinding.textView6.setOnClickListener {
            onShareClick(it)
        }

        // Offsets 8 to 12 colour the last four characters of this twelve-character string. The end
        // offset equals the length, so any change to the text needs new offsets, or setSpan
        // throws.
        val spannableText = SpannableString("如有疑义,请点击反馈纠错")
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_108EE9)),
            8, 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.textView8.text = spannableText


        //内容加载完成
        mViewModel.htmlLiveData.observe(this) { html ->
            loadContentHtml(html)
        }

        //文章内容加载完成
        mViewModel.articleLiveData.observe(this) { content ->
            bindContent(content)
        }

        mViewModel.adLiveData.observe(this) { ad ->
            bindAd(ad)
        }

        //是否喜欢(隐射点赞)
        mViewModel.likeState.observe(this) { liked ->
            if (liked != null) {
                // A null state leaves the current icon unchanged.
                updateLikeIcon(liked)
            }
        }

        //是否收藏加载完成
        mViewModel.collectState.observe(this) { collected ->
            if (collected != null) {
                updateCollectIcon(collected)
            }
        }

        //发生了一些消息提示
        mViewModel.toastMessage
            .observe(this, EventObserver<String> { it.showToast() })

        //加载旋转提示
        mViewModel.loading.observe(this) { show ->
            onLoadingChanged(show)
        }
    }

    private fun loadContentHtml(html: String?) {
        // The HTML is loaded as data with no base URL, so relative links and resources inside it
        // have no site to resolve against.
        mBinding.webView.loadDataWithBaseURL(
            null,
            html,
            "text/html;charset=utf-8", "UTF-8",
            null
        )
    }

    /**
     * Each emission rewrites the title, date and view count. The chip groups are refilled only
     * when the article has a thematic list.
     */
    private fun bindContent(content: ArticleContent?) {
        mBinding.headerLayout2.visibility = View.VISIBLE
        //设置标题
        mBinding.textView.text = content?.title
        //设置时间
        mBinding.textView2.text = formatPubTime(content?.pubTime ?: "")
        //设置浏览数
        mBinding.textView3.text = "${content?.browseVolume}浏览"
        //还需设置一系列的分类
        val thematicList = content?.thematicList
        if (thematicList != null) {
            // The same topics appear in two chip groups. Each call clears its group first, so a
            // repeated emission does not duplicate chips.
            populateThematicChips(mBinding.chipGroup, thematicList)
            populateThematicChips(mBinding.chipGroup2, thematicList)
        }
    }
    private fun bindAd(ad: AdModel?) {
        // A null ad both hides and clears the ad view. This covers the shield listener's reset as
        // well as an article that has no ad.
        if (ad == null) {
            mBinding.adView.visibility = View.GONE
            mBinding.adView.setData(null)
        } else {
            mBinding.adView.visibility = View.VISIBLE
            mBinding.adView.imageRadius = DensityUtils.dpToPx(this, 10f).toInt()
            mBinding.adView.setImgDimensionRatio("W,0.35:1")
            mBinding.adView.setData(ad)
        }
    }

    private fun onLoadingChanged(show: Boolean) {
        // mLoading is inherited from BaseActivity.
        mLoading.setShowing(show)
    }

    private fun onLikeClick(view: View) {
        // When no user uid is stored, the tap opens sign-in and does not queue the toggle. The
        // user must tap again after signing in.
        if (UserPrefs.hasUserUid()) {
            mViewModel.toggleLike()
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    private fun onCollectClick(view: View) {
        if (UserPrefs.hasUserUid()) {
            mViewModel.toggleCollect()
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    private fun onShareClick(view: View) {
        // Share is ignored until the view model holds an article. A missing miniUrl, title,
        // summary or picUrl is passed on as an empty string.
        val article = mViewModel.currentArticle
        if (article != null) {
            //分享
            lifecycleScope.launch {
                MobclickAgent.onEvent(this@ArticleContentWebViewActivity, "Share_Action", "Article")

                ShareUtil.shareToSession(
                    this@ArticleContentWebViewActivity,
                    "",
                    article.miniUrl ?: "",
                    article.title ?: "",
                    article.summary ?: "",
                    article.picUrl ?: ""
                )
            }
        }
    }

    private fun onReportErrorClick(view: View) {
        openFeedback()
    }

    private fun onFeedbackTextClick(view: View) {
        openFeedback()
    }

    fun updateLikeIcon(liked: Boolean) {
        // The icon is placed in the left slot, and the zeros leave the top, right and bottom slots
        // empty.
        mBinding.textView4.setCompoundDrawablesWithIntrinsicBounds(
            if (liked) R.drawable.ic_favor else R.drawable.ic_favor_normal, 0, 0, 0
        )
    }

    fun updateCollectIcon(collected: Boolean) {
        mBinding.textView5.setCompoundDrawablesWithIntrinsicBounds(
            if (collected) R.drawable.ic_star else R.drawable.ic_star_normal, 0, 0, 0
        )
    }

    /**
     * Both feedback entry points end here. FeedBackActivity receives the article's object id and
     * type 1 as extras.
     */
    fun openFeedback() {
        if (UserPrefs.hasUserUid()) {
            val bundle = Bundle()
            bundle.putString("object_id", mViewModel.getObjectId())
            bundle.putInt("type", 1)
            val intent = Intent(this, FeedBackActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }



    private fun openThematic(thematic: Thematic, view: View) {
        val bundle = Bundle()
        // The topic is passed as a Parcelable, together with the from_thematic flag set to true,
        // for TopicActivity to read.
        bundle.putParcelable("thematic", thematic)
        bundle.putBoolean("from_thematic", true)
        val intent = Intent(this, TopicActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun formatPubTime(pubTime: String): String {
        // The publication time is parsed with the full date-time pattern and reformatted as a date
        // alone, which drops the time of day. Input in any other shape depends on how
        // DateUtils.parseDate handles it.
        return DateUtils.formatMillis(DateUtils.parseDate(pubTime, "yyyy-MM-dd HH:mm:ss").time, "yyyy-MM-dd")
    }

    fun populateThematicChips(chipGroup: ChipGroup, list: List<Thematic>) {
        chipGroup.visibility = View.VISIBLE
        chipGroup.removeAllViews()
        // Rows of chips are spaced 10dp apart vertically.
        chipGroup.chipSpacingVertical = DensityUtils.dpToPx(this, 10f).toInt()
        list.forEach { thematic ->
            val chip = Chip(this).apply {

                // The height is fixed at 26dp. The 13dp corner size set below is half of that
                // height, which rounds each chip into a pill.
                layoutParams = ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 26f).toInt()
                )
                // Turning this off stops Chip from enlarging itself to the minimum touch-target
                // size, so the 26dp height holds.
                setEnsureMinTouchTargetSize(false)
                setPadding(0, 0, 0, 0)
                textStartPadding = DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 2f)
                textEndPadding = DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 6f)

                val cornerModel = ShapeAppearanceModel.Builder().setAllCornerSizes(
                    DensityUtils.dpToPx(
                        this@ArticleContentWebViewActivity,
                        13f
                    )
                ).build()

                setChipBackgroundColorResource(R.color.white_F6F8FC)
                textSize = DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 11f)
                setTextColor(ContextCompat.getColor(this@ArticleContentWebViewActivity, R.color.grey_666666))

                isChipIconVisible = true
                chipIcon = ContextCompat.getDrawable(this@ArticleContentWebViewActivity, R.drawable.ic_triangle)
                chipIconSize = DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 12f)
                iconStartPadding = DensityUtils.dpToPx(this@ArticleContentWebViewActivity, 6f)
                setTextAppearanceCompat(this@ArticleContentWebViewActivity, R.style.ArticleStyle)
                shapeAppearanceModel = cornerModel
            }

            chip.text = thematic.name
            chip.isClickable = true
            // Each chip captures its own thematic, so a tap opens that chip's topic.
            chip.setOnClickListener {
                openThematic(thematic, it)
            }

            chipGroup.addView(chip)
        }
    }
}
