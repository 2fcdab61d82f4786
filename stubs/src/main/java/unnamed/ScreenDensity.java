/*
 * Stand-in for the Compose density: how many pixels a dp and an sp take.
 */
package unnamed;

public interface ScreenDensity {
}
