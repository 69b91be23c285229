/*
 * Binds the item card layout: inflate builds the view tree from the layout resource, and bind
 * looks up the icon and six text views by id under the root. Every lookup must succeed; the first
 * missing view ends the labeled block, and an exception names its resource. The root
 * ConstraintLayout serves as both rootView and root, so the two fields refer to one object.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviza.shangnaxue.R;

public final class ItemCardBinding4 {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView countView;

  public final TextView timeView;

  public final TextView statusView;

  public ItemCardBinding4(ConstraintLayout rootView, ConstraintLayout root,
      ImageView icon, TextView titleView, TextView subtitleView,
      TextView priceView, TextView countView, TextView timeView,
      TextView statusView) {
    this.rootView = rootView;
    this.root = root;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.countView = countView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated without attaching,
   * so its layout params still come from parent, and is then added by hand.
   */
  public static ItemCardBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if titleView is absent, id holds R.id.titleView at
   * the break, and the message ends with that id's full resource name.
   */
  public static ItemCardBinding4 bind(View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemCardBinding4((ConstraintLayout) rootView, root, icon, titleView, subtitleView,
          priceView, countView, timeView, statusView);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
