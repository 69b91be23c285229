/*
 * Drives a checkout screen for one good bought alone or as a group buy, from the intent that opens
 * it to the WeChat payment hand-off. applyIntentArgs must run first: it sets the good, SKU,
 * quantity and mode that calcFreight, the price texts and submitOrder all read. Address and child
 * data load through MallRepository and reach the screen through LiveData, and each reload of
 * either re-runs the delivery-area check or the refill of registration answers. submitOrder
 * validates in a fixed order, then sends the order, asks for pay info on success, and ends in
 * either wxPayLiveData or paymentDoneEvent.
 */
package app.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.goods.detail.PriceFormatter
import app.address.UserPrefs
import app.ui.support.LocationManager2
import app.ui2.showToast
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Address
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.data.entity.FreightTemplat
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GrouponSku
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.OrderSubmitSku
import com.velviza.shangnaxue.data.entity.PageData
import com.velviza.shangnaxue.data.entity.PostRegistrationInfo
import com.velviza.shangnaxue.data.entity.RegistrationInfoList
import com.velviza.shangnaxue.data.entity.Sku
import com.velviza.shangnaxue.data.entity.WXPayInfo
import com.velviza.shangnaxue.retrofit.MallResponse
import order.ApplyConstants

/**
 * Every request is tied to this view model through AutoDispose.autoDisposable(this), and results
 * and errors come back as LiveData values or single-use Event wrappers.
 */
class PurchaseViewModel(application: Application) : BaseViewModel(application) {
    private var isGroupBuy = false
    private var good: Good? = null
    var quantity = 0
        private set
    /**
     * Goods total without freight, set only in applyIntentArgs; null means no intent has been
     * applied yet, and submitOrder then returns without doing anything.
     */
    private var totalPrice: Float? = null
    private var sku: Sku? = null
    private var grouponSku: GrouponSku? = null
    /**
     * Goods total plus freight; a freight of -1 from calcFreight adds nothing, so 60 in goods with
     * no freight template stays 60.
     */
    var payableAmount: Float? = null
        private set
    private var order: Order? = null
    val apiService: MallRepository by lazy { MallRepository.get() }
    val addressRequiredLiveData = MutableLiveData<Boolean>()
    val addressLiveData = MutableLiveData<Address?>()
    val simpleRegistrationLiveData = MutableLiveData<Boolean>()
    val childLiveData = MutableLiveData<Child?>()
    /**
     * Gets a value only when calcFreight returns a non-negative fee, so submitOrder sends 0
     * freight while it is empty.
     */
    val freightLiveData = MutableLiveData<Float>()
    /**
     * Holds only the custom collection items; the fixed name, grade, birth date and phone fields
     * are filtered out in applyIntentArgs.
     */
    val registrationInfoLiveData = MutableLiveData<List<RegistrationInfoList>?>()
    val wxPayLiveData = MutableLiveData<Event<WXPayInfo>>()
    val paymentDoneEvent = MutableLiveData<Event<Unit>>()
    val outOfAreaEvent = MutableLiveData<Event<Unit>>()
    val validationErrorEvent = MutableLiveData<Event<Boolean>>()
    val infoResetEvent = MutableLiveData<Event<Unit>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val grouponHint: String
        get() {
            // A missing good or group info still gives a hint, with 0 as the group size.
            val num: Int = good?.grouponInfo?.grouponNum ?: 0
            return getApplication<Application>().getString(R.string.group_buy_hint, num)
        }
    val firstPicUrl: String?
        get() {
            val pics = good?.picUrls
            if (pics != null && pics.isNotEmpty()) {
                return pics[0]
            }
            return null
        }

    /**
     * Reads the intent extras, then computes the totals in order: the unit price depends on the
     * mode, so it must be read before freight, which also reads quantity and the chosen SKU.
     */
    fun applyIntentArgs(intent: Intent) {
        good = intent.getParcelableExtra<Good>("good_detail")
        quantity = intent.getIntExtra("quantity", 0)
        isGroupBuy = intent.getBooleanExtra("is_group_buy", false)
        brandSquareId = intent.getStringExtra("brand_square_id") ?: ""
        if (isGroupBuy) {
            grouponSku = intent.getParcelableExtra("group_sku")
            grouponId = intent.getStringExtra("group_id") ?: ""
            totalPrice = (grouponSku?.grouponPrice ?: 0f) * quantity
        } else {
            sku = intent.getParcelableExtra("normal_sku")
            totalPrice = (sku?.salesPrice ?: 0f) * quantity
        }
        // Example: unit price 20 and quantity 3 give totalPrice 60; with a freight of 20,
        // payableAmount is 80, while a freight of -1 leaves it at 60 and freightLiveData unset.
        val freight = calcFreight(good?.freightTemplat)
        if (freight >= 0) freightLiveData.value = freight
        payableAmount = (totalPrice ?: 0f) + (if (freight >= 0) freight else {
            0f
        })
        // A type below 2, or no type at all, marks simple registration; the custom items are shown
        // only when the type is exactly 1 and some remain after filtering.
        val registrationInfoType = good?.goodsSpuInfo?.registrationInfoType ?: 0
        simpleRegistrationLiveData.value = registrationInfoType < 2
        // 去掉固定采集的姓名、年级、出生日期、手机号，剩下的为自定义收集项
        val registrationInfoList = good?.registrationInfoList
        val finalRegistrationInfo: List<RegistrationInfoList>? =
            registrationInfoList?.filterNot {
                it.name == "姓名" || it.name == "年级" || it.name == "出生日期" || it.name == "手机号"
            }?.toMutableList()

        if (registrationInfoType == 1 && !finalRegistrationInfo.isNullOrEmpty()) {
            registrationInfoLiveData.value = finalRegistrationInfo
        }
    }

    fun isGroupBuy(): Boolean {
        return isGroupBuy
    }

    /**
     * Requests page 1 with a page size of 1, so at most the first address comes back and becomes
     * the default.
     */
    fun loadDefaultAddress() {
        apiService
            .getAddressPage(false, 1, 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                ::onAddressLoaded,
                ::logAddressError
            )
    }

    private fun onAddressLoaded(response: MallResponse<*>) {
        val page = response.data as PageData<Address>?
        val addressList = page?.records
        // An empty page leaves any address already selected untouched and skips the area check.
        if (!addressList.isNullOrEmpty()) {
            addressLiveData.value = addressList[0]
            checkDeliveryArea()
        }
    }

    private fun logAddressError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Set once the server returns no child, so loadChildIfNeeded stops asking again; loadChildInfo
     * itself still queries on every call.
     */
    private var noChildRegistered = false
    fun loadChildIfNeeded() {
        if (child == null && !noChildRegistered) {
            loadChildInfo()
        }
    }

    fun loadChildInfo() {
        apiService
            .getChildPage(1, 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                ::onChildLoaded,
                ::logChildError
            )
    }

    /**
     * The first child is taken as the default and goes through fillChildInfo, so its data fills
     * the custom registration items.
     */
    private fun onChildLoaded(response: MallResponse<*>) {
        val page = response.data as PageData<Child>?
        val childList = page?.records
        if (childList.isNullOrEmpty()) {
            noChildRegistered = true
        } else {
            fillChildInfo(childList[0])
        }
    }

    private fun logChildError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * True unless the freight template's name is exactly "无需配送"; a good with no template therefore
     * needs an address.
     */
    fun requiresAddress(good: Good?): Boolean {
        return "无需配送" != good?.freightTemplat?.name
    }

    val orderId: String?
        get() = order?.id
    val priceUpText: String?
        get() = good?.priceUp?.toString()
    val wxPayInfo: WXPayInfo?
        get() = if (wxPayLiveData.value == null) {
            null
        } else wxPayLiveData.value!!.content
    val unitPriceText: String
        get() = if (isGroupBuy) grouponSku?.grouponPrice.toString() else sku?.salesPrice.toString()
    val totalPriceText: String
        get() = PriceFormatter.formatYuanAmount(totalPrice.toString())
    val goodId: String?
        get() = good?.id
    val goodName: String?
        get() = good?.name
    val sellPoint: String?
        get() = good?.sellPoint

    fun selectAddress(address: Address) {
        addressLiveData.value = address
        checkDeliveryArea()
    }

    /**
     * Registration items are overwritten only when the first child is set or the child's id
     * changes, so answers typed for the same child survive a reselect; this.child still returns
     * the previous child until childLiveData is set at the end.
     */
    fun fillChildInfo(child: Child) {
        if (this.child == null || child.id != this.child!!.id) {
            val registrationList = registrationInfoLiveData.value
            if (registrationList != null) {
                for (item in registrationList) {
                    when (item.templateType) {
                        ApplyConstants.idNumberType() -> item.content = child.idNumber
                        ApplyConstants.genderType() -> item.content = child.gender
                        ApplyConstants.parentsGenderType() -> item.content = child.parentsGender
                        ApplyConstants.residentType() -> item.content = child.resident
                        ApplyConstants.wechatType() -> item.content = child.wechatNumber
                        ApplyConstants.intentionSchoolType() -> item.content = child.intentionSchool
                        ApplyConstants.intentionInstrumentType() -> item.content =
                            child.intentionInstrument
                        ApplyConstants.attendanceType() -> item.content = child.attendance
                        ApplyConstants.housingDemandType() -> item.content = child.housingDemand
                        ApplyConstants.homeAreaType() -> item.content = child.homeArea
                    }
                }
            }
            // Sent only when the items were refilled, so observers redraw the registration form
            // only after a change of child.
            infoResetEvent.value = Event(Unit)
        }
        childLiveData.value = child
    }

    /**
     * Checks run in this order and stop at the first failure: missing total, missing address,
     * missing or not updated child, required registration items, then the buyer phone; only after
     * all pass does the loading state turn on.
     */
    fun submitOrder(buyerPhoneNumber: String) {
        val totalPoints = totalPrice ?: -1f
        if (totalPoints < 0) {
            return
        }
        val shouldCollectAddress = requiresAddress(good)
        // When no address is needed, a fixed id is sent in place of a selected address, so the
        // address check below passes.
        val addressId = if (shouldCollectAddress) addressLiveData.value?.id else "1288344443700326401"
        if ((addressId.isNullOrEmpty()) && shouldCollectAddress) {
            error.value = Event(getApplication<Application>().getString(R.string.toast_no_address_selected))
            return
        }
        val grouponInfoId: String? = if (isGroupBuy) good?.grouponInfo?.id else null
        // The order type is sent as text: "2" for a group buy, "0" otherwise.
        val type: Int = if (isGroupBuy) 2 else 0
        val skuId: String? = if (isGroupBuy) grouponSku?.id else sku?.id
        val orderSubmitSku = OrderSubmitSku(
            good?.id, skuId, freightLiveData
                .value ?: 0f, totalPoints, quantity
        )
        val skuInfoList: MutableList<OrderSubmitSku> = ArrayList()
        skuInfoList.add(orderSubmitSku)
        val child = child
        // Every registration type other than 2, including a missing good, needs a child before the
        // order can go out.
        val needRegAll =
            2 != good?.goodsSpuInfo?.registrationInfoType
        if (needRegAll && child == null) {
            error.value = Event(getApplication<Application>().getString(R.string.toast_no_info_collected))
            return
        } else if (child != null && !child.updated()) {
            error.value = Event(getApplication<Application>().getString(R.string.toast_child_not_updated))
            return
        }
        // Name, age and grade come from the child and are always sent first, since the fixed
        // fields were removed from the custom items in applyIntentArgs.
        var registrationInfo: MutableList<PostRegistrationInfo>? =
            ArrayList()
        if (child != null) {
            registrationInfo!!.add(
                PostRegistrationInfo(
                    ApplyConstants.nameType(),
                    "姓名", child.name
                )
            )
            registrationInfo.add(
                PostRegistrationInfo(
                    ApplyConstants.ageType(),
                    "年龄",
                    UserPrefs.formatAge(child.birthday).toString()
                )
            )
            registrationInfo.add(
                PostRegistrationInfo(
                    ApplyConstants.gradeType(),
                    "年级", child.grade
                )
            )
        }
        // Runs before the phone check, so a failed registration form shows its own error even when
        // the phone is also empty.
        if (!validateRegistrationInfo()) {
            return
        }
        val infoList = registrationInfoLiveData.value
        if (infoList != null) {
            // Only answered items are posted; optional blank items are left out of the request.
            for (item in infoList.filter { !it.content.isNullOrEmpty() }) {
                registrationInfo!!.add(
                    PostRegistrationInfo(
                        item.templateType, item.name,
                        item.content
                    )
                )
            }
        }
        // A phone passes when it starts with "1" and has at least 11 characters, so "13800000000"
        // passes and "2380000000" fails.
        if (buyerPhoneNumber.isEmpty()) {
            messageEvent.setValue(Event("联系人不能为空"))
            return
        } else if (!buyerPhoneNumber.startsWith("1") || buyerPhoneNumber.length < 11) {
            messageEvent.setValue(Event("请填写正确的手机号"))
            return
        }
        loading.value = true
        apiService
            .submitOrder(
                grouponInfoId, type.toString(),
                registrationInfo, skuInfoList, addressId, grouponId,
                child?.id, brandSquareId, buyerPhoneNumber
            )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                ::onOrderSubmitted,
                ::onOrderError
            )
    }

    /**
     * A pay-info request is made even when nothing is owed; needPay then decides whether the
     * result opens WeChat pay or ends the flow as paid.
     */
    private fun onOrderSubmitted(response: MallResponse<*>) {
        order = response.data as Order?
        val orderId = order?.id
        val needPay =
            (order?.paymentPrice ?: 0f) > 0 // 实付金额大于0时才需要微信支付
        if (orderId != null) requestWxPay(orderId, needPay)
    }

    private fun onOrderError(e1: Throwable) {
        e1.printStackTrace()
        loading.value = false
        error.value = Event(e1.message)
    }

    /**
     * The loading state from submitOrder stays on through this call and is turned off in both the
     * success and the error handler.
     */
    fun requestWxPay(orderId: String, needPay: Boolean) {
        apiService
            .getWxPayInfo(orderId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ r: MallResponse<*> -> onPayResult(needPay, r) }
            ) { throwable: Throwable ->
                onPayError(
                    throwable
                )
            }
    }

    /**
     * When payment is needed but the response has no pay info, no event is posted at all.
     */
    private fun onPayResult(needPay: Boolean, r: MallResponse<*>) {
        loading.value = false
        if (needPay) {
            val wxPayInfo = r.data as WXPayInfo?
            if (wxPayInfo != null) {
                wxPayLiveData.value = Event(wxPayInfo)
            }
        } else {
            paymentDoneEvent.value = Event(Unit)
        }
    }

    private fun onPayError(e1: Throwable) {
        loading.value = false
        e1.printStackTrace()
        error.value = Event(e1.message)
    }

    /**
     * 根据物流策略计算物品的运费
     */
    fun calcFreight(freightTemplat: FreightTemplat?): Float {
        // -1 means there is no freight to show: no template, an unknown charge type, or a charge
        // base that comes out zero or below.
        if (freightTemplat == null) {
            return -1f
        }
        val strategy = freightTemplat.chargeType //计费策略（1-按件 2-按重量 3-按体积
        val weight: Float
        val volume: Float
        // The weight and volume come from the SKU that matches the mode, with a missing value
        // counting as 0, which for weight or volume charging turns into -1 below.
        if (isGroupBuy) {
            weight = if (grouponSku?.weight == null) 0f else grouponSku!!.weight!!
            volume = if (grouponSku?.volume == null) 0f else grouponSku!!.volume!!
        } else {
            weight = if (sku?.weight == null) 0f else sku!!.weight!!
            volume = if (sku?.volume == null) 0f else sku!!.volume!!
        }
        // Charge type "1" counts pieces, "2" multiplies quantity by weight, "3" multiplies
        // quantity by volume.
        val cost: Float = when (strategy) {
            "1" -> quantity.toFloat()
            "2" -> quantity * weight
            "3" -> quantity * volume
            else -> -1f
        }
        if (cost <= 0) {
            return -1f
        }
        val first = freightTemplat.firstNum ?: 0f // 首件（数量、重量、体积）
        val costFirst: Float = freightTemplat.firstFreight ?: 0f // 首费（元）
        // Example: type "2", quantity 3 and weight 1.5 give a cost of 4.5; with a first amount of
        // 1 at 10 yuan, the remainder is 3.5.
        val remain = cost - first // 剩余量
        var additionalFee: Float = costFirst
        if (remain > 0) {
            val additional = freightTemplat.continueNum ?: 0f // 续件（数量、重量、体积）
            val costAdditional: Float = freightTemplat.continueFreight ?: 0f // 续费（元）
            // Any partial unit is rounded up: with a continue amount of 2 at 5 yuan, 3.5 gives 1
            // whole unit plus 1 for the rest of 1.5, so 2 units add 10 and the fee is 20.
            val times = (remain / additional).toInt() + if (remain % additional > 0) 1 else 0
            additionalFee += (costAdditional * times)
        }
        return additionalFee
    }

    /**
     * Needs both a selected address and its city name; without either it returns quietly and
     * raises no out-of-area event.
     */
    fun checkDeliveryArea() {
        val address = addressLiveData.value ?: return
        val branchInfo = address.cityName ?: return
        val cityLabel = LocationManager2.cityLabel
        // A substring match, so the address city only has to contain the current city label from
        // LocationManager2.
        var contains = branchInfo.contains(cityLabel)
        if (!contains) {
            outOfAreaEvent.value = Event(Unit)
        }
    }

    /**
     * addressRequiredLiveData is written only when the value changes, so observers are not fired
     * again for the same state.
     */
    fun onGoodChanged() {
        val good = good ?: return
        val requiresAddress = requiresAddress(good)
        if (addressRequiredLiveData.value != requiresAddress) {
            addressRequiredLiveData.value = requiresAddress
        }
        // The default address is fetched only when none is selected, which keeps an address the
        // user picked earlier.
        if (requiresAddress && addressLiveData.value == null) {
            loadDefaultAddress()
        }
    }

    /**
     * 校验必填的自定义收集信息，未通过时发出校验失败事件。
     */
    fun validateRegistrationInfo(): Boolean {
        // With no custom items there is nothing to check, and the form counts as valid.
        val list = registrationInfoLiveData.value
        if (list.isNullOrEmpty()) {
            return true
        }
        var validated = true

        // Every item is checked instead of stopping at the first failure, so several choice fields
        // can each show a toast before the single error event.
        for (info in list) {

            // 检查收集项数据是不是有效
            val content =
                info.content
            val required = info.isRequired
            // Only items whose isRequired is exactly 1 are checked; null or any other value is
            // treated as optional.
            if (required != null && required == 1) {
                if (content.isNullOrEmpty()) {
                    // Empty choice-type fields (gender, resident, parents' gender, housing demand)
                    // also get a "请选择" toast, while other empty fields fail without a toast.
                    val templateType = info.templateType
                    if (templateType == ApplyConstants.genderType()
                        || templateType == ApplyConstants.residentType()
                        || templateType == ApplyConstants.parentsGenderType()
                        || templateType == ApplyConstants.housingDemandType()
                    ) {
                        showToast("请选择" + info.name)
                    }
                    validated = false
                    continue
                }
                val templateType = info.templateType
                // A required id number shorter than 18 characters fails; longer values pass this
                // check.
                if (templateType != null && templateType == ApplyConstants.idNumberType() && content.length < 18) {
                    validated = false
                    continue
                }
            }
        }
        if (!validated) {
            validationErrorEvent.value = Event(true)
        }
        return validated
    }

    /**
     * Reads childLiveData directly, so it is null until a child is loaded or chosen through
     * fillChildInfo.
     */
    val child: Child?
        get() = childLiveData.value
    /**
     * Both stay empty unless applyIntentArgs sets them, and are sent as-is with the order;
     * grouponId is read only in group-buy mode.
     */
    private var grouponId = ""
    private var brandSquareId = ""
}
