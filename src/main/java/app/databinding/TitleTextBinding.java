/*
 * Binds a layout whose root is a single TextView to TextBinding2's field. With VIEWS_WITH_IDS
 * null, mapBindings fills a one-slot array holding only the root, which is passed to the
 * superclass as a TextView; the binding is then attached to the root and marked dirty. Nothing is
 * bound, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
public class TitleTextBinding extends TextBinding2  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags = -1;
    public TitleTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 1 is just the root slot, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // textView is inherited; its plain tag is cleared here, as there is no separate root
        // field.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Same dirty-flag scheme as the other bindings: bit 0 set under the lock, then requestRebind().
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, storing nothing.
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
