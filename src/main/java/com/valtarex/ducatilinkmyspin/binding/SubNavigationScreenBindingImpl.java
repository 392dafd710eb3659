/*
 * Wires a screen layout made of a title, an options list and a SubNavigationLayout under a
 * LinearLayout root, with no observable fields. The only dirty bit is a full invalidation, and
 * executeBindings just clears it without touching any view. The one accepted variable id is
 * BR.viewModel, taken as an EventsViewModel.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.view.custom_ui.SubNavigationLayout;
import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;

public class SubNavigationScreenBindingImpl extends SubNavigationScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The three child views are found by id into slots 1 to 3 of a four-slot array whose slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.subNavigation, 1);
    sViewsWithIds.put(ResourceIds.optionsList, 2);
    sViewsWithIds.put(ResourceIds.titleText, 3);
  }

  public SubNavigationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubNavigationScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots: no observable is registered here, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[2]
        , (SubNavigationLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. hasPendingBindings reports true until executeBindings
        // resets the bits to 0.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.viewModel; other ids return false. The value must be an
    // EventsViewModel or null, or the cast fails.
    if (BR.viewModel == variableId) {
      setModel((EventsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable EventsViewModel Model) {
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
