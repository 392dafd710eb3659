/*
 * A named list of Itinerary, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfItinerary extends ArrayList<Itinerary> {
}
