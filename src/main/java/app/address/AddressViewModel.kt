/*
 * Loads the user's addresses from the mall API and publishes them as observable data.
 * loadAddresses ties its request to this view model's lifetime through autoDispose, writes the
 * page's records into addresses on success, and only prints the stack trace on failure. Call
 * readSelectMode with the launching intent to set selectMode.
 */
package app.address

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import com.uber.autodispose.autoDispose
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.retrofit.MallResponse

class AddressViewModel(application: Application) : BaseViewModel(application) {

    private val mallApi by lazy { MallRepository.get() }

    val addresses = MutableLiveData<List<Address>>()

    var selectMode = false

    fun readSelectMode(intent: Intent?) {
        selectMode = intent?.getBooleanExtra("select_mode", false) ?: false
    }

    fun loadAddresses() {
        // Asks for page 1 with at most 100 entries, so addresses beyond the first hundred are not
        // loaded.
        mallApi.getAddressPage(false, 1, 100)
                .autoDispose(this)
                .subscribe(
                        { mallResponse -> onAddressesLoaded(this, mallResponse) },
                        { e -> printError(e) }
                )
    }

    companion object {

        /**
         * A null data or null records field sets addresses to null, so observers must handle null.
         */
        private fun onAddressesLoaded(viewModel: AddressViewModel, mallResponse: MallResponse<PageData<Address>>) {
            @Suppress("UNCHECKED_CAST")
            val pageData = mallResponse.data as PageData<Address>?
            viewModel.addresses.value = pageData?.records
        }

        private fun printError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
