/*
 * Stand-in for Compose foundation's PressInteraction.Press: pressPosition is where it was pressed (packed offset).
 */
package unnamed;

public final class Press implements PressInteraction {
    public final long pressPosition;

    public Press(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
