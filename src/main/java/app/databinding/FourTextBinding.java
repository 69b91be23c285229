/*
 * Binds the four TextViews of the four_text layout to fields, using the same inflate-then-bind
 * flow as the other view-binding classes here. Lookups run in a fixed order, and the first one
 * missing raises an exception that names its id. titleView and priceView are looked up under
 * R.id.label2 and R.id.label16. Those ids are also used in detail_screen, but the lookups only
 * search the tree being bound, so the two layouts never interfere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

public final class FourTextBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;

  @androidx.annotation.NonNull
  public final android.widget.TextView priceView;

  @androidx.annotation.NonNull
  public final android.widget.TextView countView;

  /**
   * Stores the views positionally. All four are TextViews, so swapping arguments would compile but
   * bind the wrong view.
   */
  public FourTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView titleView,
      @androidx.annotation.NonNull android.widget.TextView subtitleView,
      @androidx.annotation.NonNull android.widget.TextView priceView,
      @androidx.annotation.NonNull android.widget.TextView countView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.countView = countView;
  }

  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FourTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws at addView.
   */
  @androidx.annotation.NonNull
  public static FourTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is returned and attached below.
    View root = inflater.inflate(R.layout.four_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FourTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label2;
      // The field is titleView, but the id searched is label2.
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      android.widget.TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.label16;
      // The field is priceView, but the id searched is label16.
      android.widget.TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.count_view;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all four lookups have
      // succeeded.
      return new FourTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          titleView, subtitleView, priceView, countView);
    }
    // The id left after the break names the view that failed, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
