/*
 * Holds four views of a list screen in final fields set once by the constructor: a
 * ConstraintLayout container, an image, a RecyclerView and a title. ViewDataBinding receives the
 * component, root and local field count. ListContentBindingImpl locates these views and passes
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public ListContentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout container,
      final ImageView imageView, final RecyclerView recyclerView,
      final TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
