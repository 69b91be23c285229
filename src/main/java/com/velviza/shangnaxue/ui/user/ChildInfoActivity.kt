/*
 * Shows a child's info from the view model's name, gender, stage and school LiveData, each pushed
 * to the screen by its own observer. Click listeners on the title, right icon, count, price and
 * footer views handle input. On create, the screen switches loading on and requests the child info
 * for the stored openid. Consumers receive the result and any error and update the view model.
 * updateSubmitButton picks the footer background from the required fields. stageNames and
 * gradeNames are parallel lists.
 */
package com.velviza.shangnaxue.ui.user

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.uber.autodispose.AutoDispose
import app.event.EventObserver
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.NavigationBarBinding as ActivityChildInfoBinding
import app.address.UserPrefs
import app.network.ResponseTransformer
import app.network.RetrofitClient
import app.network.ThreadSchedulerTransformer

import java.util.Objects

import unnamed.ChildInfoClickListener

class ChildInfoActivity : BaseActivity() {

    private lateinit var mViewModel: ChildInfoViewModel
    private lateinit var mBinding: ActivityChildInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
                .setContentView<ViewDataBinding>(this, R.layout.activity_child_info)
        // The generated binding is cast to the aliased type; if the layout does not match, this
        // cast throws ClassCastException.
        mBinding = binding as ActivityChildInfoBinding
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(ChildInfoViewModel::class.java)
        mBinding.navigationBar.setTitle(getString(R.string.child_info))
        mBinding.titleText.setOnClickListener(ChildInfoClickListener(0, this))
        mBinding.iconRight.setOnClickListener(ChildInfoClickListener(1, this))
        mBinding.countText.setOnClickListener(StageClickListener(this))
        mBinding.priceText.setOnClickListener(SchoolClickListener(this))
        mBinding.footerText.setOnClickListener(ChildInfoClickListener(2, this))
        mViewModel.event.observe(this, EventObserver(ChildInfoEventHandler))
        mViewModel.loading.observe(this, LoadingObserver(this))
        mViewModel.name.observe(this, NameObserver(this))
        mViewModel.gender.observe(this, GenderObserver(this))
        mViewModel.stage.observe(this, StageObserver(this))
        mViewModel.school.observe(this, SchoolObserver(this))
        // Show the loading state, then request the child's info
        mViewModel.loading.i(true)
        // Throws NullPointerException before any request is made if the view model has no
        // repository.
        Objects.requireNonNull(mViewModel.repository)
        RetrofitClient.defaultApi().getChildInfo(UserPrefs.openid, "1")
                .compose(ResponseTransformer.responseTransformer())
                .compose(ThreadSchedulerTransformer.schedulerTransformer())
                .`as`(AutoDispose.autoDisposable(mViewModel))
                .subscribe(ChildInfoResultConsumer(mViewModel), ChildInfoErrorConsumer(mViewModel))
    }

    /**
     * Switches the submit button background depending on whether the required fields are set.
     */
    fun updateSubmitButton() {
        // Name, stage and gender must all be non-null to get the f2f2f2 background, and school is
        // not checked. For example, with name and gender set but stage null, the footer gets
        // fbcdcd.
        if (mViewModel.name.value != null
                && mViewModel.stage.value != null
                && mViewModel.gender.value != null) {
            mBinding.footerText.setBackgroundResource(R.drawable.bg_round_rect_f2f2f2_r21)
        } else {
            mBinding.footerText.setBackgroundResource(R.drawable.bg_round_rect_fbcdcd_r21)
        }
    }

    companion object {
        val stageNames = arrayListOf("托育园", "幼儿园", "小学", "初中", "高中")
        /**
         * Indexed like stageNames: gradeNames[3] holds the three grades for "初中", and index 0
         * ("托育园") has a single blank grade.
         */
        val gradeNames = arrayListOf(
                arrayListOf(""),
                arrayListOf("小班", "中班", "大班"),
                arrayListOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级"),
                arrayListOf("一年级", "二年级", "三年级"),
                arrayListOf("一年级", "二年级", "三年级")
        )
    }
}
