/*
 * Click listeners, LiveData observers and Rx consumers that connect ChildInfoActivity with its
 * ChildInfoViewModel. Clicks edit the view model's live values. Observers copy those values into
 * the screen's views and ask the activity to recheck its submit button. The consumers fill the
 * values from the fetched record or report an error. Each listener looks the view model up through
 * ViewModelProvider on the activity, so all of them reach the one instance kept for that activity.
 */
package com.velviza.shangnaxue.ui.user

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.event.Event
import app.ui2.showToast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.ChildInfo
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.functions.Consumer

/** A dialog with one text field that hands the text to [done] on OK. */
fun ChildInfoActivity.inputText(title: String, text: String?, done: (String) -> Unit) {
    // Prefilled with the current text; a null text leaves the field empty.
    val input = EditText(this)
    input.setText(text)
    // Cancel only closes the dialog. Only OK calls done, with the text as typed, which may be
    // empty.
    AlertDialog.Builder(this).setTitle(title).setView(input)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> done(input.text.toString()) }
        .show()
}

/** Picks the stage and its grade from the screen's stageNames and gradeNames. */
class StageClickListener(private val activity: ChildInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = ViewModelProvider(activity).get(ChildInfoViewModel::class.java)
        // options1 picks the stage and options2 the grade within it. For example, options1 0 and
        // options2 2 give stageNames[0] paired with gradeNames[0][2].
        val listener = OnOptionsSelectListener { options1, options2, _, _ ->
            viewModel.stage.value = ChildInfoActivity.stageNames[options1] to ChildInfoActivity.gradeNames[options1][options2]
        }
        val picker = OptionsPickerBuilder(activity, listener).setTitleText("选择阶段").build<String>()
        val grades: List<List<String>> = ChildInfoActivity.gradeNames
        // gradeNames needs one grade list per stage, in the same order as stageNames, so the
        // linked picker and the listener's indexing agree.
        picker.setPicker(ChildInfoActivity.stageNames, grades)
        picker.show()
    }
}

class SchoolClickListener(private val activity: ChildInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = ViewModelProvider(activity).get(ChildInfoViewModel::class.java)
        // Opens with the current school and writes the typed text back; SchoolObserver then shows
        // it.
        activity.inputText("学校", viewModel.school.value) { viewModel.school.value = it }
    }
}

/** Shows the screen's one-time messages as toasts. */
object ChildInfoEventHandler : (String) -> Unit {
    override fun invoke(message: String) = showToast(message)
}

class LoadingObserver(private val activity: ChildInfoActivity) : Observer<Boolean> {
    /**
     * true shows the activity's loading indicator and false hides it.
     */
    override fun onChanged(value: Boolean) = activity.mLoading.setShowing(value)
}

class NameObserver(private val activity: ChildInfoActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.findViewById<TextView>(R.id.title_text4).text = value
        activity.updateSubmitButton()
    }
}

/** Sex 1 selects the right icon and 2 the left one, as on the newer screen. */
class GenderObserver(private val activity: ChildInfoActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // Any value other than 1 or 2, null included, leaves both icons unselected.
        activity.findViewById<ImageView>(R.id.icon_right)
            .setImageResource(if (value == 1) R.drawable.icon_privacy_select_right else R.drawable.icon_privacy_select)
        activity.findViewById<ImageView>(R.id.icon_left2)
            .setImageResource(if (value == 2) R.drawable.icon_contact_right else R.drawable.icon_contact)
        activity.updateSubmitButton()
    }
}

class StageObserver(private val activity: ChildInfoActivity) : Observer<Pair<String, String>?> {
    override fun onChanged(value: Pair<String, String>?) {
        // Shown as stage and grade joined by a space, for example "小学 一年级"; null clears the text.
        activity.findViewById<TextView>(R.id.count_text5).text = value?.let { "${it.first} ${it.second}" }
        activity.updateSubmitButton()
    }
}

class SchoolObserver(private val activity: ChildInfoActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.findViewById<TextView>(R.id.price_text2).text = value
    }
}

/** Keeps the fetched record and fills the fields from it. */
class ChildInfoResultConsumer(private val viewModel: ChildInfoViewModel) : Consumer<Response<ChildInfo>> {
    override fun accept(response: Response<ChildInfo>) {
        // Loading is switched off before the fields are filled from the reply.
        viewModel.loading.i(false)
        val info = response.data
        // Kept so the edited fields can later be written back into this record. A reply without
        // data stores null and clears every field below.
        viewModel.childInfo = info
        viewModel.name.value = info?.name
        viewModel.gender.value = info?.sex
        // A stage with no grade still becomes a pair, with an empty grade; no stage gives null.
        viewModel.stage.value = info?.segmentGrade?.let { it to (info.grade ?: "") }
        viewModel.school.value = info?.school
    }
}

class ChildInfoErrorConsumer(private val viewModel: ChildInfoViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.loading.i(false)
        error.printStackTrace()
        // The throwable's message reaches the screen as a one-time event after the trace is
        // printed.
        viewModel.event.value = Event(error.message)
    }
}
