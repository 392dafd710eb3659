package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds ten views of an EventEditFragment by id from the inflated source view and clears them
 * again on unbind. The fragment fields must stay non-private for these assignments.
 */
public class EventEditFragment_ViewBinding implements Unbinder {
  private EventEditFragment target;

  @UiThread
  public EventEditFragment_ViewBinding(EventEditFragment target, View source) {
    this.target = target;

    target.image = c_2.d(source, R.id.image, "field 'image'", ImageView.class);
    target.cover = c_2.d(source, R.id.cover, "field 'cover'", Button.class);
    target.tabsContainer = c_2.c(source, R.id.tabs_container, "field 'tabsContainer'");
    target.itinerantContainer = c_2.c(source, R.id.itinerant_container, "field 'itinerantContainer'");
    target.gatheringContainer = c_2.c(source, R.id.gathering_container, "field 'gatheringContainer'");
    target.itinerantArrow = c_2.c(source, R.id.itinerant_arrow, "field 'itinerantArrow'");
    target.gatheringArrow = c_2.c(source, R.id.gathering_arrow, "field 'gatheringArrow'");
    target.eventTypeQuestion = c_2.d(source, R.id.event_type_question, "field 'eventTypeQuestion'", TextView.class);
    target.name = c_2.d(source, R.id.name, "field 'name'", TextView.class);
    // The description field is looked up under R.id.description_sss, not R.id.description.
    target.description = c_2.d(source, R.id.description_sss, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind() throws IllegalStateException
    // instead of running twice.
    EventEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.cover = null;
    target.tabsContainer = null;
    target.itinerantContainer = null;
    target.gatheringContainer = null;
    target.itinerantArrow = null;
    target.gatheringArrow = null;
    target.eventTypeQuestion = null;
    target.name = null;
    target.description = null;
  }
}
