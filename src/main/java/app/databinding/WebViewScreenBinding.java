/*
 * Declares the view fields of a screen that combines a web view, a pager, two recycler lists, a
 * navigation bar and many labelled rows. The class is abstract and adds no behaviour of its own.
 * Its one constructor passes the component, root and local field count to ViewDataBinding and
 * stores each remaining view argument in a final field of the same name. Subclasses are expected
 * to supply the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

/**
 * Being abstract, this type cannot be instantiated directly; only a subclass that calls this
 * constructor can fill the fields.
 */
public abstract class WebViewScreenBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor. None is checked for null, so each holds
   * exactly what the caller passed.
   */
  public final ConstraintLayout bannerLayout;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout itemLayout1;

  public final ConstraintLayout itemLayout2;

  public final ConstraintLayout itemLayout3;

  public final ConstraintLayout itemLayout4;

  public final ConstraintLayout itemLayout5;

  public final ConstraintLayout itemLayout6;

  public final ConstraintLayout itemLayout7;

  public final ConstraintLayout itemLayout8;

  public final ConstraintLayout itemLayout9;

  /**
   * divider1 to divider5 and dividerLine are plain Views, so any view type can be supplied for
   * them.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View dividerLine;

  public final ImageView imageView;

  public final TextView textView;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final LinearLayout toolbarLayout;

  /**
   * navigationBar, recyclerTop and recyclerBottom share their names with fields of the other
   * screen bindings, but here they are whatever the subclass passes.
   */
  public final AppNavigationBar navigationBar;

  public final RecyclerView recyclerTop;

  public final RecyclerView recyclerBottom;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView countText;

  /**
   * textView1 through textView28 are positional: their meaning depends only on which argument the
   * subclass passes for each.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  public final TextView textView28;

  /**
   * ViewPager2 here, unlike the UnScrollableViewPager used by the other screen bindings.
   */
  public final ViewPager2 viewPager;

  public final BaseWebView webView;

  /**
   * Parameters arrive in field declaration order. Because many share a type, such as 28
   * consecutive TextViews, two swapped arguments still compile and silently bind the wrong views.
   */
  public WebViewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerLayout, ConstraintLayout cardLayout,
      ConstraintLayout headerLayout, ConstraintLayout itemLayout1,
      ConstraintLayout itemLayout2, ConstraintLayout itemLayout3,
      ConstraintLayout itemLayout4, ConstraintLayout itemLayout5,
      ConstraintLayout itemLayout6, ConstraintLayout itemLayout7,
      ConstraintLayout itemLayout8, ConstraintLayout itemLayout9,
      View divider1, View divider2, View divider3, View divider4,
      View divider5, View dividerLine, ImageView imageView,
      TextView textView, ImageView iconLeft, ImageView iconRight,
      LinearLayout toolbarLayout, AppNavigationBar navigationBar,
      RecyclerView recyclerTop, RecyclerView recyclerBottom,
      TextView titleText, TextView messageText, TextView countText,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, ViewPager2 viewPager, BaseWebView webView) {
    // The first three arguments go to ViewDataBinding: the component, the root view and the number
    // of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.cardLayout = cardLayout;
    this.headerLayout = headerLayout;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerLine = dividerLine;
    // imageView and textView are separate from the numbered textView fields, and each is assigned
    // from the parameter of the same name.
    this.imageView = imageView;
    this.textView = textView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.toolbarLayout = toolbarLayout;
    this.navigationBar = navigationBar;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.titleText = titleText;
    this.messageText = messageText;
    this.countText = countText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    // The pager and the web view are assigned last, matching their position at the end of the
    // parameter list.
    this.viewPager = viewPager;
    this.webView = webView;
  }
}
