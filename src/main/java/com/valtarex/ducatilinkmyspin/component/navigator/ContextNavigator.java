/*
 * Implements Navigator; the constructor ignores the context it is given.
 */
package com.valtarex.ducatilinkmyspin.component.navigator;

import android.content.Context;

public class ContextNavigator implements Navigator {

    public ContextNavigator(final Context context) {

    }
}
