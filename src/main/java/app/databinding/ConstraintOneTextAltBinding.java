/*
 * Concrete data binding for a layout with a constraint-layout root and one text view with id
 * label12, which goes to the ItemLabelBinding parent. mapBindings locates the views once, the
 * binding is tagged onto the root, and a dirty-flag word records whether a rebind is pending.
 * setVariable stores nothing and executeBindings does no view work, so a rebind only clears that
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
import com.velviza.shangnaxue.R;

public class ConstraintOneTextAltBinding extends ItemLabelBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout container;
	public long mDirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includes = null;
		sIncludes = includes;
		sViewsWithIds = new SparseIntArray();
		// The text view takes slot 1 of the bindings array. Slot 0 is the root, so mapBindings is
		// asked for 2 slots.
		sViewsWithIds.put(R.id.label12, 1);
	}

	public ConstraintOneTextAltBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ConstraintOneTextAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[1]);
		// This all-bits value is replaced by 1 a few lines below, when invalidateAll runs.
		this.mDirtyFlags = -1L;
		this.container = (ConstraintLayout)bindings[0];
		this.container.setTag(null);
		this.setRootTag(root);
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
		// requestRebind asks ViewDataBinding to schedule executeBindings, which resets the flag to
		// 0.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not kept.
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
