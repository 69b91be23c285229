/*
 * Holds the two views of the fragment_search_results layout, a RecyclerView and a LinearLayout,
 * and offers static factories that inflate or attach that layout through DataBindingUtil. The
 * protected constructor stores the views that the subclass found, and these final fields never
 * change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the fragment_search_results layout, as the data binding compiler generates it.
 */
public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The views are stored exactly as given, with no null check, in the same order as the subclass's
   * id slots.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  /**
   * A non-null root gives the new view layout params from that parent even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, root, attachToRoot);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, null, false);
  }

  /**
   * The view should be the root of an inflated fragment_search_results layout; the lookup result
   * is cast to this type.
   */
  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return (FragmentSearchResultsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_results);
  }
}
