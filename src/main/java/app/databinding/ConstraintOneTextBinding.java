/*
 * Concrete data binding for a constraint-layout root with a single text view (id date_text2),
 * which is passed to the ItemTextBinding2 parent. Views are found once through mapBindings, the
 * binding is attached to the root's tag, and mDirtyFlags tracks pending work. Because no variable
 * is stored and executeBindings touches no view, rebinding only clears the flag.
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

public class ConstraintOneTextBinding extends ItemTextBinding2 {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout container;
	public long mDirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includes = null;
		sIncludes = includes;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 holds the text view and slot 0 the root, which is why mapBindings is given a
		// count of 2.
		sViewsWithIds.put(R.id.date_text2, 1);
	}

	public ConstraintOneTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ConstraintOneTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[1]);
		// Overwritten with 1 when invalidateAll runs at the end of this constructor.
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
		// This schedules executeBindings, and that call is what sets the flag back to 0.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns true for every id without storing the value.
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
