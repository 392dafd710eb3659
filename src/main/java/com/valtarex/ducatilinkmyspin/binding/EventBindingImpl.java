/*
 * Concrete binding for the event layout. It finds the layout's views by id, hands them to
 * EventBinding, and keeps a dirty-flag word that the data-binding framework checks before it runs
 * executeBindings. The public constructor calls mapBindings to fill a 14-slot array, and the
 * private one casts each slot into the parent constructor and calls invalidateAll to schedule the
 * first pass. setValue and setVariable accept an Event, but no view is updated from it, so each
 * binding pass only clears the flags.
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
import com.valtarex.ducatilinkmyspin.model.Event;

public class EventBindingImpl extends EventBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root view, so the id slots run from 1 to 13 and mapBindings is asked
    // for 14 entries. Adding an id here means raising that count as well.
    sViewsWithIds.put(ResourceIds.eventContent, 1);
    sViewsWithIds.put(ResourceIds.eventIcon, 2);
    sViewsWithIds.put(ResourceIds.eventLogo, 3);
    sViewsWithIds.put(ResourceIds.eventHeader, 4);
    sViewsWithIds.put(ResourceIds.eventStatus, 5);
    sViewsWithIds.put(ResourceIds.eventImage, 6);
    sViewsWithIds.put(ResourceIds.eventTitle, 7);
    sViewsWithIds.put(ResourceIds.eventSubtitle, 8);
    sViewsWithIds.put(ResourceIds.eventDetails, 9);
    sViewsWithIds.put(ResourceIds.eventDescription, 10);
    sViewsWithIds.put(ResourceIds.eventTime, 11);
    sViewsWithIds.put(ResourceIds.eventProgress, 12);
    sViewsWithIds.put(ResourceIds.eventSeparator, 13);
  }

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x2, so
   * a binding stays pending from construction until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public EventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private EventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter list, not slot order. For example, slot 7
    // (eventTitle) becomes titleView, and slot 1 (eventContent) is passed as content.
    super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.ProgressBar) bindings[12]
            ,(android.view.View) bindings[13]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.ImageView) bindings[6]
            );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // The root frame's tag is cleared first, and setRootTag then records this binding on the root
    // view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other variable id returns false, which tells the framework that this layout has no such
    // variable.
    if (BR.event == variableId) {
      setValue((Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable Event value) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset; no view is written in this pass.
      mDirtyFlags = 0;
    }
  }
}
