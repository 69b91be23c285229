/*
 * Lets the user choose a location from saved addresses, from a keyword search of points of
 * interest in the current city, or from the device's position. onCreate binds the layout, gets the
 * ViewModel, wires the views and loads cities, and onResume reloads the saved addresses. Typing a
 * keyword starts an asynchronous AMap search whose results PoiSearchListener puts into poiAdapter,
 * and clearing the text brings back the saved list. Picking an entry, or locating after a tap on
 * the title, shows a toast and closes the screen after a delay.
 */
package com.velviza.shangnaxue.ui.homepage

import app.address.UserPrefs
import app.adapter.AddressAdapter
import app.adapter.PoiAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.poisearch.PoiSearch
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LatLng
import com.velviza.shangnaxue.ui.user.AddressEditActivity
import com.velviza.shangnaxue.ui.user.CitySelectActivity
import com.velviza.shangnaxue.ui.user.SignInActivity
import app.databinding.MainScreenBinding2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.support.LocationManager2
import app.ui2.showToast
import app.ui2.toAddressString
import app.homepage.AddressManagerViewModel

class AddressManagerActivity : LocationActivity() {
    lateinit var mBinding: MainScreenBinding2
    lateinit var mViewModel: AddressManagerViewModel
    /**
     * Public because PoiSearchListener submits search results to it and toggles this activity's
     * views.
     */
    val poiAdapter :PoiAdapter  by lazy(PoiAdapterFactory)
    val addressAdapter : AddressAdapter by lazy(AddressAdapterFactory)


    /**
     * Set only by a tap on titleText, so onLocation closes the screen only for a location the user
     * asked for. A fix started by the resume check in setupView just updates the label.
     */
    var pendingAddress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_address_manager)
        mViewModel = ViewModelProvider(this).get(AddressManagerViewModel::class.java)

        setupView()
        mViewModel.loadCities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the city observer registered in setupView with this activity as owner.
        LocationManager2.cityLiveData.removeObservers(this)
    }

    /**
     * The label is read from LocationManager2 after the ViewModel has handled the fix. The flag is
     * cleared whether or not the screen exits.
     */
    override fun onLocation(location: AMapLocation) {
        mViewModel.handleLocation(location)
        mBinding.labelFive.setText(LocationManager2.address)
        if (pendingAddress) {
            exit(location.address)
        }
        pendingAddress = false
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list reflects addresses added in
        // AddressEditActivity.
        mViewModel.loadAddresses()
    }

    // Shows the chosen location, then closes the screen after a short delay.
    fun exit(address: String) {
        Toast.makeText(this, "当前定位: $address", Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
        // The coroutine is tied to the activity's lifecycle, so finish is skipped if the activity
        // is destroyed within the 2500 ms.
        lifecycleScope.launch {
            delay(2500)
            finish()
        }
    }

    fun setupView() {
        mBinding.navigationBar.setTitle(getString(R.string.select_address))
        mBinding.navigationBar.setHasDivider(false)
        mBinding.titleText.setOnClickListener {
            pendingAddress = true
            startLocation()

        }
        mBinding.labelOne.setOnClickListener {
            // Adding an address needs a stored user uid; without one the user is sent to sign in
            // instead.
            if (UserPrefs.hasUserUid()) {
                startActivity(Intent(this@AddressManagerActivity, AddressEditActivity::class.java))
            } else {
                startActivity(Intent(this@AddressManagerActivity, SignInActivity::class.java))
            }
        }
        mBinding.topLayout.setOnClickListener {
            startActivity(Intent(this@AddressManagerActivity, CitySelectActivity::class.java))
        }
        mBinding.listView.adapter = addressAdapter
        // Missing coordinates become 0.0 and then fail the check. For example, a null latitude
        // with longitude 121.4 gives (0.0, 121.4), which shows the invalid-address toast. Any
        // coordinate that is zero or negative is rejected the same way.
        addressAdapter.onItemClick = { _, _, item ->
            val latLng = LatLng(item.latitude ?: 0.0, item.longitude ?: 0.0)
            if (latLng.latitude <= 0.0 || latLng.longitude <= 0.0) {
                "无效的地址".showToast()
            } else {
                mViewModel.selectAddress(item, latLng)
                mBinding.labelFive.setText(LocationManager2.address)
                exit(item.address())
            }
        }
        mBinding.gridView.adapter = poiAdapter
        // The address string passed to LocationManager2 is the formatted address followed by the
        // title. The ViewModel saves the title and the address separately.
        poiAdapter.onItemClick = { _, _, item ->
            val latLng = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
            LocationManager2.updateLocation(item.toAddressString() + item.title, latLng, true)
            mViewModel.saveSelectedAddress(item.title,  item.toAddressString(),latLng)
            mBinding.labelFive.setText(LocationManager2.address)
            exit(item.title)
        }
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit that leaves text starts a new search in the current city. An empty field
            // hides the search views, shows the saved list again and reloads it.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                if (keyword.isNotEmpty()) {
                    poiSearch(keyword, LocationManager2.cityLabel)
                } else {
                    mBinding.bottomLayout.visibility = View.GONE
                    mBinding.listView.visibility = View.VISIBLE
                    mBinding.gridView.visibility = View.GONE
                    mBinding.labelTwo.text = getString(R.string.select_pickup_address)
                    mViewModel.loadAddresses()
                }
            }
        })
        mViewModel.addresses.observe(this) {
            addressAdapter.submitList(it)
        }
        LocationManager2.cityLiveData.observe(this) {
            mBinding.labelThree.text = LocationManager2.cityLabel
        }
        // Runs once the activity is resumed. If no address is known yet, it starts locating with
        // pendingAddress false, so the screen stays open.
        lifecycleScope.launchWhenResumed {
            val address = LocationManager2.address
            if (address.isNullOrEmpty()) {
                startLocation()
            } else {
                mBinding.labelFive.setText(address)
            }
        }
    }

    /**
     * Builds a query with an empty type, limited to the city, asking for the first page of 20
     * results. The results arrive later through PoiSearchListener.
     */
    private fun poiSearch(keyword: String, city: String) {
        val query = PoiSearch.Query(keyword, "", city)
        query.cityLimit = true
        query.pageSize = 20
        query.pageNum = 1
        PoiSearch(this, query).apply {
            setOnPoiSearchListener(PoiSearchListener(this@AddressManagerActivity))
        }.searchPOIAsyn()
    }
}
