/*
 * Holds the search ad view as one public final field, set once by a ViewDataBinding subclass
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.ad.SearchAdView;

public abstract class SearchAdBinding extends ViewDataBinding {
    
    public final SearchAdView searchAdLayout;

    public SearchAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchAdView searchAdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchAdLayout = searchAdLayout;
    }

}
