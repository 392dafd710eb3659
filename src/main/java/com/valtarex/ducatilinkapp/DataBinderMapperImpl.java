/*
 * Data binding mapper for this module that supplies no generated bindings of its own. Its layout
 * table is empty, so getLayoutId returns 0 and both getDataBinder overloads return null.
 * collectDependencies hands the framework two other mappers to search. convertBrIdToString maps
 * binding ids 0 to 4 to their field names.
 */
package com.valtarex.ducatilinkapp;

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
  private static final SparseIntArray emptySparseArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtarex.ducatilinkmyspin.DataBinderMapperImpl());
    return result;
  }
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 4.
    return BrIdNameLookup.brIdNames.get(id);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The array is empty and never filled, so get returns its default of 0 and the tag check is
    // skipped; the method falls through to null.
    if (emptySparseArray.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String key) {
    // A null key and an unknown key both map to 0, the value for no layout.
    if(key == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(key);
    if(tmpVal == null) {
      return 0;
    }
    return tmpVal.intValue();
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null here, before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (emptySparseArray.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  private static class LayoutIdLookup {
    /**
     * This map has no entries, so every lookup falls back to 0. The holder class is initialised
     * only the first time it is used.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  private static class BrIdNameLookup {
    /**
     * The static block fills the table once, when the class is first used; id 0 is the catch-all
     * entry.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "event");
      brIdNames.put(2, "itinerary");
      brIdNames.put(3, "scenario");
      brIdNames.put(4, "viewModel");
    }
  }
}
