/*
 * A named list of PublicUser, so JSON arrays deserialize with their element type known.
 */
package it.cybevan.ducatilinkapi.model;

import java.util.ArrayList;

public class ArrayOfPublicUser extends ArrayList<PublicUser> {
}
