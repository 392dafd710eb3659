/*
 * Concrete binding for the itinerary layout. Construction maps the root and eight id-tagged views
 * into a nine-slot array, casts the slots into ItineraryBinding's constructor, and schedules a
 * first binding pass with invalidateAll. The Itinerary passed through setVariable or setValue is
 * neither stored nor shown, so executeBindings only clears the dirty flags that hasPendingBindings
 * reports.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.model.Itinerary;

public class ItineraryBindingImpl extends ItineraryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 8 follow this order and slot 0 is the root FrameLayout, which is why
    // mapBindings below reserves 9 entries.
    sViewsWithIds.put(ResourceIds.itineraryDenied, 1);
    sViewsWithIds.put(ResourceIds.itineraryIcon, 2);
    sViewsWithIds.put(ResourceIds.itineraryInfo, 3);
    sViewsWithIds.put(ResourceIds.itineraryTime, 4);
    sViewsWithIds.put(ResourceIds.itineraryDistance, 5);
    sViewsWithIds.put(ResourceIds.itineraryTitle, 6);
    sViewsWithIds.put(ResourceIds.itineraryProgress, 7);
    sViewsWithIds.put(ResourceIds.itinerarySeparator, 8);
  }

  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1L;

  public ItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 6 (itineraryTitle) becomes
    // titleView, slot 1 (itineraryDenied) becomes deniedView, and slot 3 (itineraryInfo) becomes
    // infoLayout.
    super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.ProgressBar) bindings[7]
            ,(android.widget.RelativeLayout) bindings[3]
            ,(android.view.View) bindings[8]
            );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the layout for rebinding, and requestRebind then schedules the pass that calls
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.itinerary is accepted. If another type is passed under that id, the cast to
    // Itinerary throws ClassCastException.
    if (BR.itinerary == variableId) {
      setValue((Itinerary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable Itinerary value) {}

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
