/*
 * An abstract ViewDataBinding base that holds a single BaseWebView. Subclasses pass that view and
 * their observable-field count to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.webview.BaseWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView webView;

  public WebViewBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
