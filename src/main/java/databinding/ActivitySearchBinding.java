/*
 * Declares the views of the activity_search layout and the handler variable it binds; the
 * generated implementation fills the fields and implements setHandler. The static inflate and bind
 * methods go through DataBindingUtil, which supplies the implementation for
 * R.layout.activity_search typed as this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.search.SearchActivity;

/**
 * Data-binding base for the activity_search layout, as the data binding compiler generates it.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View titleView;

  /**
   * Written only through setHandler in the implementation; getHandler returns it as is, null until
   * set.
   */
  @Bindable
  protected SearchActivity mHandler;

  /**
   * Views arrive in the order of the implementation's id table, and the local field count is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNavigationBar navigationBar,
      RecyclerView recyclerView,
      TextView subtitleView,
      View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setHandler(@Nullable SearchActivity handler);

  @Nullable
  public SearchActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of an inflated activity_search
    // layout.
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
