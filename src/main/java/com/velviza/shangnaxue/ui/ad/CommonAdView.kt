/*
 * A base ad view that turns an AdModel into content and handles clicks and shielding. In setData,
 * onlyShowImage or a non-empty picture leads to showImage. Otherwise, a URL-decoded url pointing
 * at the goods-details page leads to a fetch of that good and then showGood. Subclasses override
 * showImage and showGood. A tap on the view runs openAd. A badge in the top-end corner opens a
 * full-screen popup whose options shield the ad's channel, show a toast and call onAdShielded.
 */
package com.velviza.shangnaxue.ui.ad

import app.ad.AdCache
import app.ad.AdRepository
import app.ad.AppState
import app.ad.RecommendComposables
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.SimpleGood
import app.ui2.showToast
import app.share.DensityUtils
import app.share.UrlRouter
import java.net.URLDecoder

open class CommonAdView : AdView {

    //region 变量
    /**
     * 只是显示图片，不是显示文字
     */
    open var onlyShowImage = false
    /**
     * 默认广告都会显示 指定菜单的布局
     */
    open var showOption = true
    /**
     * Holds the good set by the loadGood callback in setData. It is cleared before each new fetch.
     */
    private var currentGood: SimpleGood? = null

    /**
     * setData sets this even when the model is null. openAd and the feedback options read it, so
     * with a null model a click posts an empty id and does not navigate.
     */
    var adModel: AdModel? = null

    /**
     * openAd calls this first, before the click is posted or the url is opened.
     */
    var onAdClickListener: () -> Unit = {}

    private var onAdShieldListener : () -> Unit = {}
    //endregion

    constructor(context: Context) : super(context) {
        setOnClickListener(::handleClick)
        // This is read during construction, so the badge is added before any subclass content.
        if (showOption) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            layoutParams.gravity = Gravity.END
            layoutParams.topMargin= DensityUtils.dpToPx(context, 6f).toInt()
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 6f).toInt()

            val composeView = ComposeView(context)
            composeView.setContent(RecommendComposables.badgeContent)
            // An elevation of 100 keeps the badge above views that subclasses add later.
            composeView.elevation = 100f
            // The badge has its own listener, so a tap on it opens the popup instead of running
            // openAd.
            composeView.setOnClickListener(::handleOptionClick)
            addView(composeView, layoutParams)
        }
    }

    /**
     * Used when inflating from XML. It repeats the setup of the first constructor, so any change
     * has to be made in both.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener(::handleClick)
        if (showOption) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.END
            layoutParams.topMargin= DensityUtils.dpToPx(context, 6f).toInt()
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 6f).toInt()

            val composeView = ComposeView(context)
            composeView.setContent(RecommendComposables.badgeContent)
            composeView.elevation = 100f
            composeView.setOnClickListener(::handleOptionClick)
            addView(composeView, layoutParams)

        }
    }

    //region 方法
    /**
     * 点击
     */
    private fun handleClick(v: View) {
        openAd()
    }

    /**
     * 设置Option
     */
    private fun handleOptionClick(v: View) {
        showOptionsPopup()
    }


    private fun setCurrentGood(simpleGood: SimpleGood){
        this.currentGood = simpleGood
    }

    //region 弹窗里面的函数
    /**
     * 关闭
     */
    private fun dismissPopup(mPopupWindow: PopupWindow, v: View) {
        mPopupWindow.dismiss()
    }

    private fun closePopup(mPopupWindow: PopupWindow, v: View) {
        mPopupWindow.dismiss()
    }

    /**
     * 减少类似内容
     */
    private fun hideSimilarContent(mPopupWindow: PopupWindow, v: View) {
        // When channelId is null, submitFeedback skips shielding but still shows the toast and
        // notifies the listener.
        submitFeedback("将减少类似内容", adModel?.channelId)
        mPopupWindow.dismiss()
    }

    /**
     * 减少广告内容
     */
    private fun hideFrequentAds(mPopupWindow: PopupWindow, v: View) {
        submitFeedback("近期将减少广告内容出现", adModel?.channelId)
        mPopupWindow.dismiss()
    }

    /**
     * 屏蔽当前的广告
     */
    fun submitFeedback(message: String, channelId: String?) {
        // AdCache.shield only receives non-empty channel ids.
        if (!channelId.isNullOrEmpty()) {
            AdCache.shield(channelId as String)
        }
        showToast(message)
        // This runs whether or not a channel was shielded.
        onAdShielded()
    }
    //endregion


    /**
     * 广告被屏蔽后调用
     */
    open fun onAdShielded(){
        // A subclass that overrides this has to call super, or the listener set through
        // setOnAdShieldListener will not run.
        onAdShieldListener()
    }

    fun setOnAdShieldListener(onAdShieldListener: () -> Unit) {
        this.onAdShieldListener = onAdShieldListener
    }

    //region 方法
    /**
     * 设置数据
     */
    open fun setData(adModel: AdModel?) {
        // The model is stored before the null check, so passing null clears the previous model.
        this.adModel = adModel
        if (adModel == null) return

        // A malformed % escape makes URLDecoder throw IllegalArgumentException. The exception is
        // printed and the view is left as it was.
        try {
            val picture = adModel.picture
            if (onlyShowImage) {
                showImage(picture)
            } else {
                if (picture.isNullOrEmpty()) {
                    val urlString = adModel.url ?: ""
                    // For example, "%2FpagesMall%2Fpages%2Fgoods-details%2Findex%3Fid%3D42"
                    // decodes to "/pagesMall/pages/goods-details/index?id=42", which gives goodId
                    // "42". Any other url with no picture shows nothing.
                    val systemUrl = if (urlString.isNotEmpty()) URLDecoder.decode(urlString, "UTF-8")  else ""
                    if (systemUrl.contains("/pagesMall/pages/goods-details/index")) {
                        val uri = Uri.parse(systemUrl)
                        // When the id parameter is missing, goodId is "", and loadGood is still
                        // called with it.
                        val goodId = uri.getQueryParameter("id") ?: ""

                        val  currentGoodNow = this.currentGood
                        if (currentGoodNow != null && currentGoodNow != this.currentGood) {
                            showGood(currentGoodNow as SimpleGood)
                        }else{
                            this.currentGood = null
                            loadGood(goodId){
                                setCurrentGood(it)
                                showGood(it)
                            }
                        }
                    }
                } else {
                    showImage(picture)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 子类重写显示模式 显示图片类广告
     */
    open fun showImage(model: Any?) {
    }

    /**
     * 显示商品
     */
    open fun showGood(good: SimpleGood) {
    }

    /**
     * 点击跳转页面
     */
    fun openAd() {
        onAdClickListener()

        // The click is posted with an empty id when the model or its advertisementId is null.
        AdRepository().postAdClick(adModel?.advertisementId.orEmpty())

        //跳转
        val url = adModel?.url
        if (!url.isNullOrEmpty()) {
            // The decoded form is only used to read promotionEventInfoId. UrlRouter receives the
            // url as it was stored.
            val uri = Uri.parse(URLDecoder.decode(url, "UTF-8"))
            val promotionEventInfoId = uri.getQueryParameter("promotionEventInfoId")
            if (!promotionEventInfoId.isNullOrEmpty()) {
                // AppState is only overwritten when the parameter is present. Otherwise the
                // earlier value stays.
                AppState.currentState = promotionEventInfoId
            }

            UrlRouter.openUrl(context, url)
        }
    }

    /**
     * 点击关闭图片
     */
    fun showOptionsPopup() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_ad_options, null)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        // Both sizes are MATCH_PARENT, so the popup covers the window. A tap on its backdrop
        // reaches contentView and dismisses it.
        val mPopupWindow = PopupWindow(contentView, width, height)

        contentView.setOnClickListener { dismissPopup(mPopupWindow, it) }

        contentView.findViewById<TextView>(R.id.tv_close)
            .setOnClickListener { closePopup(mPopupWindow, it) }

        contentView.findViewById<TextView>(R.id.tv_option1)
            .setOnClickListener { hideSimilarContent(mPopupWindow, it) }

        contentView.findViewById<TextView>(R.id.tv_option2)
            .setOnClickListener { hideFrequentAds(mPopupWindow, it) }

        mPopupWindow.isOutsideTouchable = false

        // The view's context has to be an AppCompatActivity, or this cast throws
        // ClassCastException.
        val window =  (context as AppCompatActivity).window
        mPopupWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    //endregion
}
