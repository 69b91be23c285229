/*
 * Binds the refresh_list layout, whose root is a SwipeRefreshLayout, to typed references for an
 * inner ConstraintLayout, an icon, a RecyclerView and a title. inflate creates the tree and hands
 * its root to bind. bind looks up the children by id, takes the root as the swipe layout, and
 * throws naming the first absent id. rootView and swipeLayout end up as the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

public final class RefreshListBinding {
  /**
   * Same instance as swipeLayout; getRoot returns it for display.
   */
  public final SwipeRefreshLayout rootView;

  public final ImageView iconImage;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView titleText;

  public RefreshListBinding(SwipeRefreshLayout rootView, ConstraintLayout rootLayout,
      ImageView iconImage, SwipeRefreshLayout swipeLayout, RecyclerView recyclerView,
      TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
  }

  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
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

      // The root view itself is the refresh layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // The cast just above runs before this lookup and throws ClassCastException if the root is
      // not a SwipeRefreshLayout. If refresh_recycler_view is then not found, the exception names
      // it, because id was just set.
      id = R.id.refresh_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // swipeLayout is passed twice, so the root fills both rootView and swipeLayout.
      return new RefreshListBinding(swipeLayout, rootLayout, iconImage,
          swipeLayout, recyclerView, titleText);
    }
    // Resolves the last id tried to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
