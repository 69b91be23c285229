/*
 * Abstract binding for a web page screen, holding its constraint root, an image, a navigation bar,
 * a title, a NestedScrollView and the app's web view. The constructor passes the binding
 * component, root view and observed-field count to the data-binding base before storing each
 * supplied view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

public abstract class BaseWebViewBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final ImageView image;

  public final AppNavigationBar navigationBar;

  public final NestedScrollView scrollView;

  public final TextView titleView;

  public final BaseWebView webView;

  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, AppNavigationBar navigationBar,
      NestedScrollView scrollView, TextView titleView, BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.navigationBar = navigationBar;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.webView = webView;
  }
}
