/*
 * Builds the personal page: order-status badges, an ad banner, two unread tips, the WeChat bind
 * row and the user's name and avatar, with each row opening another screen. The binding is
 * inflated in onCreateView, click handlers are attached in onViewCreated, and the view model is
 * created and its LiveData observed in onActivityCreated. onResume then asks the view model to
 * refresh and redraws the login row and profile straight from UserPrefs. Both mBinding and
 * mViewModel are lateinit, so this call order must hold.
 */
package com.velviza.shangnaxue.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.address.UserPrefs
import databinding.FragmentPersonalBinding
import app.homepage.UserCenterViewModel
import app.share.WeChatApi
import app.ui2.loadInto
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.OrderCount
import com.velviza.shangnaxue.ui.order.view.MyRefundActivity
import com.velviza.shangnaxue.ui.order.view.OrderActivity
import com.velviza.shangnaxue.ui.settings.SettingsActivity
import com.velviza.shangnaxue.ui.user.child.ChildListActivity
import com.velviza.shangnaxue.ui.user.collections.MyCollectionActivity
import com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionActivity
import com.velviza.shangnaxue.ui.webview.BaseWebViewActivity
import app.network.AppConfig
import app.event.EventObserver

class PersonalFragment : BaseFragment() {
    companion object {
        fun newInstance() = PersonalFragment()
    }

    /**
     * Assigned in onActivityCreated, so onResume and the ad shield callback depend on that having
     * run first.
     */
    private lateinit var mViewModel: UserCenterViewModel

    /**
     * Set in onCreateView and used by every update method, so none of them may run before the view
     * exists.
     */
    private lateinit var mBinding: FragmentPersonalBinding

    /**
     * A null model hides the banner and clears its data, and a non-null one shows it. This runs
     * from the adModel observer, including after the shield callback nulls the value.
     */
    private fun updateAd(ad: AdModel?) {
        if (ad == null) {
            mBinding.adView.visibility = View.GONE
            mBinding.adView.setData(null)
        } else {
            mBinding.adView.visibility = View.VISIBLE
            mBinding.adView.setData(ad)
        }
    }

    /**
     * tip.first decides visibility and tip.second is the badge text. When the badge is hidden its
     * old text is kept and gets overwritten the next time it shows.
     */
    private fun updateWaitingTip(tip: Pair<Boolean, String>) {
        if (tip.first) {
            mBinding.tvSubscribeUnread.visibility = View.VISIBLE
            mBinding.tvSubscribeUnread.text = tip.second
        } else {
            mBinding.tvSubscribeUnread.visibility = View.GONE
        }
    }

    /**
     * Same pattern as updateWaitingTip, but driven by commentUnread and writing to
     * tvCommentUnread.
     */
    private fun updateRefundTip(tip: Pair<Boolean, String>) {
        if (tip.first) {
            mBinding.tvCommentUnread.visibility = View.VISIBLE
            mBinding.tvCommentUnread.text = tip.second
        } else {
            mBinding.tvCommentUnread.visibility = View.GONE
        }
    }


    /**
     * Attaches each row's handler. The QA and subscription rows are wired in updateUserInfo
     * instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.layoutSettings.setOnClickListener { onSettingsClick(it) }
        mBinding.layoutChildList.setOnClickListener { onChildListClick(it) }
        mBinding.layoutCollection.setOnClickListener { onCollectionClick(it) }
        mBinding.layoutBindWechat.setOnClickListener { onServiceClick(it) }
        mBinding.layoutHelp.setOnClickListener { onHelpClick(it) }
        mBinding.layoutAllOrders.setOnClickListener { onOrderTabAllClick(it) }
        mBinding.layoutUnpaid.setOnClickListener { onOrderTabPendingClick(it) }
        mBinding.layoutGroupWaiting.setOnClickListener { onOrderTabShippingClick(it) }
        mBinding.layoutNotDelivered.setOnClickListener { onOrderTabReceivingClick(it) }
        mBinding.layoutNotReceived.setOnClickListener { onOrderTabReviewClick(it) }
        mBinding.layoutRefund.setOnClickListener { onRefundClick(it) }

        // Clearing the LiveData value, rather than hiding the view here, goes through the adModel
        // observer, so updateAd(null) hides and clears the banner in one place.
        mBinding.adView.setOnAdShieldListener {
            mViewModel.adModel.value = null
        }
    }


    /**
     * Starts WeChat login. updateLoginButtons makes this row unclickable once UserPrefs.isBound is
     * true.
     */
    private fun onServiceClick(view: View) {
        WeChatApi.loginWeChat()
    }

    private fun onHelpClick(view: View) {
        // Opens the help URL in BaseWebViewActivity, passing the URL and a localized title under
        // the keys webview_url and webview_title.
        AppConfig.helpUrl().let {
            val ctx = baseActivity
            val bundle = Bundle()
            bundle.putString("webview_url", it)
            bundle.putString("webview_title", getString(R.string.personal_help))
            val intent = Intent(ctx, BaseWebViewActivity::class.java)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    /**
     * The five order rows map to fixed indexes 0 to 4 passed to openOrderTab; for example, the
     * unpaid row opens position 1.
     */
    private fun onOrderTabAllClick(view: View) {
        openOrderTab(0)
    }

    private fun onOrderTabPendingClick(view: View) {
        openOrderTab(1)
    }

    private fun onOrderTabShippingClick(view: View) {
        openOrderTab(2)
    }

    private fun onOrderTabReceivingClick(view: View) {
        openOrderTab(3)
    }

    private fun onOrderTabReviewClick(view: View) {
        openOrderTab(4)
    }

    private fun onRefundClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, MyRefundActivity::class.java))
    }

    private fun onSettingsClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, SettingsActivity::class.java))
    }

    private fun onChildListClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, ChildListActivity::class.java))
    }

    private fun onCollectionClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, MyCollectionActivity::class.java))
    }

    private fun onQaManagementClick(view: View) {
        baseActivity.startFlutterRoute("/qa/management", Bundle())
    }

    private fun onSubscriptionClick(view: View) {
        baseActivity.startActivity(Intent(baseActivity, MySubscriptionActivity::class.java))
    }

    /**
     * Gets a view model scoped to this fragment and observes every stream with viewLifecycleOwner,
     * so updates stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)

        // Each message posted to UserPrefs.messageLiveData goes to bindPhone, and the bindResult
        // observer below redraws the login row.
        UserPrefs.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            mViewModel.bindPhone(it)
        })

        this.mViewModel.loading.observe(viewLifecycleOwner) { showing ->
            this.onLoadingChanged(showing)
        }

        // Error messages are shown as toasts through PersonalFragmentLoginObserver.
        this.mViewModel.error.observe(
            viewLifecycleOwner,
            EventObserver(PersonalFragmentLoginObserver)
        )

        // The event payload is ignored, and the row is redrawn from UserPrefs.isBound instead.
        this.mViewModel.bindResult.observe(viewLifecycleOwner, EventObserver {
            this.updateLoginButtons()
        })

        mViewModel.orderCount.observe(viewLifecycleOwner) {
            updateOrderCounts(it)
        }

        mViewModel.adModel.observe(viewLifecycleOwner) {
            updateAd(it)
        }

        mViewModel.subscribeUnread.observe(viewLifecycleOwner) {
            updateWaitingTip(it)
        }

        mViewModel.commentUnread.observe(viewLifecycleOwner) {
            updateRefundTip(it)
        }
    }

    private fun onLoadingChanged(showing: Boolean) {
        this.loadingIndicator.setShowing(showing)
    }

    /**
     * Each counter falls back to 0 when the model or the field is null, and its badge shows only
     * when the value is above zero. For example, unpaid 3 shows "3", while a null count hides all
     * five badges. The text is set even when the badge is hidden.
     */
    private fun updateOrderCounts(count: OrderCount?) {
        val unpaid = count?.unpaid ?: 0
        mBinding.tvUnpaidCount.visibility = if (unpaid > 0) View.VISIBLE else View.GONE
        mBinding.tvUnpaidCount.text = unpaid.toString()

        val groupWaiting = count?.groupWaiting ?: 0
        mBinding.tvGroupWaitingCount.visibility = if (groupWaiting > 0) View.VISIBLE else View.GONE
        mBinding.tvGroupWaitingCount.text = groupWaiting.toString()

        val notDelivered = count?.notDelivered ?: 0
        mBinding.tvNotDeliveredCount.visibility = if (notDelivered > 0) View.VISIBLE else View.GONE
        mBinding.tvNotDeliveredCount.text = notDelivered.toString()

        val notReceived = count?.notReceived ?: 0
        mBinding.tvNotReceivedCount.visibility = if (notReceived > 0) View.VISIBLE else View.GONE
        mBinding.tvNotReceivedCount.text = notReceived.toString()

        val refund = count?.refund ?: 0
        mBinding.tvRefundCount.visibility = if (refund > 0) View.VISIBLE else View.GONE
        mBinding.tvRefundCount.text = refund.toString()
    }

    /**
     * Reads UserPrefs.isBound directly. When bound, the row shows the logout text, hides the
     * indicator and stops taking taps; when unbound, it shows the WeChat login text and becomes
     * clickable again.
     */
    private fun updateLoginButtons() {
        val bound = UserPrefs.isBound
        if (bound) {
            mBinding.tvBindWechat.text = getString(R.string.common_login_out)
            mBinding.bindWechatIndicator.visibility = View.GONE
            mBinding.layoutBindWechat.isClickable = false
        } else {
            mBinding.tvBindWechat.text = getString(R.string.common_login_weixin)
            mBinding.bindWechatIndicator.visibility = View.VISIBLE
            mBinding.layoutBindWechat.isClickable = true
        }
    }

    /**
     * Copies both name forms and the circle-cropped avatar from UserPrefs. It also sets the QA and
     * subscription listeners, which replace the earlier ones on each resume rather than adding to
     * them.
     */
    private fun updateUserInfo() {
        mBinding.tvNickname.text = UserPrefs.displayNameOrMasked
        mBinding.tvUserName.text = UserPrefs.displayName

        mBinding.ivAvatar.loadInto(UserPrefs.avatar, PersonalFragmentAvatarLoader)

        mBinding.layoutQaManagement.setOnClickListener { onQaManagementClick(it) }
        mBinding.layoutSubscription.setOnClickListener { onSubscriptionClick(it) }
    }

    /**
     * Runs after onActivityCreated, so mViewModel is ready. Besides asking the view model for
     * fresh data, it redraws login state and profile from UserPrefs every time the page returns.
     */
    override fun onResume() {
        super.onResume()

        // 更新数据
        this.mViewModel.refresh()
        // reset login state
        this.updateLoginButtons()
        // update user name & avatar
        this.updateUserInfo()
    }

    /**
     * Inflates with attachToRoot false so the fragment system attaches the root. mBinding must be
     * assigned here before onViewCreated uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false)
        return mBinding.root
    }


    /**
     * Puts the tab index under the key position and starts OrderActivity from the host activity.
     */
    private fun openOrderTab(index: Int) {
        val ctx = baseActivity
        val bundle = Bundle()
        bundle.putInt("position", index)
        val intent = Intent(ctx, OrderActivity::class.java)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
    }
}
