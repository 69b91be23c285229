/*
 * Data binding for a large screen with a constraint-layout root, a navigation bar, a view pager,
 * two recycler views, a web view, and many labels, dividers and rows. A static table gives each of
 * 59 view ids a slot from 1 to 59. mapBindings fills a 60-slot array in which slot 0 is the root,
 * and the constructor casts each slot and passes it to the WebViewScreenBinding parent.
 * setVariable stores nothing and executeBindings does no view work, so rebinding only manages the
 * dirty flag.
 */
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
import com.velviza.shangnaxue.R;

public class DetailPageBinding extends WebViewScreenBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout container;
	public long mDirtyFlags;

	static {
		ViewDataBinding.IncludedLayouts includes = null;
		sIncludes = includes;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nav_bar, 1);
		sViewsWithIds.put(R.id.coordinator_layout, 2);
		sViewsWithIds.put(R.id.view_pager2, 3);
		sViewsWithIds.put(R.id.title_view5, 4);
		sViewsWithIds.put(R.id.item_layout4, 5);
		sViewsWithIds.put(R.id.container3, 6);
		sViewsWithIds.put(R.id.title3, 7);
		sViewsWithIds.put(R.id.text_view15, 8);
		sViewsWithIds.put(R.id.item_layout1, 9);
		sViewsWithIds.put(R.id.text_view25, 10);
		sViewsWithIds.put(R.id.text_view23, 11);
		sViewsWithIds.put(R.id.text_view8, 12);
		sViewsWithIds.put(R.id.divider_line, 13);
		sViewsWithIds.put(R.id.text_view24, 14);
		sViewsWithIds.put(R.id.text_view13, 15);
		sViewsWithIds.put(R.id.subtitle_text6, 16);
		sViewsWithIds.put(R.id.toolbar_layout, 17);
		sViewsWithIds.put(R.id.count_text3, 18);
		sViewsWithIds.put(R.id.text_view4, 19);
		sViewsWithIds.put(R.id.text_view6, 20);
		sViewsWithIds.put(R.id.text_view17, 21);
		sViewsWithIds.put(R.id.hint, 22);
		sViewsWithIds.put(R.id.value_text3, 23);
		sViewsWithIds.put(R.id.detail_view2, 24);
		sViewsWithIds.put(R.id.label52, 25);
		sViewsWithIds.put(R.id.item_layout2, 26);
		sViewsWithIds.put(R.id.divider, 27);
		sViewsWithIds.put(R.id.icon_right2, 28);
		sViewsWithIds.put(R.id.text_view9, 29);
		sViewsWithIds.put(R.id.text_view10, 30);
		sViewsWithIds.put(R.id.recycler_top, 31);
		sViewsWithIds.put(R.id.divider2, 32);
		sViewsWithIds.put(R.id.item_layout5, 33);
		sViewsWithIds.put(R.id.item_layout6, 34);
		sViewsWithIds.put(R.id.icon_left, 35);
		sViewsWithIds.put(R.id.text_view16, 36);
		sViewsWithIds.put(R.id.text_view7, 37);
		sViewsWithIds.put(R.id.list_view2, 38);
		sViewsWithIds.put(R.id.header_layout, 39);
		sViewsWithIds.put(R.id.text_view22, 40);
		sViewsWithIds.put(R.id.text_view3, 41);
		sViewsWithIds.put(R.id.arrow_image, 42);
		sViewsWithIds.put(R.id.item_layout7, 43);
		sViewsWithIds.put(R.id.text_view26, 44);
		sViewsWithIds.put(R.id.text_view21, 45);
		sViewsWithIds.put(R.id.divider3, 46);
		sViewsWithIds.put(R.id.item_layout9, 47);
		sViewsWithIds.put(R.id.text_view27, 48);
		sViewsWithIds.put(R.id.text_view28, 49);
		sViewsWithIds.put(R.id.divider4, 50);
		sViewsWithIds.put(R.id.text_view1, 51);
		sViewsWithIds.put(R.id.web_view, 52);
		sViewsWithIds.put(R.id.banner_layout, 53);
		sViewsWithIds.put(R.id.text_view, 54);
		sViewsWithIds.put(R.id.text_view12, 55);
		sViewsWithIds.put(R.id.item_layout8, 56);
		sViewsWithIds.put(R.id.message_text, 57);
		sViewsWithIds.put(R.id.divider5, 58);
		sViewsWithIds.put(R.id.text_view5, 59);
	}

	public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
		// 60 is the highest slot, 59, plus one for the root. Adding an id to the table means
		// raising this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
	}

	public DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's parameter order, not slot order. Slot 53
		// (banner_layout) comes first, slot 2 second, and slot 52 (web_view) last; root slot 0 is
		// not passed. Each cast must match the view class the layout declares for that id, or
		// construction throws ClassCastException.
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[53], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[39], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[33], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[43], (ConstraintLayout)bindings[56], (ConstraintLayout)bindings[47], (View)bindings[27], (View)bindings[32], (View)bindings[46], (View)bindings[50], (View)bindings[58], (View)bindings[13], (ImageView)bindings[42], (TextView)bindings[54], (ImageView)bindings[35], (ImageView)bindings[28], (LinearLayout)bindings[17], (AppNavigationBar)bindings[1], (RecyclerView)bindings[31], (RecyclerView)bindings[38], (TextView)bindings[4], (TextView)bindings[57], (TextView)bindings[18], (TextView)bindings[51], (TextView)bindings[40], (TextView)bindings[41], (TextView)bindings[19], (TextView)bindings[59], (TextView)bindings[20], (TextView)bindings[37], (TextView)bindings[12], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[7], (TextView)bindings[55], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[8], (TextView)bindings[36], (TextView)bindings[21], (TextView)bindings[24], (TextView)bindings[22], (TextView)bindings[25], (TextView)bindings[45], (TextView)bindings[23], (TextView)bindings[11], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[44], (TextView)bindings[48], (TextView)bindings[49], (ViewPager2)bindings[3], (BaseWebView)bindings[52]);
		this.mDirtyFlags = -1L;
		this.container = (ConstraintLayout)bindings[0];
		// Clears the root's tag after mapBindings has used it. setRootTag then records this
		// binding on the root so it can be found from the view.
		this.container.setTag(null);
		this.setRootTag(root);
		// invalidateAll replaces the -1 above with 1 and requests a rebind. hasPendingBindings
		// keeps returning true until executeBindings resets the flag to 0.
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
        // Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so the switch has no cases and every change is
        // reported as not affecting the binding.
        switch (localFieldId) {
        }
        return false;
    }
}
