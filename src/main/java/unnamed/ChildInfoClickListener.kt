/*
 * The action is picked on each click from index, and any value other than 0 and 1 submits. Each
 * click looks up the activity-scoped ChildInfoViewModel, so all listeners on one activity share
 * its LiveData. Edits made earlier are therefore still held when submit runs.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.event.Event
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.user.ChildInfoActivity
import com.velviza.shangnaxue.ui.user.ChildInfoErrorConsumer
import com.velviza.shangnaxue.ui.user.ChildInfoViewModel
import com.velviza.shangnaxue.ui.user.i
import com.velviza.shangnaxue.ui.user.inputText

/**
 * The older child-info screen's shared click handler; [index] selects the field: 0 name (typed in a
 * dialog), 1 gender (picked, sex 1 男 and 2 女), 2 submit (saves the fetched record with the fields).
 */
class ChildInfoClickListener(private val index: Int, private val activity: ChildInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = ViewModelProvider(activity).get(ChildInfoViewModel::class.java)
        when (index) {
            0 -> activity.inputText("姓名", viewModel.name.value) { viewModel.name.value = it }
            1 -> {
                // options1 is the zero-based row, so the first row stores gender 1 and the second
                // row stores 2.
                val listener = OnOptionsSelectListener { options1, _, _, _ -> viewModel.gender.value = options1 + 1 }
                val picker = OptionsPickerBuilder(activity, listener).setTitleText("选择性别").build<String>()
                picker.setPicker(listOf("男", "女"))
                picker.show()
            }
            else -> submit(viewModel)
        }
    }

    /**
     * Edits the fetched record in place, so any fields this screen does not touch keep their
     * fetched values.
     */
    private fun submit(viewModel: ChildInfoViewModel) {
        // Nothing is sent until the fetch has filled the record.
        val info = viewModel.childInfo ?: return
        // name, sex and school always take the LiveData values, null included. The stage fields
        // change only when a stage has been chosen.
        info.name = viewModel.name.value
        info.sex = viewModel.gender.value
        // The pair is destructured as stage name and grade name. The stage id is 201 plus the
        // name's position in stageNames; for example, the third name gives 203.
        viewModel.stage.value?.let { (stageName, gradeName) ->
            // Stage ids run from 201 in the order of stageNames, as on the newer screen.
            info.stageId = 201 + ChildInfoActivity.stageNames.indexOf(stageName)
            info.segmentGrade = stageName
            info.grade = gradeName
        }
        info.school = viewModel.school.value
        viewModel.loading.i(true)
        viewModel.repository.updateChildInfo(info)
            .`as`(AutoDispose.autoDisposable(viewModel))
            .subscribe({
                viewModel.loading.i(false)
                viewModel.event.value = Event(activity.getString(R.string.operation_success))
            }, ChildInfoErrorConsumer(viewModel))
    }
}
