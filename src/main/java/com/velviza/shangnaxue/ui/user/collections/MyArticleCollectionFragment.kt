/*
 * Shows the user's collected articles in a pull-to-refresh list that loads more results when
 * scrolled to its end. The binding is inflated in onCreateView and the list and its listeners are
 * set up in onViewCreated. onActivityCreated then gets the ViewModel, observes its loading, list
 * and toast streams, and asks for the first page. The first load and a pull-to-refresh both call
 * loadCollections(false), while reaching the last row calls loadCollections(true). Results come
 * back through the collections observer, which switches between the empty placeholder and the
 * list.
 */
package com.velviza.shangnaxue.ui.user.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.ArticleCollectionAdapter
import collection.MyArticleCollectionViewModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import androidx.core.content.ContextCompat
import app.databinding.RefreshListBinding3
import app.event.EventObserver
import app.loadmore.ItemDecoration
import app.loadmore.LayoutManagerFactory
import app.ui2.showToast

class MyArticleCollectionFragment : BaseFragment() {

    private lateinit var mBinding: RefreshListBinding3
    private lateinit var mViewModel: MyArticleCollectionViewModel
    private val adapter: ArticleCollectionAdapter by lazy { ArticleCollectionAdapter() }

    companion object {
        fun newInstance(): MyArticleCollectionFragment {
            return MyArticleCollectionFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment. This runs after onViewCreated, so mBinding is already set when
        // the observers below use it.
        mViewModel = ViewModelProvider(this)[MyArticleCollectionViewModel::class.java]
        // Only clears the refresh spinner; the user's pull gesture shows it, and this observer
        // never turns it on.
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                mBinding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.collections().observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // A true first flag empties the adapter before anything else, so the rows shown next
            // come only from result.second.
            if (result.first) {
                adapter.submitList(null)
            }
            // An empty result leaves the adapter untouched, so when first is false the old rows
            // stay in the now hidden list.
            if (result.second.isNullOrEmpty()) {
                mBinding.container.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            } else {
                mBinding.container.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                adapter.submitList(result.second)
            }
        }
        mViewModel.toastMessage().observe(viewLifecycleOwner, EventObserver { message: String ->
            showToast(message)
        })
        mViewModel.loadCollections(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RefreshListBinding3.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener only runs after a pull, and by then onActivityCreated has assigned the
        // lateinit mViewModel.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadCollections(false)
        }
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)

        mBinding.recyclerView.layoutManager =
            LayoutManagerFactory.createVerticalLinearLayout(baseActivity)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter
        val startSpace = resources.getDimensionPixelSize(R.dimen.margin_default)
        val spaceColor = ContextCompat.getColor(baseActivity, R.color.white)
        val endSpace = resources.getDimensionPixelSize(R.dimen.margin_normal)
        val itemDecoration = ItemDecoration.Builder(baseActivity)
            .size(startSpace)
            .color(spaceColor)
            .margin(endSpace, endSpace)
            .build()
        mBinding.recyclerView.addItemDecoration(itemDecoration)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Loads the next page only once scrolling stops and no load-more request is
                // already running, so repeated idle events do not stack requests. With 20 rows,
                // the last visible position must be 19 (itemCount - 1) for loadCollections(true)
                // to run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !mViewModel.isLoadingMore()
                ) {
                    val lastVisibleItemPosition = (mBinding.recyclerView.layoutManager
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
    }
}
