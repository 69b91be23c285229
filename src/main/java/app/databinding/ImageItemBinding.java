/*
 * Data-binding implementation of ImageBaseBinding for a layout whose root ConstraintLayout holds
 * one IDed ImageView. It maps both views into an array and passes the image to the superclass.
 * With no variables declared, it only tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ImageItemBinding extends ImageBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
     // The image takes slot 1 because slot 0 is the root, which is why mapBindings is asked for 2
     // slots.
     sViewsWithIds.put(R.id.image, 1);
   }

   public final ConstraintLayout mboundView0;

   /**
    * Starting at -1 keeps hasPendingBindings true until the first executeBindings, even before
    * invalidateAll sets it to 1.
    */
   public long mDirtyFlags = -1;

   public ImageItemBinding(DataBindingComponent bindingComponent,
       View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public ImageItemBinding(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
     super(bindingComponent, root, 0, (ImageView) bindings[1]
         );
     this.mboundView0 = (ConstraintLayout) bindings[0];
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
   public boolean hasPendingBindings() {
     synchronized(this) {
       if (mDirtyFlags != 0) {
         return true;
       }
     }
     return false;
   }

   @Override
   public void executeBindings() {
     synchronized(this) {
       mDirtyFlags = 0;
     }
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID and keeps nothing.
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
