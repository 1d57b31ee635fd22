package tasks;

/** The one source of time units. */
public final class TimeUnitSource {
    public static final TimeUnitSource INSTANCE = new TimeUnitSource();

    private TimeUnitSource() {
    }
}
