/*
 * Holds an order card's layout, image and three texts as public final fields set once by a
 * ViewDataBinding subclass; CouponBinding passes its mapped slots into this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderCardBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    
    public final ImageView imageView;
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final TextView priceView;

    /**
     * The three TextViews are matched by position only, so titleView, subtitleView and priceView
     * take the third, fourth and fifth view arguments.
     */
    public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
        , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

}
