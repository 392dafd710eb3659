/*
 * Row of five option slots, each with a label, detail text and selection indicator; tracks which
 * slot is selected and which has focus. Option arrays are always padded or cut to exactly five
 * entries, with missing ones null. Both option setters end in selectIndex, which recolours the
 * text and then calls setFocused to redraw every slot background. Null slots, and the fifth slot
 * once setOptionsWithSelection has run, get the disabled background; the focused slot's background
 * overrides either.
 */
package com.valtarex.ducatilinkmyspin.view.custom_ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valtarex.ducatilinkmyspin.ColorIds;
import com.valtarex.ducatilinkmyspin.DrawableIds;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.binding.SubNavigationBinding;
import com.valtarex.ducatilinkmyspin.binding.SubNavigationItemBinding;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

public class SubNavigationLayout extends FrameLayout {

    private SubNavigationBinding binding;
    private SubNavigationItemBinding[] items;
    private String[] options;

    /**
     * -1 means no slot. setOptions reapplies this value, so the old selection survives when
     * options are replaced.
     */
    private int selectedIndex = -1;

    /**
     * Set by setOptionsWithSelection and never cleared here, so later setOptions calls still draw
     * the fifth slot disabled.
     */
    private boolean hasFixedOption = false;

    public SubNavigationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.subNavigationLayout, this, true);
        items = new SubNavigationItemBinding[5];
        items[0] = binding.firstOption;
        items[1] = binding.secondOption;
        items[2] = binding.thirdOption;
        items[3] = binding.fourthOption;
        items[4] = binding.fifthOption;
        initEmptyOptions();
    }

    /**
     * Five nulls give five blank, disabled slots; with selectedIndex still -1, nothing is selected
     * or focused.
     */
    private void initEmptyOptions(){
        String[] initOpt = new String[5];
        setOptions(initOpt);
    }

    private void setItemTextColor(int index, @ColorRes int colorId){
        items[index].optionLabel.setTextColor(ContextCompat.getColor(getContext(), colorId));
        items[index].detailText.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Arrays longer than five are cut to the first five and shorter ones padded with null; the
     * array itself must not be null. A label equal to the optionDisabled string is drawn at half
     * opacity. Unlike setOptions, the selectedIndex argument replaces the stored selection.
     */
    public void setOptionsWithSelection(String[] options, int selectedIndex){
        this.hasFixedOption = true;
        this.options = new String[5];
        for(int i=0; i<5; i++){
            if(i >= options.length){
                this.options[i] = null;
            }else {
                this.options[i] = options[i];
            }
            items[i].optionLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
            items[i].detailText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_REGULAR));

            if(this.options[i] != null){
                items[i].optionLabel.setText(this.options[i]);
                int res = (i == 4) ? DrawableIds.optionBackgroundDisabled : DrawableIds.optionBackground;
                items[i].optionContainer.setBackground(ContextCompat.getDrawable(getContext(), res));
                items[i].optionContainer.setAlpha(this.options[i].equals(getResources().getString(StringIds.optionDisabled)) ? 0.5f : 1f);
            }else {
                items[i].optionLabel.setText("");
                items[i].optionContainer.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.optionBackgroundDisabled));
            }
        }
        selectIndex(selectedIndex, Boolean.TRUE);
    }

    /**
     * A slot is drawn active when it is the selected index or its detail text equals the
     * activeDetail string, but only the selected slot shows the indicator. For example,
     * selectIndex(1, true) with slot 3 showing activeDetail colours slots 1 and 3 active, puts the
     * indicator on slot 1 and focuses slot 1. onFocus is unboxed, so it must not be null; false
     * clears focus from every slot.
     */
    public void selectIndex(int index, Boolean onFocus){
        selectedIndex = index;
        for(int i=0; i<5; i++){
            if(i == index || TextUtils.equals(items[i].detailText.getText(), getContext().getString(StringIds.activeDetail))){
                setItemTextColor(i, ColorIds.textActive);
                items[i].selectionIndicator.setVisibility((i == index) ? VISIBLE : INVISIBLE);
            }else {
                setItemTextColor(i, ColorIds.textInactive);
                items[i].selectionIndicator.setVisibility(INVISIBLE);
            }

        }
        setFocused((onFocus ? index : -1));
    }

    /**
     * item must be 0 to 4. With clean false, only that slot's detail changes and turns active.
     * With clean true, every other slot's detail is emptied and set inactive, leaving one detail
     * text.
     */
    public void setItemText(String text, int item, boolean clean){
        if(!clean){
            items[item].detailText.setText(text);
            setItemTextColor(item, ColorIds.textActive);
        }else {
            for(int i=0; i<5; i++){
                if( i == item){
                    items[i].detailText.setText(text);
                    setItemTextColor(i, ColorIds.textActive);
                }else {
                    items[i].detailText.setText("");
                    setItemTextColor(i, ColorIds.textInactive);
                }
            }
        }

    }

    /**
     * Rebuilds all five backgrounds: focused for index, disabled for null options or the fixed
     * fifth slot, normal otherwise. An index outside 0 to 4, such as -1, leaves no slot focused.
     */
    public void setFocused(int index){
        int res = DrawableIds.optionBackground;
        for(int i=0; i<5; i++){
            res = DrawableIds.optionBackground;
            if( (hasFixedOption && i == 4) || options[i] == null){
                res = DrawableIds.optionBackgroundDisabled;
            }
            items[i].optionContainer.setBackground(ContextCompat.getDrawable(getContext(), (i == index ? DrawableIds.optionBackgroundFocused : res)));
        }
    }

    public void setOptions(String[] options){
        this.options = new String[5];
        for(int i=0; i<5; i++){
            if(i >= options.length){
                this.options[i] = null;
            }else {
                this.options[i] = options[i];
            }
            items[i].optionLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
            items[i].detailText.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_REGULAR));

            if(this.options[i] != null){
                items[i].optionLabel.setText(this.options[i]);
                items[i].optionContainer.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.optionBackground));
                items[i].optionContainer.setAlpha(this.options[i].equals(getResources().getString(StringIds.optionDisabled)) ? 0.5f : 1f);
            }else {
                items[i].optionLabel.setText("");
                items[i].optionContainer.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.optionBackgroundDisabled));
            }
        }
        selectIndex(selectedIndex, Boolean.TRUE);
    }
}
