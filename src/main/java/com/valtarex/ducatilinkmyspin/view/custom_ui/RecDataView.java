/*
 * Compound view for ride recording figures that inflates its own layout into itself and sets a
 * font on each text field. Its setters format incoming strings. Each numeric setter appends a unit
 * to the text, or shows a dashed placeholder for an empty string. Callers therefore pass bare
 * values already written as text.
 */
package com.valtarex.ducatilinkmyspin.view.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.binding.RecDataViewBinding;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

public class RecDataView extends ConstraintLayout {

    private RecDataViewBinding binding;
    public RecDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews(){
        // attachToRoot true adds the inflated layout as a child of this ConstraintLayout, so no
        // addView call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.recDataView, this, true);
        binding.headerText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_REGULAR));
        binding.lengthText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.timeText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.firstCaption.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_BOLD));
        binding.secondCaption.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_BOLD));
        binding.thirdCaption.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_BOLD));
        binding.leanText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.powerText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.accelerationText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.recordingText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.firstDetailText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        binding.secondDetailText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
    }


    public void setRecordingLabel(boolean rec){
        binding.recordingText.setText(rec ? getContext().getString(StringIds.recordingActive) : getContext().getString(StringIds.recordingInactive));
    }

    /**
     * Text must not be null, since isEmpty is called on it. This setter adds no unit, so it shows
     * either "- -" or the text unchanged.
     */
    public void setAccellerationText(String text){
        if(text.isEmpty()){
            binding.accelerationText.setText("- -");
        }else {
            binding.accelerationText.setText(text);
        }
    }
    public void setLeanText(String text){
        if(text.isEmpty()){
            binding.leanText.setText("- -°");
        }else {
            // For example "42" becomes "42°".
            binding.leanText.setText(text + "°");
        }
    }
    public void setLengthText(String text){
        if(text.isEmpty()){
            binding.lengthText.setText("- - km");
        }else {
            // For example "12.5" becomes "12.5 km"; power follows the same pattern with " hp" and
            // time with " h".
            binding.lengthText.setText(text + " km");
        }
    }

    public void setPowerText(String text){
        if(text.isEmpty()){
            binding.powerText.setText("- - hp");
        }else {
            binding.powerText.setText(text + " hp");
        }
    }

    public void setTimeText(String text){
        if(text.isEmpty()){
            // The placeholder has an hours:minutes shape; non-empty text is shown as given plus "
            // h", so "1:05" becomes "1:05 h".
            binding.timeText.setText("- -:- - h");
        }else {
            binding.timeText.setText(text + " h");
        }
    }


}
