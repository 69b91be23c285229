/*
 * Holds the sixteen views of the activity_search_history layout as public final fields, so callers
 * reach them without findViewById. The layout binds no variables, so there is no setter. The
 * generated implementation supplies the views through the protected constructor, and the static
 * inflate and bind methods obtain that implementation from DataBindingUtil keyed by
 * R.layout.activity_search_history.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.chip.ChipGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the activity_search_history layout, as the data binding compiler generates it.
 */
public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View emptyState;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View frame;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ChipGroup historyChipGroup;

  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final View scrollView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final ChipGroup thematicChipGroup;

  @NonNull
  public final View title;

  /**
   * Parameters follow the implementation's id table order, back_icon first and title last.
   * Reordering them without reordering the casts in the implementation hands views to the wrong
   * fields, and a type mismatch throws ClassCastException there.
   */
  protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      ImageView clearIcon,
      View emptyState,
      TextView emptyText,
      View frame,
      RecyclerView gridView,
      ChipGroup historyChipGroup,
      RecyclerView historyView,
      RecyclerView listView,
      TextView resetText,
      View scrollView,
      ImageView searchIcon,
      EditText searchInput,
      View shadowTop,
      ChipGroup thematicChipGroup,
      View title) {
    // The implementation passes 0 local fields, matching its onFieldChange with no cases.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.frame = frame;
    this.gridView = gridView;
    this.historyChipGroup = historyChipGroup;
    this.historyView = historyView;
    this.listView = listView;
    this.resetText = resetText;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.shadowTop = shadowTop;
    this.thematicChipGroup = thematicChipGroup;
    this.title = title;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When given, root supplies layout params for the inflated view; with attachToRoot true the
    // view is also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search_history, root, attachToRoot);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given container layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search_history, null, false);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of this layout.
    return (ActivitySearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_history);
  }
}
