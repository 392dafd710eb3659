/*
 * Holds five SubNavigationItemBinding objects, one per option item, in a fixed first-to-fifth
 * order. A subclass creates them from its included layouts and passes them to the constructor,
 * which stores them as final public fields so callers can reach each option's views and bindings
 * directly.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubNavigationBinding extends ViewDataBinding {
  @NonNull
  public final SubNavigationItemBinding firstOption;

  @NonNull
  public final SubNavigationItemBinding secondOption;

  @NonNull
  public final SubNavigationItemBinding thirdOption;

  @NonNull
  public final SubNavigationItemBinding fourthOption;

  @NonNull
  public final SubNavigationItemBinding fifthOption;

  protected SubNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubNavigationItemBinding firstOption, SubNavigationItemBinding secondOption,
      SubNavigationItemBinding thirdOption, SubNavigationItemBinding fourthOption,
      SubNavigationItemBinding fifthOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
  }
}
