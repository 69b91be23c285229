/*
 * Wraps the refresh_list_item view tree: a ConstraintLayout root with an inner container, an
 * image, a SwipeRefreshLayout, a RecyclerView and a title. inflate creates the tree and passes it
 * to bind. bind looks up the five children in a fixed order, and the first null breaks out of the
 * labeled block to a NullPointerException naming that id. Unlike RefreshListBinding3, the list
 * here is found under recycler_view3.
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

public final class RefreshListItemBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public RefreshListItemBinding(final ConstraintLayout rootView,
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

  public static RefreshListItemBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static RefreshListItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The view is attached by hand after inflating with false. attachToParent true with a null
    // parent throws at addView.
    final View root = inflater.inflate(R.layout.refresh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListItemBinding bind(final View rootView) {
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
      // this assignment.
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The list id is recycler_view3, not the recycler_view used in RefreshListBinding3.
      id = R.id.recycler_view3;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view7;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs refresh_list_item's top view to be a ConstraintLayout.
      return new RefreshListItemBinding((ConstraintLayout) rootView, container, imageView,
          refreshLayout, recyclerView, titleView);
    }
    // Reached only through a break. id names the first missing view, for example title_view7 when
    // only the title is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
