/*
 * A named list of Image, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfImage extends ArrayList<Image> {
}
