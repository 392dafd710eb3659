/*
 * Row view with a label text and a value text, inflated into itself on construction. Callers set
 * either text alone or both at once, and no formatting is applied.
 */
package com.valtarex.ducatilinkmyspin.view.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.binding.ScenarioSelectorItemBinding;

public class ScenarioSelectorItem extends RelativeLayout {

    private ScenarioSelectorItemBinding binding;
    public ScenarioSelectorItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.scenarioSelectorItem, this, true);
    }

    /**
     * The label is written before the value; each setter replaces only its own text, so setting
     * one leaves the other unchanged.
     */
    public void setLabelAndValue(String label, String value){
        setLabel(label);
        setValue(value);
    }

    public void setLabel(String label){
        binding.labelText.setText(label);
    }

    public void setValue(String value){
        binding.valueText.setText(value);
    }

}
