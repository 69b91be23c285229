/*
 * View binding for the order-confirmation layout. inflate builds the view tree from
 * R.layout.confirm_order, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up each required child view by id in a fixed order. It then either builds an instance
 * holding them all or throws, naming the first id it could not find. The instance is a set of
 * final references, with getRoot exposing the top ConstraintLayout; nothing else is done to the
 * views.
 */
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
import com.velviza.shangnaxue.R;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from; inflate or bind again for a new tree.
 */
public final class ConfirmOrderBinding {
  /**
   * The top-level view of the layout, also returned by getRoot.
   */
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
   * Arguments are stored without checks. bind passes them in this parameter order, which differs
   * from the field order, so any new call must follow the parameter list.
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
    // The field itemList is filled from the parameter named recyclerView.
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

  /**
   * Returns the same root that inflate produced or bind was given.
   */
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is not attached, and the inflater has no parent to build layout
   * params from, so the root's layout_ attributes are dropped.
   */
  public static ConfirmOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the tree detached. The returned view is therefore the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.confirm_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // addView with no index places the root after parent's existing children.
      parent.addView(root);
    }
    // bind does the id lookups whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every listed id must be found below it. The first
   * failed lookup ends the search, and no partial binding is returned. For example, if
   * R.id.coupon_layout is absent, the lookups of address_view and address_layout succeed, the
   * third lookup breaks out, id still holds R.id.coupon_layout, and the exception reports its
   * resource name.
   */
  public static ConfirmOrderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this labelled block skips the return inside it, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      id = R.id.address_view;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id. Its result is cast to the variable's type, so a view
      // of another kind under the id throws ClassCastException.
      MyAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // priceLayout is taken from R.id.bottom_layout, not from an id with price in its name; keep
      // this pairing when editing the layout.
      id = R.id.bottom_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_layout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      ConstraintLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.total_layout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.product_view;
      OrderProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // divider is read from R.id.divider6. Other lookups likewise use numbered ids such as
      // count_text2, date_text2, name_text2 and title_text9, which must stay in the layout under
      // those names.
      id = R.id.divider6;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.count_text2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.date_text2;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.name_text2;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ConfirmOrderBinding((ConstraintLayout) rootView, addressView, addressLayout,
          couponLayout, orderInfoLayout, payLayout, priceLayout, productLayout, remarkLayout,
          shippingLayout, totalLayout, remarkInput, arrowImage, closeImage, thumbImage, bottomBar,
          navigationBar, productView, itemList, divider, amountText, countText, couponText,
          dateText, discountText, freightText, nameText, orderNoText, payText, phoneText,
          priceText, remarkText, statusText, timeText, titleText, totalText);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
