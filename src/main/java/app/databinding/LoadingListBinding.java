/*
 * Binds a list screen that has loading, empty and content parts: inflate builds the layout, and
 * bind finds nine child views by id, stopping at the first one that is absent. Unlike the root,
 * the container is a separate child found by lookup. The instance only holds references; showing
 * the progress bar, the empty image or the list is left to callers.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.R;

public final class LoadingListBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView emptyImage;

  public final LinearLayout loadingLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView emptyText;

  public final TextView footerText;

  public LoadingListBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView emptyImage,
      LinearLayout loadingLayout, ProgressBar progressBar,
      RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView emptyText, TextView footerText) {
    this.rootView = rootView;
    this.container = container;
    this.emptyImage = emptyImage;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  public static LoadingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the parent's layout params during
    // inflation. Parent must be non-null when attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block replaces nested ifs: each failed lookup breaks out with id still naming that
   * view, and only a full set of nine views reaches the return.
   */
  public static LoadingListBinding bind(View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // Searches below the root only; the root itself is never matched.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // wrong root type fails with ClassCastException rather than with the missing-view message.
      return new LoadingListBinding((ConstraintLayout) rootView, container, emptyImage,
          loadingLayout, progressBar, recyclerView, titleView, subtitleView, emptyText, footerText);
    }
    // Example: if progress_bar is absent, the lookups stop just after loading_layout succeeds, and
    // the message gives progress_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
