/*
 * Stand-in for CameraX's camera characteristics holder as the dynamic-range lookup receives it.
 */
package unnamed;

public interface CharacteristicsSource {
}
