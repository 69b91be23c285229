/*
 * Shows the user's collected schools in a pull-to-refresh list that loads more results when
 * scrolled to its last row, and opens a school's detail route when a row is tapped. The view is
 * bound in onCreateView and wired up in onViewCreated. onActivityCreated runs after these, gets
 * the ViewModel, observes the loading state and the results, and asks for the first page. The
 * first load and a pull-to-refresh both call loadCollections(false), and reaching the end calls
 * loadCollections(true).
 */
package com.velviza.shangnaxue.ui.user.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collection.MySchoolCollectionViewModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import app.databinding.RefreshListBinding4
import app.listing.SchoolAdapter
import app.loadmore.LayoutManagerFactory
import app.ui2.startFlutterRoute

class MySchoolCollectionFragment : BaseFragment() {

    private lateinit var mBinding: RefreshListBinding4
    private lateinit var mViewModel: MySchoolCollectionViewModel
    private val adapter: SchoolAdapter by lazy { SchoolAdapter() }

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel = ViewModelProvider(this)[MySchoolCollectionViewModel::class.java]
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                mBinding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.collections().observe(viewLifecycleOwner) { result ->
            if (!result.first) {
                adapter.submitList(null)
            }
            adapter.submitList(result.second)
        }
        mViewModel.loadCollections(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_school_collection, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadCollections(false)
        }
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)

        mBinding.listView.layoutManager =
            LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.listView.adapter = adapter
        mBinding.listView.setHasFixedSize(true)
        mBinding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Asks for the next page only when scrolling has stopped, no load-more is running,
                // and the last visible position equals itemCount - 1 (for example, position 9 with
                // 10 rows).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mViewModel.isLoadingMore()) {
                    val lastVisibleItemPosition = (mBinding.listView.layoutManager
                            as LinearLayoutManager).findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == adapter.itemCount - 1) {
                        mViewModel.loadCollections(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Each tap passes the tapped item's schoolId under the key school_id to the /school/detail
        // route.
        adapter.onItemClick = { _, _, item ->
            baseActivity.startFlutterRoute("/school/detail", Bundle().apply {
                putString("school_id", item.schoolId)
            })
        }
    }
}
