/*
 * Runs a booking form where the user picks a child, a grade and a date from chip groups, enters a
 * phone number and submits through SchoolAppointmentViewModel. LiveData streams from the view
 * model rebuild the chip groups. Each chip's check listener writes one selection field and then
 * calls updateSubmitState, which recomputes whether the submit view is enabled. Choosing a child
 * also runs syncGradeSelection to check the matching grade chip. The phone field switches between
 * a masked and a full number as the keyboard shows or hides. A delivered order opens
 * SchoolAppointmentResultActivity and finishes this screen.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.Order
import app.databinding.ChipFilterBinding2
import app.event.EventObserver
import app.ui2.toScaledDimension
import app.ui2.setTextAppearanceCompat
import app.ui2.showToast
import app.address.UserPrefs
import app.share.DensityUtils

class SchoolAppointmentActivity : BaseActivity() {

    private lateinit var binding: ChipFilterBinding2

    private val viewModel: SchoolAppointmentViewModel by viewModels()

    /**
     * Holds the number exactly as typed or loaded, never the masked text. An empty selectedChild,
     * grade or date means nothing has been chosen yet.
     */
    private var phone: String = ""
    private var selectedChild: Child? = null
    private var grade: String = ""
    private var date: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ChipFilterBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Arguments load before any observer is attached. schoolId, cityId and the other ids read
        // in the order bundle below come from these extras.
        viewModel.loadArguments(intent.extras)
        viewModel.loading.observe(this) { isLoading: Boolean -> onLoadingChanged(isLoading) }
        viewModel.error.observe(this, EventObserver { toast: String -> showToast(toast) })
        viewModel.childListData.observe(this) { children: List<Child>? -> onChildrenLoaded(children) }
        viewModel.gradeListData.observe(this) { grades: List<String>? -> onGradesLoaded(grades) }
        viewModel.dateListData.observe(this) { dates: List<String>? -> onDatesLoaded(dates) }
        viewModel.orderTypeData.observe(this) { type: String? -> onTypeChanged(type) }
        // The bundle passes the order id and type together with the school, activity, city and
        // segment ids taken from the view model. Before finishing, the caller gets result code 0
        // with the extra close=1.
        viewModel.orderData.observe(this, EventObserver { order: Order? ->
            val bundle = Bundle().apply {
                putString("order_id", order?.id)
                putString("order_type", order?.orderType)
                putString("school_id", viewModel.schoolId)
                putString("school_act_id", viewModel.schoolActId)
                putString("school_act_platform_id", viewModel.schoolActPlatformId)
                putInt("city_id", viewModel.cityId)
                putInt("segment_id", viewModel.registrationStatus)
            }
            startActivity(Intent(this, SchoolAppointmentResultActivity::class.java).apply { putExtras(bundle) })
            setResult(0, Intent().apply { putExtra("close", 1) })
            finish()
        })
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        mLoading.setShowing(isLoading)
    }

    private fun onChildrenLoaded(children: List<Child>?) {
        renderChildChips(children)
    }

    private fun onGradesLoaded(grades: List<String>?) {
        // The grade group and its label become visible even for a null or empty list, whereas the
        // date group stays hidden when there are no dates.
        binding.sizeGroup.visibility = View.VISIBLE
        binding.ratingText.visibility = View.VISIBLE
        renderGradeChips(grades)
    }

    private fun onDatesLoaded(dates: List<String>?) {
        if (!dates.isNullOrEmpty()) {
            binding.colorGroup.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
            // renderDateChips reads viewModel.dateListData.value itself rather than taking the
            // list as an argument.
            renderDateChips()
        }
    }

    private fun onTypeChanged(type: String?) {
        // An unrecognised or null type leaves the footer text unchanged.
        when (type) {
            "8", "9" -> binding.footerText.text = "活动预约"
            "7" -> binding.footerText.text = "插班预约"
            "6" -> binding.footerText.text = "预约参观"
        }
    }

    private fun initListeners() {
        binding.root.setOnClickListener { onBackClicked(it) }
        binding.clearIcon.setOnClickListener { onCloseClicked(it) }
        binding.subtitleText.setOnClickListener { onSubmitClicked(it) }

        // A stored number pre-fills the field, masked when it has 11 or more characters, so submit
        // can be enabled without any typing.
        UserPrefs.number.let {
            if (it.isNotEmpty()) {
                phone = it
                updatePhoneDisplay(true)
                updateSubmitState()
            }
        }

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // updatePhoneDisplay calls setText, which fires this watcher again. That call is
            // ignored because the text either equals phone or contains '*', so there is no loop.
            override fun afterTextChanged(s: Editable?) {
                val current: String = s?.toString() ?: ""
                // Masked text shown by updatePhoneDisplay is not user input
                if (phone != current && !current.contains("*")) {
                    phone = current
                    updatePhoneDisplay(false)
                    updateSubmitState()
                }
            }
        })

        // This runs on every layout pass of the root, not only when the keyboard toggles.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged() }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        viewModel.submitRegistration(phone, grade, selectedChild, date)
    }

    private fun onKeyboardLayoutChanged() {
        if (binding.searchField.isFocused) {
            val screenHeight: Int = DensityUtils.screenHeight(this)
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            // Keyboard open: show the full number; keyboard closed: mask it and drop focus
            if (screenHeight - rect.bottom > 200) {
                updatePhoneDisplay(false)
            } else {
                updatePhoneDisplay(true)
                binding.searchField.clearFocus()
            }
        }
    }

    private fun renderChildChips(children: List<Child>?) {
        var defaultIndex = 0
        binding.categoryGroup.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.categoryGroup.removeAllViews()
        binding.categoryGroup.chipSpacingHorizontal = 16f.toScaledDimension().toInt()
        binding.categoryGroup.chipSpacingVertical = 12f.toScaledDimension().toInt()
        // This finds the index of the first default child, or -1 if there is none. The -1 is
        // coerced to 0, so the first child becomes the default. For [A, B(default), C], the index
        // is 1.
        children?.let { list ->
            val iterator = list.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                } else if (iterator.next().isDefaultChild()) {
                    break
                } else {
                    index++
                }
            }
            defaultIndex = index.coerceAtLeast(0)
        }
        children?.forEachIndexed { i: Int, child: Child ->
            val chip: Chip = createChip()
            chip.text = child.name
            chip.setOnCheckedChangeListener { buttonView, isChecked -> onChildChecked(chip, child, buttonView, isChecked) }
            binding.categoryGroup.addView(chip)
            val isDefault = i == defaultIndex
            // selectChild runs before the chip is checked. Checking it then fires onChildChecked,
            // which selects the same child again.
            if (isDefault) {
                selectChild(child)
            }
            updateChipStyle(chip, isDefault)
            if (isDefault) {
                binding.categoryGroup.check(chip.id)
            }
        }
    }

    /**
     * The equality guard ensures that an earlier chip reporting unchecked never clears a child
     * that another chip has already selected.
     */
    private fun onChildChecked(chip: Chip, child: Child, buttonView: CompoundButton, isChecked: Boolean) {
        updateChipStyle(chip, isChecked)
        if (isChecked) {
            selectChild(child)
        } else if (selectedChild == child) {
            selectedChild = null
            updateSubmitState()
        }
    }

    private fun renderDateChips() {
        binding.colorGroup.removeAllViews()
        binding.colorGroup.chipSpacingHorizontal = 16f.toScaledDimension().toInt()
        binding.colorGroup.chipSpacingVertical = 12f.toScaledDimension().toInt()
        // All date chips start unselected, so type "8" cannot be submitted until a date is picked.
        viewModel.dateListData.value?.forEach { dateValue: String ->
            val chip: Chip = createChip()
            chip.text = dateValue
            chip.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onDateChecked(chip, dateValue, buttonView, isChecked)
            }
            updateChipStyle(chip, false)
            binding.colorGroup.addView(chip)
        }
    }

    private fun onDateChecked(chip: Chip, dateValue: String, buttonView: CompoundButton, isChecked: Boolean) {
        updateChipStyle(chip, isChecked)
        if (isChecked) {
            date = dateValue
            updateSubmitState()
        } else if (date == dateValue) {
            date = ""
            updateSubmitState()
        }
    }

    private fun renderGradeChips(grades: List<String>?) {
        binding.sizeGroup.removeAllViews()
        binding.sizeGroup.chipSpacingHorizontal = 16f.toScaledDimension().toInt()
        binding.sizeGroup.chipSpacingVertical = 12f.toScaledDimension().toInt()
        grades?.forEach { gradeValue: String ->
            val chip: Chip = createChip()
            chip.text = gradeValue
            chip.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                onGradeChecked(chip, gradeValue, buttonView, isChecked)
            }
            updateChipStyle(chip, false)
            binding.sizeGroup.addView(chip)
        }
        // Grades can arrive after a child was already picked, so the child's grade is matched
        // again against the new chips.
        if (selectedChild != null) {
            syncGradeSelection()
        }
    }

    private fun onGradeChecked(chip: Chip, gradeValue: String, buttonView: CompoundButton, isChecked: Boolean) {
        updateChipStyle(chip, isChecked)
        if (isChecked) {
            grade = gradeValue
            updateSubmitState()
        } else if (grade == gradeValue) {
            grade = ""
            updateSubmitState()
        }
    }

    /**
     * Selection is shown only through stroke, background and text style, because createChip hides
     * the check icon.
     */
    private fun updateChipStyle(chip: Chip, selected: Boolean) {
        if (selected) {
            chip.setChipStrokeColorResource(R.color.fzhjDongYouKongJian)
            chip.setChipBackgroundColorResource(R.color.fzhjNeiShenLan)
            chip.setTextAppearanceCompat(this, R.style.ChipTextChecked)
            return
        }
        chip.setChipStrokeColorResource(R.color.fzhjHuiBai)
        chip.setChipBackgroundColorResource(R.color.fzhjWhite)
        chip.setTextAppearanceCompat(this, R.style.ChipTextNormal)
    }

    private fun updatePhoneDisplay(formatted: Boolean) {
        val currentPhone: String = phone
        // Masking applies only when requested and the number has at least 11 characters; shorter
        // input is shown as typed. The cursor is placed at the raw number's length.
        if (formatted && currentPhone.length >= 11) {
            binding.searchField.setText(UserPrefs.maskNumber(currentPhone))
        } else {
            binding.searchField.setText(currentPhone)
        }
        binding.searchField.setSelection(currentPhone.length)
    }

    /**
     * Submit needs a phone of 11 or more characters and a selected child. A grade is also required
     * when the grade list is non-empty. For example, an 11-character phone with a child but an
     * empty grade while grades exist stays disabled.
     */
    private fun updateSubmitState() {
        val phoneValid = phone.length >= 11
        var enabled = phoneValid
        if (phoneValid) {
            val requiresGrade = !viewModel.gradeListData.value.isNullOrEmpty()
            var gradeValid = true
            if (requiresGrade) {
                gradeValid = grade.isNotEmpty()
            }
            enabled = gradeValid && selectedChild != null
        }
        // Type "8" additionally requires a date, but only when the grade list is non-empty.
        if (viewModel.orderTypeData.value == "8") {
            var dateEnabled = enabled
            if (enabled && !viewModel.gradeListData.value.isNullOrEmpty() && date.isEmpty()) {
                dateEnabled = false
            }
            enabled = dateEnabled
        }
        binding.subtitleText.isEnabled = enabled
    }

    private fun syncGradeSelection() {
        // This local value shadows the grade field, which is written through this.grade.
        val grade = selectedChild?.grade
        if (grade.isNullOrEmpty()) return
        val gradeList = viewModel.gradeListData.value
        if (gradeList != null) {
            gradeList.forEachIndexed { index: Int, gradeName: String ->
                if (grade.contains(gradeName)) {
                    val child = binding.sizeGroup.getChildAt(index)
                    if (binding.sizeGroup.childCount > index) {
                        binding.sizeGroup.check(child.id)
                        this.grade = gradeName
                        updateSubmitState()
                    }
                }
            }
        }
    }

    /**
     * The chips are checkable and carry no icons. Every size is passed through toScaledDimension.
     * The minimum touch-target expansion is turned off so the 32 height holds.
     */
    private fun createChip(): Chip {
        val chip = Chip(this)
        chip.chipMinHeight = 32f.toScaledDimension()
        val shape = ShapeAppearanceModel.Builder()
            .setAllCornerSizes(4f.toScaledDimension())
            .build()
        chip.setEnsureMinTouchTargetSize(false)
        chip.setPadding(0, 0, 0, 0)
        chip.textStartPadding = 12f.toScaledDimension()
        chip.textEndPadding = 12f.toScaledDimension()
        chip.chipStrokeWidth = 1f.toScaledDimension()

        chip.setTextAppearanceCompat(this, R.style.ChipTextNormal)

        chip.shapeAppearanceModel = shape
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = false
        chip.isCloseIconVisible = false
        return chip
    }

    /**
     * The field is set before syncing and validation because both read selectedChild.
     */
    private fun selectChild(child: Child) {
        selectedChild = child
        syncGradeSelection()
        updateSubmitState()
    }
}
