/*
 * Turns a source string, or a summary, into text for a given Timing.
 */
package app.localized;

public interface TextFormatter {

    String format(Timing timing, String source);

    String describe(Timing timing);

}
