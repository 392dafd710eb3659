/*
 * Exposes an interval, active and enabled flags, a count and indexed long values.
 */
package app.localized;

public interface Timing {

    Interval getInterval();
    boolean isActive();
    long getCount();

    long getValueAt(int index);

    boolean isEnabled();

}
