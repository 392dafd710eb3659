/*
 * A named list of Event, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfEvent extends ArrayList<Event> {
}
