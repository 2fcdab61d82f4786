/*
 * Stand-in for the Compose TwoWayConverter: functions between a value and its vector form.
 */
package unnamed;

public final class TypeConverter {
    public final Object convertToVector;
    public final Object convertFromVector;

    public TypeConverter(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    /** convertToVector under the name some callers read it by. */
    public Object getToVector() {
        return convertToVector;
    }
}
