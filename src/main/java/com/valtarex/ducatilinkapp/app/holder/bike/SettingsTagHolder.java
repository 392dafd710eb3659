/*
 * Draws one tag chip and reports its clicks and long clicks through subjects supplied by the tag
 * adapter. The constructor resolves every text color and background once from the current theme
 * and resources. applyStyle then picks one of five styles from the isDefault, selected and
 * highlighted flags and the scope. Colors are kept as resolved color values; backgrounds are kept
 * as resource ids and applied with setBackgroundResource.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;

import app.util.ThemeUtils;

import io.reactivex.subjects.PublishSubject;

public class SettingsTagHolder extends RecyclerView.ViewHolder {

    /**
     * Each style has a text color and background pair. The selected and current-selected pairs
     * resolve to the same attributes, so CURRENT and SCENARIO tags look alike once selected.
     */
    private final int currentTextColor;
    private final int currentBackground;
    private final int selectedTextColor;
    private final int selectedBackground;
    private final int currentSelectedTextColor;
    private final int currentSelectedBackground;
    private final int mapTextColor;

    private final int tagBackgroundMap;
    private final int greyTextColor;
    private final int tagBackgroundGrey;
    private final int lightTextColor;
    private final int tagBackgroundLight;

    @BindView(R.id.label)
    TextView label;

    private final int scenarioTextColor;
    private final int scenarioBackground;

    public SettingsTagHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Unselected SCENARIO tags use the light default background, while CURRENT tags use the
        // regular default background. Both use the inverse text color.
        scenarioTextColor = ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextInverse);
        scenarioBackground = ThemeUtils.getAttributeResourceId(itemView.getContext(), R.attr.tagBackgroundDefaultLight);

        currentTextColor = ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextInverse);
        currentBackground = ThemeUtils.getAttributeResourceId(itemView.getContext(), R.attr.tagBackgroundDefault);
        selectedTextColor = ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextInverse);
        selectedBackground = ThemeUtils.getAttributeResourceId(itemView.getContext(), R.attr.tagBackgroundSelected);
        currentSelectedTextColor = ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextInverse);
        currentSelectedBackground = ThemeUtils.getAttributeResourceId(itemView.getContext(), R.attr.tagBackgroundSelected);
        // The two non-default styles use fixed colors and drawables instead of theme attributes,
        // so they look the same under every theme.
        mapTextColor = itemView.getContext().getResources().getColor(R.color.white);
        tagBackgroundMap = R.drawable.background_tag_default_2;
        greyTextColor = itemView.getContext().getResources().getColor(R.color.med_grey);
        tagBackgroundGrey = R.drawable.background_tag_base;
        lightTextColor = ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextLight);
        tagBackgroundLight = ThemeUtils.getAttributeResourceId(itemView.getContext(), R.attr.tagBackgroundBase);

    }

    private void applyBaseStyle() {
        label.setTextColor(lightTextColor);
        label.setBackgroundResource(tagBackgroundLight);
    }

    private void applyScenarioStyle(SettingsTagAdapter.TagScope scope) {
        if (scope == SettingsTagAdapter.TagScope.CURRENT) {
            label.setTextColor(currentTextColor);
            label.setBackgroundResource(currentBackground);
        } else {
            label.setTextColor(scenarioTextColor);
            label.setBackgroundResource(scenarioBackground);
        }
    }

    private void applyGreyStyle() {
        label.setTextColor(greyTextColor);
        label.setBackgroundResource(tagBackgroundGrey);
    }

    private void applyWhiteStyle() {
        label.setTextColor(mapTextColor);
        label.setBackgroundResource(tagBackgroundMap);
    }

    private void applySelectedStyle(SettingsTagAdapter.TagScope scope) {
        if (scope == SettingsTagAdapter.TagScope.CURRENT) {
            label.setTextColor(currentSelectedTextColor);
            label.setBackgroundResource(currentSelectedBackground);
        } else {
            label.setTextColor(selectedTextColor);
            label.setBackgroundResource(selectedBackground);
        }
    }

    /**
     * With applyEvent false the listener is removed, so no click is reported. A recycled chip also
     * loses the listener from its earlier bind.
     */
    public void setClickEmitter(PublishSubject<String> selectionStream, String value, boolean applyEvent) {
        itemView.setOnClickListener(applyEvent ? view -> selectionStream.onNext(value) : null);
    }

    /**
     * Returning true consumes the long press, so the click listener does not also run for it.
     */
    public void setLongClickEmitter(PublishSubject<String> selectionStream, String value, boolean applyEvent) {
        itemView.setOnLongClickListener(applyEvent ? view -> {
            selectionStream.onNext(value);
            return true;
        } : null);
    }

    public void setLabelResource(int resource) {
        label.setText(resource);
    }

    /**
     * For default tags, selected wins over highlighted; a highlighted tag gets the scenario style
     * and any other gets the base style. Non-default tags ignore both selected and scope: they are
     * white when highlighted and grey otherwise. For example, isDefault false, selected true and
     * highlighted false gives grey.
     */
    public void applyStyle(boolean highlighted, boolean selected, SettingsTagAdapter.TagScope scope, boolean isDefault) {

        if (isDefault) {
            if (selected) {
                applySelectedStyle(scope);
            } else if (highlighted) {
                applyScenarioStyle(scope);
            } else {
                applyBaseStyle();
            }
        } else {
            if (highlighted) {
                applyWhiteStyle();
            } else {
                applyGreyStyle();
            }

        }
    }

    public void setHighlighted(boolean highlighted) {
    }
}
