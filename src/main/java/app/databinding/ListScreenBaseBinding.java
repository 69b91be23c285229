/*
 * An abstract ViewDataBinding base that holds a screen's AppNavigationBar and RecyclerView.
 * Subclasses pass in both views and their observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppNavigationBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ListScreenBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppNavigationBar navBar, @NonNull RecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding, which sizes its field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }
}
