/*
 * Holds the views of a navigation bar layout as final fields: two icons, the AppNavigationBar
 * itself and five text views. All are set once by the constructor, after ViewDataBinding receives
 * the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class NavigationBarBinding extends ViewDataBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final AppNavigationBar navigationBar;

  public final TextView countText;

  public final TextView footerText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order: after navigationBar come title, subtitle, price,
   * count and footer. Callers must pass views in parameter order; the assignments below match by
   * name.
   */
  public NavigationBarBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView iconLeft,
      final ImageView iconRight, final AppNavigationBar navigationBar,
      final TextView titleText, final TextView subtitleText,
      final TextView priceText, final TextView countText,
      final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.navigationBar = navigationBar;
    this.countText = countText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
