/*
 * Shows a bike setting row whose warning text is chosen by the setting's current value.
 * bindOptional1 sets the title and root background. For editable rows it then resolves the
 * hiddenValues string ids, takes the value from currentValue, optionally maps it through
 * item.valueMapper, and uses the result as an index into those texts.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase.Item;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import app.util.ThemeUtils;

public class BikeSettingsWarningHolder extends BikeSettingBaseHolder {
    @BindView(R.id.root) PercentContainer percent;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.warning) TextView warning;

    public BikeSettingsWarningHolder(View view) {
        super(view);
    }

    @Override
    public void bindOptional1(
            Item item,
            BikeSetting suggestedValue,
            BikeSetting actualValue,
            boolean enabled,
            BikeMapPerformances.BikeMapCode bikeMapCode
    ) {
        if (item.titleRes == 0) {
            title.setVisibility(View.GONE);
            title.setText("");
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(item.titleRes);
        }

        if (item.themeAttr != 0) {
            percent.setBackgroundColor(ThemeUtils.getAttributeData(percent.getContext(), item.themeAttr));
        } else {
            // Clearing keeps a background from an earlier bind off this root.
            ViewCompat.setBackground(percent, null);
        }

        if (suggestedValue != null && !getActive() && suggestedValue.values().size() != 0) {
            percent.setPercentY(-1);
            // One resolved string per id, in order, so index i matches hiddenValues[i].
            String[] warningTexts = new String[item.hiddenValues.length];
            for (int i = 0; i < item.hiddenValues.length; ++i) {
                warningTexts[i] = percent.getResources().getString(item.hiddenValues[i]);
            }

            int currentValue = currentValue(suggestedValue, actualValue);
            if (item.valueMapper != null) {
                try {
                    // If the mapper throws, the unmapped value is used.
                    currentValue = item.valueMapper.apply(currentValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With texts ["", "Caution", " "], value 1 shows "Caution". Values 0 and 2 hide their
            // blank text, and 5 hides the view with empty text.
            boolean valueIndexInRange = (currentValue >= 0) && (currentValue < warningTexts.length);
            warning.setVisibility( valueIndexInRange && org.apache.commons.lang3.StringUtils.trimToNull(warningTexts[currentValue]) != null ? View.VISIBLE : View.GONE);
            warning.setText(valueIndexInRange ? warningTexts[currentValue] : "");
        } else {
            percent.setPercentY(0.01f);
        }
    }

    /**
     * Returns the actual value first, then the suggested one, else 0. Being protected, subclasses
     * can override it.
     */
    protected int currentValue(BikeSetting suggestedValue, BikeSetting actualValue) {
        if (actualValue != null) return actualValue.value();
        if (suggestedValue != null) return suggestedValue.value();
        return 0;
    }
}
