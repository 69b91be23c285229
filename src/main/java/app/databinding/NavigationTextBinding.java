/*
 * Abstract data-binding base holding a navigation bar and four text views (title, subtitle, detail
 * and action), which a concrete subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class NavigationTextBinding extends ViewDataBinding {
	public final AppNavigationBar navigationBar;
	public final TextView actionView;
	public final TextView detailView;
	public final TextView subtitleView;
	public final TextView titleView;

	/**
	 * Subclasses must pass views in this parameter order: navigation bar, title, subtitle, detail,
	 * action.
	 */
	public NavigationTextBinding(Object bindingComponent, View root, int localFieldCount, AppNavigationBar navigationBar, TextView titleView, TextView subtitleView, TextView detailView, TextView actionView) {
		super(bindingComponent, root, localFieldCount);
		this.navigationBar = navigationBar;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
		this.actionView = actionView;
	}
}
