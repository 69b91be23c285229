/*
 * Shows a paged goods list whose query comes from the fragment arguments: an id, a keyword and a
 * load mode. newInstance packs the arguments, and onCreate hands them to a fragment-scoped view
 * model. onViewCreated sets up the list and a scroll listener. onActivityCreated subscribes to
 * goods, errors and loading, then requests the first load. When scrolling stops on the last item
 * and hasMore is set, the next page is requested. Each goods update switches between the list and
 * the empty layout and resets the footer.
 */
package com.velviza.shangnaxue.ui.mall

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.GoodsAdapter
import app.databinding.RefreshListBinding
import app.goods.detail.GoodsListViewModel
import app.goods.detail.GoodsLoadBy
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.Good
import app.event.EventObserver
import app.ui2.showToast

class GoodsFragment : BaseFragment() {

    companion object {
        /**
         * The keys "id", "search_keyword", "show_loading" and "good_load_by" must match what
         * readArguments reads. Note that name is stored as the search keyword. The defaults are an
         * empty id and keyword, no spinner, and loading by category id.
         */
        fun newInstance(id : String = "",name : String = "",showLoading : Boolean = false,
                        loadGoodBy: GoodsLoadBy = GoodsLoadBy.BY_CATEGORY_ID) : GoodsFragment {
            val fragment = GoodsFragment()
            val args = Bundle()
            args.putString("id",id)
            args.putString("search_keyword",name)
            args.putBoolean("show_loading",showLoading)
            args.putSerializable("good_load_by",loadGoodBy)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var viewModel: GoodsListViewModel
    private lateinit var binding : RefreshListBinding

    private val adapter by lazy { GoodsAdapter() }

    // 更新商品
    private fun updateGoods(value : List<Good>?) {
        // A null list is treated like an empty one: the list is hidden and rootLayout, the empty
        // layout, is shown instead.
        val empty = value == null || value.isEmpty()
        if (empty) {
            binding.recyclerView.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }
        // The footer is reset to not loading, and viewModel.hasMore tells it whether more pages
        // remain.
        adapter.setFooterState(false,viewModel.hasMore)
        adapter.submitList(value)
    }

    private fun updateRefresh(value : Boolean) {
        // When showLoading is false, loading changes are ignored and no spinner appears.
        if (viewModel.showLoading) {
            binding.swipeLayout.isRefreshing = value
        }
    }

    private fun setupRecyclerView() {
        binding.swipeLayout.apply {
            // Pull-to-refresh is disabled. The swipe layout only serves as a loading spinner
            // driven by updateRefresh.
            isEnabled = false
            setColorSchemeResources(R.color.colorGreen)
        }
        binding.recyclerView.adapter = adapter
        // Without an item animator, list updates from submitList appear without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
            // 停止滑动且最后一项可见时加载更多
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The next page is requested only when scrolling has stopped, more pages exist,
                // and the last adapter position is visible. For example, with 21 items this
                // happens once position 20 is visible. The layout manager must be a
                // LinearLayoutManager, or the cast throws.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (viewModel.hasMore) {
                        val lm = (binding.recyclerView.layoutManager
                                as LinearLayoutManager)
                        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                        if (lastVisibleItemPosition == adapter.itemCount - 1) {
                            // The footer shows its loading state before the request, and
                            // loadGoods(true) asks for the following page.
                            adapter.setFooterState(true,true)
                            viewModel.loadGoods(true)
                        }
                    }
                }
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a binding that no longer exists.
        viewModel.goods.observe(viewLifecycleOwner){
            updateGoods(it)
        }
        viewModel.error.observe(viewLifecycleOwner,EventObserver<String> { it.showToast() })
        viewModel.loading.observe(viewLifecycleOwner) {
            updateRefresh(it)
        }
        // Passes false, unlike the true used when the scroll listener asks for more. This runs
        // again each time the view is recreated.
        viewModel.loadGoods(false)
        Log.d("ViewPagerRefresh","loadData:${viewModel.targetId},${LocationManager2.cityValue}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each instance, such as each category page, keeps its own
        // list state.
        viewModel = ViewModelProvider(this).get(GoodsListViewModel::class.java)
        viewModel.readArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment through lazy, so detaching it lets the
        // destroyed RecyclerView be released.
        binding.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
}
