/*
 * Stateless success marker: any two instances are equal and share one hash, since Objects.hash
 * gets no values.
 */
package unnamed;

import java.util.Objects;

public final class AddCallSuccess extends AppUtils {
    @Override
    public final boolean equals(Object other) {
        return other instanceof AddCallSuccess;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[0]);
    }

    @Override
    public final String toString() {
        return "AddCallResult(SuccessCallSession)";
    }
}
