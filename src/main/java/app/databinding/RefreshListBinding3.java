/*
 * Wraps the refresh_list3 view tree: a ConstraintLayout root with an inner container, an image, a
 * SwipeRefreshLayout, a RecyclerView and a title. inflate creates the tree and passes it to bind.
 * bind looks up the five children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its id. Unlike RefreshListItemBinding, the list here is found
 * under recycler_view.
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

public final class RefreshListBinding3 {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public RefreshListBinding3(final ConstraintLayout rootView,
      final ConstraintLayout container, final ImageView imageView,
      final SwipeRefreshLayout refreshLayout, final RecyclerView recyclerView,
      final TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RefreshListBinding3 inflate(final LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding3 inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The view is attached by hand after inflating with false. attachToParent true with a null
    // parent throws at addView.
    final View root = inflater.inflate(R.layout.refresh_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding3 bind(final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container2 is checked first, so if several ids are missing the error names this one.
      id = R.id.container2;
      final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_view4;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view under refresh_layout that is not a SwipeRefreshLayout throws ClassCastException at
      // this assignment, not the missing-view error.
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id, recycler_view, is the one point where this lookup list differs from
      // RefreshListItemBinding's.
      id = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view7;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs refresh_list3's top view to be a ConstraintLayout.
      return new RefreshListBinding3((ConstraintLayout) rootView, container, imageView,
          refreshLayout, recyclerView, titleView);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
