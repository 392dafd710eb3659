/*
 * Stand-in for the Places SDK widget's AutocompleteActivityMode (the served Places 6.x no longer
 * has the Autocomplete widget): how the autocomplete screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
