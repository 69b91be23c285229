/*
 * Holds a title text and a ViewPager2 as public final fields that a ViewDataBinding subclass sets
 * once through the constructor, after passing the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBinding extends ViewDataBinding {
    
    public final TextView titleView;
    
    public final ViewPager2 viewPager;

    public MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
