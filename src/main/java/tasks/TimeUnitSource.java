/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package tasks;

public final class TimeUnitSource {
    public static final TimeUnitSource INSTANCE = new TimeUnitSource();

    private TimeUnitSource() {
    }
}
