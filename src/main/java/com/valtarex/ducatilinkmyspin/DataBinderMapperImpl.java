/*
 * Maps layout ids and layout tags to the generated data-binding classes for this module's fourteen
 * layouts. When called with a layout id, getDataBinder converts it through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 14. The view's tag, which must equal
 * the "layout/<name>_0" string for that layout, then selects the binding class to construct.
 * getLayoutId goes the other way, from tag to layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable indexes into names through InnerBrLookup. The lookup table,
 * the switch and InnerLayoutIdLookup must list the same layouts, or a layout resolves in only one
 * direction.
 */
package com.valtarex.ducatilinkmyspin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMYSPINMAIN = 1;

  private static final int LAYOUT_FRAGMENTMYSPINEVENTS = 2;

  private static final int LAYOUT_FRAGMENTMYSPINITINERARIES = 3;

  private static final int LAYOUT_FRAGMENTMYSPINREC = 4;

  private static final int LAYOUT_FRAGMENTMYSPINSCENARIOS = 5;

  private static final int LAYOUT_ITEMMYSPINBIKEMODEOPTION = 6;

  private static final int LAYOUT_ITEMMYSPINEVENT = 7;

  private static final int LAYOUT_ITEMMYSPINITINERARY = 8;

  private static final int LAYOUT_ITEMMYSPINPRELOAD = 9;

  private static final int LAYOUT_ITEMMYSPINSELECTOR = 10;

  private static final int LAYOUT_ITEMMYSPINSUBNAVIGATIONOPTION = 11;

  private static final int LAYOUT_ITEMMYSPINSUSPENSION = 12;

  private static final int LAYOUT_LAYOUTMYSPINRECDATAVIEW = 13;

  private static final int LAYOUT_LAYOUTSUBNAVIGATION = 14;

  /**
   * Sized for the fourteen entries below. Adding a layout needs a constant, an entry here, a case
   * in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.activity_myspin_main, LAYOUT_ACTIVITYMYSPINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_events, LAYOUT_FRAGMENTMYSPINEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_itineraries, LAYOUT_FRAGMENTMYSPINITINERARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_rec, LAYOUT_FRAGMENTMYSPINREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_scenarios, LAYOUT_FRAGMENTMYSPINSCENARIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_bikemode_option, LAYOUT_ITEMMYSPINBIKEMODEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_event, LAYOUT_ITEMMYSPINEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_itinerary, LAYOUT_ITEMMYSPINITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_preload, LAYOUT_ITEMMYSPINPRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_selector, LAYOUT_ITEMMYSPINSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_subnavigation_option, LAYOUT_ITEMMYSPINSUBNAVIGATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_suspension, LAYOUT_ITEMMYSPINSUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.layout_myspin_rec_data_view, LAYOUT_LAYOUTMYSPINRECDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtarex.ducatilinkmyspin.LayoutIds.layout_subnavigation, LAYOUT_LAYOUTSUBNAVIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, fails the check below and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A view inflated without its binding tag is
      // rejected before any binding class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // activity_myspin_main is bound by MenuOptionsBindingImpl, whose name does not follow the
        // layout name, so search by layout rather than by class when changing it.
        case  LAYOUT_ACTIVITYMYSPINMAIN: {
          // Only the _0 tag is recognised. Any other tag for this layout, including another
          // numbered variant, throws instead of returning null.
          if("layout/activity_myspin_main_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.MenuOptionsBindingImpl(component, view);
          }
          // The message names both the layout and the received tag, so a mismatch between the
          // inflated file and the id passed in shows up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_myspin_main is invalid. Received: " + tag);
        }
        // fragment_myspin_events is bound by SubNavigationScreenBindingImpl, a different class
        // from the SubNavigationBindingImpl used for layout_subnavigation further down.
        case  LAYOUT_FRAGMENTMYSPINEVENTS: {
          if("layout/fragment_myspin_events_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.SubNavigationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myspin_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSPINITINERARIES: {
          if("layout/fragment_myspin_itineraries_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.FragmentMyspinItinerariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myspin_itineraries is invalid. Received: " + tag);
        }
        // fragment_myspin_rec builds RecDataViewBindingImpl, while layout_myspin_rec_data_view
        // below builds LayoutMyspinRecDataViewBindingImpl. These are two separate classes.
        case  LAYOUT_FRAGMENTMYSPINREC: {
          if("layout/fragment_myspin_rec_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.RecDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myspin_rec is invalid. Received: " + tag);
        }
        // ScenarioFragmentBinding is the only class constructed in this switch whose name lacks
        // the Impl suffix.
        case  LAYOUT_FRAGMENTMYSPINSCENARIOS: {
          if("layout/fragment_myspin_scenarios_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ScenarioFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myspin_scenarios is invalid. Received: " + tag);
        }
        // item_myspin_bikemode_option maps to RelativeLayoutBindingImpl, a class name unrelated to
        // the layout name.
        case  LAYOUT_ITEMMYSPINBIKEMODEOPTION: {
          if("layout/item_myspin_bikemode_option_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.RelativeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_bikemode_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPINEVENT: {
          if("layout/item_myspin_event_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.EventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPINITINERARY: {
          if("layout/item_myspin_itinerary_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_itinerary is invalid. Received: " + tag);
        }
        // From here to the end of the switch, each binding class name follows its layout name, for
        // example ItemMyspinPreloadBindingImpl for item_myspin_preload.
        case  LAYOUT_ITEMMYSPINPRELOAD: {
          if("layout/item_myspin_preload_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ItemMyspinPreloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_preload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPINSELECTOR: {
          if("layout/item_myspin_selector_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ItemMyspinSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPINSUBNAVIGATIONOPTION: {
          if("layout/item_myspin_subnavigation_option_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ItemMyspinSubnavigationOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_subnavigation_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPINSUSPENSION: {
          if("layout/item_myspin_suspension_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.ItemMyspinSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myspin_suspension is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYSPINRECDATAVIEW: {
          if("layout/layout_myspin_rec_data_view_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.LayoutMyspinRecDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myspin_rec_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBNAVIGATION: {
          if("layout/layout_subnavigation_0".equals(tag)) {
            return new com.valtarex.ducatilinkmyspin.binding.SubNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subnavigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table gives a null Integer, which is returned as 0 rather than
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local variable ids 0 to 4 map to names. SparseArray.get returns null for any other id, and
    // that null is passed through unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the androidx base-adapters mapper as this mapper's one dependency, so the data-binding
    // runtime consults it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tag check runs for this module's layouts, but no branch builds a binding, so this
    // overload returns null for every input.
    if (views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and indexes 1 to 4 hold the variable names that convertBrIdToString
     * returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(2, "itinerary");
      sKeys.put(3, "scenario");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the getDataBinder switch: each tag string checked there maps back to its
     * layout id here, so the two must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_myspin_main_0", com.valtarex.ducatilinkmyspin.LayoutIds.activity_myspin_main);
      sKeys.put("layout/fragment_myspin_events_0", com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_events);
      sKeys.put("layout/fragment_myspin_itineraries_0", com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_itineraries);
      sKeys.put("layout/fragment_myspin_rec_0", com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_rec);
      sKeys.put("layout/fragment_myspin_scenarios_0", com.valtarex.ducatilinkmyspin.LayoutIds.fragment_myspin_scenarios);
      sKeys.put("layout/item_myspin_bikemode_option_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_bikemode_option);
      sKeys.put("layout/item_myspin_event_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_event);
      sKeys.put("layout/item_myspin_itinerary_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_itinerary);
      sKeys.put("layout/item_myspin_preload_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_preload);
      sKeys.put("layout/item_myspin_selector_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_selector);
      sKeys.put("layout/item_myspin_subnavigation_option_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_subnavigation_option);
      sKeys.put("layout/item_myspin_suspension_0", com.valtarex.ducatilinkmyspin.LayoutIds.item_myspin_suspension);
      sKeys.put("layout/layout_myspin_rec_data_view_0", com.valtarex.ducatilinkmyspin.LayoutIds.layout_myspin_rec_data_view);
      sKeys.put("layout/layout_subnavigation_0", com.valtarex.ducatilinkmyspin.LayoutIds.layout_subnavigation);
    }
  }
}
