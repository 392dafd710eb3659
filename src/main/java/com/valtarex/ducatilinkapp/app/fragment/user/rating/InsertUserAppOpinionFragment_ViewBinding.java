/*
 * Wires an InsertUserAppOpinionFragment to its inflated layout. The constructor finds six views by
 * id under the source view and copies them into the fragment's fields. It then reads nine strings
 * from the resources of that view's context. unbind later nulls only the view fields, so the
 * string fields stay usable after the views are released.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class InsertUserAppOpinionFragment_ViewBinding implements Unbinder {
  private InsertUserAppOpinionFragment target;

  @UiThread
  public InsertUserAppOpinionFragment_ViewBinding(InsertUserAppOpinionFragment target,
      View source) {
    // Kept so unbind can reach the fragment; unbind nulls it, which is how a second unbind is
    // detected.
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or, for the typed form, when the view found has another class.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
    target.containerProblem = Utils.findRequiredView(source, R.id.container_problem, "field 'containerProblem'");
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.description_edit_text, "field 'descriptionEditText'", EditText.class);
    target.charLeftLabel = Utils.findRequiredViewAsType(source, R.id.charLeftLabel, "field 'charLeftLabel'", TextView.class);
    target.saveButton = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton'");
    // The strings come from the view's context, so they follow that context's configuration, such
    // as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.areaPlaceHolderStr = res.getString(R.string.rating_select_problem_area);
    target.exploreSectionAreaStr = res.getString(R.string.explore_section_area);
    target.itineraryRegistrationAreaStr = res.getString(R.string.itinerary_registration_area);
    target.itinerariesAreaStr = res.getString(R.string.itineraries_area);
    target.motorcycleAddedAreaStr = res.getString(R.string.motorcycle_added_area);
    target.activitiesAreaStr = res.getString(R.string.activities_area);
    target.goalsAreaStr = res.getString(R.string.goals_area);
    target.eventsAreaStr = res.getString(R.string.events_area);
    target.friendsAreaStr = res.getString(R.string.friends_area);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertUserAppOpinionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.problem = null;
    target.containerProblem = null;
    target.descriptionEditText = null;
    target.charLeftLabel = null;
    // The string fields are left in place; only view references are dropped.
    target.saveButton = null;
  }
}
