/*
 * A named list of Comment, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfComment extends ArrayList<Comment> {
}
