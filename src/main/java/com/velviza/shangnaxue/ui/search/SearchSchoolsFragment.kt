/*
 * Lists schools that match a keyword and loads further pages on demand. newInstance stores the
 * keyword in the arguments, and onCreate gives a fragment-scoped SchoolListViewModel a
 * SchoolKeywordQuery for it. onViewCreated wires the RecyclerView, starts the first load and asks
 * for more when scrolling stops on the last row. Each list update switches between the list and
 * the empty layout. The first non-empty result also hands up to two schools to the shared
 * SchoolSearchViewModel, and errors appear as toasts.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListContainerBinding
import app.event.EventObserver
import app.loadmore.LayoutManagerFactory
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.School
import app.list.SchoolSearchViewModel
import app.schooldetail.SchoolListViewModel
import query.SchoolKeywordQuery

/**
 * This fragment shows school search fragment
 *
 */
class SearchSchoolsFragment : BaseFragment() {
    companion object {
        fun newInstance(keyword: String): SearchSchoolsFragment {
            val frag = SearchSchoolsFragment()
            val args = Bundle()
            // This key must match the one onCreate reads.
            args.putString("search_keyword", keyword)
            frag.arguments = args
            return frag
        }
    }

    private lateinit var schoolViewModel: SchoolListViewModel
    private lateinit var searchViewModel: SchoolSearchViewModel
    private lateinit var binding: ListContainerBinding
    /**
     * Created on first access and kept for the fragment's lifetime, so it outlives any recreated
     * view.
     */
    private val adapter by lazy(AdapterFactory)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Owned by baseActivity rather than this fragment, and read only inside the
        // schoolsLiveData observer, which LiveData calls once the view lifecycle is at least
        // started, after this assignment.
        searchViewModel = ViewModelProvider(baseActivity).get(SchoolSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schoolViewModel = ViewModelProvider(this).get(SchoolListViewModel::class.java)
        val keyword = this.arguments?.getString("search_keyword")
        // A null keyword becomes an empty query string.
        schoolViewModel.schoolApi = SchoolKeywordQuery(keyword ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.list_container, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The divider decoration takes the stroke width and space_16 in pixels, plus the line_2
        // colour.
        val decorator = LayoutManagerFactory.createGridLayout(
            baseActivity, resources.getDimensionPixelSize(R.dimen.stroke_width),
            ContextCompat.getColor(baseActivity, R.color.line_2),
            resources.getDimensionPixelSize(R.dimen.space_16)
        )
        binding.recyclerView.addItemDecoration(decorator)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips while a request is in flight; a null value counts as not requesting.
                    if (schoolViewModel.requestingLiveData.value != true) {
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // With 20 items this only fires when position 19 is the last visible one;
                        // an empty adapter gives -1 on both sides.
                        if (lastVisibleItemPosition == adapter.itemCount - 1) {
                            // reach the end
                            schoolViewModel.loadSchools(true)
                        }
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // set on item clicked listener to open the school detail page
        adapter.onItemClick = { _, _, item ->
            baseActivity.startFlutterRoute("/school/detail", Bundle().apply {
                // The tapped school's schoolId is passed under "school_id" to the Flutter
                // "/school/detail" route.
                putString("school_id", item.schoolId)
            })
        }
        schoolViewModel.schoolsLiveData.observe(viewLifecycleOwner, Observer {
            updateRootLayout(it)
            // Must run before submitList, because it checks that the adapter is still empty to
            // detect the first non-empty result.
            addItemsIfNeeded(it)
            adapter.submitList(it)
        })
        // Error messages are passed to ShowToastAction.
        schoolViewModel.error.observe(viewLifecycleOwner, EventObserver(ShowToastAction))
        // Starts the first load; later pages come from the scroll listener.
        schoolViewModel.loadSchools(false)
    }

    private fun updateRootLayout(items: List<School>?) {
        // A null or empty list hides the RecyclerView and shows rootLayout instead.
        if (items.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }
    }

    private fun addItemsIfNeeded(items: List<School>?) {
        // Only the first batch shown counts: later updates find the adapter already filled.
        if (items != null && adapter.itemCount <= 0 && items.isNotEmpty()) {
            // For example, 5 items send the first 2, while 1 item sends just that one.
            val limit = items.size.coerceAtMost(2)
            searchViewModel.setSchools(items.subList(0, limit))
        }
    }
}
