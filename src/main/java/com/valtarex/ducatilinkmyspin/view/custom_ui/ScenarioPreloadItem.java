/*
 * Single-label view that inflates its layout into itself, sets a condensed font on the label and
 * shows a count out of 24.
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
import com.valtarex.ducatilinkmyspin.binding.TextViewBinding;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

public class ScenarioPreloadItem extends RelativeLayout {

    private TextViewBinding binding;
    public ScenarioPreloadItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.scenarioPreloadItem, this, true);
        binding.label.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_REGULAR));
    }

    /**
     * Appends the fixed "/24" to whatever string is passed, with no check: "7" becomes "7/24" and
     * null becomes "null/24".
     */
    public void setPreloadLblText(String num){
        StringBuilder builder = new StringBuilder();
        builder.append(num);
        builder.append("/24");
        binding.label.setText(builder.toString());
    }

}
