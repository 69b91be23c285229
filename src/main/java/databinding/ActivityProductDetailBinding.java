/*
 * Declares the public view fields of the activity_product_detail screen and the static ways to get
 * a binding for it. Both inflate overloads and bind go through DataBindingUtil with the
 * activity_product_detail layout id, and the result is cast to this abstract type. The protected
 * constructor is the only place where the fields are assigned. A subclass supplies the fifty views
 * in the exact parameter order. The fields are final and @NonNull, so after construction callers
 * can use them without checking for null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the activity_product_detail layout, as the data binding compiler generates it.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Each public field holds the view with the matching id in activity_product_detail. Callers read
   * these fields instead of calling findViewById.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View cardView;

  /**
   * The numbers on the cellText fields have gaps (for example, there is no cellText1, cellText20,
   * cellText25 or cellText26), and the itemLayout fields skip 4 and 6. Code that builds these
   * names from a counter must allow for the missing ones.
   */
  @NonNull
  public final TextView cellText0;

  @NonNull
  public final TextView cellText10;

  @NonNull
  public final TextView cellText11;

  @NonNull
  public final TextView cellText12;

  @NonNull
  public final TextView cellText13;

  @NonNull
  public final TextView cellText14;

  @NonNull
  public final TextView cellText15;

  @NonNull
  public final TextView cellText16;

  @NonNull
  public final TextView cellText17;

  @NonNull
  public final TextView cellText18;

  @NonNull
  public final TextView cellText19;

  @NonNull
  public final TextView cellText2;

  @NonNull
  public final TextView cellText21;

  @NonNull
  public final TextView cellText22;

  @NonNull
  public final TextView cellText23;

  @NonNull
  public final TextView cellText24;

  @NonNull
  public final TextView cellText27;

  @NonNull
  public final TextView cellText3;

  @NonNull
  public final TextView cellText4;

  @NonNull
  public final TextView cellText5;

  @NonNull
  public final TextView cellText6;

  @NonNull
  public final TextView cellText7;

  @NonNull
  public final TextView cellText8;

  @NonNull
  public final TextView cellText9;

  /**
   * dividerLeft and dividerStart are typed ImageView. A layout change to another view type must be
   * reflected both here and in the matching cast in the subclass.
   */
  @NonNull
  public final ImageView dividerLeft;

  @NonNull
  public final ImageView dividerStart;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View icon;

  @NonNull
  public final View iconView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout5;

  @NonNull
  public final LinearLayout itemLayout7;

  @NonNull
  public final LinearLayout itemLayout8;

  @NonNull
  public final LinearLayout itemLayout9;

  @NonNull
  public final TextView labelText;

  /**
   * Three separate RecyclerView fields. Each needs its own adapter and layout manager from the
   * caller.
   */
  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView valueText;

  /**
   * A ViewPager2 that sits alongside the bannerLayout container.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * The type is fully qualified because WebView is not among the imports.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The parameters arrive in the same order as the fields are declared.
   * ActivityProductDetailBindingImpl fills them from bindings[1] (bannerLayout) through
   * bindings[50] (webView). Swapping two parameters of the same type would compile but bind the
   * wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout,
      View cardView,
      TextView cellText0,
      TextView cellText10,
      TextView cellText11,
      TextView cellText12,
      TextView cellText13,
      TextView cellText14,
      TextView cellText15,
      TextView cellText16,
      TextView cellText17,
      TextView cellText18,
      TextView cellText19,
      TextView cellText2,
      TextView cellText21,
      TextView cellText22,
      TextView cellText23,
      TextView cellText24,
      TextView cellText27,
      TextView cellText3,
      TextView cellText4,
      TextView cellText5,
      TextView cellText6,
      TextView cellText7,
      TextView cellText8,
      TextView cellText9,
      ImageView dividerLeft,
      ImageView dividerStart,
      LinearLayout headerLayout,
      TextView hintText,
      View icon,
      View iconView,
      LinearLayout itemLayout1,
      LinearLayout itemLayout2,
      LinearLayout itemLayout3,
      LinearLayout itemLayout5,
      LinearLayout itemLayout7,
      LinearLayout itemLayout8,
      LinearLayout itemLayout9,
      TextView labelText,
      RecyclerView listBottom,
      RecyclerView listTop,
      RecyclerView recyclerView,
      View title,
      TextView titleText,
      View titleView,
      LinearLayout toolbarLayout,
      TextView valueText,
      ViewPager2 vpBanner,
      android.webkit.WebView webView) {
    // The superclass is set up first with the component, the root and the number of observed
    // fields, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.cardView = cardView;
    this.cellText0 = cellText0;
    this.cellText10 = cellText10;
    this.cellText11 = cellText11;
    this.cellText12 = cellText12;
    this.cellText13 = cellText13;
    this.cellText14 = cellText14;
    this.cellText15 = cellText15;
    this.cellText16 = cellText16;
    this.cellText17 = cellText17;
    this.cellText18 = cellText18;
    this.cellText19 = cellText19;
    this.cellText2 = cellText2;
    this.cellText21 = cellText21;
    this.cellText22 = cellText22;
    this.cellText23 = cellText23;
    this.cellText24 = cellText24;
    this.cellText27 = cellText27;
    this.cellText3 = cellText3;
    this.cellText4 = cellText4;
    this.cellText5 = cellText5;
    this.cellText6 = cellText6;
    this.cellText7 = cellText7;
    this.cellText8 = cellText8;
    this.cellText9 = cellText9;
    this.dividerLeft = dividerLeft;
    this.dividerStart = dividerStart;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.icon = icon;
    this.iconView = iconView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout5 = itemLayout5;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.labelText = labelText;
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.valueText = valueText;
    this.vpBanner = vpBanner;
    this.webView = webView;
  }

  /**
   * Inflates activity_product_detail into root when attachToRoot is true. Otherwise root only
   * supplies layout parameters, and the caller adds the view.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place binding.getRoot() in a view hierarchy,
    // for example with setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, null, false);
  }

  /**
   * Builds a binding over a view that is already inflated. The cast assumes the view came from
   * activity_product_detail.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, the one that DataBindingUtil.getDefaultComponent
    // returns.
    return (ActivityProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_detail);
  }
}
