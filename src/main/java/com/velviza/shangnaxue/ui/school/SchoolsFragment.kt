/*
 * Lists schools from a SchoolApi in a RecyclerView. The fragment gives its dataSource to a
 * SchoolListViewModel and starts a load. Each list the view model emits switches the screen
 * between the list and the empty header, then goes to the adapter. When scrolling stops on the
 * last item and the view model is not on its last page, the footer is set and another load is
 * requested. onCreateView builds the list before onActivityCreated creates mViewModel, and the
 * scroll listener reads mViewModel only when a scroll event arrives.
 */
package com.velviza.shangnaxue.ui.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageListBinding
import app.listing.SchoolAdapter
import app.listing.SchoolBaseAdapter
import app.listing.SchoolRemarkAdapter
import app.loadmore.BindingViewHolder
import app.loadmore.ItemDecoration
import app.schooldetail.SchoolListViewModel
import app.share.DensityUtils
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.School
import app.school.SchoolApi

/**
 * Shows schools fetched through the given SchoolApi. Mode 0 uses SchoolAdapter with dividers, and
 * any other mode uses SchoolRemarkAdapter without them. The system recreates it with the
 * no-argument constructor, so dataSource is then null.
 */
class SchoolsFragment(
    private val dataSource: SchoolApi? = null,
    val mode: Int = 0,
    val isCompact: Boolean = false
) : BaseFragment() {

    companion object {
        fun create(dataSource: SchoolApi, mode: Int = 0, isCompact: Boolean = false) =
            SchoolsFragment(dataSource, mode, isCompact)
    }

    private lateinit var mViewModel: SchoolListViewModel
    private lateinit var mBinding: ImageListBinding

    /**
     * The adapter type is picked by mode on first access. Because mode is a val, the choice stays
     * fixed for the fragment's life. Both adapters get load-more turned on and copy isCompact into
     * nearBy.
     */
    private val adapter: SchoolBaseAdapter<out BindingViewHolder<out ViewDataBinding>> by lazy {
        when (mode) {
            0 -> SchoolAdapter().apply {
                setHasLoadMore(true)
                nearBy = isCompact
            }

            else -> SchoolRemarkAdapter().apply {
                setHasLoadMore(true)
                nearBy = isCompact
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. observeViewModel runs after it exists and
        // observes through viewLifecycleOwner, which is valid here because onCreateView has
        // already run.
        mViewModel = ViewModelProvider(this)[SchoolListViewModel::class.java]
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ImageListBinding.inflate(inflater)
        setupRecyclerView()
        return mBinding.root
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.adapter = adapter

        // Only mode 0 gets a divider: 1dp thick, with two 16dp margin values, all converted to
        // pixels for the host activity.
        if (mode == 0) {
            val decoration = ItemDecoration.Builder(baseActivity)
                .size(DensityUtils.dpToPx(baseActivity, 1f).toInt())
                .color(ContextCompat.getColor(baseActivity, R.color.divider_color))
                .margin(
                    DensityUtils.dpToPx(baseActivity, 16f).toInt(),
                    DensityUtils.dpToPx(baseActivity, 16f).toInt()
                )
                .build()
            mBinding.recyclerView.addItemDecoration(decoration)
        }

        // Load the next page once the list stops at its last item
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once isLastPage is true, stopping at the bottom no longer requests pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mViewModel.isLastPage) {
                    // The list's layout manager must be a LinearLayoutManager for this cast to
                    // succeed.
                    val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // With 20 items, itemCount - 1 is 19, so a load fires only when position 19 is
                    // the last visible position at rest.
                    if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                        // The footer state set here is replaced by setFooterState(false,
                        // !isLastPage) in updateEmptyState when the next list arrives.
                        adapter.setFooterState(true, true)
                        mViewModel.loadSchools(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // A tap sends the school's schoolId under "school_id" to the Flutter "/school/detail"
        // route.
        adapter.onItemClick = { _, _, school ->
            val bundle = Bundle().apply { putString("school_id", school.schoolId) }
            baseActivity.startFlutterRoute("/school/detail", bundle)
        }
    }
    private fun observeViewModel() {
        // The API has to be assigned before loadSchools runs. After system recreation it is null.
        mViewModel.schoolApi = dataSource
        mViewModel.schoolsLiveData.observe(viewLifecycleOwner, Observer { updateEmptyState(it) })
        mViewModel.loadSchools(false)
    }

    /**
     * A null or empty list hides the RecyclerView and shows headerLayout. The footer's second flag
     * stays true while more pages remain; for example, isLastPage false gives
     * setFooterState(false, true).
     */
    private fun updateEmptyState(items: List<School>?) {
        if (items.isNullOrEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.headerLayout.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.headerLayout.visibility = View.GONE
        }
        adapter.setFooterState(false, !mViewModel.isLastPage)
        adapter.submitList(items)
    }
}
