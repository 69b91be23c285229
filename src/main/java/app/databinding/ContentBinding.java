/*
 * Wraps a layout whose root is itself the only bound view: bind rejects a null view with a
 * NullPointerException naming rootView, casts the view to ConstraintLayout, and stores that same
 * object in both fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class ContentBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public ContentBinding(ConstraintLayout rootView,
      ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public static ContentBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    ConstraintLayout root = (ConstraintLayout) rootView;
    return new ContentBinding((ConstraintLayout) rootView,root);
  }

}
