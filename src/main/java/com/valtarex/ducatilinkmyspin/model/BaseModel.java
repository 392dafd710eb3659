/*
 * Empty superclass of Event, with no fields or methods.
 */
package com.valtarex.ducatilinkmyspin.model;

public class BaseModel {
}
