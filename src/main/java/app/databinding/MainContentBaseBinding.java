/*
 * Data-binding base for the layout_mechanism_item layout, holding its eleven views as final fields
 * that the subclass fills in through the constructor. The inflate overloads and bind all resolve
 * that subclass through DataBindingUtil by the same layout id, so the layout and this class must
 * stay in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a mechanism card: background and icon, category, address, distance, name, order count and a row of goods.
 */
public abstract class MainContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * divider and divider2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Arguments are positional, so the subclass must pass views in this order; the five TextViews
   * share a type, so swapping two of them would still compile and bind the wrong text.
   */
  public MainContentBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull LinearLayout llSpu, @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llSpu = llSpu;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
  }

  @NonNull
  public static MainContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_mechanism_item, root, attachToRoot);
  }

  @NonNull
  public static MainContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the view gets no
    // layout params from a parent.
    return DataBindingUtil.inflate(inflater, R.layout.layout_mechanism_item, null, false);
  }

  public static MainContentBaseBinding bind(@NonNull View view) {
    return (MainContentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mechanism_item);
  }
}
