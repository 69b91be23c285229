/*
 * Abstract holder for a user center layout with an ad view, nine row containers, four dividers,
 * twelve icons and nineteen labels. A subclass passes all 45 views to the one constructor. The
 * constructor first hands the root and the observed-field count to ViewDataBinding, then stores
 * each view in a public final field that never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.ad.UserCenterAdView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {

  /**
   * Order is the only link between argument and field, so swapping two arguments of the same type
   * compiles but binds the wrong view; no argument is checked for null.
   */
  public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserCenterAdView adView, ConstraintLayout menuRow1, ConstraintLayout menuRow2,
      ConstraintLayout menuRow3, ConstraintLayout menuRow4, ConstraintLayout menuRow5,
      ConstraintLayout menuRow6, ConstraintLayout menuRow7, ConstraintLayout menuRow8,
      ConstraintLayout menuRow9, View divider1, View divider2, View divider3, View divider4,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
      ImageView icon6, ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10,
      ImageView icon11, ImageView icon12, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      TextView label9, TextView label10, TextView label11, TextView label12, TextView label13,
      TextView label14, TextView label15, TextView label16, TextView label17, TextView label18,
      TextView label19) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps only the reference; the views stay in and are owned by the view tree.
    this.adView = adView;
    this.menuRow1 = menuRow1;
    this.menuRow2 = menuRow2;
    this.menuRow3 = menuRow3;
    this.menuRow4 = menuRow4;
    this.menuRow5 = menuRow5;
    this.menuRow6 = menuRow6;
    this.menuRow7 = menuRow7;
    this.menuRow8 = menuRow8;
    this.menuRow9 = menuRow9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
  }

  public final UserCenterAdView adView;

  /**
   * The nine rows differ only by number; which on-screen row each field holds depends on the order
   * in which the subclass passes them.
   */
  public final ConstraintLayout menuRow1;

  public final ConstraintLayout menuRow2;

  public final ConstraintLayout menuRow3;

  public final ConstraintLayout menuRow4;

  public final ConstraintLayout menuRow5;

  public final ConstraintLayout menuRow6;

  public final ConstraintLayout menuRow7;

  public final ConstraintLayout menuRow8;

  public final ConstraintLayout menuRow9;

  /**
   * Typed as plain View, so the dividers offer only generic view operations without a cast.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  /**
   * There are twelve icons against nine rows, so an icon's number does not by itself name its row.
   */
  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final ImageView icon6;

  public final ImageView icon7;

  public final ImageView icon8;

  public final ImageView icon9;

  public final ImageView icon10;

  public final ImageView icon11;

  public final ImageView icon12;

  /**
   * There are nineteen labels, also more than the rows, so label numbers are not row indexes
   * either.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  public final TextView label11;

  public final TextView label12;

  public final TextView label13;

  public final TextView label14;

  public final TextView label15;

  public final TextView label16;

  public final TextView label17;

  public final TextView label18;

  public final TextView label19;
}
