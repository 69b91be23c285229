/*
 * Shows one organization's detail page: cover, text fields, a service-tag grid and a goods list,
 * all filled from a MechanismDetailViewModel. onCreate reads the organization id from the intent
 * extras, subscribes each LiveData to a small handler that writes one view, then setupViews wires
 * clicks and adapters and starts the load. Appointments need a stored user uid; otherwise the
 * sign-in screen opens. The popup sends the reservation, and the reserveResult observer closes it,
 * shows a toast, reloads the detail and logs an analytics event.
 */
package com.velviza.shangnaxue.ui.mall

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.databinding.DetailPageBinding3
import app.databinding.PriceSummaryBinding
import app.goods.detail.MechanismDetailViewModel
import app.loadmore.LayoutManagerFactory
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.showToast
import adapter.GoodsSpuAdapter
import adapter.StringListAdapter
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.GoodsSpus
import com.velviza.shangnaxue.data.entity.Mechanism
import com.velviza.shangnaxue.ui.user.SignInActivity
import app.mapnav.MapNavigator
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.event.EventObserver

class OrganizationDetailActivity : BaseActivity() {

    private lateinit var mBinding: DetailPageBinding3
    private lateinit var mViewModel: MechanismDetailViewModel
    /**
     * Holds the most recent appointment popup so that the close handlers and the reserveResult
     * observer can dismiss it; it is null until the first popup is shown.
     */
    private var popupWindow: PopupWindow? = null

    private val goodsAdapter by lazy {
        GoodsSpuAdapter()
    }

    private val mechanismAdapter by lazy {
        StringListAdapter()
    }

    /**
     * mLoading comes from BaseActivity; the loading flag from the view model only toggles it.
     */
    private fun onLoadingChanged(loading: Boolean) {
        mLoading.setShowing(loading)
    }

    private fun onCoverChanged(url:String?) {
        // 加载封面
        mBinding.run {
            // A null or empty url leaves the cover's visibility as it was, yet the load call below
            // still runs with that url.
            if (url != null && url.isNotEmpty()) {
                coverImage.visibility = View.VISIBLE
            }
            coverImage.loadTransformed(url,
                CenterCrop(),
                RoundedCorners(DensityUtils.dpToPx(this@OrganizationDetailActivity, 6f).toInt()))
        }
    }

    private fun onTitleChanged(title:String?) {
        mBinding.subtitleText.text = title
    }

    private fun onPhoneChanged(phone:String?) {
        mBinding.countText.text = phone
    }

    private fun onAddressChanged(address: String?) {
        mBinding.descriptionText.text = address
    }

    private fun onIntroChanged(intro: String?) {
        mBinding.hintText.text = intro
    }

    private fun onHoursChanged(hours: String?) {
        mBinding.footerText.text = hours
    }

    /**
     * The tag block is hidden for a null or empty list, so an organization without special
     * services shows no empty header.
     */
    private fun onMechanismListChanged(list: List<String>?) {
        mBinding.primaryGroup.visibility = (if (list != null && list.isNotEmpty()) View.VISIBLE else View.GONE)
        mechanismAdapter.submitList(list)
    }

    /**
     * For null or empty goods, the list and bottom bar are hidden and secondaryGroup with
     * errorLayout take their place; any non-empty list reverses all four views.
     */
    private fun onGoodsListChanged(list: List<GoodsSpus>?) {
        val emptyList = list == null || list.isEmpty()
        if (emptyList) {
            mBinding.listView.visibility = View.GONE
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.secondaryGroup.visibility = View.VISIBLE
            mBinding.errorLayout.visibility = View.VISIBLE
        } else {
            mBinding.listView.visibility = View.VISIBLE
            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.secondaryGroup.visibility = View.GONE
            mBinding.errorLayout.visibility = View.GONE
        }


        // The list is submitted in both branches, so the adapter also receives null or empty
        // input.
        goodsAdapter.submitList(list)
    }

    private fun onNavigateClick(view:View) {
        openNavigation()
    }

    /**
     * Takes a nullable View so it fits the click listener on shareText; both this and
     * onNavigateClick lead to the same map popup.
     */
    private fun onMapClick(view:View?) {
        openNavigation()
    }

    /**
     * Without a stored uid the user is sent to sign in and the popup is not opened afterwards;
     * they must tap again.
     */
    private fun onAppointClick(view:View) {
        if (UserPrefs.hasUserUid()) {
            showAppointmentPopup()
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /**
     * Each call inflates a new binding and replaces popupWindow, so the field always refers to the
     * latest popup.
     */
    fun showAppointmentPopup() {
        val popUpBinding = DataBindingUtil.inflate<PriceSummaryBinding>(LayoutInflater.from(this), R.layout.layout_product_purchase_info_item, null, false)
        // The popup fills the whole window, so a tap on the root outside its inner views dismisses
        // it through onPopupCancelClick.
        popupWindow = PopupWindow(popUpBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        popUpBinding.run {
            originalPrice.text = UserPrefs.maskedNumber
            icon.setOnClickListener(::onPopupCloseClick)
            root.setOnClickListener(::onPopupCancelClick)
            // Tapping the title confirms the reservation with the stored full number, while
            // originalPrice shows UserPrefs.maskedNumber.
            title.setOnClickListener(::onPhoneConfirmClick)
        }
    }

    private fun onPopupCloseClick(view:View) {
        popupWindow?.dismiss()
    }

    private fun onPopupCancelClick(view:View) {
        popupWindow?.dismiss()
    }

    /**
     * The popup stays open here; it closes only when reserveResult delivers an event in the
     * observer set up in onCreate.
     */
    private fun onPhoneConfirmClick(view:View) {
        mViewModel.reserve(UserPrefs.number)
    }


    /**
     * Latitude, longitude and address are read from the view model when tapped, so taps before the
     * detail loads pass whatever it holds at that moment.
     */
    fun openNavigation() {
        val latitude = mViewModel.latitude
        val longitude = mViewModel.longitude
        MapNavigator.showNavigationPopup(this, latitude, longitude, mViewModel.address)
    }

    /**
     * contentLayout appears on the first mechanism emission, even a null one.
     */
    private fun onMechanismChanged(mechanism: Mechanism?) {
        mBinding.contentLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_organization_detail)
        mBinding.setLifecycleOwner(this)
        mViewModel = ViewModelProvider(this)[MechanismDetailViewModel::class.java]
        val intent = intent
        val extras = intent.extras
        // The id must be read before setupViews calls loadDetail, which runs at the end of
        // onCreate.
        mViewModel.readMechanismId(extras)
        mViewModel.mechanism.observe(this, ::onMechanismChanged)
        mViewModel.loading.observe(this, ::onLoadingChanged)
        mViewModel.detailSourceData.observe(this, ::onCoverChanged)
        mViewModel.nameData.observe(this, ::onTitleChanged)
        // addressData is shown in countText, and orderNumData in descriptionText on the next line;
        // countText is also the tap target for navigation.
        mViewModel.addressData.observe(this, ::onPhoneChanged)
        mViewModel.orderNumData.observe(this, ::onAddressChanged)
        mViewModel.categoryData.observe(this, ::onIntroChanged)
        mViewModel.scoresData.observe(this, ::onHoursChanged)
        mViewModel.specialServiceData.observe(this, ::onMechanismListChanged)
        mViewModel.goodsSpusData.observe(this, ::onGoodsListChanged)
        // After a successful reservation the detail is reloaded, and the event is logged with the
        // mechanism id read at that moment, which may be null.
        mViewModel.reserveResult.observe(this, EventObserver{
            popupWindow?.dismiss()
            val toast = Toast.makeText(this, "预约成功，请注意接听电话！", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            mViewModel.loadDetail()
            val m = mViewModel.mechanism.value
            MobclickAgent.onEvent(this,"Mall_Organization_Appointment",m?.id)
        })
        // Error events reach showToast unchanged.
        mViewModel.error.observe(this, EventObserver(::showToast))
        setupViews()
        MobclickAgent.onEvent(this,"Mall_Organization_Detail")
    }

    fun setupViews() {
        mBinding.run {
            countText.setOnClickListener(::onNavigateClick)
            shareText.setOnClickListener(::onMapClick)
            // Service tags use a 3-column grid with 12dp transparent spacing between cells.
            relatedView.setLayoutManager(GridLayoutManager(this@OrganizationDetailActivity,3))
            val grid = LayoutManagerFactory.createGridLayout(this@OrganizationDetailActivity,
                DensityUtils.dpToPx(this@OrganizationDetailActivity,12f).toInt(),
                ContextCompat.getColor(this@OrganizationDetailActivity,R.color.transparent))
            relatedView.addItemDecoration(grid)
            relatedView.setAdapter(this@OrganizationDetailActivity.mechanismAdapter)

            // Goods use a vertical list, with a 1dp cardBorderLight decoration and two 16dp values
            // passed to LayoutManagerFactory.
            listView.setLayoutManager(LinearLayoutManager(this@OrganizationDetailActivity,RecyclerView.VERTICAL,false))
            val grid1 = LayoutManagerFactory.createGridWithSpacing(this@OrganizationDetailActivity,
                DensityUtils.dpToPx(this@OrganizationDetailActivity,1f).toInt(),
                ContextCompat.getColor(this@OrganizationDetailActivity,R.color.cardBorderLight),
                DensityUtils.dpToPx(this@OrganizationDetailActivity,16f).toInt(),
                DensityUtils.dpToPx(this@OrganizationDetailActivity,16f).toInt()
            )
            listView.addItemDecoration(grid1)
            listView.setAdapter(this@OrganizationDetailActivity.goodsAdapter)
            // Opens ProductDetailActivity with the item's id under the "id" extra and logs the
            // commodity event.
            goodsAdapter.onItemClick = { view, position, item ->
                val bundle = Bundle()
                bundle.putString("id",item.id)
                val intent = Intent(this@OrganizationDetailActivity,ProductDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                MobclickAgent.onEvent(getApplicationContext(),"Mall_Organization_Commodity")
            }

            labelText.setOnClickListener(::onAppointClick)
        }

        // Loading starts only after every observer, adapter and decoration is in place, so the
        // first results fill views that are already configured.
        mViewModel.loadDetail()
    }
}
