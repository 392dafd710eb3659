/*
 * A body type with no fields, which serializes to an empty JSON object.
 */
package it.cybevan.ducatilinkapi.model;

public class Empty {
  

}
