/*
 * Stand-in for Compose foundation's Interaction: one event a component's interaction source emits
 * (hover, focus, press, drag).
 */
package unnamed;

public interface Interaction {
}
