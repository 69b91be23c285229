/*
 * Data-binding holder for a layout with an icon image and a label text, extending
 * ImageLabelBinding. The two-argument constructor maps the views into a three-slot array, passes
 * the image and text to the base and keeps the root layout. It then marks the binding dirty so a
 * rebind is requested.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class ImageTextBinding3 extends ImageLabelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 and 2 hold the icon and the label, and slot 0 holds the root, giving three slots in
     * all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        ImageTextBinding3.VIEW_IDS.put(R.id.icon_image, 1);
        ImageTextBinding3.VIEW_IDS.put(R.id.label_text, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ImageTextBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ImageTextBinding3.INCLUDES,
                ImageTextBinding3.VIEW_IDS));
    }

    /**
     * Setting the flag before requestRebind makes hasPendingBindings report true until
     * executeBindings resets it.
     */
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

    public ImageTextBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the image before the text, matching slots 1 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }
}
