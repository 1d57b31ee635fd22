/*
 * Immutable pairing of a TimeUnitSource with a TimeUnit, both set once in the constructor.
 */
package pool;

import java.util.concurrent.TimeUnit;

import tasks.TimeUnitSource;

public final class TimeoutPolicy {
    public final TimeUnitSource source;
    public final TimeUnit unit;

    public TimeoutPolicy(TimeUnitSource source, TimeUnit unit) {
        this.source = source;
        this.unit = unit;
    }
}
