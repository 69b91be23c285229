/*
 * Holds the single text view of layout_refund_option_item and creates the binding in three ways:
 * inflated into an optional parent, inflated with no parent, or bound to a view already made from
 * that layout. Each route goes through DataBindingUtil, which chooses the concrete binding class
 * registered for the layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a single text row.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TextBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_refund_option_item, root, attachToRoot);
  }

  @NonNull
  public static TextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches the view, and the root's XML layout parameters are not
    // kept.
    return DataBindingUtil.inflate(inflater, R.layout.layout_refund_option_item, null, false);
  }

  public static TextBaseBinding bind(@NonNull View view) {
    return (TextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_refund_option_item);
  }
}
