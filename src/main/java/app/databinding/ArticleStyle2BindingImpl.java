/*
 * Binds a layout whose root is a FrameLayout holding one ArticleViewStyle2 with id article_view,
 * and hands that view to the ArticleViewBinding superclass. The two-argument constructor has
 * mapBindings scan the tree into a slot array. The three-argument constructor casts slot 0 to the
 * root and slot 1 to the article view, then marks the binding dirty. mDirtyFlags is the only
 * mutable state, and each method here touches it under this object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ArticleStyle2BindingImpl extends ArticleViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the mapBindings array. The constructor casts bindings[1] to
        // ArticleViewStyle2, so the view with this id must be of that type or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.article_view, 1);
    }
    // views
    public final FrameLayout mboundView0;

    public ArticleStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is slot 0 for the root plus one slot for each entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ArticleStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velviza.shangnaxue.ui.articles.articleview.ArticleViewStyle2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, so this
        // call narrows it to 0x1 and requests a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the flags to zero, which makes hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
