/*
 * One button of the call screen's action row: its icon, label, color and tap action, whether it is
 * on, and the label shown while on. The bits 16 and 32 of mask default active (false) and the
 * active label (the label).
 */
package unnamed;

public final class CallAction {
    public final VectorIcon icon;
    public final int label;
    public final long color;
    public final BooleanPredicate onClick;
    public final boolean active;
    public final int activeLabel;

    public CallAction(VectorIcon icon, int label, long color, BooleanPredicate onClick, boolean active, int mask) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.active = (mask & 16) == 0 && active;
        this.activeLabel = label;
    }
}
