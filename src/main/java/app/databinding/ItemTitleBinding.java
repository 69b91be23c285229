/*
 * Abstract holder for an icon and a title text view; ItemTitleBindingImpl supplies both from its
 * slot array, and they stay fixed in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public final ImageView icon;

  public final TextView title;
}
