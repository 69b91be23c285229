/*
 * Concrete data binding for a card whose root is a ShadowViewGroup. Three ids fill slots 1 to 3 of
 * a four-slot bindings array, and the root is read from slot 0. The constructor passes the image
 * and two text views to the parent binding, clears the root's tag and calls invalidateAll.
 * dirtyFlags is guarded by this object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.common.widget.ShadowViewGroup;
import com.velviza.shangnaxue.R;

// 文件用途：布局绑定类，用于访问视图组件。
public class ShadowCardBinding extends IconTwoTextBinding {

    // 字段作用：本布局没有包含的子布局。
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 字段作用：视图 ID 到绑定数组下标的映射。
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.value_text3, 1);
        sViewIdMap.put(R.id.title_view5, 2);
        sViewIdMap.put(R.id.icon5, 3);
    }

    // 字段作用：保存布局中的组件引用。
    public final ShadowViewGroup cardLayout;

    public ShadowCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }

    public ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in reverse order. icon5 from slot 3 becomes the ImageView, followed by
        // title_view5 from slot 2 and value_text3 from slot 1 as the two TextViews.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        // 定义根容器。
        cardLayout = (ShadowViewGroup) bindings[0];
        // Slot 0 holds the root, which must be a ShadowViewGroup or the cast above throws. Its tag
        // is cleared once the root has been read.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 方法作用：标记需要重新绑定并请求刷新。
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock before requestRebind schedules the pass that ends in
        // executeBindings.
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
        // Nothing is observed, so each change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
