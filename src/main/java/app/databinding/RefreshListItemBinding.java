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

/**
 * View binding with the same shape as the refresh list binding, but its recycler id differs, so
 * the two layouts are not interchangeable.
 */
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

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  public static RefreshListItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshListItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Always inflates detached; attachToParent with a null parent throws.
    final View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first missing child; the root must be a ConstraintLayout.
   */
  public static RefreshListItemBinding bind(final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361954;
      final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362259;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362336;
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This recycler id differs from the refresh list binding's; bind fails if the layout uses
      // the other one.
      id = 2131362545;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362802;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RefreshListItemBinding((ConstraintLayout) rootView, container, imageView,
          refreshLayout, recyclerView, titleView);
    }
    // Only the first missing id is reported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
