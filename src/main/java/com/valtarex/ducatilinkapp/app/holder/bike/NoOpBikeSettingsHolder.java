/*
 * Shows only a title row: bindModel sets the title from the model and colours the root from the
 * model's theme attribute, or clears its background when that attribute is 0. It then sets the
 * container's X percent to -1, binding no settings and emitting no actions.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

import app.util.ThemeUtils;

public class NoOpBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.root)
    PercentContainer percent;

    @BindView(R.id.title)
    TextView title;

    public NoOpBikeSettingsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindModel(BikeSettingsAdapterBase.Item model) {
        title.setText(model.titleRes);
        if (model.themeAttr != 0) {
            percent.setBackgroundColor(ThemeUtils.getAttributeData(percent.getContext(), model.themeAttr));
        } else {
            ViewCompat.setBackground(percent, null);
        }

        // Unlike the other holders here, which set the Y percent, this one sets X.
        percent.setPercentX(-1f);
    }

}
