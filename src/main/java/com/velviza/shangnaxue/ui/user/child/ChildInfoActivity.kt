/*
 * Edits one child's sex, birth year and month, and school stage and grade. All values live in
 * ChildInfoViewModel: clicks and pickers only call its setters, and the observers set up in
 * bindViews redraw icons, labels and the save button background. Each picker reads the current
 * value back from the view model to choose its starting position. bindViews must run after binding
 * and viewModel are assigned, and a saved event closes the screen.
 */
package com.velviza.shangnaxue.ui.user.child

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.NavigationBarBinding as ActivityChildInfoBinding
import app.event.EventObserver
import app.child.ChildInfoViewModel
import app.ui2.showToast
import java.util.Calendar

class ChildInfoActivity : BaseActivity() {
    private lateinit var viewModel: ChildInfoViewModel
    private lateinit var binding: ActivityChildInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_info)
        // Binding expressions that read LiveData only update when the binding has a lifecycle
        // owner.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ChildInfoViewModel::class.java)
        bindViews()
    }

    // 0: nothing selected, 1: right icon selected, otherwise: left icon selected
    private fun updateTypeIcons(selectedIndex: Int?) {
        // Values come through the sex observer: tapping iconRight sets 1 and iconLeft sets 2, so 2
        // and null both fall into the else branch.
        when (selectedIndex) {
            0 -> {
                binding.iconRight.setImageResource(R.drawable.icon_privacy_select)
                binding.iconLeft.setImageResource(R.drawable.icon_contact)
            }
            1 -> {
                binding.iconRight.setImageResource(R.drawable.icon_privacy_select_right)
                binding.iconLeft.setImageResource(R.drawable.icon_contact)
            }
            else -> {
                binding.iconRight.setImageResource(R.drawable.icon_privacy_select)
                binding.iconLeft.setImageResource(R.drawable.icon_contact_right)
            }
        }
        updateSaveButton()
    }

    /**
     * This only changes the footer background, and the footer click listener calls saveChildInfo
     * whatever isComplete returns.
     */
    private fun updateSaveButton() {
        if (viewModel.isComplete()) {
            binding.footerText.setBackgroundResource(R.drawable.bg_edit_form_btn)
        } else {
            binding.footerText.setBackgroundResource(R.drawable.bg_edit_form_btn_disabled)
        }
    }

    private fun bindViews() {
        binding.navigationBar.setTitle(getString(R.string.baby_info))

        // Sex starts at 1 before the observers are attached and before fetchChildInfo runs.
        viewModel.setSex(1)

        binding.iconRight.setOnClickListener {
            viewModel.setSex(1)
        }

        binding.iconLeft.setOnClickListener {
            viewModel.setSex(2)
        }

        binding.subtitleText.setOnClickListener {
            // The allowed range is January 1990 to December 2100, and the other Calendar fields
            // keep today's values.
            val beginInstance = Calendar.getInstance()
            beginInstance.set(Calendar.YEAR, 1990)
            beginInstance.set(Calendar.MONTH, 0)

            val endInstance = Calendar.getInstance()
            endInstance.set(Calendar.YEAR, 2100)
            endInstance.set(Calendar.MONTH, 11)

            val listener = OnTimeSelectListener { time, _ ->
                val selectInstance = Calendar.getInstance()
                selectInstance.time = time
                val year = selectInstance[Calendar.YEAR]
                // Calendar months start at 0, so March reads as 2, becomes 3 and is padded to give
                // "2015-03".
                val month = selectInstance[Calendar.MONTH] + 1
                val monthStr = if (month < 10) "0$month" else "$month"
                viewModel.setAge("$year-$monthStr")
            }

            TimePickerBuilder(this, listener).setTitleText("选择年月").setLineSpacingMultiplier(2.2f)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setRangDate(beginInstance, endInstance).apply {

                    // Preselect the stored "year-month", otherwise the current month
                    val age = viewModel.currentAge()
                    val ageArray = age?.split("-")

                    // "2015-03" splits into 2015 and 03, and month 3 goes back to Calendar index
                    // 2. A value with fewer than two parts falls to the else branch.
                    if (ageArray != null && ageArray.size >= 2) {
                        setDate(Calendar.getInstance().apply {
                            set(Calendar.YEAR, ageArray[0].toInt())
                            set(Calendar.MONTH, ageArray[1].toInt() - 1)
                        })
                    } else {
                        setDate(Calendar.getInstance().apply {
                            set(Calendar.YEAR, get(Calendar.YEAR))
                            set(Calendar.MONTH, get(Calendar.MONTH))
                        })
                    }
                }
                .build()
                .show()
        }

        binding.countText.setOnClickListener {
            val listener = OnOptionsSelectListener { options1, options2, _, _ ->
                val stageName = segmentGradeOptions[options1]
                val gradeName = gradeOptions[options1][options2]
                viewModel.setStage(stageIds[options1], stageName, gradeName)
            }
            val builder = OptionsPickerBuilder(this, listener).setTitleText("选择阶段")
                .setLineSpacingMultiplier(2.2f).build<String>()

            // Preselection matches by name. If the stage is found but the grade is not, only the
            // stage is selected, and an unknown stage selects nothing. For example, the third
            // stage with its second grade gives (2, 1).
            viewModel.currentGrade()?.let { (currentStageName, currentGradeName) ->
                val stageIndex = segmentGradeOptions.indexOf(currentStageName)
                if (stageIndex >= 0) {
                    val gradeIndex = gradeOptions[stageIndex].indexOf(currentGradeName)
                    if (gradeIndex >= 0) {
                        builder.setSelectOptions(stageIndex, gradeIndex)
                    } else {
                        builder.setSelectOptions(stageIndex)
                    }
                }
            }

            builder.setPicker(segmentGradeOptions, gradeOptions)
            builder.show()
        }

        binding.footerText.setOnClickListener {
            viewModel.saveChildInfo()
        }

        viewModel.error.observe(this, EventObserver<String> { showToast(it) })
        viewModel.loading.observe(this) {
            mLoading.setShowing(it)
        }

        viewModel.sex.observe(this) { selection ->
            updateTypeIcons(selection)
        }

        viewModel.grade.observe(this) {
            // Two empty strings give " ", which trims to empty, so the label and button stay as
            // they were. The first stage with its empty grade still shows its name followed by a
            // space.
            val stageStudiesText = "${it.first} ${it.second}"
            if (stageStudiesText.trim().isNotEmpty()) {
                binding.countText.text = stageStudiesText
                updateSaveButton()
            }
        }

        viewModel.age.observe(this) {
            // Null or blank ages are ignored, so the label keeps its earlier text.
            if (!it?.trim().isNullOrEmpty()) {
                binding.subtitleText.text = it
                updateSaveButton()
            }
        }

        viewModel.saved.observe(this) {
            showToast(getString(R.string.operation_success))
            finish()
        }

        // This runs last, after every observer is attached.
        viewModel.fetchChildInfo()
    }

    companion object {
        /**
         * The three lists are parallel by index, five stages each, and both the picker and its
         * listener depend on that alignment.
         */
        private val stageIds: ArrayList<Int> = arrayListOf(201, 202, 203, 204, 205)
        private val segmentGradeOptions: List<String> = listOf("托育园", "幼儿园", "小学", "初中", "高中")
        private val gradeOptions: List<List<String>> = listOf(
            listOf(""),
            listOf("小班", "中班", "大班"),
            listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级"),
            listOf("一年级", "二年级", "三年级"),
            listOf("一年级", "二年级", "三年级")
        )
    }
}
