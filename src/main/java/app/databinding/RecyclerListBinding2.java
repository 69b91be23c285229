/*
 * Binds the recycler_list2 layout to typed references: the root ConstraintLayout plus an inner
 * list_root_layout, an icon, a RecyclerView and a title. inflate creates the tree and passes its
 * root to bind. bind looks up the four children in order and throws naming the first absent id; on
 * success it wraps them in a new instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

public final class RecyclerListBinding2 {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  /**
   * Distinct from rootView: this is the child found by list_root_layout, not the layout root.
   */
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public RecyclerListBinding2(ConstraintLayout rootView, ConstraintLayout rootLayout,
      ImageView iconImage, RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerListBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id records the lookup in progress. So if both earlier views are found but recycler_view is
    // not, recycler_view is what the exception reports.
    missingId: {
      id = R.id.list_root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.list_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new RecyclerListBinding2((ConstraintLayout) rootView, rootLayout, iconImage,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
