/*
 * Abstract data-binding base holding a SwipeRefreshLayout and a RecyclerView. It forwards its
 * first three arguments to ViewDataBinding as binding component, root view and observed-field
 * count.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding 类
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public RefreshListBinding4(Object localFieldCount, android.view.View root_0,
                                  int bindingInfo, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView listView) {
        super(localFieldCount, root_0, bindingInfo);
        // Both views are stored as given, unchecked.
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
