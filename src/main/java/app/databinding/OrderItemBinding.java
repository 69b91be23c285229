/*
 * Declares a data-binding base keeping final references to a root ConstraintLayout, a content
 * LinearLayout, an order school item view, and four text views for name, price, status and time.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {
    /**
     * The four TextView arguments share a type, so only their position decides which field each
     * one lands in.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , LinearLayout contentLayout
        , com.velviza.shangnaxue.ui.order.view.OrderSchoolItemView orderSchoolItemView
        , TextView nameText, TextView priceText, TextView statusText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.orderSchoolItemView = orderSchoolItemView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final com.velviza.shangnaxue.ui.order.view.OrderSchoolItemView orderSchoolItemView;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView timeText;
}
