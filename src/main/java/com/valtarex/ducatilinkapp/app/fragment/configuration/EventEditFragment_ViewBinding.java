/*
 * Binds the views of an EventEditFragment's layout into its fields with ButterKnife and later
 * clears them. The constructor looks up each view by id under the given root and fails at once if
 * one is missing or of another class. unbind reverses this a single time, dropping its fragment
 * reference first so that a repeated call throws.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventEditFragment_ViewBinding implements Unbinder {
  private EventEditFragment target;

  @UiThread
  public EventEditFragment_ViewBinding(EventEditFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent under
    // source. The AsType variants also throw when the view is not the ImageView, Button or
    // TextView asked for. The description field is looked up by the id description_sss.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", Button.class);
    target.tabsContainer = Utils.findRequiredView(source, R.id.tabs_container, "field 'tabsContainer'");
    target.itinerantContainer = Utils.findRequiredView(source, R.id.itinerant_container, "field 'itinerantContainer'");
    target.gatheringContainer = Utils.findRequiredView(source, R.id.gathering_container, "field 'gatheringContainer'");
    target.itinerantArrow = Utils.findRequiredView(source, R.id.itinerant_arrow, "field 'itinerantArrow'");
    target.gatheringArrow = Utils.findRequiredView(source, R.id.gathering_arrow, "field 'gatheringArrow'");
    target.eventTypeQuestion = Utils.findRequiredViewAsType(source, R.id.event_type_question, "field 'eventTypeQuestion'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_sss, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventEditFragment target = this.target;
    // The first call nulls target, so any later call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without holding on to the
    // old views.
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
