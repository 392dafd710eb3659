package app.localized;

/**
 * The unit of time a Timing is measured in.
 */
public interface Interval {
}
