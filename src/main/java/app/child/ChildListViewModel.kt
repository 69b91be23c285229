/*
 * Lists the user's children and resubmits one child with a chosen grade. init reads a preselected
 * id and the select_mode flag from the intent. loadChildren keeps only the records of a single
 * getChildPage(1, 100) response, and getSelectedChild searches that list for the stored id.
 * submitGrade saves an existing child through the same repository call the edit screen uses and
 * posts requestEvent on success.
 */
package app.child

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.ui2.showCustomToast
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Child

class ChildListViewModel(application: Application) : BaseViewModel(application) {
    private val service by lazy { MallRepository.get() }

    val children = MutableLiveData<List<Child>>()

    val requestEvent = MutableLiveData<Event<Boolean>>()

    private var childId = ""
    var selectMode = false
        private set


    fun loadChildren() {
        loading.value = true
        service.getChildPage(1, 100)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    loading.value = false
                    children.value = it.data?.records
                },
                {
                    loading.value = false
                    error.value = Event(it.message)
                    it.printStackTrace()
                })
    }

    // Saves the child with either its current or its new grade
    fun submitGrade(child: Child, selectNew: Boolean) {
        loading.value = true
        // selectNew picks newGrade over the current grade; a null result is sent as "".
        val grade = if (selectNew) child.newGrade else child.grade
        // Null fields fall back to defaults: name "", birthday 0, isDefault "0", gender "0".
        service.saveChild(
            child.id, child.name ?: "", grade ?: "", child.birthday ?: 0L,
            child.isDefault ?: "0",
            child.gender ?: "0", 0
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                requestEvent.value = Event(true)
            }, {
                loading.value = false
                showCustomToast(it.message)
                it.printStackTrace()
            })
    }

    fun init(intent: Intent?) {
        // A missing extra leaves "", which matches only a child whose id is also "".
        childId = intent?.getStringExtra("id") ?: ""
        selectMode = intent?.getBooleanExtra("select_mode", false) ?: false
    }

    fun getSelectedChild(): Child? {
        // Returns null before loadChildren succeeds or when no id matches; with duplicate ids, the
        // first one wins.
        return children.value?.firstOrNull {
            it.id == childId
        }
    }

}
