package com.valtarex.ducatilinkapp.tbt.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.k.a;
import com.google.firebase.k.b;

import bluetooth.DisplayRow;

/**
 * Carries a row's views and item into the menu so the chosen action reaches handleMenuAction.
 */
class MenuActionListener implements b<String> {
    final LocalAddressAdapter adapter;
    final EditText text;
    final TextView label;
    final Object item;

    MenuActionListener(LocalAddressAdapter adapter, EditText text, TextView label, Object item) {
        this.adapter = adapter;
        this.text = text;
        this.label = label;
        this.item = item;
    }
    @Override
    public void a(a<String> task) {
        String actionMode = task.a();

        // A null action means nothing was chosen, so nothing happens.
        if (actionMode == null) return;

        // item must be a DisplayRow, or the cast throws.
        adapter.handleMenuAction(actionMode, text, label, (DisplayRow)item);
    }

}
