/*
 * Button ids are the index plus 1, so id 0 is never a button and checkedId - 1 maps straight back
 * to keys. setItems and setSelected raise settingSelection around their changes, so the shared
 * checked-change listener drops the events they cause. Only checks made outside those two methods
 * reach the subscribers of observeSelection.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A title over a group of radio buttons, each standing for a key. observeSelection emits the key
 * of each button the user checks; setSelected checks the button of a key without emitting.
 */
public class RadioGroupView extends LinearLayout {
  private final TextView title;
  private final RadioGroup group;
  /**
   * Emits with no replay: a subscriber sees only checks made after it subscribes.
   */
  private final PublishSubject<String> selections = PublishSubject.create();
  private String[] keys = new String[0];
  private boolean settingSelection;

  public RadioGroupView(Context context) {
    this(context, null);
  }

  public RadioGroupView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    title = new TextView(context);
    addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    group = new RadioGroup(context);
    addView(group, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    group.setOnCheckedChangeListener((g, checkedId) -> {
      // Checking the second button reports id 2, index 1 and therefore keys[1]. A cleared group
      // reports -1, which gives index -2, and the bounds check drops it.
      int index = checkedId - 1;
      if (!settingSelection && index >= 0 && index < keys.length) {
        selections.onNext(keys[index]);
      }
    });
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  /** keys[i] is labelled by the string labels[i]. */
  public void setItems(String[] keys, @StringRes int[] labels) {
    // labels must be at least as long as keys, or the loop throws. The array is stored as passed.
    this.keys = keys;
    settingSelection = true;
    group.removeAllViews();
    for (int i = 0; i < keys.length; i++) {
      RadioButton button = new RadioButton(getContext());
      button.setId(i + 1);
      button.setText(labels[i]);
      group.addView(button);
    }
    settingSelection = false;
  }

  public void setSelected(String key) {
    settingSelection = true;
    for (int i = 0; i < keys.length; i++) {
      // A key not found in keys checks nothing, and the previous check stays.
      if (keys[i].equals(key)) {
        group.check(i + 1);
      }
    }
    settingSelection = false;
  }

  public String getSelectedKey() {
    // Returns null when no button is checked.
    int index = group.getCheckedRadioButtonId() - 1;
    return index >= 0 && index < keys.length ? keys[index] : null;
  }

  public Observable<String> observeSelection() {
    return selections;
  }

  View getButton(int index) {
    return group.getChildAt(index);
  }
}
