/*
 * ButterKnife binding for UserSettingsHolder in which every lookup is optional. A missing label,
 * unit label or separator leaves that field null instead of failing, which the holder's null
 * checks rely on.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class UserSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public UserSettingsHolder_ViewBinding(UserSettingsHolder target, View source) {
    target.label = Utils.findOptionalViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.separator = source.findViewById(R.id.separator);
    target.labelUnit = Utils.findOptionalViewAsType(source, R.id.label_unit, "field 'labelUnit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
