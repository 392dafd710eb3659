/*
 * Binds LoginFragment's seven views from an inflated view and drops them on unbind. The loader and
 * both text fields are looked up with a type check, the four buttons as plain views. Any missing
 * id makes the constructor throw, with the field named in the message. unbind may run once; a
 * second call throws.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class LoginFragment_ViewBinding implements Unbinder
{
    private LoginFragment target;
    
    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, final View source) {
        this.target = target;
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.forgot = Utils.findRequiredView(source, R.id.forgot, "field 'forgot'");
        target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
        target.facebook = Utils.findRequiredView(source, R.id.facebook, "field 'facebook'");
        target.google = Utils.findRequiredView(source, R.id.google, "field 'google'");
    }
    
    @CallSuper
    public void unbind() {
        final LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeat call reach the exception above. The
        // fields are then nulled so the fragment holds no views once its view is gone.
        this.target = null;
        target.loaderLayout = null;
        target.username = null;
        target.password = null;
        target.forgot = null;
        target.login = null;
        target.facebook = null;
        target.google = null;
    }
}
