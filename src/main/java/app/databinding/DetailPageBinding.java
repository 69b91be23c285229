package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

/**
 * Binding for a large detail layout; 59 mapped views plus the root fill a 60-slot array.
 */
public class DetailPageBinding extends WebViewScreenBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout container;
	public long mDirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includes = null;
		sIncludes = includes;
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to a slot in the bindings array; the slot numbers must match
		// the indices cast in the constructor.
		sViewsWithIds.put(2131362463, 1);
		sViewsWithIds.put(2131361949, 2);
		sViewsWithIds.put(2131363057, 3);
		sViewsWithIds.put(2131362765, 4);
		sViewsWithIds.put(2131361985, 5);
		sViewsWithIds.put(2131361984, 6);
		sViewsWithIds.put(2131362917, 7);
		sViewsWithIds.put(2131362960, 8);
		sViewsWithIds.put(2131361961, 9);
		sViewsWithIds.put(2131363021, 10);
		sViewsWithIds.put(2131363019, 11);
		sViewsWithIds.put(2131362905, 12);
		sViewsWithIds.put(2131362068, 13);
		sViewsWithIds.put(2131363020, 14);
		sViewsWithIds.put(2131362953, 15);
		sViewsWithIds.put(2131362954, 16);
		sViewsWithIds.put(2131362371, 17);
		sViewsWithIds.put(2131362788, 18);
		sViewsWithIds.put(2131362832, 19);
		sViewsWithIds.put(2131362875, 20);
		sViewsWithIds.put(2131362967, 21);
		sViewsWithIds.put(2131362988, 22);
		sViewsWithIds.put(2131363016, 23);
		sViewsWithIds.put(2131362974, 24);
		sViewsWithIds.put(2131363004, 25);
		sViewsWithIds.put(2131361983, 26);
		sViewsWithIds.put(2131362059, 27);
		sViewsWithIds.put(2131362296, 28);
		sViewsWithIds.put(2131362913, 29);
		sViewsWithIds.put(2131362914, 30);
		sViewsWithIds.put(2131362561, 31);
		sViewsWithIds.put(2131362060, 32);
		sViewsWithIds.put(2131361992, 33);
		sViewsWithIds.put(2131361998, 34);
		sViewsWithIds.put(2131362256, 35);
		sViewsWithIds.put(2131362963, 36);
		sViewsWithIds.put(2131362883, 37);
		sViewsWithIds.put(2131362565, 38);
		sViewsWithIds.put(2131361960, 39);
		sViewsWithIds.put(2131362810, 40);
		sViewsWithIds.put(2131362811, 41);
		sViewsWithIds.put(2131362237, 42);
		sViewsWithIds.put(2131362005, 43);
		sViewsWithIds.put(2131363037, 44);
		sViewsWithIds.put(2131363010, 45);
		sViewsWithIds.put(2131362061, 46);
		sViewsWithIds.put(2131362012, 47);
		sViewsWithIds.put(2131363040, 48);
		sViewsWithIds.put(2131363041, 49);
		sViewsWithIds.put(2131362062, 50);
		sViewsWithIds.put(2131362795, 51);
		sViewsWithIds.put(2131363061, 52);
		sViewsWithIds.put(2131361894, 53);
		sViewsWithIds.put(2131362253, 54);
		sViewsWithIds.put(2131362927, 55);
		sViewsWithIds.put(2131362009, 56);
		sViewsWithIds.put(2131362783, 57);
		sViewsWithIds.put(2131362063, 58);
		sViewsWithIds.put(2131362842, 59);
	}

	public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
		// 60 equals the highest slot, 59, plus one; adding a mapped view means raising this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
	}

	public DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the parent's parameter order, not slot order, so each cast must
		// match its parameter type or a ClassCastException follows.
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[53], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[39], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[33], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[43], (ConstraintLayout)bindings[56], (ConstraintLayout)bindings[47], (View)bindings[27], (View)bindings[32], (View)bindings[46], (View)bindings[50], (View)bindings[58], (View)bindings[13], (ImageView)bindings[42], (TextView)bindings[54], (ImageView)bindings[35], (ImageView)bindings[28], (LinearLayout)bindings[17], (AppNavigationBar)bindings[1], (RecyclerView)bindings[31], (RecyclerView)bindings[38], (TextView)bindings[4], (TextView)bindings[57], (TextView)bindings[18], (TextView)bindings[51], (TextView)bindings[40], (TextView)bindings[41], (TextView)bindings[19], (TextView)bindings[59], (TextView)bindings[20], (TextView)bindings[37], (TextView)bindings[12], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[7], (TextView)bindings[55], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[8], (TextView)bindings[36], (TextView)bindings[21], (TextView)bindings[24], (TextView)bindings[22], (TextView)bindings[25], (TextView)bindings[45], (TextView)bindings[23], (TextView)bindings[11], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[44], (TextView)bindings[48], (TextView)bindings[49], (ViewPager2)bindings[3], (BaseWebView)bindings[52]);
		// Fully dirty until markDirty sets the single bit.
		this.mDirtyFlags = -1L;
		// Slot 0 is always the root container, never an entry in the id map.
		this.container = (ConstraintLayout)bindings[0];
		// Clears the layout tag on the root.
		this.container.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Clears pending state under the instance lock.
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

	/**
	 * Sets the dirty bit inside the lock and triggers v outside it.
	 */
	@Override
    public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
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
