package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Main screen with twenty-one id-tagged views and no variables; executeBindings only resets the
 * flag.
 */
public class ActivityMainBindingImpl extends ScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 in the order listed; each cast in the constructor must use the slot that
        // belongs to its id.
        sViewsWithIds.put(2131362463, 1);
        sViewsWithIds.put(2131361910, 2);
        sViewsWithIds.put(2131362307, 3);
        sViewsWithIds.put(2131362098, 4);
        sViewsWithIds.put(2131362242, 5);
        sViewsWithIds.put(2131362029, 6);
        sViewsWithIds.put(2131361872, 7);
        sViewsWithIds.put(2131362856, 8);
        sViewsWithIds.put(2131361970, 9);
        sViewsWithIds.put(2131362278, 10);
        sViewsWithIds.put(2131362755, 11);
        sViewsWithIds.put(2131362941, 12);
        sViewsWithIds.put(2131362059, 13);
        sViewsWithIds.put(2131362831, 14);
        sViewsWithIds.put(2131362190, 15);
        sViewsWithIds.put(2131362544, 16);
        sViewsWithIds.put(2131362553, 17);
        sViewsWithIds.put(2131361993, 18);
        sViewsWithIds.put(2131362567, 19);
        sViewsWithIds.put(2131361954, 20);
        sViewsWithIds.put(2131362259, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, grouped by view type, so the slot
        // indices jump around.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (CoordinatorLayout) bindings[6]
            , (View) bindings[13]
            , (EditText) bindings[4]
            , (ChipGroup) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (AppNavigationBar) bindings[1]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so the binding tag can be set on it in its place.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag; setting it requests a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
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


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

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
