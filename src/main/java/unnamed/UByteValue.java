/*
 * An unsigned byte (kotlin UByte) boxed: its bits in data, read as 0 to 255.
 */
package unnamed;

public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByteValue && ((UByteValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
