/*
 * Concrete data binding for a school list item. It maps three ids into slots 1 to 3 of a four-slot
 * bindings array, takes the root from slot 0 and passes the other views to the parent binding.
 * dirtyFlags is set to 1 by invalidateAll under this object's lock, cleared by executeBindings and
 * read by hasPendingBindings.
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
public class SchoolItemBinding extends SchoolItemBaseBinding {

    // 字段作用：本布局没有包含的子布局。
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 字段作用：视图 ID 到绑定数组下标的映射。
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.school_item, 1);
        sViewIdMap.put(R.id.divider, 2);
        sViewIdMap.put(R.id.name_text3, 3);
    }

    // 字段作用：保存布局中的组件引用。
    public final ConstraintLayout rootLayout;

    public SchoolItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at index 0 plus the three mapped ids. This size must grow
        // whenever a larger slot is added to sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }

    public SchoolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The divider in slot 2 comes first, then
        // the SchoolItemView from slot 1, then the TextView from slot 3.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (com.velviza.shangnaxue.ui.school.SchoolItemView) bindings[1], (android.widget.TextView) bindings[3]
        );
        // 定义根容器。
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 方法作用：标记需要重新绑定并请求刷新。
    @Override
    public void invalidateAll() {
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
            // This is true from construction until the first executeBindings, because the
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
        // With no cases, every field change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
