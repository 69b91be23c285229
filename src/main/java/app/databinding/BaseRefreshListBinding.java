/*
 * Abstract binding for a pull-to-refresh list screen: a navigation bar, a SwipeRefreshLayout and a
 * RecyclerView, plus an image, a title and a constraint Group. Subclasses look up the views and
 * pass them in. The constructor forwards the base arguments first and then fills the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

  /**
   * A constraint Group lets the views it references be shown or hidden together through this one
   * reference.
   */
  public final Group group;

  public final ImageView image;

  public final SwipeRefreshLayout refreshLayout;

  public final AppNavigationBar navigationBar;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView image, SwipeRefreshLayout refreshLayout,
      AppNavigationBar navigationBar, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
