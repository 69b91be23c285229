/*
 * Holds a user's name as observable LiveData and an id that only this class can set, both refilled
 * from a saved Bundle.
 */
package app.goods.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel

class UserViewModel constructor(application: Application) : BaseViewModel(application) {
    val name = MutableLiveData<String>()
    var id = ""
        private set

    fun restoreState(savedInstanceState: Bundle?) {
        name.value = savedInstanceState?.getString("name") ?: null
        // A null bundle or missing key leaves id empty.
        id = savedInstanceState?.getString("id") ?: ""
    }
}
