/*
 * Holds the navigation bar and web view of the activity_article_web_view layout. The binding is
 * created by inflating that layout, with or without a parent, or by binding to an existing view of
 * it. DataBindingUtil does the work in every case and supplies the concrete binding class; bind
 * uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

/**
 * Data-binding base for a web page under a navigation bar.
 */
public abstract class WebBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final BaseWebView webView;

  public WebBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppNavigationBar navigationBar, @NonNull BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.webView = webView;
  }

  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is given; otherwise the inflated view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_article_web_view, root, attachToRoot);
  }

  @NonNull
  public static WebBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_article_web_view, null, false);
  }

  public static WebBaseBinding bind(@NonNull View view) {
    return (WebBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_article_web_view);
  }
}
