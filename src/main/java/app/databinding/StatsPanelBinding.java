/*
 * Binds the stats_panel layout: a ConstraintLayout root with a navigation bar and six text views
 * for title, subtitle, price, count, time and status. inflate creates the tree and passes its root
 * to bind. bind looks up the seven children by id in order and throws naming the first absent one;
 * on success it builds the instance through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class StatsPanelBinding {
  public final ConstraintLayout rootView;

  public final AppNavigationBar navBar;

  public final TextView countText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order, and six TextView parameters sit next to one another,
   * so a swapped argument would compile unnoticed.
   */
  public StatsPanelBinding(ConstraintLayout rootView, AppNavigationBar navBar,
      TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, TextView timeText, TextView statusText) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StatsPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call throws a NullPointerException at
   * addView.
   */
  public static StatsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.stats_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatsPanelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // If, say, title_text and subtitle_text are found but price_text is not, id still equals
    // price_text when the block is left, so the message names it.
    missingId: {
      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new StatsPanelBinding((ConstraintLayout) rootView, navBar, titleText, subtitleText,
          priceText, countText, timeText, statusText);
    }
    // getResourceName yields the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
