/*
 * Wires an inflated itineraries layout to ListScreenBinding. mapBindings returns three slots: the
 * root at 0, the title TextView at 1 and the RecyclerView at 2. The private constructor passes
 * slots 1 and 2 up and keeps the root. There are no variables or observed fields, so a rebind only
 * clears the dirty flag.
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
 * Binds fragment_myspin_itineraries; the views are found by id.
 */
public class FragmentMyspinItinerariesBindingImpl extends ListScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indexes cast in the private constructor; there are
    // no includes, so sIncludes stays null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itineraries_title_text, 1);
    sViewsWithIds.put(R.id.itineraries_list, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public FragmentMyspinItinerariesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMyspinItinerariesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules the first rebind.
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
    // No variable id is accepted; returns false for every id.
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
