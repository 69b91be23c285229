/*
 * Binds the article layout through the data-binding framework. The two-argument constructor maps
 * the inflated views into a two-slot array. The three-argument constructor hands slot 1 to the
 * ArticleStyle3Binding base and keeps slot 0 as the root FrameLayout. The layout has no variables
 * or observed fields, so a rebind pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * DataBinding 类
 */
public class ArticleViewBinding2  extends ArticleStyle3Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // Slot 1 carries article_view, which is cast to ArticleViewStyle3 for the base class; slot
        // 0 is left for the root.
        sViewsWithIds.put(R.id.article_view, 1);
    }
    // views
    public final android.widget.FrameLayout frameLayout;

    public ArticleViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 is one more than the highest slot in sViewsWithIds, so bindings[1] exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ArticleViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velviza.shangnaxue.ui.articles.articleview.ArticleViewStyle3) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll lowers it to
        // 1 and schedules the first rebind, which later clears it to 0.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
