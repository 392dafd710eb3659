/*
 * Binds root to R.id.root as a ViewGroup and throws if the id is missing or has another type.
 * Subclass bindings call this first, and unbind does nothing.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {


    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
