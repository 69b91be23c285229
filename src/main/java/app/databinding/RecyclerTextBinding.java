/*
 * Holds a RecyclerView, a title and a subtitle in final fields, set once after ViewDataBinding
 * receives the binding component, root and local field count. The constructor takes the list
 * first, then title, then subtitle, and assigns each by name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public RecyclerTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView,
      final TextView titleView, final TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
