/*
 * Concrete data binding for a form page that maps nineteen view ids to slots in a bindings array
 * and hands those views to the parent binding's constructor. The short constructor builds the
 * array with mapBindings, and the long one reads it, takes the root from slot 0, clears the root's
 * tag and calls invalidateAll. The dirtyFlags field is guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No observable
 * fields are watched.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

// 文件用途：布局绑定类，用于访问视图组件。
public class FormPageBinding extends EditFormBinding2 {

    // 字段作用：本布局没有包含的子布局。
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 字段作用：视图 ID 到绑定数组下标的映射。
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets its own slot in the bindings array. Slot 0 is left free for the root view.
        sViewIdMap.put(R.id.nav_bar, 1);
        sViewIdMap.put(R.id.bottom_layout, 2);
        sViewIdMap.put(R.id.footer_view2, 3);
        sViewIdMap.put(R.id.confirm_edit, 4);
        sViewIdMap.put(R.id.desc_view, 5);
        sViewIdMap.put(R.id.password_edit, 6);
        sViewIdMap.put(R.id.price_view, 7);
        sViewIdMap.put(R.id.subtitle_view, 8);
        sViewIdMap.put(R.id.title_view2, 9);
        sViewIdMap.put(R.id.phone_edit, 10);
        sViewIdMap.put(R.id.status_view, 11);
        sViewIdMap.put(R.id.date_view, 12);
        sViewIdMap.put(R.id.code_edit, 13);
        sViewIdMap.put(R.id.content_layout2, 14);
        sViewIdMap.put(R.id.header_layout2, 15);
        sViewIdMap.put(R.id.avatar_view, 16);
        sViewIdMap.put(R.id.background_view2, 17);
        sViewIdMap.put(R.id.action_view, 18);
        sViewIdMap.put(R.id.count_view, 19);
    }

    // 字段作用：保存布局中的组件引用。
    public final ConstraintLayout rootLayout;

    public FormPageBinding(DataBindingComponent bindingComponent, View root) {
        // The size 20 must stay one more than the highest slot in sViewIdMap, which is 19.
        // Otherwise mapBindings would have no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewIdMap));
    }

    public FormPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects. For example, phone_edit
        // sits in slot 10 and becomes the fourth view argument, an EditText. Changing a slot
        // number in sViewIdMap without changing the index here would hand the wrong view to a
        // parameter or throw ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.RelativeLayout) bindings[15], (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[13], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[17],
                (com.velviza.shangnaxue.base.AppNavigationBar) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[3]
        );
        // 定义根容器。
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 方法作用：标记需要重新绑定并请求刷新。
    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings
        // take, so they see the update consistently. requestRebind then asks the base class to
        // schedule a pass that ends in executeBindings.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 方法作用：清除脏标记。
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // 方法作用：判断是否有待执行的绑定。
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves the flag at 1.
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field change returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
