/*
 * Fills the description holder's four view fields by id from the row view and resolves its two
 * dimension fields to pixel sizes from the row's resources. Each view lookup throws if its id is
 * missing. The plain lookups accept any View type, while description and tags must be TextViews.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LogBookDescriptionHolder_ViewBinding implements Unbinder {
    @UiThread
    public LogBookDescriptionHolder_ViewBinding(LogBookDescriptionHolder target, View source) {
        target.descriptionContainer = Utils.findRequiredView(source, R.id.description_container, "field 'descriptionContainer'");
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);

        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels using the current density,
        // and a nonzero size never rounds down to 0.
        target.descriptionHeightCompact = resources.getDimensionPixelSize(R.dimen.item_log_book_description_height_compact);
        target.descriptionPaddingCompact = resources.getDimensionPixelSize(R.dimen.item_log_book_description_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
