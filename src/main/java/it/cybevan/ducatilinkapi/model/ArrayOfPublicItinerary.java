/*
 * A named list of PublicItinerary, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfPublicItinerary extends ArrayList<PublicItinerary> {
}
