/*
 * Lets home-page fragments reach one ActivityViewModel owned by their host activity.
 */
package com.velviza.shangnaxue.ui.homepage

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.homepage.ActivityViewModel
import com.velviza.shangnaxue.base.BaseFragment

open class HomeBaseFragment : BaseFragment() {
    lateinit var mActivityViewModel: ActivityViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity scope hands sibling fragments the same instance; reading the field before this
        // runs throws.
        mActivityViewModel =
            ViewModelProvider(requireActivity()).get(ActivityViewModel::class.java)
    }
}
