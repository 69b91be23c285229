/*
 * Holds the form state for creating or editing one child record and sends it to the repository.
 * init reads an optional parcelable "child" from the intent. When one is present, init fills the
 * fields through the update methods, so validation runs while loading; otherwise hasChild is false
 * and the form starts empty. Each update method reassigns one field and posts a new validResult.
 * saveChild and deleteChild set loading, call the repository, and on success post an Event to the
 * UserPrefs bind LiveData before emitting finishEvent or saveEvent; on failure they clear loading
 * and show a toast.
 */
package app.child

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.address.UserPrefs
import app.api.MallRepository
import app.event.Event
import app.ui2.showCustomToast
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Child

class ChildEditViewModel(application: Application) : BaseViewModel(application) {
    private val service by lazy { MallRepository.get() }

    private var child: Child? = null

    var validResult = MutableLiveData<Event<Boolean>>()
        private set
    var hasChild = MutableLiveData<Boolean>()
        private set
    var finishEvent = MutableLiveData<Event<Unit>>()
        private set
    var saveEvent = MutableLiveData<Event<Boolean>>()
        private set

    val defaultChild = MutableLiveData<Boolean>()

    var name = ""
        private set
    var grade = ""
        private set
    var gender = ""
        private set
    var birthday = 0L
        private set

    fun deleteChild() {
        // Without a loaded child there is no id to delete, so the call returns before loading is
        // set.
        val id = child?.id ?: return

        loading.value = true
        service.deleteChild(id)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                // Posts false paired with the deleted id; saveChild posts the same pair shape,
                // with true only when the record had no id.
                UserPrefs.getBindLiveData().value = Event(false to id)
                saveEvent.value = Event(true)
            }, {
                loading.value = false
                showCustomToast(it.message)
                it.printStackTrace()
            })
    }


    //更新数据
    fun updateBirthday(newBirthday: Long) {
        birthday = newBirthday
        validate()
    }

    //更新数据
    fun updateGender(value: String) {
        gender = value
        validate()
    }

    //更新数据
    fun updateGrade(value: String) {
        grade = value
        validate()
    }

    //更新数据
    fun updateName(value: String) {
        name = value
        validate()
    }

    //更新数据
    fun toggleDefaultChild() {
        // A null value counts as true, so toggling before any value is set yields false.
        defaultChild.value = !(defaultChild.value ?: true)
    }

    private fun validate() {
        // True only when name and grade are non-empty, birthday is positive, and gender is exactly
        // "1" or "2"; for example, gender "0" or "" gives false.
        validResult.value = Event(
            name.isNotEmpty()
                    && grade.isNotEmpty()
                    && birthday > 0
                    && arrayOf("1", "2").contains(gender)
        )
    }

    fun saveChild() {
        loading.value = true
        // A null flag maps to "0", the same as false.
        val isDefaultChild = if (defaultChild.value == true) "1" else "0"
        // child?.id is null when creating a new record.
        service.saveChild(
            child?.id, name, grade, birthday, isDefaultChild, gender, 0
        ).`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                UserPrefs.getBindLiveData()
                    .value = Event(child?.id.isNullOrEmpty() to (it.data?.id ?: ""))
                finishEvent.value = Event(Unit)
            }, {
                loading.value = false
                showCustomToast(it.message)
                it.printStackTrace()
            })
    }

    //根据传值确定界面，如果有孩子信息则是修改信息，如果没得则是新建孩子信息
    fun init(intent: Intent?) {
        child = intent?.getParcelableExtra("child")
        if (child != null) {
            hasChild.value = true

            child?.run {
                updateName(name ?: "")
                updateGrade(grade ?: "")
                updateBirthday(birthday ?: 0L)
                // Set directly rather than through an update method, because defaultChild plays no
                // part in validate.
                defaultChild.value = isDefaultChild()
                // Every update call re-runs validate, so validResult emits four times during init;
                // only this last one reflects all four fields.
                updateGender(gender ?: "")
            }
        } else {
            hasChild.value = false
        }
    }


}
