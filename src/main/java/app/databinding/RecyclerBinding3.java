/*
 * Declares a data-binding base that holds a single recycler view. ListBinding supplies that view
 * from slot 1 of its mapped bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
