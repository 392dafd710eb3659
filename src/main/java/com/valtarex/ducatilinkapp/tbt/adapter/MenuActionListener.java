/*
 * Links the activity's itinerary options dialog back to LocalAddressAdapter. It holds one row's
 * editor, label and item, and when the dialog delivers a chosen action string it passes them to
 * handleMenuAction.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import bluetooth.DisplayRow;

class MenuActionListener implements EventHandler<String> {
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
    public void handle(Event<String> task) {
        String actionMode = task.getPayload();

        // A null payload means no action was chosen, so nothing runs.
        if (actionMode == null) return;

        // The item is cast to DisplayRow; showMenu creates this listener only for itinerary rows.
        adapter.handleMenuAction(actionMode, text, label, (DisplayRow)item);
    }

}
