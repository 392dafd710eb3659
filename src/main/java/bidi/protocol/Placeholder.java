/*
 * Declares an empty class with no fields or methods.
 */
package bidi.protocol;

public class Placeholder {
}
