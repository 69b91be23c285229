/*
 * Data-binding base for the activity_address_manager layout, holding eleven views as final fields,
 * among them two lists, a search field and the app's navigation bar. The subclass looks them up
 * and hands them to the protected constructor in a fixed order. The static factories reach that
 * subclass through DataBindingUtil by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Data-binding base for the activity_address_manager layout, as the data binding compiler generates it.
 */
public abstract class MainScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView labelFive;

  /**
   * Typed as a plain View, unlike the other labels, so it offers no text methods without a cast.
   */
  @NonNull
  public final View labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Protected, so only subclasses create instances; the arguments are positional and several share
   * a type, so the subclass must keep this exact order.
   */
  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      RecyclerView gridView,
      TextView labelFive,
      View labelOne,
      TextView labelThree,
      TextView labelTwo,
      RecyclerView listView,
      AppNavigationBar navigationBar,
      EditText searchInput,
      TextView titleText,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.gridView = gridView;
    this.labelFive = labelFive;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_address_manager, root, attachToRoot);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return DataBindingUtil.inflate(inflater, R.layout.activity_address_manager, null, false);
  }

  public static MainScreenBinding2 bind(@NonNull View view) {
    return (MainScreenBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_manager);
  }
}
