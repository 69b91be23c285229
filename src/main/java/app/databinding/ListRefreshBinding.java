/*
 * Holds five views for a concrete binding to supply: a Group, an ImageView, a SwipeRefreshLayout,
 * a RecyclerView and a TextView. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView refreshView;
  @NonNull
  public final TextView refreshText;

  /**
   * ListRefreshBindingImpl passes its SwipeRefreshLayout root as refreshLayout.
   */
  public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, ImageView emptyImage, SwipeRefreshLayout refreshLayout,
      RecyclerView refreshView, TextView refreshText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.refreshText = refreshText;
  }

}
