/*
 * Renders a registration form in which each RegistrationInfoList item becomes either a two-option
 * radio row or a text input row, chosen by isSingleSelection. Input is written straight back into
 * the item's content ("1" or "0" for radio rows, the raw text for inputs), so the submitted list
 * itself holds the answers. Text rows get per-type length and character limits from
 * applyInputFilters and error hints from validateInput, which shows them only while
 * validationEnabled is true.
 */
package adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.RadioFormBinding
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.RegistrationInfoList
import order.ApplyConstants

class RegistrationInfoAdapter : ListAdapter<RegistrationInfoList, RegistrationInfoAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * This is read only when a row is bound or edited, so changing it affects rows already on
     * screen only after they are rebound or edited.
     */
    var validationEnabled: Boolean = false // 为 true 时显示输入校验提示

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RadioFormBinding>(
                LayoutInflater.from(parent.context),
                R.layout.radio_form,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks every holder non-recyclable, so its views and the listeners added in bind stay
        // with the row they were bound for instead of being reused for another item.
        holder.setIsRecyclable(false)
        holder.bind(position, getItem(position))
    }

    inner class ViewHolder(binding: RadioFormBinding) : BindingViewHolder<RadioFormBinding>(binding) {

        fun bind(position: Int, item: RegistrationInfoList) {
            binding.subtitleText.text = item.name
            if (item.isSingleSelection()) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE

                // A content of "1" checks optionTwo and "0" checks optionOne. Any other value,
                // including null, leaves both unchecked.
                when (item.content) {
                    "1" -> {
                        binding.optionTwo.isChecked = true
                    }
                    "0" -> {
                        binding.optionOne.isChecked = true
                    }
                    else -> {
                        binding.optionOne.isChecked = false
                        binding.optionTwo.isChecked = false
                    }
                }

                // In each case optionTwo carries the "1" meaning (local hukou, male, yes) and
                // optionOne the "0" meaning. An unmatched templateType keeps the layout's own
                // labels.
                when (item.templateType) {
                    ApplyConstants.hukouType() -> {
                        binding.optionTwo.text = "本地户口"
                        binding.optionOne.text = "非本地户口"
                    }
                    ApplyConstants.genderType(), ApplyConstants.secondGenderType() -> {
                        binding.optionTwo.text = "男"
                        binding.optionOne.text = "女"
                    }
                    ApplyConstants.yesNoType() -> {
                        binding.optionTwo.text = "是"
                        binding.optionOne.text = "否"
                    }
                }

                // The listener is registered after the checked state is restored, so the restore
                // does not pass through it on a first bind. Later checks store "1" or "0" in
                // item.content.
                binding.optionGroup.setOnCheckedChangeListener { _, checkId ->
                    when (checkId) {
                        binding.optionTwo.id -> {
                            item.content = "1"
                        }
                        binding.optionOne.id -> {
                            item.content = "0"
                        }
                    }
                }
            } else	{
                binding.rootLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE

                binding.inputField.hint = item.placeholder
                // The field is filled before the TextWatcher below is added, so on a first bind
                // this setText does not reach it. validateInput then checks the restored text.
                binding.inputField.setText(item.content)

                applyInputFilters(position, item)
                validateInput(item)

                // Each edit copies the full text into item.content and runs validation again, so
                // the hint updates as the user types.
                binding.inputField.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(e: Editable?) {
                        item.content = e.toString()
                        validateInput(item)
                    }
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                })
            }
        }
        // 输入限制
        fun applyInputFilters(position: Int, item: RegistrationInfoList) {
            // Types not listed here keep whatever filters the field already has. For ID cards the
            // key listener also accepts only digits and uppercase X, so an 18-character number
            // ending in X can be typed but a lowercase x cannot.
            val templateType = item.templateType
            when {
                templateType == ApplyConstants.idCardType() -> {
                    binding.inputField.filters = arrayOf(InputFilter.LengthFilter(18))
                    binding.inputField.keyListener = DigitsKeyListener.getInstance("1234567890X")
                }
                templateType == ApplyConstants.longTextType() -> {
                    binding.inputField.filters = arrayOf(InputFilter.LengthFilter(50))
                }
                templateType == ApplyConstants.shortTextType() || templateType == ApplyConstants.shortCodeType() -> {
                    binding.inputField.filters = arrayOf(InputFilter.LengthFilter(20))
                }
                templateType == ApplyConstants.tinyTextType() -> {
                    binding.inputField.filters = arrayOf(InputFilter.LengthFilter(5))
                }
            }
        }
        // 手动验证
        fun validateInput(item: RegistrationInfoList) {
            // With validation off the hint is hidden. With it on, radio rows are left untouched
            // and text rows show a hint only for empty or too-short input.
            if (this@RegistrationInfoAdapter.validationEnabled) {
                if (!item.isSingleSelection()) {
                    // Reads the field rather than item.content. bind calls this after setText, so
                    // both hold the same text.
                    val content = binding.inputField.text.toString()
                    if (content.isEmpty()) {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.text = mContext.getString(R.string.app_please_input, item.name)
                    } else {
                        when(item.templateType) {
                            ApplyConstants.idCardType() -> {
                                // Only the length is checked: 17 characters shows the ID card
                                // error, while any 18-character value hides the hint.
                                if (content.length < 18) {
                                    binding.titleText.visibility = View.VISIBLE
                                    binding.titleText.text = mContext.getString(R.string.app_id_card_verify_error)
                                } else {
                                    binding.titleText.visibility = View.GONE
                                }
                            }
                            else -> {
                                binding.titleText.visibility = View.GONE
                            }
                        }

                    }

                }
            } else {
                binding.titleText.visibility = View.GONE
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RegistrationInfoList>() {
            override fun areItemsTheSame(old: RegistrationInfoList, new: RegistrationInfoList): Boolean {
                // Rows match by id, and the item's equals decides whether a matching row is
                // rebound.
                return old.id == new.id
            }

            override fun areContentsTheSame(old: RegistrationInfoList, new: RegistrationInfoList): Boolean {
                return old == new
            }
        }

    }
}
