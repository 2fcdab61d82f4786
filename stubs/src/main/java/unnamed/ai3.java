/*
 * Stand-in for Compose foundation's PressInteraction: yh3 press, zh3 release, xh3 cancel.
 */
package unnamed;

public interface ai3 extends r82 {
}
