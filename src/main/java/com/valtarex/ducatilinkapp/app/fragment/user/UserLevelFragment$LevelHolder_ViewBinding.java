/*
 * Binds the level row's icon, name and description views from a row view by id, checking each
 * view's type. unbind clears those three references and throws if called again.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class UserLevelFragment$LevelHolder_ViewBinding implements Unbinder {
  private UserLevelFragment.LevelHolder target;

  @UiThread
  public UserLevelFragment$LevelHolder_ViewBinding(UserLevelFragment.LevelHolder target,
      View source) {
    this.target = target;

    // Throws naming the quoted field if the row layout lacks an id or holds a view of another
    // class.
    target.imageLevelIcon = Utils.findRequiredViewAsType(source, R.id.image_level_icon, "field 'imageLevelIcon'", ImageView.class);
    target.textLevelName = Utils.findRequiredViewAsType(source, R.id.text_level_name, "field 'textLevelName'", TextView.class);
    target.textLevelDescription = Utils.findRequiredViewAsType(source, R.id.text_level_description, "field 'textLevelDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelFragment.LevelHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLevelIcon = null;
    target.textLevelName = null;
    target.textLevelDescription = null;
  }
}
