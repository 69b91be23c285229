/*
 * An abstract ViewDataBinding base that holds a background View, a SchoolItemView and a name
 * TextView. Subclasses supply these views and their observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.school.SchoolItemView;

public abstract class SchoolItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final SchoolItemView schoolItem;

  @NonNull
  public final TextView nameText;

  public SchoolItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View background, @NonNull SchoolItemView schoolItem,
      @NonNull TextView nameText) {
    // The listener count comes from _localFieldCount. The three views are kept as given, with no
    // lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.schoolItem = schoolItem;
    this.nameText = nameText;
  }
}
