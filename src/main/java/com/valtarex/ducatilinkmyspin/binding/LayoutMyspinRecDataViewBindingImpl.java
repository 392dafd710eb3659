/*
 * Wires an inflated ride-data view to RecDataViewBinding. mapBindings fills thirteen slots: the
 * root at 0 and twelve TextViews at 1 to 12, in the order header, length, time, three captions,
 * lean, power, acceleration, recording and two detail texts. The private constructor passes slots
 * 1 to 12 to the base class in that order and keeps the root. There are no variables or
 * observables, so a rebind pass only clears the pending flag.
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
 * Binds layout_myspin_rec_data_view; the views are found by id.
 */
public class LayoutMyspinRecDataViewBindingImpl extends RecDataViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot order here decides which view each base-class field receives; swapping two entries
    // swaps those two fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rec_data_header_text, 1);
    sViewsWithIds.put(R.id.rec_data_length_text, 2);
    sViewsWithIds.put(R.id.rec_data_time_text, 3);
    sViewsWithIds.put(R.id.rec_data_first_caption, 4);
    sViewsWithIds.put(R.id.rec_data_second_caption, 5);
    sViewsWithIds.put(R.id.rec_data_third_caption, 6);
    sViewsWithIds.put(R.id.rec_data_lean_text, 7);
    sViewsWithIds.put(R.id.rec_data_power_text, 8);
    sViewsWithIds.put(R.id.rec_data_acceleration_text, 9);
    sViewsWithIds.put(R.id.rec_data_recording_text, 10);
    sViewsWithIds.put(R.id.rec_data_first_detail_text, 11);
    sViewsWithIds.put(R.id.rec_data_second_detail_text, 12);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any caller can
   * query it.
   */
  private long mDirtyFlags = -1L;

  public LayoutMyspinRecDataViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus twelve TextViews mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutMyspinRecDataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All twelve slots are cast to TextView; a view of another type at any of those ids throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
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
    // Returns false only after executeBindings has cleared the flag.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted; always returns false.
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
