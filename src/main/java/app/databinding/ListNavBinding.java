/*
 * Declares a data-binding base holding a navigation bar, a recycler view and a title text view.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListNavBinding extends ViewDataBinding {
    public ListNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velviza.shangnaxue.base.AppNavigationBar navBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final com.velviza.shangnaxue.base.AppNavigationBar navBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView titleText;
}
