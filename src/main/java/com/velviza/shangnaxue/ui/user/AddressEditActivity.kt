/*
 * Creates or edits an address, with the region chosen from a three-level picker or filled from a
 * location fix. onCreate hands the intent extras to the view model before initViews registers
 * observers, so editingAddress, isDefault, loading and the message events drive the UI. Saving
 * needs a non-empty detail address. When isLocationResolved rejects that text, the code geocodes
 * it and stores the coordinates before calling saveAddress. Delete and save results each show a
 * toast and close the screen.
 */
package com.velviza.shangnaxue.ui.user

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.address.AddressEditViewModel
import app.databinding.EditFormBinding2
import app.event.EventObserver
import app.ui.support.LocationManager2
import app.ui2.showCustomToast
import app.ui2.showToast
import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.ui.homepage.LocationActivity
import kotlinx.coroutines.launch

class AddressEditActivity : LocationActivity() {
    private lateinit var binding: EditFormBinding2
    private lateinit var viewModel: AddressEditViewModel

    private fun onLoadingChanged(loading: Boolean) {
        // mLoading comes from the base activity. Both the loading LiveData and the geocode step in
        // saveAddress drive it.
        mLoading.setShowing(loading)
    }

    private fun onSubmitClick(view: View) {
        // This listener is wired only when fillAddress runs, so delete is offered only while an
        // existing address is being edited.
        viewModel.deleteAddress()
    }

    private fun onResetClick(view: View) {
        viewModel.toggleDefault()
    }

    private fun onRegionClick(view: View) {
        showAreaSelect()
    }

    private fun onLocateClick(view: View) {
        startLocation()
    }

    private fun onSaveClick(view: View) {
        saveAddress()
    }

    private fun onAddressChanged(address: Address?) {
        address?.let(::fillAddress)
    }

    private fun onSaveEnabledChanged(enabled: Boolean) {
        // isDefault drives this. True swaps the header background and shows backgroundView in
        // place of avatarView, and false reverses both.
        if (enabled) {
            binding.headerLayout.setBackgroundResource(R.drawable.bg_header_enabled)
            binding.backgroundView.visibility = View.VISIBLE
            binding.avatarView.visibility = View.GONE
        } else {
            binding.headerLayout.setBackgroundResource(R.drawable.bg_header_disabled)
            binding.backgroundView.visibility = View.GONE
            binding.avatarView.visibility = View.VISIBLE
        }
    }

    private fun showAreaSelect() {
        lifecycleScope.launch {
            // loadArea runs inside the coroutine before the picker is built, so the name lists
            // passed to setPicker are read after it returns.
            viewModel.loadArea()
            val pvOptions = OptionsPickerBuilder(this@AddressEditActivity) { options1, options2, options3, v ->
                val province = viewModel.provinceNames[options1]
                val city = viewModel.cityNames[options1][options2]
                // The three picker indexes walk the nested lists in turn. Choosing (1, 0, 2) gives
                // provinceNames[1], cityNames[1][0] and countyNames[1][0][2].
                val district = viewModel.countyNames[options1][options2][options3]
                viewModel.updateRegion(province, city, district)
                binding.subtitleView.text = viewModel.regionText
            }
                .setLineSpacingMultiplier(2.2F)
                .setTitleText("选择地区")
                .build<String>()

            pvOptions.setPicker(
                viewModel.provinceNames,
                viewModel.cityNames,
                viewModel.countyNames
            )
            pvOptions.show()
        }
    }

    private fun fillAddress(address: Address) {
        // This replaces the title set in initViews, because it runs when editingAddress delivers
        // an address.
        binding.navBar.setTitle("编辑地址")
        binding.countView.visibility = View.VISIBLE
        binding.confirmEdit.setText(address.userName)
        binding.passwordEdit.setText(address.telNum)
        binding.subtitleView.text = viewModel.regionText
        binding.phoneEdit.setText(address.detailInfo)
        binding.codeEdit.setText(address.houseNumber)
        binding.countView.setOnClickListener(::onSubmitClick)
    }

    private fun saveAddress() {
        val name = binding.confirmEdit.text.toString()
        val phone = binding.passwordEdit.text.toString()
        val detailInfo = binding.phoneEdit.text.toString()
        val houseNumber = binding.codeEdit.text.toString()
        // Only the detail address is checked. Name, phone and house number are passed on even when
        // empty.
        if (detailInfo.isEmpty()) {
            showCustomToast("详细地址不能为空")
            return
        }
        if (viewModel.isLocationResolved(detailInfo)) {
            // Already resolved
            viewModel.saveAddress(name, phone, detailInfo, houseNumber)
        } else {
            // Geocode the address first
            lifecycleScope.launch {
                mLoading.setShowing(true)
                val result = LocationManager2.geocodeAddress(detailInfo)
                mLoading.setShowing(false)
                // A negative latitude or longitude from geocodeAddress counts as a failed lookup.
                // Nothing is stored or saved, and the form stays open.
                if (result.latitude < 0 || result.longitude < 0) {
                    showCustomToast("无法查询到您的地址信息")
                } else {
                    // setLocation runs before saveAddress and is keyed by the same detail text
                    // that saveAddress receives.
                    viewModel.setLocation(detailInfo, result.latitude, result.longitude)
                    viewModel.saveAddress(name, phone, detailInfo, houseNumber)
                }
            }
        }
    }

    private fun initViews() {
        binding.navBar.setTitle("新增地址")
        binding.headerLayout.setOnClickListener(::onResetClick)
        binding.subtitleView.setOnClickListener(::onRegionClick)
        binding.statusView.setOnClickListener(::onLocateClick)
        binding.actionView.setOnClickListener(::onSaveClick)

        viewModel.editingAddress.observe(this, ::onAddressChanged)
        viewModel.isDefault.observe(this, ::onSaveEnabledChanged)
        viewModel.loading.observe(this, ::onLoadingChanged)

        // Errors only show a toast, while the delete and save messages also finish the activity.
        viewModel.error.observe(this, EventObserver { message -> showToast(message) })
        viewModel.deleteMessage.observe(this, EventObserver { message ->
            showToast(message)
            finish()
        })
        viewModel.saveMessage.observe(this, EventObserver { message ->
            showToast(message)
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit)
        viewModel = ViewModelProvider(this)[AddressEditViewModel::class.java]
        // This runs before initViews, so the extras are applied before any observer is registered.
        viewModel.initFromBundle(intent.extras)
        initViews()
    }

    override fun onLocation(location: AMapLocation) {
        val province = location.province
        val city = location.city
        val district = location.district
        // The region comes from the location fix. poiName becomes both the location key and the
        // detail text, so a later save passes this same text to isLocationResolved.
        viewModel.updateRegion(province, city, district)

        val poiName = location.poiName
        viewModel.setLocation(poiName, location.latitude, location.longitude)
        binding.phoneEdit.setText(location.poiName)
        binding.subtitleView.text = viewModel.regionText
    }
}
