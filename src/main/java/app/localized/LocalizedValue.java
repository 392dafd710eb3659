/*
 * Contract for producing a value of any type for a given Locale.
 */
package app.localized;

import java.util.Locale;

public interface LocalizedValue<TYPE> {

    TYPE localize(Locale locale);

}
