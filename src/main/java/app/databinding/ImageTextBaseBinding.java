/*
 * Abstract data-binding class for layout_groupon_item, holding two images and four texts. Its
 * constructor stores the views in order, and inflate and bind obtain the concrete class registered
 * for that layout through DataBindingUtil.
 */
package app.databinding;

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
 * Data-binding base for a group-buy record row: avatar, more icon, action, countdown, remaining count and nickname.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView groupRemain;

  @NonNull
  public final TextView nickName;

  /**
   * The four TextViews come last and share a type: actionButton, countdown, groupRemain, nickName.
   * Passing them in another order compiles but crosses the fields. The two ImageViews follow the
   * same rule, avatar before more.
   */
  public ImageTextBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull ImageView ivMore, @NonNull TextView actionButton, @NonNull TextView countdown, @NonNull TextView groupRemain, @NonNull TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.actionButton = actionButton;
    this.countdown = countdown;
    this.groupRemain = groupRemain;
    this.nickName = nickName;
  }

  @NonNull
  public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; in both cases the binding returned
    // is the layout's own.
    return DataBindingUtil.inflate(inflater, R.layout.layout_groupon_item, root, attachToRoot);
  }

  @NonNull
  public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_groupon_item, null, false);
  }

  public static ImageTextBaseBinding bind(@NonNull View view) {
    return (ImageTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_groupon_item);
  }
}
