/*
 * The data binding class for a layout whose root LinearLayout is binding 0, with the title bar at
 * 1 and the web view at 2. The short constructor maps three views from the root and passes the
 * array to the main constructor, which keeps typed fields and schedules a rebind. Because there
 * are no variables, a rebind only clears the dirty flag.
 */
package com.velviza.shangnaxue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

/**
 * Binding for activity_abbrev: the title bar in slot 1 and the web view in slot 2. It has no
 * variables.
 */
public class ActivityAbbrevBinding extends ViewDataBinding {
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }
  @NonNull
  public final AppNavigationBar titleBar;
  @NonNull
  public final BaseWebView webView;
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * All bits are set until invalidateAll narrows the value to bit 0; zero means no binding is
   * pending.
   */
  public long mDirtyFlags = -1L;

  public ActivityAbbrevBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityAbbrevBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleBar = (AppNavigationBar) bindings[1];
    this.webView = (BaseWebView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags change only under this lock, which hasPendingBindings and executeBindings also
    // take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and stores nothing, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
