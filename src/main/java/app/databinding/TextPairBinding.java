/*
 * Concrete data binding for a layout with two text views under a ConstraintLayout root. Two ids
 * map to slots 1 and 2 of a three-slot bindings array, the root is read from slot 0 and its tag is
 * cleared. The dirty flag is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, always under this object's lock.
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
public class TextPairBinding extends TwoTextBinding {

    // 字段作用：本布局没有包含的子布局。
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 字段作用：视图 ID 到绑定数组下标的映射。
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must stay below the array size passed to mapBindings, which is 3.
        sViewIdMap.put(R.id.subtitle_view5, 1);
        sViewIdMap.put(R.id.text_view32, 2);
    }

    // 字段作用：保存布局中的组件引用。
    public final ConstraintLayout rootLayout;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus subtitle_view5 and text_view32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the reverse of the slot order. text_view32 from slot 2 is passed
        // first, then subtitle_view5 from slot 1.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        // 定义根容器。
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 方法作用：标记需要重新绑定并请求刷新。
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a rebind as pending. requestRebind then schedules the pass that calls
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 方法作用：清除脏标记。
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    // 方法作用：判断是否有待执行的绑定。
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No local field is observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
