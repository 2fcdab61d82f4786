/*
 * Stand-in for Compose foundation's PressInteraction: Press, PressRelease, PressCancel.
 */
package unnamed;

public interface PressInteraction extends Interaction {
}
