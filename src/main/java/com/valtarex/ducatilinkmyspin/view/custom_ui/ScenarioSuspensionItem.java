/*
 * Five-segment level indicator. The layout's five segment views are collected into an array at
 * construction. setValue marks one of them by giving it the taller segmentHeightSelected height,
 * while the others get segmentHeight.
 */
package com.valtarex.ducatilinkmyspin.view.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valtarex.ducatilinkmyspin.DimenIds;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.binding.ScenarioSuspensionItemBinding;

public class ScenarioSuspensionItem extends RelativeLayout {

    private View[] segments = new View[5];
    private ScenarioSuspensionItemBinding binding;
    public ScenarioSuspensionItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.scenarioSuspensionItem, this, true);
        segments[0] = binding.firstSegment;
        segments[1] = binding.secondSegment;
        segments[2] = binding.thirdSegment;
        segments[3] = binding.fourthSegment;
        segments[4] = binding.fifthSegment;
    }

    /**
     * value is a 0-based segment index: setValue(2) makes the third segment tall and the other
     * four normal. Any value outside 0 to 4, including negatives, leaves all five at normal
     * height.
     */
    public void setValue(int value){
        for(int i=0; i<segments.length; i++){
            ViewGroup.LayoutParams params = segments[i].getLayoutParams();
            int size = getResources().getDimensionPixelSize(DimenIds.segmentHeight);
            if(i == value){
                size = getResources().getDimensionPixelSize(DimenIds.segmentHeightSelected);
            }
            params.height = size;
            // Changing params.height alone does not relayout the view, so requestLayout is needed
            // for the new height to show.
            segments[i].requestLayout();
        }
    }

}
