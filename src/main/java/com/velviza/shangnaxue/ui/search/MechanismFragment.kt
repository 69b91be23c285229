/*
 * Shows a paged list of mechanisms matching a search keyword. newInstance stores the keyword in
 * the arguments, and onCreate copies it into a MechanismListViewModel scoped to this fragment.
 * onViewCreated sets up the layout manager, divider, and scroll paging, then observes results and
 * errors and requests the first page once the fragment is resumed. Each result list toggles
 * between the list and contentLayout before reaching the adapter. More pages are requested when
 * scrolling stops on the last item while hasMore is true.
 */
package com.velviza.shangnaxue.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBaseBinding
import app.list.MechanismListViewModel
import app.loadmore.LayoutManagerFactory
import adapter.MechanismAdapter
import app.ui2.showToast
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.Mechanism
import app.event.EventObserver

class MechanismFragment : BaseFragment() {

    companion object {
        /**
         * The keyword goes in the arguments Bundle, which the framework restores when it recreates
         * the fragment, so it is still there in onCreate.
         */
        fun newInstance(keyword: String): MechanismFragment {
            return MechanismFragment().apply {
                arguments = Bundle().apply {
                    putString("search_keyword", keyword)
                }
            }
        }
    }

    private lateinit var mViewModel: MechanismListViewModel
    private lateinit var mBinding: ListBaseBinding
    private val adapter by lazy { MechanismAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[MechanismListViewModel::class.java]
        // If there are no arguments or no keyword, the view model gets an empty keyword.
        mViewModel.keyword = arguments?.getString("search_keyword") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.list_base, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.listView.layoutManager = layoutManager
        mBinding.listView.adapter = adapter

        // This decoration is built from the divider_width, divider_color and divider_height
        // resources and is added to every row of the list.
        val itemDecoration = LayoutManagerFactory.createGridLayout(
            baseActivity,
            resources.getDimensionPixelSize(R.dimen.divider_width),
            ContextCompat.getColor(baseActivity, R.color.divider_color),
            resources.getDimensionPixelSize(R.dimen.divider_height)
        )
        mBinding.listView.addItemDecoration(itemDecoration)

        // Load the next page once the list stops at its last item
        mBinding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The hasMore flag gates paging, so reaching the bottom after the last page does
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.hasMore) {
                    // The cast needs the factory-built layout manager to be a LinearLayoutManager.
                    val lastPosition = (mBinding.listView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (lastPosition == adapter.itemCount - 1) {
                        // Passing true asks for the next page. The first request below passes
                        // false.
                        mViewModel.loadMechanisms(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mViewModel.mechanisms.observe(viewLifecycleOwner, Observer { updateEmptyState(it) })
        // Each error event from the view model is shown to the user as a toast.
        mViewModel.error.observe(viewLifecycleOwner, EventObserver { it.showToast() })

        // launchWhenResumed holds the first load until the fragment reaches RESUMED, and it
        // suspends if the lifecycle drops below that.
        lifecycleScope.launchWhenResumed {
            mViewModel.loadMechanisms(false)
        }
    }

    /**
     * A null or empty list hides listView and shows contentLayout in its place. The list goes to
     * the adapter in both cases.
     */
    private fun updateEmptyState(items: List<Mechanism>?) {
        if (items.isNullOrEmpty()) {
            mBinding.listView.visibility = View.GONE
            mBinding.contentLayout.visibility = View.VISIBLE
        } else {
            mBinding.listView.visibility = View.VISIBLE
            mBinding.contentLayout.visibility = View.GONE
        }
        adapter.submitList(items)
    }
}
