/*
 * Lists children from ChildListViewModel, reloading them on every resume. An item tap either hands
 * the child back to the caller or opens NewChildActivity, depending on selectMode, which
 * viewModel.init reads from the launch intent. A child is returned under the "child" extra by
 * returnSelectedChild. Grade taps on confirmed children open a dialog whose answer goes to
 * submitGrade, and requestEvent then reloads the list.
 */
package com.velviza.shangnaxue.ui.user.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Child
import app.databinding.MainLayoutBinding2
import dialog.MessageDialog
import app.event.EventObserver
import kids.ChildListAdapter
import app.child.ChildListViewModel
import app.ui2.showToast
import app.share.DensityUtils
import app.loadmore.ItemDecoration

class ChildListActivity : BaseActivity() {
    private lateinit var binding: MainLayoutBinding2
    private val adapter: ChildListAdapter by lazy { ChildListAdapter() }
    private lateinit var viewModel: ChildListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ChildListViewModel::class.java)
        observeViewModel()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the editor.
        viewModel.loadChildren()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing is not delivered.
        viewModel.getSelectedChild()?.let {
            returnSelectedChild(it)
        }
        super.onBackPressed()
    }

    private fun observeViewModel() {
        // Intent extras are read before anything is loaded, so selectMode reflects how the
        // screen was opened.
        viewModel.init(intent)

        viewModel.loading.observe(this) {
            mLoading.setShowing(it)
        }

        viewModel.error.observe(this, EventObserver<String> { showToast(it) })

        viewModel.children.observe(this) {
            // For null or empty data the adapter keeps its old rows, but the list is hidden and
            // contentLayout is shown instead.
            if (it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                adapter.setData(it)
            }
        }

        viewModel.requestEvent.observe(this, EventObserver {
            showToast("更新成功")
            viewModel.loadChildren()
        })
    }

    private fun returnSelectedChild(child: Child) {
        val intent = Intent().apply {
            putExtra("child", child)
        }
        // This only sets the result; finishing the activity is left to the caller.
        setResult(Activity.RESULT_CANCELED, intent)
    }

    private fun setupRecyclerView() {
        val height = DensityUtils.dpToPx(this, 12f).toInt()
        val divider = ItemDecoration.Builder(this).size(height)
            .color(ContextCompat.getColor(this, R.color.transparent))
            .build()
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, item ->
            if (viewModel.selectMode) {
                returnSelectedChild(item)
                finish()
            } else {
                openEditor(item)
            }
        }
        adapter.setOnEditClickListener { _, _, item -> openEditor(item) }
        adapter.setOnGradeClickListener { _, _, item ->
            if (item.isConfirmed=="1") {
                showGradeChangeDialog(item)
            } else {
                returnSelectedChild(item)
            }
        }
        binding.footerLayout.setOnClickListener { openEditor() }
        binding.titleText.setOnClickListener { openEditor() }
    }

    private fun showGradeChangeDialog(child: Child) {
        MessageDialog.Builder(this)
            .setMessage("信息更新提示")
            .setTitle("是否将孩子年级由${child.grade}修改为${child.newGrade}?")
            .setPositiveButton(0,"取消修改") {
                it.dismiss()
                // The positive button submits selectNew = false, and the negative button submits
                // selectNew = true.
                viewModel.submitGrade(child, selectNew = false)
            }
            .setNegativeButton(0,"确认修改") {
                it.dismiss()
                viewModel.submitGrade(child, selectNew = true)
            }
            .build()
            .show()
    }

    private fun openEditor(child: Child? = null) {
        val bundle = Bundle()
        // With no child the bundle stays empty, so the editor opens without a "child" extra. This
        // is the path the footer and title use.
        child?.let {
            bundle.putParcelable("child", child)
        }
        val origin = Intent(this, NewChildActivity::class.java)
        origin.putExtras(bundle)
        startActivity(origin)
    }
}
