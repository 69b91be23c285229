/*
 * Data-binding holder for a page with a navigation bar and a map view, extending MapPageBinding2.
 * Views are mapped by id into a three-slot array and handed to the base. A dirty flag tracks
 * pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public class MapBinding extends MapPageBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The navigation bar goes to slot 1 and the map view to slot 2, after the root in slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        MapBinding.VIEW_IDS.put(R.id.navigation_bar, 1);
        MapBinding.VIEW_IDS.put(R.id.map_view, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * A nonzero value means a rebind is pending. Starting at -1 keeps it pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public MapBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, MapBinding.INCLUDES,
                MapBinding.VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public MapBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the map view before the navigation bar, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root, 0, (MapView) bindings[2], (AppNavigationBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the binding starts dirty after the root is tagged.
        invalidateAll();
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
