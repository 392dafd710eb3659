/*
 * Binds an EventFragment's view fields and string fields to an inflated layout, and clears the
 * view fields again later. The constructor looks up each required view by id under the given root,
 * casting it where a concrete type is needed, and reads five strings from the context's resources.
 * unbind nulls the view references but keeps the strings, and it works only once per binding
 * object. Construction is marked for the UI thread and needs the layout already inflated.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class EventFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(
            EventFragment target,
            View view) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so a layout mismatch fails at bind time rather than showing up
        // later as a null.
        target.loaderLayout = Utils.findRequiredViewAsType(
                view,
                R.id.loader,
                "field 'loaderLayout'",
                LoaderLayout.class);
        target.image = Utils.findRequiredViewAsType(
                view,
                R.id.image,
                "field 'image'",
                ImageView.class);
        // delete, joinedContainer and eventAddress are bound as plain View with no cast, so any
        // view type carrying that id is accepted.
        target.delete = Utils.findRequiredView(
                view,
                R.id.delete,
                "field 'delete'");
        target.recycler = Utils.findRequiredViewAsType(
                view,
                R.id.recycler,
                "field 'recycler'",
                RecyclerView.class);
        target.bikersCount = Utils.findRequiredViewAsType(
                view,
                R.id.bikers_count,
                "field 'bikersCount'",
                TextView.class);
        target.joinedContainer = Utils.findRequiredView(
                view,
                R.id.joined_container,
                "field 'joinedContainer'");
        target.title = Utils.findRequiredViewAsType(
                view,
                R.id.title,
                "field 'title'",
                TextView.class);
        target.username = Utils.findRequiredViewAsType(
                view,
                R.id.username,
                "field 'username'",
                TextView.class);
        target.description = Utils.findRequiredViewAsType(
                view,
                R.id.description,
                "field 'description'",
                TextView.class);
        target.fromDate = Utils.findRequiredViewAsType(
                view,
                R.id.from_date,
                "field 'fromDate'",
                TextView.class);
        target.toDate = Utils.findRequiredViewAsType(
                view,
                R.id.to_date,
                "field 'toDate'",
                TextView.class);
        target.address = Utils.findRequiredViewAsType(
                view,
                R.id.address,
                "field 'address'",
                TextView.class);
        target.eventAddress = Utils.findRequiredView(
                view,
                R.id.event_address,
                "field 'eventAddress'");

        // The strings are read once, when binding, from the view's current context resources, and
        // unbind does not reset them.
        Resources res = view.getContext().getResources();
        target.dateTimeFormat = res.getString(R.string.utilities_format_android_date_time);
        target.bikersCountPlural = res.getString(R.string.events_people_participating_plural);
        target.bikersCountSingular = res.getString(R.string.events_person_participating_singular);
        target.bikersCountPluralPassed = res.getString(R.string.events_people_participated_plural);
        target.bikersCountSingularPassed = res.getString(R.string.events_person_participated_singular);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local and then clears the field, so the binding drops its
        // reference to the fragment while the local is still used to null each view.
        EventFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing, which makes a double teardown
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loaderLayout = null;
        target.image = null;
        target.delete = null;
        target.recycler = null;
        target.bikersCount = null;
        target.joinedContainer = null;
        target.title = null;
        target.username = null;
        target.description = null;
        target.fromDate = null;
        target.toDate = null;
        target.address = null;
        target.eventAddress = null;
    }
}
