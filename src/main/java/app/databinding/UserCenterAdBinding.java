/*
 * Binds a large user-center layout. The two-argument constructor maps 45 ids into slots 3 to 47 of
 * a 48-slot array. The three-argument constructor passes those 45 views to the superclass in its
 * parameter order. It keeps slot 0 and slot 1 as local ConstraintLayouts and binds slot 2, if
 * present, through ContentBinding. A binding pass only clears the dirty flag that invalidateAll
 * sets. hasPendingBindings reads that flag under the same lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class UserCenterAdBinding extends FragmentUserCenterBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second ConstraintLayout taken from slot 1, kept here and not passed to the superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Null when slot 2 came back empty, so any caller must check it before use.
     */
    public final ContentBinding mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 47 are filled from this table. Slots 0, 1 and 2 do not appear in it, so
        // they are not found by these ids.
        sViewsWithIds.put(R.id.menu_row9, 3);
        sViewsWithIds.put(R.id.image_one, 4);
        sViewsWithIds.put(R.id.text_view32, 5);
        sViewsWithIds.put(R.id.label11, 6);
        sViewsWithIds.put(R.id.label14, 7);
        sViewsWithIds.put(R.id.label15, 8);
        sViewsWithIds.put(R.id.label16, 9);
        sViewsWithIds.put(R.id.label17, 10);
        sViewsWithIds.put(R.id.article_ad_view, 11);
        sViewsWithIds.put(R.id.menu_row6, 12);
        sViewsWithIds.put(R.id.label122, 13);
        sViewsWithIds.put(R.id.icon8, 14);
        sViewsWithIds.put(R.id.divider32, 15);
        sViewsWithIds.put(R.id.label7, 16);
        sViewsWithIds.put(R.id.label8, 17);
        sViewsWithIds.put(R.id.label3, 18);
        sViewsWithIds.put(R.id.label4, 19);
        sViewsWithIds.put(R.id.label5, 20);
        sViewsWithIds.put(R.id.label6, 21);
        sViewsWithIds.put(R.id.label9, 22);
        sViewsWithIds.put(R.id.label10, 23);
        sViewsWithIds.put(R.id.label18, 24);
        sViewsWithIds.put(R.id.label19, 25);
        sViewsWithIds.put(R.id.menu_row1, 26);
        sViewsWithIds.put(R.id.order_info_layout, 27);
        sViewsWithIds.put(R.id.icon2, 28);
        sViewsWithIds.put(R.id.icon52, 29);
        sViewsWithIds.put(R.id.divider22, 30);
        sViewsWithIds.put(R.id.menu_row4, 31);
        sViewsWithIds.put(R.id.icon4, 32);
        sViewsWithIds.put(R.id.icon3, 33);
        sViewsWithIds.put(R.id.divider1, 34);
        sViewsWithIds.put(R.id.menu_row5, 35);
        sViewsWithIds.put(R.id.icon7, 36);
        sViewsWithIds.put(R.id.icon62, 37);
        sViewsWithIds.put(R.id.menu_row7, 38);
        sViewsWithIds.put(R.id.menu_row2, 39);
        sViewsWithIds.put(R.id.icon12, 40);
        sViewsWithIds.put(R.id.label2, 41);
        sViewsWithIds.put(R.id.icon112, 42);
        sViewsWithIds.put(R.id.label1, 43);
        sViewsWithIds.put(R.id.divider42, 44);
        sViewsWithIds.put(R.id.menu_row8, 45);
        sViewsWithIds.put(R.id.icon10, 46);
        sViewsWithIds.put(R.id.icon92, 47);
    }

    public UserCenterAdBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the 45 id slots plus slots 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    public UserCenterAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 arguments, each of slots 3 to 47 used exactly once, in superclass order. Slot 11
        // (article_ad_view) comes first as the ad view, followed by nine ConstraintLayouts
        // starting with slot 26.
        super(bindingComponent, root, 0
                , (com.velviza.shangnaxue.ui.ad.UserCenterAdView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[44]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
    );
        // Overwritten with 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Like the root, this layout has its view tag cleared once it has been read from the
        // array.
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);

        // The included layout is bound only when it is present in this configuration.
        mboundView2 = bindings[2] != null ? ContentBinding.bind((View) bindings[2]) : null;

        setRootTag(root);
        // Marks the binding dirty and schedules a pass that only resets the flag.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, including the included binding in
        // mboundView2.
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // Returns true for every id and keeps no value.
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
