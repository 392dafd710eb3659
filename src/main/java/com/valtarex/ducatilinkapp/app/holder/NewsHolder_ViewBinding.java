/*
 * Looks up NewsHolder's views from the item view when ButterKnife.bind runs, with one required
 * lookup per bound field. Each lookup fails, naming the field, if its id is absent or has another
 * type. card is fetched as a plain View because the holder only needs the View type; the others
 * are cast to their declared widget types.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class NewsHolder_ViewBinding implements Unbinder {

    @UiThread
    public NewsHolder_ViewBinding(NewsHolder target, View source) {
        target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
        target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
        target.headerLabel = Utils.findRequiredViewAsType(source, R.id.headerLabel, "field 'headerLabel'", TextView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
        target.subtitleLabel = Utils.findRequiredViewAsType(source, R.id.subtitleLabel, "field 'subtitleLabel'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
