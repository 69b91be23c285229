package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.order.view.OrderProductView;
import com.velviza.shangnaxue.ui.user.MyAddressView;

/**
 * Holds one reference per child view of the confirm-order layout; bind only builds it once every
 * listed view has been found.
 */
public final class ConfirmOrderBinding {
  public final ConstraintLayout root;

  public final MyAddressView addressView;

  public final ConstraintLayout addressLayout;

  public final ImageView arrowImage;

  public final LinearLayout bottomBar;

  public final TextView countText;

  public final ConstraintLayout couponLayout;

  public final TextView couponText;

  public final ImageView closeImage;

  public final AppNavigationBar navigationBar;

  public final ConstraintLayout orderInfoLayout;

  public final TextView orderNoText;

  public final ConstraintLayout payLayout;

  public final TextView payText;

  public final TextView discountText;

  public final TextView priceText;

  public final ConstraintLayout remarkLayout;

  public final TextView remarkText;

  public final ConstraintLayout productLayout;

  public final OrderProductView productView;

  public final RecyclerView itemList;

  public final View divider;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView totalText;

  public final TextView freightText;

  public final TextView statusText;

  public final TextView dateText;

  public final ConstraintLayout shippingLayout;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView amountText;

  public final EditText remarkInput;

  public final ConstraintLayout priceLayout;

  public final ConstraintLayout totalLayout;

  public final ImageView thumbImage;

  /**
   * Parameters arrive grouped by view type, not in field order; the recyclerView argument is
   * stored in itemList.
   */
  public ConfirmOrderBinding(ConstraintLayout rootView, MyAddressView addressView,
      ConstraintLayout addressLayout, ConstraintLayout couponLayout,
      ConstraintLayout orderInfoLayout, ConstraintLayout payLayout, ConstraintLayout priceLayout,
      ConstraintLayout productLayout, ConstraintLayout remarkLayout,
      ConstraintLayout shippingLayout, ConstraintLayout totalLayout, EditText remarkInput,
      ImageView arrowImage, ImageView closeImage, ImageView thumbImage, LinearLayout bottomBar,
      AppNavigationBar navigationBar, OrderProductView productView, RecyclerView recyclerView,
      View divider, TextView amountText, TextView countText, TextView couponText,
      TextView dateText, TextView discountText, TextView freightText, TextView nameText,
      TextView orderNoText, TextView payText, TextView phoneText, TextView priceText,
      TextView remarkText, TextView statusText, TextView timeText, TextView titleText,
      TextView totalText) {
    this.root = rootView;
    this.addressView = addressView;
    this.couponLayout = couponLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.productLayout = productLayout;
    this.payLayout = payLayout;
    this.remarkLayout = remarkLayout;
    this.addressLayout = addressLayout;
    this.priceLayout = priceLayout;
    this.shippingLayout = shippingLayout;
    this.totalLayout = totalLayout;
    this.remarkInput = remarkInput;
    this.arrowImage = arrowImage;
    this.thumbImage = thumbImage;
    this.closeImage = closeImage;
    this.bottomBar = bottomBar;
    this.navigationBar = navigationBar;
    this.productView = productView;
    this.itemList = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.freightText = freightText;
    this.payText = payText;
    this.couponText = couponText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout params from the root tag are not applied and nothing is
   * attached.
   */
  public static ConfirmOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required when attachToParent is true, since addView is called on it directly.
   */
  public static ConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind runs against the same
    // root whether or not it was attached.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException, naming the resource, if any required child view is absent from
    // the inflated layout.
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, because it is cast unchecked when the binding is
   * created.
   */
  public static ConfirmOrderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this block on the first missing view, leaving id set to that view
    // so the error below names it; the lookups run in id order, not field order.
    missingId: {
      id = 2131361862;
      MyAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = 2131361935;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = 2131361945;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = 2131361946;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = 2131361957;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = 2131361964;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = 2131361971;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = 2131361972;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = 2131361982;
      ConstraintLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = 2131362002;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = 2131362094;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = 2131362237;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362246;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362329;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = 2131362379;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131362463;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131362488;
      OrderProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = 2131362552;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131362645;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362724;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362754;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362790;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = 2131362817;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362861;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = 2131362863;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = 2131362911;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362916;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = 2131362920;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = 2131362921;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131362928;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362969;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = 2131362978;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362980;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131362981;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363000;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ConfirmOrderBinding((ConstraintLayout) rootView, addressView, addressLayout,
          couponLayout, orderInfoLayout, payLayout, priceLayout, productLayout, remarkLayout,
          shippingLayout, totalLayout, remarkInput, arrowImage, closeImage, thumbImage, bottomBar,
          navigationBar, productView, itemList, divider, amountText, countText, couponText,
          dateText, discountText, freightText, nameText, orderNoText, payText, phoneText,
          priceText, remarkText, statusText, timeText, titleText, totalText);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
