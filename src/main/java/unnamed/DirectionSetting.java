/*
 * The layout direction of a request: left to right, right to left, or inherited from where the
 * result is shown (the default).
 */
package unnamed;

public enum DirectionSetting {
    LTR,
    RTL,
    INHERIT;

    public static final DirectionSetting DEFAULT = INHERIT;
}
