/*
 * Binds the ConstraintLayout container, image, RecyclerView and title of recycler_page to fields,
 * so callers avoid id lookups. inflate creates the tree, optionally attaches it, and passes the
 * root to bind. bind looks up four required views in order, throws with the first missing id, and
 * casts the root to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

public final class RecyclerPageBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Looked up under R.id.content_layout. It is a child container, separate from rootView.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Looked up under R.id.icon_image, not under an id matching the field name.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView coverImage;

  /**
   * Looked up under R.id.recycler_view.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  /**
   * Looked up under R.id.header_title.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  /**
   * The four lookups are assigned in the same order that bind passes them.
   */
  public RecyclerPageBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @androidx.annotation.NonNull android.widget.ImageView coverImage,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerList,
      @androidx.annotation.NonNull android.widget.TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.recyclerList = recyclerList;
    this.titleView = titleView;
  }

  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecyclerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @androidx.annotation.NonNull
  public static RecyclerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root is returned; the explicit addView
    // below then attaches it if requested.
    View root = inflater.inflate(R.layout.recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RecyclerPageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.content_layout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.header_title;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new RecyclerPageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout,
          coverImage, recyclerList, titleView);
    }
    // The name is looked up only on failure, so successful binds pay no cost for building it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
