/*
 * Stand-in for something that reports the density it lays out or draws with.
 */
package unnamed;

public interface DensityProvider {
    ScreenDensity getDefaultSize();
}
