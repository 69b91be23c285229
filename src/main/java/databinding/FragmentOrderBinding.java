/*
 * Holds the two views of the fragment_order layout, a SwipeRefreshLayout and a RecyclerView, and
 * offers static factories that inflate or attach that layout through DataBindingUtil. The
 * protected constructor stores the views that the subclass found, and these final fields never
 * change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the fragment_order layout, as the data binding compiler generates it.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The views are stored exactly as given, with no null check; the subclass passes them in the
   * same order as its id slots.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * A non-null root gives the new view layout params from that parent even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order, null, false);
  }

  /**
   * The view should be the root of an inflated fragment_order layout; the lookup result is cast to
   * this type.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return (FragmentOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order);
  }
}
