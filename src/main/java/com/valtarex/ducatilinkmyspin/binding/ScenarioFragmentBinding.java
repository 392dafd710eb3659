/*
 * Binds the scenario screen layout to ScenarioBinding. mapBindings fills a 90-slot array from the
 * id table and the ten included option layouts. The private constructor passes slots 1 to 89 to
 * the base class, links the included bindings as children and schedules the first rebind.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flag
 * first and then the ten included bindings, so one pass covers the whole screen. setVariable
 * accepts only the view-model and scenario ids.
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
 * Binds fragment_myspin_scenarios; the views are found by id, the bike-mode tabs are included item_myspin_bikemode_option layouts.
 */
public class ScenarioFragmentBinding extends ScenarioBinding {
  /**
   * Included layouts, keyed by the binding index of the view that holds them; filled in the static
   * block below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; the private constructor
   * reads those slots back by index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the total slot count, 90, the same number passed to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(90);
    // Registers ten include tags under slot 0, the root. Each one uses
    // item_myspin_bikemode_option, and their bindings go into slots 73, 74 and 77 to 84, which is
    // why those numbers are absent from the id table below. The three arrays are matched by
    // position, so they must keep the same length and order.
    sIncludes.setIncludes(0,
      new String[] {"item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option", "item_myspin_bikemode_option"},
      new int[] {73, 74, 77, 78, 79, 80, 81, 82, 83, 84},
      new int[] {R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option, R.layout.item_myspin_bikemode_option});
    // Slots 1 to 72 run in sequence, and after that the ids skip the include slots. Count check:
    // 72 + 2 (75, 76) + 5 (85 to 89) = 79 id slots, plus 10 includes and the root, gives 90.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scenario_progress_bar, 1);
    sViewsWithIds.put(R.id.scenario_first_selector, 2);
    sViewsWithIds.put(R.id.scenario_first_label, 3);
    sViewsWithIds.put(R.id.scenario_second_selector, 4);
    sViewsWithIds.put(R.id.scenario_second_label, 5);
    sViewsWithIds.put(R.id.scenario_first_preload, 6);
    sViewsWithIds.put(R.id.scenario_first_container, 7);
    sViewsWithIds.put(R.id.scenario_third_selector, 8);
    sViewsWithIds.put(R.id.scenario_fourth_selector, 9);
    sViewsWithIds.put(R.id.scenario_fifth_selector, 10);
    sViewsWithIds.put(R.id.scenario_second_container, 11);
    sViewsWithIds.put(R.id.scenario_third_label, 12);
    sViewsWithIds.put(R.id.scenario_fourth_label, 13);
    sViewsWithIds.put(R.id.scenario_frame_container, 14);
    sViewsWithIds.put(R.id.scenario_fifth_label, 15);
    sViewsWithIds.put(R.id.scenario_sixth_label, 16);
    sViewsWithIds.put(R.id.scenario_seventh_label, 17);
    sViewsWithIds.put(R.id.scenario_eighth_label, 18);
    sViewsWithIds.put(R.id.scenario_ninth_label, 19);
    sViewsWithIds.put(R.id.scenario_second_preload, 20);
    sViewsWithIds.put(R.id.scenario_third_container, 21);
    sViewsWithIds.put(R.id.scenario_tenth_label, 22);
    sViewsWithIds.put(R.id.scenario_fourth_container, 23);
    sViewsWithIds.put(R.id.scenario_eleventh_label, 24);
    sViewsWithIds.put(R.id.scenario_twelfth_label, 25);
    sViewsWithIds.put(R.id.scenario_thirteenth_label, 26);
    sViewsWithIds.put(R.id.scenario_fourteenth_label, 27);
    sViewsWithIds.put(R.id.scenario_fifteenth_label, 28);
    sViewsWithIds.put(R.id.scenario_sixteenth_label, 29);
    sViewsWithIds.put(R.id.scenario_seventeenth_label, 30);
    sViewsWithIds.put(R.id.scenario_fifth_container, 31);
    sViewsWithIds.put(R.id.scenario_sixth_selector, 32);
    sViewsWithIds.put(R.id.scenario_seventh_selector, 33);
    sViewsWithIds.put(R.id.scenario_eighth_selector, 34);
    sViewsWithIds.put(R.id.scenario_ninth_selector, 35);
    sViewsWithIds.put(R.id.scenario_tenth_selector, 36);
    sViewsWithIds.put(R.id.scenario_eleventh_selector, 37);
    sViewsWithIds.put(R.id.scenario_twelfth_selector, 38);
    sViewsWithIds.put(R.id.scenario_thirteenth_selector, 39);
    sViewsWithIds.put(R.id.scenario_fourteenth_selector, 40);
    sViewsWithIds.put(R.id.scenario_fifteenth_selector, 41);
    sViewsWithIds.put(R.id.scenario_sixteenth_selector, 42);
    sViewsWithIds.put(R.id.scenario_seventeenth_selector, 43);
    sViewsWithIds.put(R.id.scenario_eighteenth_selector, 44);
    sViewsWithIds.put(R.id.scenario_nineteenth_selector, 45);
    sViewsWithIds.put(R.id.scenario_twentieth_selector, 46);
    sViewsWithIds.put(R.id.scenario_twenty_first_selector, 47);
    sViewsWithIds.put(R.id.scenario_twenty_second_selector, 48);
    sViewsWithIds.put(R.id.scenario_twenty_third_selector, 49);
    sViewsWithIds.put(R.id.scenario_twenty_fourth_selector, 50);
    sViewsWithIds.put(R.id.scenario_twenty_fifth_selector, 51);
    sViewsWithIds.put(R.id.scenario_twenty_sixth_selector, 52);
    sViewsWithIds.put(R.id.scenario_twenty_seventh_selector, 53);
    sViewsWithIds.put(R.id.scenario_twenty_eighth_selector, 54);
    sViewsWithIds.put(R.id.scenario_twenty_ninth_selector, 55);
    sViewsWithIds.put(R.id.scenario_thirtieth_selector, 56);
    sViewsWithIds.put(R.id.scenario_thirty_first_selector, 57);
    sViewsWithIds.put(R.id.scenario_thirty_second_selector, 58);
    sViewsWithIds.put(R.id.scenario_eighteenth_label, 59);
    sViewsWithIds.put(R.id.scenario_first_suspension, 60);
    sViewsWithIds.put(R.id.scenario_second_suspension, 61);
    sViewsWithIds.put(R.id.scenario_nineteenth_label, 62);
    sViewsWithIds.put(R.id.scenario_twentieth_label, 63);
    sViewsWithIds.put(R.id.scenario_third_preload, 64);
    sViewsWithIds.put(R.id.scenario_sixth_container, 65);
    sViewsWithIds.put(R.id.scenario_twenty_first_label, 66);
    sViewsWithIds.put(R.id.scenario_fourth_preload, 67);
    sViewsWithIds.put(R.id.scenario_seventh_container, 68);
    sViewsWithIds.put(R.id.scenario_first_button, 69);
    sViewsWithIds.put(R.id.scenario_second_button, 70);
    sViewsWithIds.put(R.id.scenario_eighth_container, 71);
    sViewsWithIds.put(R.id.scenario_twenty_second_label, 72);
    // Slots 73 and 74 hold includes, so the id mapping resumes at 75.
    sViewsWithIds.put(R.id.scenario_ninth_container, 75);
    sViewsWithIds.put(R.id.scenario_tenth_container, 76);
    // Slots 77 to 84 hold the other eight includes; the mapping resumes at 85 and ends at 89, the
    // last slot below 90.
    sViewsWithIds.put(R.id.scenario_eleventh_container, 85);
    sViewsWithIds.put(R.id.scenario_twenty_third_label, 86);
    sViewsWithIds.put(R.id.scenario_scroll_view, 87);
    sViewsWithIds.put(R.id.scenario_twelfth_container, 88);
    sViewsWithIds.put(R.id.scenario_sub_navigation, 89);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bit 0x1 marks a pending rebind of this binding only; each included binding keeps its own
   * flags. Guarded by this object's monitor.
   */
  private long mDirtyFlags = -1L;

  /**
   * Set only through setScenario, either directly or via setVariable with BR.scenario; may be
   * null.
   */
  @Nullable
  private com.valtarex.ducatilinkmyspin.model.Scenario mScenario;

  public ScenarioFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 90 slots: the root at 0, 79 views found by id and 10 included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast below must match the type of the view or include that mapBindings placed in that
   * slot, or construction fails with ClassCastException; a slot that mapBindings did not fill
   * stays null.
   */
  private ScenarioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go to ScenarioBinding in slot order 1 to 89, with local field count 0 because
    // nothing is observed. The included bindings arrive as RelativeLayoutBinding values at slots
    // 73, 74 and 77 to 84.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioPreloadItem) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[8]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[9]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioPreloadItem) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[32]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[33]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[34]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[35]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[36]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[37]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[38]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[39]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[40]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[41]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[42]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[43]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[44]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[45]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[46]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[47]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[48]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[49]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[50]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[51]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[52]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[53]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[54]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[55]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[56]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[57]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSuspensionItem) bindings[60]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSuspensionItem) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[63]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioPreloadItem) bindings[64]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioPreloadItem) bindings[67]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.Button) bindings[69]
        , (android.widget.Button) bindings[70]
        , (android.widget.LinearLayout) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (RelativeLayoutBinding) bindings[73]
        , (RelativeLayoutBinding) bindings[74]
        , (android.widget.LinearLayout) bindings[75]
        , (android.widget.LinearLayout) bindings[76]
        , (RelativeLayoutBinding) bindings[77]
        , (RelativeLayoutBinding) bindings[78]
        , (RelativeLayoutBinding) bindings[79]
        , (RelativeLayoutBinding) bindings[80]
        , (RelativeLayoutBinding) bindings[81]
        , (RelativeLayoutBinding) bindings[82]
        , (RelativeLayoutBinding) bindings[83]
        , (RelativeLayoutBinding) bindings[84]
        , (android.widget.LinearLayout) bindings[85]
        , (android.widget.TextView) bindings[86]
        , (android.widget.ScrollView) bindings[87]
        , (android.widget.LinearLayout) bindings[88]
        , (com.valtarex.ducatilinkmyspin.view.custom_ui.SubNavigationLayout) bindings[89]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // The plain tag on the root has served mapBindings and is cleared here.
    this.rootView.setTag(null);
    // Makes this binding the container of each included binding before invalidateAll runs below.
    // All ten must be non-null at this point, since invalidateAll calls each one directly.
    setContainedBinding(this.firstItem);
    setContainedBinding(this.secondItem);
    setContainedBinding(this.thirdItem);
    setContainedBinding(this.fourthItem);
    setContainedBinding(this.fifthItem);
    setContainedBinding(this.sixthItem);
    setContainedBinding(this.seventhItem);
    setContainedBinding(this.eighthItem);
    setContainedBinding(this.ninthItem);
    setContainedBinding(this.tenthItem);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Marks this binding and every include dirty and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Sets this binding's flag, invalidates each included binding, then requests one rebind.
   * setContainedBinding linked the includes to this binding, so their own rebind requests are
   * passed up here rather than scheduled on their own.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Includes are invalidated in order, first to tenth; each sets its own flags, so
    // executeBindingsOn below will rebind it.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    fifthItem.invalidateAll();
    sixthItem.invalidateAll();
    seventhItem.invalidateAll();
    eighthItem.invalidateAll();
    ninthItem.invalidateAll();
    tenthItem.invalidateAll();
    // Called once, after all flags are set, so the scheduled pass finds every include dirty.
    requestRebind();
  }

  /**
   * Returns true if this binding's flag is non-zero or any included binding has pending work. The
   * checks stop at the first true, and the includes are queried outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    if (thirdItem.hasPendingBindings()) {
      return true;
    }
    if (fourthItem.hasPendingBindings()) {
      return true;
    }
    if (fifthItem.hasPendingBindings()) {
      return true;
    }
    if (sixthItem.hasPendingBindings()) {
      return true;
    }
    if (seventhItem.hasPendingBindings()) {
      return true;
    }
    if (eighthItem.hasPendingBindings()) {
      return true;
    }
    if (ninthItem.hasPendingBindings()) {
      return true;
    }
    if (tenthItem.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and all ten includes have nothing pending.
    return false;
  }

  /**
   * Dispatches on the id: BR.viewModel (4) and BR.scenario (3) are accepted and return true. Any
   * other id, such as BR.event or BR.itinerary, returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.valtarex.ducatilinkmyspin.BR.viewModel == variableId) {
      // The cast throws ClassCastException unless variable is null or a ScenarioViewModel.
      this.mViewModel = (com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel) variable;
      return true;
    }
    if (com.valtarex.ducatilinkmyspin.BR.scenario == variableId) {
      // Routed through setScenario so this binding's override stores it; a value of another type
      // throws ClassCastException at the cast.
      setScenario((com.valtarex.ducatilinkmyspin.model.Scenario) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the reference as given; null is accepted.
   */
  @Override
  public void setScenario(@Nullable com.valtarex.ducatilinkmyspin.model.Scenario scenario) {
    this.mScenario = scenario;
  }

  /**
   * Local field count is 0, so no observable is registered and no change reaches here; always
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears this binding's flag under the lock, then rebinds each include in order, first to tenth;
   * this binding writes no view of its own.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work inside this pass, so the option layouts are
    // refreshed together with this binding.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
    executeBindingsOn(fourthItem);
    executeBindingsOn(fifthItem);
    executeBindingsOn(sixthItem);
    executeBindingsOn(seventhItem);
    executeBindingsOn(eighthItem);
    executeBindingsOn(ninthItem);
    executeBindingsOn(tenthItem);
  }
}
