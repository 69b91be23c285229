/*
 * Binds a layout whose root is a ConstraintLayout holding eleven views with ids: an inner layout,
 * a divider, two images and seven text views. All of them are passed to the ProfileBinding
 * superclass. Construction maps the tree into a 12-slot array, casts each slot to its view type
 * and sets the dirty flags. executeBindings then clears those flags under the object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class DetailBindingImpl extends ProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the mapBindings array. Slots 1 to 11 are filled here and slot 0
        // holds the root, which is why the constructor asks for 12 slots.
        sViewsWithIds.put(R.id.content_layout4, 1);
        sViewsWithIds.put(R.id.profile_avatar, 2);
        sViewsWithIds.put(R.id.value_text3, 3);
        sViewsWithIds.put(R.id.label52, 4);
        sViewsWithIds.put(R.id.title3, 5);
        sViewsWithIds.put(R.id.profile_title_img, 6);
        sViewsWithIds.put(R.id.profile_actions, 7);
        sViewsWithIds.put(R.id.profile_comment, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.profile_title, 10);
        sViewsWithIds.put(R.id.count_text, 11);
    }
    // views
    public final ConstraintLayout rootLayout7;

    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 (divider) comes
        // second and slot 3 (value_text3) is second to last. A slot number changed above must also
        // be changed in the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root sits in slot 0. Its tag, which mapBindings read, is cleared, then setRootTag
        // links the root view to this binding.
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One dirty bit is enough because executeBindings never tests individual bits. The value is
     * written under the lock before requestRebind schedules a pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass was given a local field count of 0, so no field change can arrive here that
     * this method would act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
