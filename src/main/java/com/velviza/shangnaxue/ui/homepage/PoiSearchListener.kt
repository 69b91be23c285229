/*
 * Receives the asynchronous point-of-interest search results for AddressManagerActivity. It keeps
 * the results whose city matches the current city, sends them to the activity's poiAdapter and
 * switches the activity from the saved-address list to the search views.
 */
package com.velviza.shangnaxue.ui.homepage

import android.view.View
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velviza.shangnaxue.R
import app.ui.support.LocationManager2

class PoiSearchListener(private val activity: AddressManagerActivity) : PoiSearch.OnPoiSearchListener {
    override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        // A null result or a null list of pois leaves the screen unchanged.
        result?.pois?.let { pois ->
            // Keep only results inside the currently selected city.
            val addresses = ArrayList<PoiItem>()
            for (p in pois) {
                // This is a substring match, so a cityName that contains cityLabel within a longer
                // name is kept.
                if (p.cityName.contains(LocationManager2.cityLabel)) {
                    addresses.add(p)
                }
            }
            activity.poiAdapter.submitList(addresses)
            activity.mBinding.bottomLayout.visibility = View.VISIBLE
            activity.mBinding.listView.visibility = View.GONE
            activity.mBinding.gridView.visibility = View.GONE
            // The saved list always ends hidden. With no matches, bottomLayout stays visible and
            // the grid is hidden; otherwise the grid replaces bottomLayout.
            if (addresses.isEmpty()) {
                activity.mBinding.bottomLayout.visibility = View.VISIBLE
                activity.mBinding.gridView.visibility = View.GONE
            } else {
                activity.mBinding.bottomLayout.visibility = View.GONE
                activity.mBinding.gridView.visibility = View.VISIBLE
            }
            activity.mBinding.labelTwo.text = activity.getString(R.string.select_search_address)
        }
    }
}
