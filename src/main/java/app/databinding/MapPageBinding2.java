/*
 * Holds final references to a MapView and the app navigation bar for a data-bound map page;
 * ViewDataBinding gets the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class MapPageBinding2 extends ViewDataBinding {
  public final MapView mapView;

  public final AppNavigationBar navBar;

  public MapPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, AppNavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.navBar = navBar;
  }
}
