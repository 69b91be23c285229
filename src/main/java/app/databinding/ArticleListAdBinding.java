/*
 * Binds a layout whose only looked-up child is the ad view. The two-argument constructor asks
 * ViewDataBinding.mapBindings for a two-slot array. The three-argument constructor passes slot 1
 * to the superclass and keeps slot 0 as the root ConstraintLayout. Construction ends by marking
 * the binding dirty and requesting a rebind. executeBindings then only clears that flag, because
 * no variables or observed fields exist.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ArticleListAdBinding extends FragmentArticleListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id article_ad_view lands in slot 1 of the mapped array, and slot 0 is left
        // for the root, so the array has two slots.
        sViewsWithIds.put(R.id.article_ad_view, 1);
    }

    public ArticleListAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ArticleListAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velviza.shangnaxue.ui.ad.ArticleListAdView) bindings[1]
    );
        // The -1 stored here does not last: invalidateAll, called at the end of this constructor,
        // replaces it with 1.
        this.mDirtyFlags = -1L;

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero passed to the superclass means no local fields are observed, so no case can
        // match and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
