/*
 * Wraps a layout whose ConstraintLayout root holds a frame container and an app navigation bar.
 * inflate delegates to inflateAndAttach, which inflates without attaching, adds the root to the
 * parent only when asked, and passes the root to bind. bind looks up both children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class FrameNavBinding2 {
  @NonNull
  public final ConstraintLayout root;
  public final FrameLayout frameLayout;
  public final AppNavigationBar navBar;
  
  public FrameNavBinding2(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout,
      @NonNull AppNavigationBar navBar) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.navBar = navBar;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  
  /**
   * Inflates the binding from the given {@code inflater} without attaching it to a parent.
   */
  @NonNull
  public static FrameNavBinding2 inflate(LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Inflates the binding from the given {@code inflater} using the given {@code parent}.
   */
  @NonNull
  public static FrameNavBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    
    // With attachToRoot false, the call returns the layout root itself rather than the parent, and
    // bind needs that root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.d_frame_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameNavBinding2 bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, so on break it names the missing view. frameLayout is checked
    // first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new FrameNavBinding2((ConstraintLayout) rootView, frameLayout, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
