/*
 * A named list of String, so a JSON array of strings deserializes with its element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ListOfString extends ArrayList<String> {
}
