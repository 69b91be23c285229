/*
 * Typed entry point for layout_child_list_item that exposes its name text, grade text and edit
 * image as public final fields. The subclass looks those views up and passes them to the
 * constructor, which stores them once. inflate and bind route through DataBindingUtil with this
 * layout's resource id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the layout_child_list_item layout, as the data binding compiler generates it.
 */
public abstract class LayoutChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView childNameText;

  @NonNull
  public final TextView childGradeText;

  @NonNull
  public final ImageView childEditImage;

  /**
   * The three views arrive from the subclass's bindings array in slots 1 to 3, and the final
   * fields are never reassigned.
   */
  protected LayoutChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childNameText, TextView childGradeText, ImageView childEditImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNameText = childNameText;
    this.childGradeText = childGradeText;
    this.childEditImage = childEditImage;
  }

  @NonNull
  public static LayoutChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_child_list_item, root, attachToRoot);
  }

  @NonNull
  public static LayoutChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_child_list_item, null, false);
  }

  public static LayoutChildListItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_child_list_item.
    return (LayoutChildListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_child_list_item);
  }
}
