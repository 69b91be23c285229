/*
 * Shows the screen that follows a successful appointment. The intent extras go to the ViewModel,
 * which loads either a school or a school activity, and the observers draw the matching item view
 * into bottomLayout. For a school it also reveals rightLayout and puts a compact SchoolsFragment
 * into content_frame, queried by that school's flags, grade segment and coordinates. Scrolling the
 * app bar switches the nav bar between a transparent style and a white collapsed style. The right
 * text opens the reservation order screen and closes this one.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.School
import com.velviza.shangnaxue.data.entity.SchoolAct
import com.velviza.shangnaxue.ui.order.view.SchoolReserveOrderActivity
import app.databinding.DetailPageBinding2
import query.SchoolQueryParams
import app.share.StatusBarUtils
import app.ui2.toScaledDimension

class SchoolAppointmentResultActivity : BaseActivity() {

    /**
     * AppBarLayout reports an offset of 0 when fully expanded, and the offset grows more negative
     * as it scrolls up. Once the offset is at or below this negative value, the bar counts as
     * collapsed. For example, if this evaluates to -132, an offset of -140 collapses the bar and
     * -100 does not.
     */
    private var collapseThreshold: Float = -44f.toScaledDimension()
    /**
     * Holds the style last applied, so the nav bar and status bar are restyled only when the state
     * flips rather than on every offset callback.
     */
    private var collapsed = false
    private val viewModel by viewModels<SchoolAppointmentResultViewModel>()
    private lateinit var binding: DetailPageBinding2

    companion object {

        /**
         * These flags draw the layout under the status bar, keep that layout stable, and ask for
         * light-status-bar icons. initViews applies them.
         */
        private const val stable = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar lets the header content show through, since the layout is drawn
        // under the status bar.
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        binding = DetailPageBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false
        observeViewModel()
        initViews()
    }

    private fun observeViewModel() {
        // This only starts an asynchronous load. LiveData hands its latest value to the observers
        // below once the activity is started, so a result that arrives early is not lost.
        viewModel.loadArguments(intent.extras)
        viewModel.schoolData.observe(this) {
            onSchoolChanged(it)
        }
        viewModel.actData.observe(this) {
            onSchoolActChanged(it)
        }
    }


    /**
     * Clearing first keeps exactly one item view in bottomLayout. The -1 values are MATCH_PARENT
     * for both sides. With null data, the view is added but left unfilled.
     */
    private fun showSchoolAct(data: SchoolAct?) {
        binding.bottomLayout.removeAllViews()
        val itemView = SchoolActItemView(this)
        binding.bottomLayout.addView(itemView, FrameLayout.LayoutParams(-1, -1))
        data?.let {
            itemView.setData(data)
        }
    }


    /**
     * This uses MATCH_PARENT width and WRAP_CONTENT height (-2), with scaled 8 margins. With null
     * data, the query gets null flags and coordinates and a grade id of 0. Using replace means
     * repeated emissions swap the fragment instead of stacking copies.
     */
    private fun showSchool(data: School?) {
        binding.bottomLayout.removeAllViews()
        val itemView = SchoolItemView(this)
        binding.bottomLayout.addView(itemView, FrameLayout.LayoutParams(-1, -2).apply {
            marginStart = 8f.toScaledDimension().toInt()
            marginEnd = 8f.toScaledDimension().toInt()
        })
        data?.let {
            itemView.setData(data)
        }

        binding.rightLayout.visibility = View.VISIBLE

        supportFragmentManager.beginTransaction().replace(
            R.id.content_frame, SchoolsFragment.create(
                SchoolQueryParams(
                    data?.isSysAppointment, data?.isSysMidway,
                    data?.segmentGradeId ?: 0, data?.longitude, data?.latitude
                ), isCompact = true
            )
        ).commit()
    }

    private fun initViews() {
        window.decorView.systemUiVisibility = stable
        // The layout is drawn under the status bar, so the nav bar is pushed down by the status
        // bar height to keep it below the system icons.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        (binding.navBar.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        binding.navBar.requestLayout()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(layout, verticalOffset)
        })

        // 返回
        binding.leftText.setOnClickListener {
            onBackClick(it)
        }

        // 预约状态
        binding.rightText.setOnClickListener {
            onOrderClick(it)
        }
    }

    /**
     * At or below the threshold, this applies a white background, the title and the dark back
     * arrow. Above it, this restores the transparent background, an empty title and the white
     * arrow. collapsed is set on every call, but resources change only on a transition.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset <= collapseThreshold) {
            if (!collapsed) {
                binding.navBar.setBackgroundResource(R.color.white)
                binding.navBar.setTitle("预约成功")
                binding.navBar.setLeftIconResource(R.drawable.ic_arrow_back)
                window.statusBarColor = ContextCompat.getColor(
                    this,
                    R.color.white
                )
            }
            collapsed = true
        } else {
            if (collapsed) {
                binding.navBar.setBackgroundResource(R.color.transparent)
                binding.navBar.setTitle("")
                binding.navBar.setLeftIconResource(R.drawable.ic_arrow_back_white)
                window.statusBarColor = ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            }
            collapsed = false
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * This forwards the ViewModel's orderId, which is empty when the extra was absent. Finishing
     * afterwards removes this screen from the back stack.
     */
    private fun onOrderClick(view: View) {
        // 预约状态
        val bundle = Bundle().apply {
            putString("order_id", viewModel.orderId)
        }
        val intent = Intent(this, SchoolReserveOrderActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    private fun onSchoolChanged(values: School?) {
        showSchool(values)
    }

    private fun onSchoolActChanged(values: SchoolAct?) {
        showSchoolAct(values)
    }
}
