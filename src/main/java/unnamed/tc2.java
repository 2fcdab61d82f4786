/*
 * A JSON primitive: a string, number, boolean or null. a gives its content as text (a string
 * without quotes, "null" for null).
 */
package unnamed;

public abstract class tc2 extends JsonValue {
    public abstract String a();

    /** Whether the content is a JSON string (quoted in the text form). */
    public abstract boolean isString();

    @Override
    public String toString() {
        return isString() ? jc2.quote(a()) : a();
    }
}
