/*
 * Abstract holder for an icon and a label. A subclass passes both to the constructor, which sets
 * up the base class first and then keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding2 extends ViewDataBinding {

  public ItemImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public final ImageView icon;

  public final TextView label;
}
