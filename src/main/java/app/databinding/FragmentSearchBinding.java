/*
 * Abstract holder for a search layout's chip group, container, icon and six labels. A subclass
 * supplies each view through the constructor, and the fields keep them unchanged afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  /**
   * Arguments are matched to fields only by position, so two TextViews swapped by a subclass
   * compile but bind the wrong labels; no argument is checked for null.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ConstraintLayout container, ImageView icon, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5, TextView label6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.container = container;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  public final ChipGroup chipGroup;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;
}
