/*
 * Exposes a price block's six id-tagged views and its ConstraintLayout root as typed fields, with
 * no bound variables. mapBindings fills a seven-slot array by viewIds, and the array constructor
 * hands slots 1 to 6 to PriceSummaryBinding. The root in slot 0 is kept locally, and
 * invalidateAll, executeBindings and hasPendingBindings share one dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class DetailPriceBinding extends PriceSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.value_text3, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.text_view42, 3);
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.price, 5);
        viewIds.put(R.id.title, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DetailPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public DetailPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PriceSummaryBinding's parameters are icon, title, subtitle, price, originalPrice and
        // discount, so the view with R.id.value_text3 (slot 1) becomes discount and
        // R.id.text_view42 (slot 3) becomes originalPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);

        setRootTag(root);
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
        // There are no binding expressions, so running the pending rebind only clears the flags.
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
        switch (localFieldId) {
        }
        return false;
    }
}
