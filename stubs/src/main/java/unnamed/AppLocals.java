/*
 * Stand-in for the composition locals the text cursor reads: FLAG_LOCAL says whether the cursor
 * blinks (true unless provided), AVAILABILITY_LOCAL is the window info (focused unless provided).
 */
package unnamed;

public final class AppLocals {
    public static final LocalKey FLAG_LOCAL = new LocalKey(() -> Boolean.TRUE);
    public static final LocalKey AVAILABILITY_LOCAL = new LocalKey(() -> (AvailabilitySource) () -> true);

    private AppLocals() {
    }
}
