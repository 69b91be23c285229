/*
 * Base for a data-bound list layout, keeping final references to two ConstraintLayouts, an icon, a
 * RecyclerView and a title. The subclass passes in the views found in its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;
  public final ImageView iconImage;
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  /**
   * The parameters put contentLayout before rootLayout, and both are ConstraintLayout, so swapped
   * arguments would compile unnoticed.
   */
  public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView iconImage,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
