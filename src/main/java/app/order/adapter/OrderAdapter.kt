/*
 * Drives a RecyclerView list of orders, choosing one of three row layouts per order from its
 * orderType and binding each with its own view holder. Row buttons don't act on their own; they
 * call the callback properties the host assigns, passing the order id or exchange code. Tapping a
 * row goes through navigateToOrder, which picks a destination activity from orderType and, for
 * other orders, from status and refund state. Pending-group rows run a CountDownTimer kept in the
 * sourceText view tag, which both bind and onViewRecycled cancel so a reused row doesn't keep
 * ticking an old countdown. List updates are diffed with DIFF_CALLBACK.
 */
package app.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListGroupBaseBinding
import app.databinding.OrderItemBinding
import app.databinding.OrderSchoolActBinding
import app.loadmore.BindingViewHolder
import app.share.DateUtils
import app.share.ShareUtil
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.AppWebViewActivity
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.getDetailUrl
import com.velviza.shangnaxue.ui.order.view.OrderDetailActivity
import com.velviza.shangnaxue.ui.order.view.RefundDetailActivity
import com.velviza.shangnaxue.ui.order.view.SchoolReserveOrderActivity
import com.velviza.shangnaxue.ui.webview.xiaoe.XiaoEWebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import order.ArrivalStatusCodes
import order.OrderUtils
import webview.OrderUrlHelper

/**
 * When context is null, navigateToOrder starts nothing. lifecycleScope runs the share coroutine
 * launched from pending-group rows.
 */
class OrderAdapter(private val context: Context?,
                   val lifecycleScope: LifecycleCoroutineScope)
   : ListAdapter<Order, RecyclerView.ViewHolder> (DIFF_CALLBACK) {

   /**
    * Each callback defaults to a no-op, so a button whose callback the host never assigns does
    * nothing when tapped.
    */
   var onCancelPayment: (id: String?) -> Unit = {}

   var onPay: (id: String?) -> Unit = {}

   var onConfirmReceive: (id: String?) -> Unit = {}

   var onConfirmArrival: (id: String?) -> Unit = {}

   var onGetExchangeCode: (exchangeCode: String?) -> Unit = {}

   /**
    * Maps orderType to a view type: "6" or "7" gives 2, "8" or "9" gives 3, and anything else,
    * including null, gives 1. onCreateViewHolder and onBindViewHolder switch on these same
    * numbers, so all three must stay in step.
    */
   override fun getItemViewType(position: Int): Int {
      val order = getItem(position)
      return when {
         order?.orderType == "6" || order?.orderType == "7" -> 2
         order?.orderType == "8" || order?.orderType == "9" -> 3
         else -> 1
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return when (viewType) {
         3 -> SchoolActViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.layout_school_act_revservation_order_item, parent, false))
         2 -> SchoolViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.layout_school_revservation_order_item, parent, false))
         else -> ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.layout_order_item, parent, false))
      }
   }

   /**
    * Recomputes the view type instead of checking the holder's class; the cast holds because
    * RecyclerView only hands back a holder created for that same view type.
    */
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (getItemViewType(position)) {
         2 -> {
            (holder as SchoolViewHolder).bind(position, getItem(position))
         }
         3 -> {
            (holder as SchoolActViewHolder).bind(position, getItem(position))
         }
         1 -> {
            (holder as ItemViewHolder).bind(position, getItem(position))
         }
      }
   }

   /**
    * Stops a pending-group row's countdown as the row leaves the screen, so the timer stops
    * writing into a view that may soon show another order.
    */
   override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
      super.onViewRecycled(holder)
      if (holder is ItemViewHolder) {
         val countdownTimer = holder.binding.sourceText.tag as? CountDownTimer
         countdownTimer?.cancel()
         holder.binding.root.tag = null
      }
   }

   /**
    * Opens a screen for the tapped order, using context as the launcher. Type "5" gets a web page
    * whose URL is built from orderNo. Types "6" to "9" go to SchoolReserveOrderActivity with the
    * order id. Every other order goes to either refund detail or order detail.
    */
   private fun navigateToOrder(order: Order) {
      when {
         order.orderType == "5" -> {
            val url = OrderUrlHelper.buildUrl(order.orderNo)
            context?.run {
               val bundle = Bundle().apply {
                  putString("webview_url", url)
               }
               val intent = Intent(this, XiaoEWebActivity::class.java).apply {
                  putExtras(bundle)
               }
               startActivity(intent)
            }
         }
         order.orderType == "6" || order.orderType == "7" -> {
            context?.run {
               val bundle = Bundle().apply {
                  putString("order_id", order.id)
               }
               val intent = Intent(this, SchoolReserveOrderActivity::class.java).apply {
                  putExtras(bundle)
               }
               startActivity(intent)
            }
         }
         order.orderType == "8" || order.orderType == "9" -> {
            context?.run {
               val bundle = Bundle().apply {
                  putString("order_id", order.id)
               }
               val intent = Intent(this, SchoolReserveOrderActivity::class.java).apply {
                  putExtras(bundle)
               }
               startActivity(intent)
            }
         }
         else -> {
            // Refund detail opens only when all three conditions hold. For example, status "5"
            // with the first product's isRefund set to "1" but a no-quota order goes to
            // OrderDetailActivity. The refund screen receives the first product's id, not the
            // order id.
            if (order.status == "5" &&
               OrderUtils.getFirstProduct(order)?.isRefund == "1" &&
               !OrderUtils.isNoQuotaOrder(order)) { // 退款
               context?.run {
                  val bundle = Bundle().apply {
                     putString("order_item_id", OrderUtils.getFirstProduct(order)?.id)
                  }
                  val intent = Intent(this, RefundDetailActivity::class.java).apply {
                     putExtras(bundle)
                  }
                  startActivity(intent)
               }
            } else {
               context?.run {
                  val bundle = Bundle().apply {
                     putString("order_id", order.id)
                  }
                  val intent = Intent(this, OrderDetailActivity::class.java).apply {
                     putExtras(bundle)
                  }
                  startActivity(intent)
               }
            }
         }
      }
   }

   /**
    * Binds ordinary orders: number, status text, the product list, the paid price and a button row
    * whose contents depend on status.
    */
   inner class ItemViewHolder(binding: ListGroupBaseBinding)
      : BindingViewHolder<ListGroupBaseBinding>(binding) {

      @SuppressLint("SetTextI18n")
      fun bind(position: Int, item: Order) {
         binding.dateText.text = item.orderNo
         binding.countText.text = OrderUtils.getOrderStatusText(item.status, OrderUtils.isGroupOrder(item))

         // A new OrderProductAdapter is made on each bind, and tapping any product opens the same
         // destination as tapping the whole row.
         val adapter = OrderProductAdapter()
         binding.recyclerView.adapter = adapter
         adapter.setOnItemClickListener { _, _, v ->
            navigateToOrder(item)
         }
         // Group mode depends only on grouponInfo being present; without it the group size falls
         // back to 0.
         val isGroupMode = item.grouponInfo != null
         adapter.setGroupOrder(isGroupMode)
         adapter.setGroupNum(item.grouponInfo?.grouponNum ?: 0)
         val priceColor = ContextCompat.getColor(mContext, R.color.FF3F3F)
         adapter.setPriceColor(priceColor)
         adapter.setItems(item.listOrderItem)
         // 价格
         binding.authorText.text = "¥${item.paymentPrice}"

         // Resets every view the status branches change, since a recycled holder still carries the
         // previous order's visibility, labels, colours and listeners. Each branch below then
         // turns on only what its status needs, and statuses with no branch keep the button row
         // hidden.
         binding.rootLayout.isGone = true
         binding.titleText.isGone = true
         binding.group.isGone = true
         binding.subtitleText.isVisible = true
         binding.titleText.setOnClickListener(null)
         binding.subtitleText.setOnClickListener(null)
         binding.subtitleText.setTextColor(ContextCompat.getColor(mContext, R.color.FF3F3F))
         binding.subtitleText.setBackgroundResource(R.drawable.background_order_button_normal)
         // 关闭计时器
         val countdownTimer = binding.sourceText.tag as? CountDownTimer
         // Cancels any countdown left from an earlier bind of this holder before the "10" branch
         // may start a new one; otherwise two timers would write into sourceText.
         countdownTimer?.cancel()

         when (item.status) {
            "0" -> { // 待付款、待支付
               binding.rootLayout.isVisible = true
               binding.titleText.isVisible = true
               binding.titleText.text = "取消付款"
               binding.subtitleText.text = "去付款"
               binding.titleText.setOnClickListener {
                  onCancelPayment(item.id)
               }
               binding.subtitleText.setOnClickListener {
                  onPay(item.id)
               }
            }
            "2" -> { // 待收货
               binding.rootLayout.isVisible = true
               binding.subtitleText.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue_button_text_color))
               binding.subtitleText.setBackgroundResource(R.drawable.background_order_button_highlight_round_corner)
               // When the order carries an exchange code, the button fetches that code instead of
               // confirming receipt, and onGetExchangeCode receives the code rather than the order
               // id.
               if (item.exchangeCode?.exchangeCode.isNullOrEmpty()) {
                  binding.subtitleText.text = "确认收货"
                  binding.subtitleText.setOnClickListener {
                     onConfirmReceive(item.id)
                  }
               } else {
                  binding.subtitleText.text = "获取兑换码"
                  binding.subtitleText.setOnClickListener {
                     onGetExchangeCode(item.exchangeCode?.exchangeCode)
                  }
               }
               // The logistics link appears only when a logistics number exists, and it opens
               // AppWebViewActivity at the URL from getDetailUrl.
               if (item.orderLogistics?.logisticsNo != null) {
                  binding.titleText.isVisible = true
                  binding.titleText.text = mContext.getString(R.string.order_view_logistics)
                  binding.titleText.setOnClickListener {
                     val bundle = Bundle().apply {
                        putString("webview_url", item.orderLogistics?.getDetailUrl())
                        putString("webview_title", mContext.getString(R.string.order_logistics_title))
                     }
                     val intent = Intent(mContext, AppWebViewActivity::class.java).apply {
                        putExtras(bundle)
                     }
                     mContext.startActivity(intent)
                  }
               }
            }
            "3", "5" -> { // 已完成
               // Completed orders show the button row only for the logistics link, with the main
               // button hidden. Without a logistics number the row stays hidden from the reset
               // above.
               if (item.orderLogistics?.logisticsNo != null) {
                  binding.rootLayout.isVisible = true
                  binding.subtitleText.isGone = true
                  binding.titleText.text = mContext.getString(R.string.order_view_logistics)
                  binding.titleText.isVisible = true
                  binding.titleText.setOnClickListener {
                     val bundle = Bundle().apply {
                        putString("webview_url", item.orderLogistics?.getDetailUrl())
                        putString("webview_title", mContext.getString(R.string.order_logistics_title))
                     }
                     val intent = Intent(mContext, AppWebViewActivity::class.java).apply {
                        putExtras(bundle)
                     }
                     mContext.startActivity(intent)
                  }
               }
            }
            "10" -> { // 待成团
               binding.rootLayout.isVisible = true
               binding.group.isVisible = true
               binding.subtitleText.text = "邀请好友拼单"
               // Records the analytics share event, then shares the group detail path built from
               // relationId, with the first product's picture as the image.
               binding.subtitleText.setOnClickListener {
                  val imageUrl = item.listOrderItem?.firstOrNull()?.picUrl ?: ""
                  val path = OrderUtils.getGroupDetailPath(item.relationId)
                  lifecycleScope.launch(Dispatchers.Main) {
                     // 友盟统计分享动作
                     MobclickAgent.onEvent(mContext, "Share_Action", "Group")
                     // The share itself runs only when miniUrl is set; the analytics event is
                     // recorded either way.
                     if (item.miniUrl != null) {
                        ShareUtil.shareToSession(mContext, "", path, "我已经下单了，快和我一起拼单吧！", "", imageUrl)
                     }
                  }
               }
               // 倒计时
               val time = OrderUtils.getEarlierTimeMillis(item.grouponUser?.validEndTime,
                  item.grouponInfo?.validEndTime) - System.currentTimeMillis()
               // Remaining time is the earlier of the user's and the group's validEndTime, minus
               // now. Ticking every 200 ms keeps the tenths digit moving.
               val timer: CountDownTimer = object : CountDownTimer(time, 200) {

                  @SuppressLint("SetTextI18n")
                  override fun onTick(millisUntilFinished: Long) {
                     // Splits off whole days and formats the rest. For example, 90,061,500 ms
                     // gives days = 1 and diff = 3,661,500, which DateUtils.formatMillis renders
                     // with HH:mm:ss, and 500 / 100 gives a tenths digit of 5.
                     val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                     val diff = millisUntilFinished - days * (1000 * 60 * 60 * 24)
                     val hms = DateUtils.formatMillis(diff, "HH:mm:ss")
                     val ms = diff % 1000 / 100.0f
                     binding.sourceText.text = "${if (days > 0) "${days}天" else ""}${hms}.${ms.toInt()}"
                  }

                  // When the countdown ends, the list is asked to refresh through
                  // OrderUtils.notifyRefresh.
                  override fun onFinish() {
                     OrderUtils.notifyRefresh()
                  }
               }
               timer.start()
               // Keeping the timer in sourceText's tag lets the next bind and onViewRecycled find
               // it and cancel it.
               binding.sourceText.tag = timer
            }
         }

         // Tapping the row outside its buttons opens the same destination as tapping a product.
         binding.root.setOnClickListener {
            navigateToOrder(item)
         }
      }
   }

   /**
    * Binds the school reservation rows for order types "6" and "7": order number, arrival status
    * text and the school details.
    */
   inner class SchoolViewHolder(binding: OrderItemBinding)
      : BindingViewHolder<OrderItemBinding>(binding) {

      fun bind(position: Int, item: Order) {
         binding.statusText.text = item.orderNo
         binding.timeText.text = OrderUtils.getArrivalStatusText(item.status)
         val orderType = item.orderType ?: ""
         item.schoolListInfo?.let {
            binding.orderSchoolItemView.bind(orderType, it)
         }

         // 确认到校
         if (item.status == ArrivalStatusCodes.getReservedCode()) {
            // Both branches set the row's visibility, so a recycled holder doesn't keep the
            // confirm-arrival button from a previous order. The button shows only while the status
            // equals the reserved code.
            binding.rootLayout.isVisible = true
            binding.priceText.text = "确认到校"
            binding.priceText.setOnClickListener {
               onConfirmArrival(item.id)
            }
         } else {
            binding.rootLayout.isGone = true
         }

         binding.root.setOnClickListener {
            navigateToOrder(item)
         }
      }
   }

   /**
    * Binds the school activity rows for order types "8" and "9" in the same way, using the
    * activity details, with the container holding the confirm-arrival button.
    */
   inner class SchoolActViewHolder(binding: OrderSchoolActBinding)
      : BindingViewHolder<OrderSchoolActBinding>(binding) {

      fun bind(position: Int, item: Order) {
         binding.quantityText.text = item.orderNo
         binding.noteText.text = OrderUtils.getArrivalStatusText(item.status)
         if (item.schoolActivity != null) {
            binding.orderItemView.bind(item.schoolActivity!!, true)
         }

         // 确认到校
         if (item.status == ArrivalStatusCodes.getReservedCode()) {
            binding.container.isVisible = true
            binding.priceText.text = "确认到校"
            binding.priceText.setOnClickListener {
               onConfirmArrival(item.id)
            }
         } else {
            binding.container.isGone = true
         }

         binding.root.setOnClickListener {
            navigateToOrder(item)
         }
      }
   }

   companion object {

      /**
       * Rows are matched by order id, so an order whose other fields change is updated in place
       * rather than removed and re-added. Contents are compared with Order's equals.
       */
      val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {

         override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem.id == newItem.id
         }

         override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem == newItem
         }
      }
   }
}
