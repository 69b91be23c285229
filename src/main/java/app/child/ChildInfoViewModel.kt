/*
 * Loads one child-info record, exposes its sex, age and grade as separate observable values, and
 * writes edits back. The three MediatorLiveData values are refreshed from the private childInfo
 * whenever fetchChildInfo replaces it. Later setters write both to the mediator and, in place, to
 * the same ChildInfo object without reassigning childInfo, so the mediators are not re-triggered.
 * saveChildInfo sends that mutated object, so nothing is saved until a fetch has succeeded. Both
 * requests store the returned stageId through UserPrefs.
 */
package app.child

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.address.UserPrefs
import app.api.ContentApi
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.ChildInfo

class ChildInfoViewModel(application: Application) : BaseViewModel(application) {

    private val service by lazy { ContentApi() }

    private val childInfo = MutableLiveData<ChildInfo>()
    val saved = MutableLiveData<Boolean>()

    val sex = MediatorLiveData<Int?>()
    val age = MediatorLiveData<String?>()
    val grade = MediatorLiveData<Pair<String?, String?>>()

    init {
        //当childInfo更新时更新三个输入框
        sex.addSource(childInfo) { info ->
            sex.value = if (info?.sex == 0) 1 else info?.sex
        }
        // Pairs segmentGrade with grade; even a null record produces a non-null Pair of two nulls.
        grade.addSource(childInfo) { info ->
            grade.value = info?.segmentGrade to info?.grade
        }
        age.addSource(childInfo) { info ->
            age.value = info?.age
        }

    }

    fun fetchChildInfo() {
        loading.value = true

        service.getChildInfo()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                childInfo.value = it.data

                UserPrefs.setStageId(it.data?.stageId)

            }, {
                loading.value = false
                it.printStackTrace()
            })
    }

    // 保存用户信息
    fun saveChildInfo() {
        // Returns without a request when no record has been loaded.
        val info = childInfo.value ?: return

        loading.value = true
        service.updateChildInfo(info)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                // Only a successful save sets saved; failures report through error instead.
                saved.value = true
                UserPrefs.setStageId(it.data?.stageId)

            }, {
                loading.value = false
                it.printStackTrace()
                error.value = Event(it.message)
            })
    }

    /**
     * Once childInfo has emitted, grade is always a non-null Pair, so after a fetch only sex or
     * age can make this false.
     */
    fun isComplete() = sex.value != null && age.value != null && grade.value != null

    fun currentAge(): String? = age.value

    fun currentGrade(): Pair<String?, String?>? = grade.value


    //更新输入框输入的值
    fun setAge(newAge: String) {

        age.value = newAge
        // Mutates the loaded record in place; with no record loaded, only the mediator changes.
        childInfo.value?.age = newAge

    }

    //更新输入框输入的值
    fun setSex(newSex: Int) {
        sex.value = newSex
        childInfo.value?.sex = newSex
    }

    //更新输入框输入的值
    fun setStage(stageId: Int, segmentGrade: String, grade: String) {
        // this.grade is the mediator, since the grade parameter shadows it.
        this.grade.value = segmentGrade to grade
        //更新子Item里面的Value
        childInfo.value?.stageId = stageId
        childInfo.value?.segmentGrade = segmentGrade
        childInfo.value?.grade = grade

    }

}
