/*
 * Value object for exposure compensation: whether it is supported, the current index, the allowed
 * range and the step. equals and hashCode cover all four fields, so values from separate queries
 * compare equal when their contents match.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    public ExposureCompensationValue(boolean supported, int index, Range range, Rational rational) {
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = rational;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ExposureCompensationValue) && this.supported == ((ExposureCompensationValue) obj).supported) {
            ExposureCompensationValue exposureCompensationValue = (ExposureCompensationValue) obj;
            if (this.index == exposureCompensationValue.index && this.range.equals(exposureCompensationValue.range) && this.step.equals(exposureCompensationValue.step)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31. range and step must be
        // non-null for both hashCode and equals.
        int hashCode = Boolean.hashCode(this.supported) * 31;
        int hashCode2 = Helpers.hashStep(this.index, hashCode, 31);
        int hashCode3 = (this.range.hashCode() + hashCode2) * 31;
        return this.step.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
