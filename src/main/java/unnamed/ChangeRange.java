/*
 * Holds one change as two index ranges, the pre range and the original range, plus a
 * hardware-source flag, as a value type whose equality and hash cover all five fields.
 */
package unnamed;

public final class ChangeRange {
    /**
     * All fields are public and mutable, so changing one while the object is a key in a hash set
     * or map changes its hash code.
     */
    public boolean isFromHardwareSource;
    public int originalEnd;
    public int originalStart;
    public int preEnd;
    public int preStart;

    public ChangeRange(boolean isFromHardwareSource, int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeRange)) {
            return false;
        }
        ChangeRange changeRange = (ChangeRange) obj;
        // Every field must match, so two changes with the same bounds but different flags are
        // unequal.
        if (this.preStart != changeRange.preStart || this.preEnd != changeRange.preEnd || this.originalStart != changeRange.originalStart || this.originalEnd != changeRange.originalEnd || this.isFromHardwareSource != changeRange.isFromHardwareSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds preStart, preEnd, originalStart and originalEnd in that order through
        // Helpers.hashStep with factor 31, then adds the flag's hash, using the same five fields
        // that equals compares.
        return Boolean.hashCode(this.isFromHardwareSource) + Helpers.hashStep(this.originalEnd, Helpers.hashStep(this.originalStart, Helpers.hashStep(this.preEnd, Integer.hashCode(this.preStart) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int preStart = this.preStart;
        int preEnd = this.preEnd;
        int originalStart = this.originalStart;
        int originalEnd = this.originalEnd;
        boolean fromHardware = this.isFromHardwareSource;
        StringBuilder n = new StringBuilder("Change(preStart=").append(preStart).append("").append(preEnd).append(", originalStart=");
        n.append(originalStart);
        n.append(", originalEnd=");
        n.append(originalEnd);
        n.append(", isFromHardwareSource=");
        n.append(fromHardware);
        n.append(")");
        return n.toString();
    }
}
