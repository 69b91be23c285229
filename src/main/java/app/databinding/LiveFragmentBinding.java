/*
 * Binds the live home layout to LiveHomeBinding's fields. The two-argument constructor has
 * mapBindings walk the root into a thirty-slot array guided by VIEWS_WITH_IDS, and the array
 * constructor casts slots to the types LiveHomeBinding expects, keeps slot 0 as rootLayout,
 * attaches the binding to the root and marks it dirty. dirtyFlags is guarded by the instance lock;
 * a rebind runs executeBindings, which only clears it, since no variable or observable field is
 * bound.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;

public class LiveFragmentBinding extends LiveHomeBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots run 1..29
     * and the array needs 30 entries.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Example: topBarLayout gets slot 1, which the array constructor casts to
        // VerticalSwipeRefreshLayout; changing this number moves the view into a different
        // argument.
        VIEWS_WITH_IDS.put(R.id.topBarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.backIcon, 2);
        VIEWS_WITH_IDS.put(R.id.menuIcon, 3);
        VIEWS_WITH_IDS.put(R.id.historyIcon, 4);
        VIEWS_WITH_IDS.put(R.id.messageIcon, 5);
        VIEWS_WITH_IDS.put(R.id.mineIcon, 6);
        VIEWS_WITH_IDS.put(R.id.myButton, 7);
        VIEWS_WITH_IDS.put(R.id.dateText, 8);
        VIEWS_WITH_IDS.put(R.id.dateView, 9);
        VIEWS_WITH_IDS.put(R.id.lastTitleText, 10);
        VIEWS_WITH_IDS.put(R.id.typeText, 11);
        VIEWS_WITH_IDS.put(R.id.nameText, 12);
        VIEWS_WITH_IDS.put(R.id.searchLayout, 13);
        VIEWS_WITH_IDS.put(R.id.permissionLayout, 14);
        VIEWS_WITH_IDS.put(R.id.dateButton, 15);
        VIEWS_WITH_IDS.put(R.id.studentButton, 16);
        VIEWS_WITH_IDS.put(R.id.dayContainer, 17);
        VIEWS_WITH_IDS.put(R.id.dayRecyclerView, 18);
        VIEWS_WITH_IDS.put(R.id.contentPager, 19);
        VIEWS_WITH_IDS.put(R.id.footerNavigationBar, 20);
        VIEWS_WITH_IDS.put(R.id.footerCoordinatorLayout, 21);
        VIEWS_WITH_IDS.put(R.id.topTabLayout, 22);
        VIEWS_WITH_IDS.put(R.id.topTabPager, 23);
        VIEWS_WITH_IDS.put(R.id.videoLayout, 24);
        VIEWS_WITH_IDS.put(R.id.closeIcon, 25);
        VIEWS_WITH_IDS.put(R.id.playIcon, 26);
        VIEWS_WITH_IDS.put(R.id.searchBar, 27);
        VIEWS_WITH_IDS.put(R.id.tvRecLabel, 28);
        VIEWS_WITH_IDS.put(R.id.tvDiscoveryLabel, 29);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to bit 0.
     */
    public long dirtyFlags = -1;
    public LiveFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 30 is one more than the highest slot in VIEWS_WITH_IDS. Adding an id without raising it
        // leaves the new slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }
    public LiveFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow LiveHomeBinding's parameter order, not slot order, so slots are taken
        // out of sequence: the first argument is slot 12 (nameText) cast to AppBarLayout, the
        // second slot 5 (messageIcon) as a ConstraintLayout. Every slot from 1 to 29 is passed
        // exactly once, and each cast must match the view inflated under that id or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.velviza.shangnaxue.ui.live.LatestLiveView) bindings[19]
            , (com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.velviza.shangnaxue.common.widget.ScrollableViewPager) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root; a root that isn't a ConstraintLayout fails this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        // Runs after every field is assigned, so anything reached from invalidateAll() sees a fully built
        // binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the binding dirty with bit 0 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind never runs while this binding's
        // monitor is held.
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Clears every bit, so hasPendingBindings returns false until invalidateAll runs again; no
        // view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes, so a value set on another thread is
        // seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
