/*
 * Binds a layout of 24 views under a ConstraintLayout root, among them an EditText, two
 * ChipGroups, several filter sections and three RecyclerViews. mapBindings collects the views into
 * an array by the indexes in sViewsWithIds. The second constructor hands 23 of them to the
 * superclass and keeps only the root here. With no variables, executeBindings only clears the flag
 * that invalidateAll sets and requestRebind schedules.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class ArticleListBinding extends SearchFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put gives a view id its slot in the bindings array; the indexes run 1 to 23 with no
        // gaps, leaving 0 for the root.
        sViewsWithIds.put(R.id.total, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.search_img_right, 4);
        sViewsWithIds.put(R.id.search_btn, 5);
        sViewsWithIds.put(R.id.list_filter_grade_layout, 6);
        sViewsWithIds.put(R.id.list_filter_grade, 7);
        sViewsWithIds.put(R.id.list_filter_grade_btn, 8);
        sViewsWithIds.put(R.id.list_filter_grade_btn_right, 9);
        sViewsWithIds.put(R.id.list_filter_category_layout, 10);
        sViewsWithIds.put(R.id.title_txt, 11);
        sViewsWithIds.put(R.id.list_filter_category_title_img, 12);
        sViewsWithIds.put(R.id.list_filter_category_chips, 13);
        sViewsWithIds.put(R.id.list_filter_sorting_category_title_txt, 14);
        sViewsWithIds.put(R.id.list_filter_sorting_category_title_img, 15);
        sViewsWithIds.put(R.id.list_filter_category_sorting_chips, 16);
        sViewsWithIds.put(R.id.list_filter_sorting_category_more, 17);
        sViewsWithIds.put(R.id.list_filter_sub_category_layout, 18);
        sViewsWithIds.put(R.id.list_filter_sub_category_top, 19);
        sViewsWithIds.put(R.id.list_filter_sub_category_left_img_bottom_1, 20);
        sViewsWithIds.put(R.id.list_filter_sub_category_txt_bottom, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.list_filter_sub_category_right_img_bottom_1, 23);
    }
    public final ConstraintLayout mboundView0;

    public ArticleListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 24 must cover the highest index in sViewsWithIds, 23, plus the root at 0, or
        // the last mapped view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the index order, so
        // bindings[5] goes first and bindings[15] last. Changing either order alone hands views to
        // the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.velviza.shangnaxue.common.widget.ShadowViewGroup) bindings[6]
            , (com.velviza.shangnaxue.common.widget.ShadowViewGroup) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view, leaving the root's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Called last so the first scheduled pass runs only after every field above has been
        // assigned.
        invalidateAll();
    }

    /**
     * Every bit is set at construction, so -1 != 0 and a pending binding is reported until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so a write from one thread is seen
        // by hasPendingBindings on another.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No view values are set; it only resets the flag, so hasPendingBindings returns false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so the switch has no cases and every change is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
