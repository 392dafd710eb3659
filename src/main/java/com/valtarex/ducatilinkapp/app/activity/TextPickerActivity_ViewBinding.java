/*
 * ButterKnife binding that runs the base binding, then looks up the four views of a
 * TextPickerActivity under the given root and stores them in its fields.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TextPickerActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public TextPickerActivity_ViewBinding(final TextPickerActivity target, View source) {
        super(target, source);

        target.dismiss = Utils.findRequiredView(source, R.id.dismiss, "field 'dismiss'");
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.clear = Utils.findRequiredView(source, R.id.clear, "field 'clear'");
        // search must also be a TextView; findRequiredViewAsType fails otherwise, naming the field
        // in its message.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    }
}
