/*
 * Lets the user add or edit a child's name, gender, grade, birthday and default flag through
 * ChildEditViewModel. onCreate creates the view model, then observeViewModel calls init with the
 * launching intent before bindViewData copies the view model's current values into the views, so
 * init must run first. User edits flow back through the view model's update and toggle calls. Its
 * LiveData drive the title, the delete button, the default-child styling, whether saving is
 * enabled, and closing the screen. The two pickers convert between stored forms (birthday in
 * seconds, grade as "segment grade" text) and picker positions.
 */
package com.velviza.shangnaxue.ui.user.child

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.FeedbackFormBinding
import app.event.EventObserver
import app.ui2.showToast
import app.share.AppInfo
import app.child.ChildEditViewModel
import java.util.Calendar
import java.util.Date

class NewChildActivity : BaseActivity() {

    private lateinit var mBinding: FeedbackFormBinding

    private lateinit var mViewModel: ChildEditViewModel

    /**
     * First grade-picker column; position i matches row i of gradeOptions.
     */
    val segmentGradeOptions = listOf("未入园", "托班", "幼儿园", "小学", "初中", "高中")

    /**
     * Second column, one row per segment. The first two rows hold a single empty entry, so picking
     * 托班 yields "托班 " with a trailing space. Splitting that gives ["托班", ""], and "" is found at
     * index 0, so the choice can be restored.
     */
    val gradeOptions = listOf(
        listOf(""),
        listOf(""),
        listOf("小小班", "小班", "中班", "大班"),
        listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级"),
        listOf("一年级", "二年级", "三年级"),
        listOf("一年级", "二年级", "三年级")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FeedbackFormBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this).get(ChildEditViewModel::class.java)
        observeViewModel()
        bindViewData()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideInput()
    }

    fun observeViewModel() {
        // init runs before any observer or view read, so bindViewData sees the loaded name, grade,
        // birthday and gender.
        mViewModel.init(intent)
        mViewModel.loading.observe(this) {
            mLoading.setShowing(it)
        }
        mViewModel.error.observe(this, EventObserver<String> { it.showToast() })
        // True means an existing child is being edited; only then is the delete text shown, whose
        // click calls deleteChild.
        mViewModel.hasChild.observe(this) {
            mBinding.navigationBar.setTitle(if (it) "编辑孩子信息" else "添加孩子信息")
            mBinding.titleText.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.defaultChild.observe(this) {
            if (it) {
                mBinding.relativeLayout.setBackgroundResource(R.drawable.iv_source_rb_green)
                mBinding.imageRight.visibility = View.VISIBLE
                mBinding.imageLeft.visibility = View.GONE
            } else {
                mBinding.relativeLayout.setBackgroundResource(R.drawable.iv_source_input)
                mBinding.imageRight.visibility = View.GONE
                mBinding.imageLeft.visibility = View.VISIBLE
            }
        }

        // Each of these two events shows its toast and closes the screen.
        mViewModel.finishEvent.observe(this) {
            "保存成功".showToast()
            finish()
        }
        mViewModel.saveEvent.observe(this) {
            "删除成功".showToast()
            finish()
        }
        // The save button is enabled only while the view model reports valid input.
        mViewModel.validResult.observe(this, EventObserver<Boolean> {
            mBinding.footerText.isEnabled = it
        })
    }

    fun bindViewData() {
        mBinding.etName.setText(mViewModel.name)
        if (mViewModel.grade.isNotEmpty()) mBinding.hintText.setText(mViewModel.grade)
        // birthday is stored in seconds
        if (mViewModel.birthday > 0) {
            val calendar = Calendar.getInstance()
            // Converts seconds to milliseconds; for example, 86400 becomes 86,400,000. MONTH is
            // zero-based, hence the + 1.
            calendar.time = Date(mViewModel.birthday * 1000)
            mBinding.submitText.text =
                "${calendar[Calendar.YEAR]}年${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日"
        }
        // Gender "1" checks optionTwo and "2" checks optionOne, mirroring the listener below.
        // Checking before that listener is attached avoids an updateGender call during loading.
        when (mViewModel.gender) {
            "1" -> {
                mBinding.optionGroup.check(mBinding.optionTwo.id)
            }
            "2" -> {
                mBinding.optionGroup.check(mBinding.optionOne.id)
            }
        }

        // Attached after setText, so filling the stored name does not echo back into updateName.
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mViewModel.updateName(p0.toString())
            }
        })
        mBinding.relativeLayout.setOnClickListener {
            mViewModel.toggleDefaultChild()
        }
        mBinding.linearThree.setOnClickListener {
            AppInfo.hideKeyboard(mBinding.llBirthday, this)
            showGradePicker()
        }
        mBinding.optionGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                mBinding.optionTwo.id -> {
                    mViewModel.updateGender("1")
                }
                mBinding.optionOne.id -> {
                    mViewModel.updateGender("2")
                }
            }
        }
        mBinding.llBirthday.setOnClickListener {
            AppInfo.hideKeyboard(mBinding.llBirthday, this)
            showBirthdayPicker()
        }
        mBinding.titleText.setOnClickListener {
            mViewModel.deleteChild()
        }
        mBinding.footerText.setOnClickListener {
            mViewModel.saveChild()
        }
    }


    /**
     * The range runs from the first day of 1990 to the current moment. Picked dates keep the
     * current time of day.
     */
    fun showBirthdayPicker() {
        val yearNow = Calendar.getInstance()
        yearNow[Calendar.YEAR] = 1990
        yearNow[Calendar.MONTH] = 0
        yearNow[Calendar.DATE] = 1
        val endYear = Calendar.getInstance()
        endYear.timeInMillis = System.currentTimeMillis()
        val pvTime = TimePickerBuilder(this) { date: Date, _: View ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            // Pads the month, so MONTH 2 becomes "03". The day is not padded, and bindViewData
            // pads neither.
            val monthStr = if (month + 1 < 10) "0${month + 1}" else (month + 1).toString()
            val day = calendar[Calendar.DAY_OF_MONTH]
            mViewModel.updateBirthday(calendar.timeInMillis / 1000)
            mBinding.submitText.text = "${year}年${monthStr}月${day}日"
        }
            .setTitleText("选择年月日")
            .setLineSpacingMultiplier(2.2f)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(yearNow, endYear)
        // Opens on the stored birthday if one is set, otherwise on the present moment.
        if (mViewModel.birthday > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mViewModel.birthday * 1000
            pvTime.setDate(calendar)
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            pvTime.setDate(calendar)
        }
        pvTime.build().show()
    }


    fun showGradePicker() {

        try {
            val pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, _: Int, _: View ->
                val text = segmentGradeOptions[options1] + " " + gradeOptions[options1][options2]
                mViewModel.updateGrade(text)
                mBinding.hintText.text = text
            }
                .setTitleText("选择年级")
                .setLineSpacingMultiplier(2.2f)
                .build<String>()
            // grade is stored as "<segment> <grade>"
            val list = mViewModel.grade.split(" ")
            // Yields -1 when the grade is empty or unknown, which falls through to selecting the
            // first segment.
            val index = segmentGradeOptions.indexOf(list[0])
            if (index >= 0 && list.size > 1) {
                // A grade name such as 一年级 appears in several rows, so the lookup is limited to
                // the matched segment's row.
                val index1 = gradeOptions[index].indexOf(list[1])
                if (index1 >= 0) {
                    pvOptions.setSelectOptions(index, index1)
                } else {
                    // Known segment with an unmatched grade: only the first column is positioned.
                    pvOptions.setSelectOptions(index)
                }
            } else {
                pvOptions.setSelectOptions(0)
            }
            pvOptions.setPicker(segmentGradeOptions, gradeOptions)
            pvOptions.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
