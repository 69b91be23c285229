/*
 * Drives a group-buy detail screen. readIntent fills the three ids, then load starts two
 * independent requests, one for the group detail and one for the product, each posting into its
 * own LiveData. When no group id came in, fetchGroupUser first resolves it from the order id and
 * only then loads the detail, so groupId is shared state written partway through the chain. The
 * shared loading flag covers only the detail chain; the product request never touches it, while
 * both report failures through error.
 */
package app.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.api.MallRepository
import app.activity.BaseViewModel
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GrouponDetail
import com.velviza.shangnaxue.retrofit.MallResponse
import app.event.Event

/**
 * 拼团详情的ViewModel
 */
class GrouponDetailViewModel(application: Application) : BaseViewModel(application) {

    val groupDetail = MutableLiveData<GrouponDetail?>()

    val api by lazy { MallRepository.get() }

    /** 商品信息 */
    val goods = MutableLiveData<List<Good?>?>()
    var groupId = ""
    var orderId = ""
    var productId = ""

    /**
     * goods is only ever set to a one-element list, so this is that product, or null before it
     * loads.
     */
    val firstGood: Good?
        get() = goods.value?.getOrNull(0)

    private fun loadGroupDetail() {
        api.getGrouponDetail(groupId).`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::onDetailLoaded, this::onDetailError)
    }

    private fun loadGood() {
        api.getGood(productId).`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::onGoodLoaded, this::onGoodError)
    }


    private fun onDetailLoaded(response: MallResponse<GrouponDetail>) {
        loading.value = false
        groupDetail.value = response.data
    }

    private fun onDetailError(it: Throwable) {
        loading.value = false
        error.value = Event(it.message)
        it.printStackTrace()
    }

    private fun onGoodLoaded(response: MallResponse<Good>) {
        goods.value = listOf(response.data)
    }

    private fun onGoodError(it: Throwable) {
        it.printStackTrace()
        error.value = Event(it.message)
    }

    fun readIntent(intent: Intent) {
        // Missing extras become empty rather than null; an empty groupId makes fetchGroupUser look
        // the group up by orderId.
        groupId = intent.getStringExtra("group_id") ?: ""
        orderId = intent.getStringExtra("order_id") ?: ""
        productId = intent.getStringExtra("product_id") ?: ""
    }

    fun load() {
        fetchGroupUser(true)
        loadGood()
    }


    /**
     * 获取groupUser后再获取group
     */
    fun fetchGroupUser(showLoading: Boolean) {
        if (showLoading) loading.value = true
        if (groupId.isEmpty()) {
            //获取拼团信息,并绑定group_id,只在intent没有group_id时执行
            api.getGroupUser(orderId).`as`(AutoDispose.autoDisposable(this)).subscribe(
                { response ->
                    groupId = response.data?.groupId ?: ""
                    // The detail request reads the groupId field, so it must start only after the
                    // field is assigned here.
                    loadGroupDetail()
                },
                {
                    handleGroupError(it)
                }
            )
        } else {
            loadGroupDetail()
        }
    }

    private fun handleGroupError(it: Throwable) {
        loading.value = false
        error.value = Event(it.message)
        it.printStackTrace()
    }
}
