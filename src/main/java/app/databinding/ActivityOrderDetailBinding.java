/*
 * Holds typed references to the views of the activity_order_detail layout, so callers can reach
 * them without repeated lookups. The inflate methods build that layout and hand its root to bind.
 * bind looks up every required child by id in a fixed sequence and, only when all are found,
 * passes them to the constructor, which stores them in final fields. A single missing view stops
 * binding with a NullPointerException that names that view's resource id. Once built, the object
 * has no mutable state: each reference stays fixed for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.order.view.ApplyView;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

/**
 * Plain holder, not a ViewDataBinding: it has no dirty flags and schedules no rebinds, and the
 * constructor assigns each field exactly once.
 */
public final class ActivityOrderDetailBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout before
   * storing it here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Filled from the view with id apply_view. Its declared type is ApplyView, so a view of another
   * class under that id makes bind fail with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final com.velviza.shangnaxue.ui.order.view.ApplyView registrationInfoView;

  /**
   * Filled from id barrier. A Barrier is a constraint helper that positions siblings and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Filled from id address_layout.
   */
  @NonNull
  public final ConstraintLayout logisticsLayout;

  /**
   * Filled from id second_section_layout.
   */
  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * Filled from id third_section_layout.
   */
  @NonNull
  public final ConstraintLayout paymentTimeLayout;

  /**
   * Filled from id product_layout.
   */
  @NonNull
  public final ConstraintLayout fourthSectionLayout;

  /**
   * Filled from id fifth_section_layout.
   */
  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ConstraintLayout sixthSectionLayout;

  /**
   * Filled from id seventh_section_layout.
   */
  @NonNull
  public final ConstraintLayout registrationContainer;

  @NonNull
  public final LinearLayout sectionLinearLayoutA;

  @NonNull
  public final ConstraintLayout eighthSectionLayout;

  /**
   * stateLine1, stateLine2 and stateLine3 are filled from divider_view_a, divider_view_b and
   * divider_view_c. dividerViewD and dividerViewE use ids that match their own names.
   */
  @NonNull
  public final View stateLine1;

  @NonNull
  public final View stateLine2;

  /**
   * Filled from id image4.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * ivStatePaid, ivStateShipped, ivStateFinished and ivStateGroup come from icon_image_b,
   * icon_image_c, icon_image_d and icon_image_e, in that order.
   */
  @NonNull
  public final ImageView ivStatePaid;

  @NonNull
  public final ImageView ivStateShipped;

  @NonNull
  public final ImageView ivStateFinished;

  @NonNull
  public final ImageView ivStateGroup;

  /**
   * Filled from id icon_image_f and typed ImageView, unlike the ...Button fields below, which are
   * TextViews.
   */
  @NonNull
  public final ImageView moreButton;

  /**
   * Filled from id linear_layout_a.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout linearLayoutD;

  /**
   * Filled from id nav_bar and typed as the app's AppNavigationBar.
   */
  @NonNull
  public final AppNavigationBar navigationBar;

  /**
   * Filled from id recycler_view6. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * Filled from id nested_scroll_view.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final View stateLine3;

  @NonNull
  public final View dividerViewD;

  @NonNull
  public final View dividerViewE;

  /**
   * Filled from id info_text_f.
   */
  @NonNull
  public final TextView orderStatusText;

  /**
   * Filled from id text_view2.
   */
  @NonNull
  public final TextView statusDescText;

  /**
   * countdownText through receiverAddressText come from info_text_h to info_text_n, one letter per
   * field in declaration order. For example, groupStatusText is info_text_i and receiverNameText
   * is info_text_l.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView groupStatusText;

  @NonNull
  public final TextView deliveryStatusText;

  @NonNull
  public final TextView finishedStatusText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView receiverAddressText;

  /**
   * orderNoText, copyOrderNoButton and createTimeText come from info_text_o, info_text_p and
   * info_text_q.
   */
  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView copyOrderNoButton;

  @NonNull
  public final TextView createTimeText;

  /**
   * Filled from id discount_text.
   */
  @NonNull
  public final TextView paymentTimeText;

  /**
   * Filled from id freight_text.
   */
  @NonNull
  public final TextView orderPhoneText;

  /**
   * Filled from id info_text_t.
   */
  @NonNull
  public final TextView productPriceText;

  /**
   * Filled from id subtitle_view4.
   */
  @NonNull
  public final TextView freightLabelText;

  /**
   * Filled from id text_view32.
   */
  @NonNull
  public final TextView freightPriceText;

  /**
   * Filled from id text_view42.
   */
  @NonNull
  public final TextView totalPriceText;

  /**
   * totalPayText, subtitleText, payNowButton and confirmReceiptButton come from info_text_x,
   * info_text_y, info_text_z and info_text_a0.
   */
  @NonNull
  public final TextView totalPayText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView payNowButton;

  @NonNull
  public final TextView confirmReceiptButton;

  /**
   * Filled from id title3.
   */
  @NonNull
  public final TextView qrCodeButton;

  /**
   * Filled from id info_text_c0.
   */
  @NonNull
  public final TextView exchangeCodeButton;

  /**
   * Filled from id status_text.
   */
  @NonNull
  public final TextView refundButton;

  /**
   * Filled from id info_text_e0.
   */
  @NonNull
  public final TextView groupDetailButton;

  /**
   * Filled from id title_text9.
   */
  @NonNull
  public final TextView webPageButton;

  /**
   * callServiceButton and helpButton come from info_text_g0 and info_text_h0.
   */
  @NonNull
  public final TextView callServiceButton;

  @NonNull
  public final TextView helpButton;

  /**
   * The last four fields use ids that match their names, info_text_i0 to info_text_l0.
   */
  @NonNull
  public final TextView infoTextI0;

  @NonNull
  public final TextView infoTextJ0;

  @NonNull
  public final TextView infoTextK0;

  @NonNull
  public final TextView infoTextL0;

  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ApplyView registrationInfoView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout logisticsLayout, @NonNull ConstraintLayout paymentLayout,
      @NonNull ConstraintLayout paymentTimeLayout, @NonNull ConstraintLayout fourthSectionLayout,
      @NonNull ConstraintLayout statusContainer, @NonNull ConstraintLayout sixthSectionLayout,
      @NonNull ConstraintLayout registrationContainer, @NonNull LinearLayout sectionLinearLayoutA,
      @NonNull ConstraintLayout eighthSectionLayout, @NonNull View stateLine1,
      @NonNull View stateLine2, @NonNull ImageView statusIcon, @NonNull ImageView ivStatePaid,
      @NonNull ImageView ivStateShipped, @NonNull ImageView ivStateFinished, @NonNull ImageView ivStateGroup,
      @NonNull ImageView moreButton, @NonNull LinearLayout actionsLayout,
      @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout linearLayoutD, @NonNull AppNavigationBar navigationBar,
      @NonNull RecyclerView productList, @NonNull NestedScrollView contentLayout,
      @NonNull View stateLine3, @NonNull View dividerViewD, @NonNull View dividerViewE,
      @NonNull TextView orderStatusText, @NonNull TextView statusDescText, @NonNull TextView countdownText,
      @NonNull TextView groupStatusText, @NonNull TextView deliveryStatusText, @NonNull TextView finishedStatusText,
      @NonNull TextView receiverNameText, @NonNull TextView receiverPhoneText, @NonNull TextView receiverAddressText,
      @NonNull TextView orderNoText, @NonNull TextView copyOrderNoButton, @NonNull TextView createTimeText,
      @NonNull TextView paymentTimeText, @NonNull TextView orderPhoneText, @NonNull TextView productPriceText,
      @NonNull TextView freightLabelText, @NonNull TextView freightPriceText, @NonNull TextView totalPriceText,
      @NonNull TextView totalPayText, @NonNull TextView subtitleText, @NonNull TextView payNowButton,
      @NonNull TextView confirmReceiptButton, @NonNull TextView qrCodeButton, @NonNull TextView exchangeCodeButton,
      @NonNull TextView refundButton, @NonNull TextView groupDetailButton, @NonNull TextView webPageButton,
      @NonNull TextView callServiceButton, @NonNull TextView helpButton, @NonNull TextView infoTextI0,
      @NonNull TextView infoTextJ0, @NonNull TextView infoTextK0, @NonNull TextView infoTextL0) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.registrationInfoView = registrationInfoView;
    this.barrier = barrier;
    this.logisticsLayout = logisticsLayout;
    this.paymentLayout = paymentLayout;
    this.paymentTimeLayout = paymentTimeLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.statusContainer = statusContainer;
    this.sixthSectionLayout = sixthSectionLayout;
    this.registrationContainer = registrationContainer;
    this.sectionLinearLayoutA = sectionLinearLayoutA;
    this.eighthSectionLayout = eighthSectionLayout;
    this.stateLine1 = stateLine1;
    this.stateLine2 = stateLine2;
    this.statusIcon = statusIcon;
    this.ivStatePaid = ivStatePaid;
    this.ivStateShipped = ivStateShipped;
    this.ivStateFinished = ivStateFinished;
    this.ivStateGroup = ivStateGroup;
    this.moreButton = moreButton;
    this.actionsLayout = actionsLayout;
    this.linearLayoutB = linearLayoutB;
    this.bottomBar = bottomBar;
    this.linearLayoutD = linearLayoutD;
    this.navigationBar = navigationBar;
    this.productList = productList;
    this.contentLayout = contentLayout;
    this.stateLine3 = stateLine3;
    this.dividerViewD = dividerViewD;
    this.dividerViewE = dividerViewE;
    this.orderStatusText = orderStatusText;
    this.statusDescText = statusDescText;
    this.countdownText = countdownText;
    this.groupStatusText = groupStatusText;
    this.deliveryStatusText = deliveryStatusText;
    this.finishedStatusText = finishedStatusText;
    this.receiverNameText = receiverNameText;
    this.receiverPhoneText = receiverPhoneText;
    this.receiverAddressText = receiverAddressText;
    this.orderNoText = orderNoText;
    this.copyOrderNoButton = copyOrderNoButton;
    this.createTimeText = createTimeText;
    this.paymentTimeText = paymentTimeText;
    this.orderPhoneText = orderPhoneText;
    this.productPriceText = productPriceText;
    this.freightLabelText = freightLabelText;
    this.freightPriceText = freightPriceText;
    this.totalPriceText = totalPriceText;
    this.totalPayText = totalPayText;
    this.subtitleText = subtitleText;
    this.payNowButton = payNowButton;
    this.confirmReceiptButton = confirmReceiptButton;
    this.qrCodeButton = qrCodeButton;
    this.exchangeCodeButton = exchangeCodeButton;
    this.refundButton = refundButton;
    this.groupDetailButton = groupDetailButton;
    this.webPageButton = webPageButton;
    this.callServiceButton = callServiceButton;
    this.helpButton = helpButton;
    this.infoTextI0 = infoTextI0;
    this.infoTextJ0 = infoTextJ0;
    this.infoTextK0 = infoTextK0;
    this.infoTextL0 = infoTextL0;
  }

  /**
   * Returns the stored root, which is the view inflate created or the view handed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's XML layout params are not resolved
   * against any container and the root is left detached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by hand with addView.
   * Passing true to the inflater would return parent instead of the layout root, and bind needs
   * the layout root. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up 63 child views under rootView, in the same order as the fields. It returns a binding
   * only if every lookup succeeds, and rootView itself must be a ConstraintLayout because it is
   * cast at the end.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below. The first missing view in this order is the one reported, even when
    // later ones are missing too.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has this id.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.apply_view;
      ApplyView registrationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.second_section_layout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.third_section_layout;
      ConstraintLayout paymentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeLayout == null) {
        break missingId;
      }

      id = R.id.product_layout;
      ConstraintLayout fourthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionLayout == null) {
        break missingId;
      }

      id = R.id.fifth_section_layout;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.sixth_section_layout;
      ConstraintLayout sixthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionLayout == null) {
        break missingId;
      }

      id = R.id.seventh_section_layout;
      ConstraintLayout registrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationContainer == null) {
        break missingId;
      }

      id = R.id.section_linear_layout_a;
      LinearLayout sectionLinearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (sectionLinearLayoutA == null) {
        break missingId;
      }

      id = R.id.eighth_section_layout;
      ConstraintLayout eighthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthSectionLayout == null) {
        break missingId;
      }

      id = R.id.divider_view_a;
      View stateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLine1 == null) {
        break missingId;
      }

      id = R.id.divider_view_b;
      View stateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLine2 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.icon_image_b;
      ImageView ivStatePaid = ViewBindings.findChildViewById(rootView, id);
      if (ivStatePaid == null) {
        break missingId;
      }

      id = R.id.icon_image_c;
      ImageView ivStateShipped = ViewBindings.findChildViewById(rootView, id);
      if (ivStateShipped == null) {
        break missingId;
      }

      id = R.id.icon_image_d;
      ImageView ivStateFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivStateFinished == null) {
        break missingId;
      }

      id = R.id.icon_image_e;
      ImageView ivStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivStateGroup == null) {
        break missingId;
      }

      id = R.id.icon_image_f;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_a;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_b;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.linear_layout_d;
      LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutD == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // As with apply_view, a view with this id that is not an AppNavigationBar fails the implicit
      // cast with ClassCastException.
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recycler_view6;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_view_c;
      View stateLine3 = ViewBindings.findChildViewById(rootView, id);
      if (stateLine3 == null) {
        break missingId;
      }

      id = R.id.divider_view_d;
      View dividerViewD = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewD == null) {
        break missingId;
      }

      id = R.id.divider_view_e;
      View dividerViewE = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewE == null) {
        break missingId;
      }

      id = R.id.info_text_f;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView statusDescText = ViewBindings.findChildViewById(rootView, id);
      if (statusDescText == null) {
        break missingId;
      }

      id = R.id.info_text_h;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.info_text_i;
      TextView groupStatusText = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusText == null) {
        break missingId;
      }

      id = R.id.info_text_j;
      TextView deliveryStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusText == null) {
        break missingId;
      }

      id = R.id.info_text_k;
      TextView finishedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (finishedStatusText == null) {
        break missingId;
      }

      id = R.id.info_text_l;
      TextView receiverNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameText == null) {
        break missingId;
      }

      id = R.id.info_text_m;
      TextView receiverPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneText == null) {
        break missingId;
      }

      id = R.id.info_text_n;
      TextView receiverAddressText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddressText == null) {
        break missingId;
      }

      id = R.id.info_text_o;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.info_text_p;
      TextView copyOrderNoButton = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNoButton == null) {
        break missingId;
      }

      id = R.id.info_text_q;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView paymentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeText == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView orderPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneText == null) {
        break missingId;
      }

      id = R.id.info_text_t;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.subtitle_view4;
      TextView freightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (freightLabelText == null) {
        break missingId;
      }

      id = R.id.text_view32;
      TextView freightPriceText = ViewBindings.findChildViewById(rootView, id);
      if (freightPriceText == null) {
        break missingId;
      }

      id = R.id.text_view42;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.info_text_x;
      TextView totalPayText = ViewBindings.findChildViewById(rootView, id);
      if (totalPayText == null) {
        break missingId;
      }

      id = R.id.info_text_y;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_text_z;
      TextView payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.info_text_a0;
      TextView confirmReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceiptButton == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.info_text_c0;
      TextView exchangeCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.info_text_e0;
      TextView groupDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailButton == null) {
        break missingId;
      }

      id = R.id.title_text9;
      TextView webPageButton = ViewBindings.findChildViewById(rootView, id);
      if (webPageButton == null) {
        break missingId;
      }

      id = R.id.info_text_g0;
      TextView callServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callServiceButton == null) {
        break missingId;
      }

      id = R.id.info_text_h0;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.info_text_i0;
      TextView infoTextI0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextI0 == null) {
        break missingId;
      }

      id = R.id.info_text_j0;
      TextView infoTextJ0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextJ0 == null) {
        break missingId;
      }

      id = R.id.info_text_k0;
      TextView infoTextK0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextK0 == null) {
        break missingId;
      }

      id = R.id.info_text_l0;
      // Last lookup; once it passes, every local below is non-null.
      TextView infoTextL0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextL0 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, backgroundView, registrationInfoView,
          barrier, logisticsLayout, paymentLayout, paymentTimeLayout, fourthSectionLayout,
          statusContainer, sixthSectionLayout, registrationContainer, sectionLinearLayoutA,
          eighthSectionLayout, stateLine1, stateLine2, statusIcon, ivStatePaid, ivStateShipped,
          ivStateFinished, ivStateGroup, moreButton, actionsLayout, linearLayoutB, bottomBar,
          linearLayoutD, navigationBar, productList, contentLayout, stateLine3, dividerViewD,
          dividerViewE, orderStatusText, statusDescText, countdownText, groupStatusText, deliveryStatusText, finishedStatusText, receiverNameText,
          receiverPhoneText, receiverAddressText, orderNoText, copyOrderNoButton, createTimeText, paymentTimeText, orderPhoneText, productPriceText,
          freightLabelText, freightPriceText, totalPriceText, totalPayText, subtitleText, payNowButton, confirmReceiptButton, qrCodeButton,
          exchangeCodeButton, refundButton, groupDetailButton, webPageButton, callServiceButton, helpButton, infoTextI0,
          infoTextJ0, infoTextK0, infoTextL0);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a failed barrier lookup gives a name ending in id/barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
