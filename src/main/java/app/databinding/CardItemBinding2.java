/*
 * Wraps a card layout so that its nine id-tagged child views and its CardView root can be reached
 * as typed fields, with no data variables or observed fields. The short constructor has
 * mapBindings walk the view tree into a ten-slot array using viewIds. The long constructor casts
 * each slot and hands slots 1 to 9 to the superclass. A single dirty-flag word tracks rebinding:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class CardItemBinding2 extends BaseCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image2, 1);
        viewIds.put(R.id.icon9, 2);
        viewIds.put(R.id.title_view6, 3);
        viewIds.put(R.id.card, 4);
        viewIds.put(R.id.root2, 5);
        viewIds.put(R.id.badge, 6);
        viewIds.put(R.id.title_text10, 7);
        viewIds.put(R.id.value_text3, 8);
        viewIds.put(R.id.price_view2, 9);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and both
     * values count as pending.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position, so the slots go in its parameter order rather
        // than viewIds order, e.g. slot 4 (R.id.card) comes first; a view whose type no longer
        // matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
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
            return mDirtyFlags != 0;
        }
    }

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
