/*
 * Concrete binding for the row layout. It maps the root and two id-tagged views into three slots,
 * passes them to RelativeLayoutBinding, and keeps one dirty bit that executeBindings clears.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.ResourceIds;

public class RelativeLayoutBindingImpl extends RelativeLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root itself, which is passed as rootLayout. The title and divider take slots 1
    // and 2, so mapBindings reserves 3 entries.
    sViewsWithIds.put(ResourceIds.relativeLayoutTitle, 1);
    sViewsWithIds.put(ResourceIds.relativeLayoutDivider, 2);
  }

  private long mDirtyFlags = -1L;

  public RelativeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            ,(android.widget.RelativeLayout) bindings[0]
            ,(android.widget.TextView) bindings[1]
            ,(android.view.View) bindings[2]
            );
    // rootLayout is read from the parent's field, so this line relies on super having stored slot
    // 0 first.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses a single dirty bit, 0x1, whereas the event and itinerary bindings use
        // 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is checked: every call returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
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
