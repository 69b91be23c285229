/*
 * Shows a paged list of thematic items in a RecyclerView and opens TopicActivity for a tapped
 * item. In onCreate the fragment passes its arguments to TopicsViewModel, requests the first page
 * and resubmits the whole list to ThematicAdapter each time viewModel.thematics emits. Later pages
 * are requested from the scroll listener once the list settles on its last position. The adapter
 * footer is switched to its loading state before that request and then follows isMoreAvailable()
 * on the next emission.
 */
package com.velviza.shangnaxue.ui.topic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.data.entity.Thematic
import app.databinding.RecyclerListBinding
import app.ui.pager.ThematicAdapter
import androidx.core.content.ContextCompat

class EncyclopediaFragment : BaseFragment() {
    companion object {
        /**
         * The id goes into the arguments bundle under the key "id", and onCreate hands that bundle
         * to viewModel.loadArguments.
         */
        fun newInstance(id: String) = EncyclopediaFragment().apply {
            arguments = Bundle().apply { putString("id", id) }
        }
    }

    private lateinit var mBinding: RecyclerListBinding

    private val viewModel: TopicsViewModel by viewModels()
    private val adapter by lazy { ThematicAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must reach the view model before the first page is requested.
        viewModel.loadArguments(arguments)
        viewModel.loadNextPage()

        // The observer is tied to the fragment's own lifecycle, not the view's, so it is
        // registered once and not again when the view is recreated.
        viewModel.thematics.observe(this) {
            onCategoriesChanged(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = RecyclerListBinding.inflate(layoutInflater)
        setupViews()
        return mBinding.root
    }

    private fun onCategoriesChanged(list: List<Thematic>?) {
        // The footer shows while more pages are available, so its state follows the view model
        // after each page arrives.
        adapter.setFooterState(false, viewModel.isMoreAvailable())
        adapter.submitList(list)
    }

    private fun setupViews() {
        mBinding.recyclerView.adapter = adapter
        adapter.setShowType(false)
        adapter.setFooterColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
        // A tap opens TopicActivity with the tapped item as the "thematic" parcelable and
        // from_thematic set to false.
        adapter.setOnItemClick { _, _, item ->
            val context = baseActivity
            val bundle = Bundle()
            bundle.putParcelable("thematic", item)
            bundle.putBoolean("from_thematic", false)
            val intent = Intent(context, TopicActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only an idle scroll while isMoreAvailable() reports more pages triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.isMoreAvailable()) {
                    val lm = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // Fires only when the last adapter position is the last visible one; the cast
                    // assumes the layout manager is a LinearLayoutManager.
                    if (lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                        // The footer shows loading before the request, so the user sees progress
                        // until onCategoriesChanged resets it.
                        adapter.setFooterState(true, true)
                        viewModel.loadNextPage()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}
