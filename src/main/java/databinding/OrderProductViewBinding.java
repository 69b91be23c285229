/*
 * Holds typed references to the views of one order product row. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind alone on a root
 * already built. bind looks up each of the seven child views by id and fails on the first one that
 * is absent. getRoot hands back the root for adding to a parent or for an adapter's holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

/**
 * Binds the order_product_view layout: one product of an order.
 */
public final class OrderProductViewBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderProductIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  private OrderProductViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderProductIcon, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull TextView countView, @NonNull TextView statusView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.ivOrderProductIcon = ivOrderProductIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.countView = countView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are dropped, because LayoutInflater has
   * nothing to build its layout params from.
   */
  @NonNull
  public static OrderProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. That way inflate returns the layout's own root, which bind needs. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with break. id still holds the id just
    // tried, so the message below names the first missing view: a row lacking both price_view and
    // count_view reports only price_view.
    missingId: {
      id = R.id.iv_order_product_icon;
      ImageView ivOrderProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProductIcon == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new OrderProductViewBinding((ConstraintLayout) rootView, ivOrderProductIcon, titleView, subtitleView, priceView, countView, statusView, timeView);
    }
    // getResourceName gives the full package:type/entry name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
