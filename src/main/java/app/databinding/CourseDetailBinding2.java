/*
 * Data-binding implementation of ListGroupBaseBinding that maps the root and twelve IDed child
 * views into a thirteen-slot array and hands the children to the superclass. It declares no
 * variables or observed fields, so its dirty-flag cycle only tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

public class CourseDetailBinding2 extends ListGroupBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the highest slot,
    * 12, fits the size of 13 given to mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
     sViewsWithIds.put(R.id.root_layout, 1);
     sViewsWithIds.put(R.id.label_text3, 2);
     sViewsWithIds.put(R.id.title_text10, 3);
     sViewsWithIds.put(R.id.recycler_view6, 4);
     sViewsWithIds.put(R.id.source_text, 5);
     sViewsWithIds.put(R.id.content_layout, 6);
     sViewsWithIds.put(R.id.divider, 7);
     sViewsWithIds.put(R.id.count_text, 8);
     sViewsWithIds.put(R.id.author_text, 9);
     sViewsWithIds.put(R.id.subtitle_text6, 10);
     sViewsWithIds.put(R.id.date_text, 11);
     sViewsWithIds.put(R.id.group2, 12);
   }

   public final ConstraintLayout mboundView0;

   /**
    * Starts at -1, so every bit is set and a rebind counts as pending before invalidateAll narrows
    * it to 1.
    */
   public long mDirtyFlags = -1;

   public CourseDetailBinding2(DataBindingComponent bindingComponent,
       View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   public CourseDetailBinding2(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
     // Slot order differs from the superclass parameter order: slot 6 (content_layout) is the
     // first argument and slot 1 (root_layout) the fourth, so both must change together when IDs
     // do.
     super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (View) bindings[7], (Group) bindings[12], (LinearLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3]
         );
     this.mboundView0 = (ConstraintLayout) bindings[0];
     // Clears the root's tag; setRootTag then stores this binding on the root view.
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
        // Returns true for any variable ID and stores nothing.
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
