/*
 * Holds a list page's back icon, RecyclerView and two title texts as public final fields, set once
 * by a ViewDataBinding subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
    
    public final ImageView backIcon;
    
    public final RecyclerView listView;
    
    public final TextView titleText;
    
    public final TextView titleText2;

    /**
     * titleText and titleText2 share a type, so only their position separates them.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , RecyclerView listView
        , TextView titleText
        , TextView titleText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.listView = listView;
        this.titleText = titleText;
        this.titleText2 = titleText2;
    }

}
