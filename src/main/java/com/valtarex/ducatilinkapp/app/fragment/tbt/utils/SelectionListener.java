package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.text.NoCopySpan;

/**
 * Extends NoCopySpan: these spans will not be copied from one text
 * to another when the base text is copied.
 */
public interface SelectionListener extends NoCopySpan {

    /**
     * The argument is typed Object, so implementations must cast it themselves.
     */
    void onItemSelected(final Object position);
}
