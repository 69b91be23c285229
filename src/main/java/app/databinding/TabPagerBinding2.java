/*
 * Binds a tabbed home layout of twenty-one id-tagged views plus a root into typed fields, with no
 * data variables or observed fields. The short constructor asks mapBindings for a twenty-two-slot
 * array keyed by viewIds. The array constructor casts each slot and passes all twenty-two, slot 0
 * included, to the superclass, so no mboundView0 is kept here. Rebinding is tracked by one
 * dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class TabPagerBinding2 extends BaseHomeBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots need not follow the superclass's parameter order, because the constructor reorders
        // them; e.g. slot 10 (R.id.app_bar) is passed first.
        viewIds.put(R.id.content, 1);
        viewIds.put(R.id.cl_header, 2);
        viewIds.put(R.id.image4, 3);
        viewIds.put(R.id.subtitle_view, 4);
        viewIds.put(R.id.divider, 5);
        viewIds.put(R.id.image1, 6);
        viewIds.put(R.id.text22, 7);
        viewIds.put(R.id.image_view3, 8);
        viewIds.put(R.id.coordinator_layout, 9);
        viewIds.put(R.id.app_bar, 10);
        viewIds.put(R.id.frame_layout, 11);
        viewIds.put(R.id.view_pager2, 12);
        viewIds.put(R.id.tab_group, 13);
        viewIds.put(R.id.grid_view, 14);
        viewIds.put(R.id.ad, 15);
        viewIds.put(R.id.shadow_view, 16);
        viewIds.put(R.id.second_list_view, 17);
        viewIds.put(R.id.vp, 18);
        viewIds.put(R.id.container2, 19);
        viewIds.put(R.id.image_view4, 20);
        viewIds.put(R.id.title_view7, 21);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public TabPagerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-one mapped slots plus slot 0 for the root give 22; adding a view means a new
        // viewIds entry, a larger count here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }
    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is cast to VerticalSwipeRefreshLayout and passed twelfth, and
        // slots 12 (ViewPager2) and 18 (UnScrollableViewPager) close the list; a type change in
        // the layout shows up here as ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.velviza.shangnaxue.common.widget.UnScrollableViewPager) bindings[18]
            );
        // Clears the tag on the inherited refreshLayout field that mapBindings read while locating
        // views.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings returns true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the local field count of 0 passed to the superclass: no
        // observables are registered, so false is always returned and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
