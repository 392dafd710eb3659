/*
 * A named list of Bike, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfBike extends ArrayList<Bike> {
}
