/*
 * Abstract binding for a screen with a navigation bar, a recycler list and two text views. The
 * constructor hands the root and observed-field count to the data-binding base and then stores the
 * four views, which a subclass finds beforehand.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class BaseListNavBinding extends ViewDataBinding {

  public final TextView titleView;

  public final AppNavigationBar navigationBar;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public BaseListNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AppNavigationBar navigationBar, RecyclerView recyclerView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }
}
