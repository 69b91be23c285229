/*
 * Binds a web page layout of six id-tagged views and a ConstraintLayout root into typed fields,
 * with no data variables. mapBindings fills seven slots by viewIds. Slots 1 to 6 go to the
 * superclass, including the AppNavigationBar in slot 1 and the BaseWebView in slot 6, and slot 0
 * is kept in mboundView0. Rebinding is tracked only by a dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class WebPageBinding extends BaseWebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.nav_bar, 1);
        viewIds.put(R.id.root, 2);
        viewIds.put(R.id.image3, 3);
        viewIds.put(R.id.title_view8, 4);
        viewIds.put(R.id.scroll_view2, 5);
        viewIds.put(R.id.web_view, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WebPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six mapped views plus the root in slot 0 give the array size of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 2 (R.id.root) first; that view is a separate object from the
        // slot-0 root held in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.velviza.shangnaxue.ui.webview.BaseWebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the method stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
