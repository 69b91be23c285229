package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.ui.webview.BaseWebView;
import com.velviza.shangnaxue.R;

/**
 * Binding for a layout whose only required child is the web view.
 */
public final class ActivityWebBinding2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseWebView webView;

  public ActivityWebBinding2(@NonNull LinearLayout rootView, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind() sees the layout root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Kept in id so that a failed lookup can report the missing view's name.
      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWebBinding2((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
