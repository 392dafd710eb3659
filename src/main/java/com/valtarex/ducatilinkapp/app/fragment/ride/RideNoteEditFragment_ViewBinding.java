/*
 * Butter Knife binding that finds five views of RideNoteEditFragment's layout by id. It casts the
 * loader and edit-content views to their types and keeps the other three as plain Views. unbind
 * nulls all five and marks the binding as cleared.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideNoteEditFragment_ViewBinding implements Unbinder {
	private RideNoteEditFragment target;

	@UiThread public RideNoteEditFragment_ViewBinding(RideNoteEditFragment target, View source) {
		this.target = target;

		target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
		// findRequiredView fails if the layout lacks the id, naming the field in its message.
		target.addContainer = Utils.findRequiredView(source, R.id.add_container, "field 'addContainer'");
		target.content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'content'", TextView.class);
		target.submit = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
		target.note = Utils.findRequiredView(source, R.id.note, "field 'note'");
	}

	@Override @CallSuper public void unbind() {
		RideNoteEditFragment target = this.target;
		// A second unbind throws, because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.loaderLayout = null;
		target.addContainer = null;
		target.content = null;
		target.submit = null;
		target.note = null;
	}
}
