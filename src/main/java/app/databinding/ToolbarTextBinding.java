/*
 * Concrete data binding for a layout with a navigation bar and four text views under a
 * constraint-layout root. Five ids map to slots 1 to 5, and slot 0 is the root. The views are
 * handed to the NavigationTextBinding parent, and mDirtyFlags tracks whether a rebind is pending.
 * setVariable stores nothing and executeBindings does no view work, so rebinding only clears the
 * flag.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public class ToolbarTextBinding extends NavigationTextBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout container;
	public long mDirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includes = null;
		sIncludes = includes;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nav_bar, 1);
		sViewsWithIds.put(R.id.title_view9, 2);
		sViewsWithIds.put(R.id.detail_view, 3);
		sViewsWithIds.put(R.id.subtitle_view6, 4);
		sViewsWithIds.put(R.id.action_view2, 5);
	}

	public ToolbarTextBinding(DataBindingComponent bindingComponent, View root) {
		// 6 slots: the five mapped ids plus root slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ToolbarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are not passed in slot order. detail_view is slot 3 and subtitle_view6 is slot 4,
		// but the parent takes subtitle before detail, so bindings[4] goes third and bindings[3]
		// fourth. Swapping them would put each view in the other's field.
		super(bindingComponent, root, 0, (AppNavigationBar)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5]);
		this.mDirtyFlags = -1L;
		this.container = (ConstraintLayout)bindings[0];
		this.container.setTag(null);
		this.setRootTag(root);
		// Replaces the -1 above with 1 and schedules executeBindings, which resets the flag to 0.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
    public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without keeping the value.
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
