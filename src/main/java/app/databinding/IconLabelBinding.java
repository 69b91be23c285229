/*
 * Holds an ImageView and a TextView for a concrete binding to supply, passing the component, root
 * and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView nameText;

  /**
   * Views are stored as given, with no lookup.
   */
  public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

}
