/*
 * Binds the main screen's layout through the AndroidX data binding library. The static table gives
 * each of 21 view ids a slot, mapBindings fills an array from the view tree, and the second
 * constructor casts each slot and hands it to the ScreenBinding superclass. The screen has no
 * variables or observed fields, so the rebind cycle only moves one dirty bit: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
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
import com.velviza.shangnaxue.R;

public class ActivityMainBindingImpl extends ScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.image_setting, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.image_post, 5);
        sViewsWithIds.put(R.id.coordinator_layout2, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.text_matter, 8);
        sViewsWithIds.put(R.id.content_layout3, 9);
        sViewsWithIds.put(R.id.image_sender, 10);
        sViewsWithIds.put(R.id.subject_text, 11);
        sViewsWithIds.put(R.id.text_one, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.text_bodying, 14);
        sViewsWithIds.put(R.id.group_employment, 15);
        sViewsWithIds.put(R.id.recycler_cards, 16);
        sViewsWithIds.put(R.id.recycler_choices, 17);
        sViewsWithIds.put(R.id.coordinator_binding, 18);
        sViewsWithIds.put(R.id.recycler_form, 19);
        sViewsWithIds.put(R.id.container2, 20);
        sViewsWithIds.put(R.id.image_view4, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is the 21 mapped ids plus the root in slot 0. An id absent from the
        // view tree leaves its slot null, and casting null passes it through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields, matching the empty onFieldChange. The
        // arguments follow the superclass parameter order, not slot order, so app_bar in slot 7
        // comes first.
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
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock keeps the 64-bit flag write from interleaving with reads on another thread,
        // since a plain long write is not guaranteed atomic.
        synchronized(this) {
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
