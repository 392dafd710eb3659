/*
 * Binds a layout whose root holds five copies of the same option item layout, each with its own
 * SubNavigationItemBinding, and keeps no variable fields of its own. Invalidation, the lifecycle
 * owner and the pending check all fan out from this binding to the five options in order.
 * executeBindings clears its own bits and then runs each option's pending bindings. Five dirty
 * bits stand for the options and a sixth for a full invalidation.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtarex.ducatilinkmyspin.BR;

public class SubNavigationBindingImpl extends SubNavigationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits 0x1 to 0x10 follow the first to fifth option, and 0x20 marks a full invalidation. The
   * field starts as all ones until the constructor's invalidateAll sets it to 0x20.
   */
  private long mDirtyFlags = -1L;

  static {
    // Six entries, one per binding slot. The five options sit inside the root view (slot 0) and
    // take slots 1 to 5 in order, each inflated from item_myspin_subnavigation_option.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // the five options are included from the same item layout
    sIncludes.setIncludes(0, 
      new String[] {"item_myspin_subnavigation_option", "item_myspin_subnavigation_option", "item_myspin_subnavigation_option", "item_myspin_subnavigation_option", "item_myspin_subnavigation_option"},
      new int[] {1, 2, 3, 4, 5},
      new int[] {com.valtarex.ducatilinkmyspin.R.layout.item_myspin_subnavigation_option, com.valtarex.ducatilinkmyspin.R.layout.item_myspin_subnavigation_option, com.valtarex.ducatilinkmyspin.R.layout.item_myspin_subnavigation_option, com.valtarex.ducatilinkmyspin.R.layout.item_myspin_subnavigation_option, com.valtarex.ducatilinkmyspin.R.layout.item_myspin_subnavigation_option});
    sViewsWithIds = null;
  }

  public SubNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Six slots hold the root at index 0 and the five included option bindings at 1 to 5. No views
    // are looked up by id, since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SubNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
        , (SubNavigationItemBinding) bindings[1]
        , (SubNavigationItemBinding) bindings[2]
        , (SubNavigationItemBinding) bindings[3]
        , (SubNavigationItemBinding) bindings[4]
        , (SubNavigationItemBinding) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks each option as contained by this binding, so a rebind requested by an option is handed
    // up here and carried out through executeBindingsOn.
    setContainedBinding(this.firstOption);
    setContainedBinding(this.secondOption);
    setContainedBinding(this.thirdOption);
    setContainedBinding(this.fourthOption);
    setContainedBinding(this.fifthOption);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Besides setting its own full-invalidation bit, it marks every option fully dirty too, so
        // one call refreshes the whole layout.
        mDirtyFlags = 0x20L;
    }
    firstOption.invalidateAll();
    secondOption.invalidateAll();
    thirdOption.invalidateAll();
    fourthOption.invalidateAll();
    fifthOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if its own bits, or any option's bindings, are pending. It checks the
    // options first to fifth and stops at the first one that is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstOption.hasPendingBindings()) {
        return true;
    }
    if (secondOption.hasPendingBindings()) {
        return true;
    }
    if (thirdOption.hasPendingBindings()) {
        return true;
    }
    if (fourthOption.hasPendingBindings()) {
        return true;
    }
    if (fifthOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every option, so the options observe under the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    firstOption.setLifecycleOwner(lifecycleOwner);
    secondOption.setLifecycleOwner(lifecycleOwner);
    thirdOption.setLifecycleOwner(lifecycleOwner);
    fourthOption.setLifecycleOwner(lifecycleOwner);
    fifthOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 4 stand for the first to fifth option and set bits 0x1 to 0x10. Only BR._all
    // changes count; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstOption((SubNavigationItemBinding) object, fieldId);
      case 1 :
        return onChangeSecondOption((SubNavigationItemBinding) object, fieldId);
      case 2 :
        return onChangeThirdOption((SubNavigationItemBinding) object, fieldId);
      case 3 :
        return onChangeFourthOption((SubNavigationItemBinding) object, fieldId);
      case 4 :
        return onChangeFifthOption((SubNavigationItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstOption(SubNavigationItemBinding FirstOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondOption(SubNavigationItemBinding SecondOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthOption(SubNavigationItemBinding FourthOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdOption(SubNavigationItemBinding ThirdOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFifthOption(SubNavigationItemBinding FifthOption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Its own bits are cleared without being read, since this layout binds nothing itself. The
      // work is each option running its pending bindings, first to fifth.
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstOption);
    executeBindingsOn(secondOption);
    executeBindingsOn(thirdOption);
    executeBindingsOn(fourthOption);
    executeBindingsOn(fifthOption);
  }
}
