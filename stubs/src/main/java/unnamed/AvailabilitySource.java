/*
 * Stand-in for Compose's window info as the composition local holds it; it is an Availability.
 */
package unnamed;

public interface AvailabilitySource extends Availability {
}
