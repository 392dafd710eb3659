/*
 * An empty class declaration with no state and no behaviour.
 */
package com.valtarex.ducatilinkapp.event;

public class EventPlaceholder {
}
