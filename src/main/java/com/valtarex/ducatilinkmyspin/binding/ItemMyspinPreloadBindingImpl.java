/*
 * Wires an inflated preload item to TextViewBinding. mapBindings fills four slots: the root at 0,
 * then the label, line and message views at 1 to 3, which the private constructor hands up in that
 * order. Nothing is bound, so executeBindings only clears the flag that invalidateAll set.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.R;

/**
 * Binds item_myspin_preload; the views are found by id.
 */
public class ItemMyspinPreloadBindingImpl extends TextViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preload_label, 1);
    sViewsWithIds.put(R.id.preload_line, 2);
    sViewsWithIds.put(R.id.preload_message, 3);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Holds 0x1 after the constructor runs invalidateAll and 0 after executeBindings;
   * hasPendingBindings reports any non-zero value as pending.
   */
  private long mDirtyFlags = -1L;

  public ItemMyspinPreloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 plus three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMyspinPreloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already read the root's plain tag; setRootTag next records this binding on
    // the root.
    this.rootView.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected with false.
    return false;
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
