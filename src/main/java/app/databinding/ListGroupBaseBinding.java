/*
 * Data-binding base for the layout_order_item layout, holding its twelve views as final fields.
 * The subclass looks the views up and passes them to the constructor, which stores them in the
 * same order. The static factories inflate or wrap a view through DataBindingUtil, which picks
 * that subclass by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for an order card: its product list, status texts, price and the button row.
 */
public abstract class ListGroupBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together rather than
   * containing them itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional, so the subclass must pass the views in exactly this sequence;
   * several share a type, so a swap would still compile and bind the wrong view.
   */
  public ListGroupBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout contentLayout, @NonNull View divider, @NonNull Group group, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView authorText, @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView labelText, @NonNull TextView sourceText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.group = group;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.authorText = authorText;
    this.countText = countText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.sourceText = sourceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ListGroupBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; with a null root, the top view's
    // layout params from the XML are not resolved against a parent.
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_item, root, attachToRoot);
  }

  @NonNull
  public static ListGroupBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_item, null, false);
  }

  public static ListGroupBaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_order_item; the component passed is whatever
    // DataBindingUtil holds as default, which may be null.
    return (ListGroupBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_order_item);
  }
}
