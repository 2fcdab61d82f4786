/*
 * Wraps a sun.misc.Unsafe instance with boolean, byte, float and double accessors, choosing the
 * implementation by a mode byte fixed at construction. Modes 0 and 1 behave identically. In those
 * modes floats and doubles travel as their raw int or long bits, and booleans and bytes go through
 * UnsafeHelper's endian-specific helpers. Any other mode calls the matching Unsafe method
 * directly. isAvailable and hasCopyMemory probe the Unsafe instance by reflection for the methods
 * each mode relies on.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    /**
     * Every switch below reads this: 0 and 1 take the bit-conversion and helper paths, and every
     * other value uses Unsafe's typed methods.
     */
    public final byte mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte b) {
        // The base class always receives 1 here, whatever b is; only this class's own switches
        // read mode.
        super(unsafe, (byte) 1);
        this.mode = b;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // On big-endian platforms the byte is read by the helper, because the shift below
                // assumes little-endian byte order within the word.
                if (UnsafeHelper.isBigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(j, obj);
                }
                // Reads the aligned 4-byte word holding offset j (j with its low two bits
                // cleared), shifts it right by 8 bits per byte position and keeps the low byte.
                // For j = 13 it reads the int at 12 and shifts by 8, giving the second byte of
                // that word. Any non-zero byte counts as true.
                return ((byte) ((UnsafeHelper.readInt(-4 & j, obj) >>> ((int) ((j & 3) << 3))) & 255)) != 0;
            case 1:
                if (UnsafeHelper.isBigEndian) {
                    return UnsafeHelper.getBooleanBigEndian(j, obj);
                }
                return ((byte) ((UnsafeHelper.readInt(-4 & j, obj) >>> ((int) ((j & 3) << 3))) & 255)) != 0;
            default:
                return this.unsafe.getBoolean(obj, j);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads the 8 raw bytes as a long and reinterprets them, so these modes need only
                // getLong; getFloat below does the same with getInt.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return this.unsafe.getDouble(obj, j);
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return this.unsafe.getFloat(obj, j);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // Booleans are stored as the byte 1 or 0 through the same endian-specific helpers that
        // putByte uses, so getBoolean reads them back consistently.
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
            case 1:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                this.unsafe.putBoolean(obj, j, z);
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
            case 1:
                if (UnsafeHelper.isBigEndian) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                this.unsafe.putByte(obj, j, b);
                return;
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                // Stores the IEEE bit pattern with putLong, mirroring getDouble; doubleToLongBits
                // folds every NaN into one canonical pattern.
                long doubleToLongBits = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, doubleToLongBits);
                return;
            case 1:
                long doubleToLongBits2 = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, doubleToLongBits2);
                return;
            default:
                this.unsafe.putDouble(obj, j, d);
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                // floatToIntBits likewise folds every NaN into one canonical pattern before the
                // int is written.
                int floatToIntBits = Float.floatToIntBits(f);
                this.unsafe.putInt(obj, j, floatToIntBits);
                return;
            case 1:
                int floatToIntBits2 = Float.floatToIntBits(f);
                this.unsafe.putInt(obj, j, floatToIntBits2);
                return;
            default:
                this.unsafe.putFloat(obj, j, f);
                return;
        }
    }

    @Override
    public boolean isAvailable() {
        // Only mode 2 adds a probe; every other mode relies on the base check alone.
        switch (this.mode) {
            case 2:
                // The base check runs first, so the reflective lookups are skipped when it already
                // fails.
                if (!super.isAvailable()) {
                    return false;
                }
                // Probe the object-based accessors of the Unsafe instance.
                try {
                    Class<?> cls = this.unsafe.getClass();
                    Class<?> cls2 = Long.TYPE;
                    // getMethod throws for any missing signature, and the catch turns that into
                    // false, so all eight methods must exist.
                    cls.getMethod("getByte", Object.class, cls2);
                    cls.getMethod("putByte", Object.class, cls2, Byte.TYPE);
                    cls.getMethod("getBoolean", Object.class, cls2);
                    cls.getMethod("putBoolean", Object.class, cls2, Boolean.TYPE);
                    cls.getMethod("getFloat", Object.class, cls2);
                    cls.getMethod("putFloat", Object.class, cls2, Float.TYPE);
                    cls.getMethod("getDouble", Object.class, cls2);
                    cls.getMethod("putDouble", Object.class, cls2, Double.TYPE);
                    return true;
                } catch (Throwable th) {
                    // Any Throwable from the lookups is logged and reported as unavailable rather
                    // than propagated.
                    UnsafeHelper.logFailure(th);
                    return false;
                }
            default:
                return super.isAvailable();
        }
    }

    @Override
    public final boolean hasCopyMemory() {
        // Modes 0 and 1 never claim copyMemory support, so they skip the address-based probe
        // entirely.
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                // A missing Unsafe instance means no support, and this check comes before getClass
                // is called on it.
                if (this.unsafe == null) {
                    return false;
                }
                // Probe the address-based accessors and copyMemory of the Unsafe instance.
                try {
                    Class<?> cls3 = this.unsafe.getClass();
                    Class<?> cls = Long.TYPE;
                    cls3.getMethod("objectFieldOffset", Field.class);
                    cls3.getMethod("getLong", Object.class, cls);
                    // Besides the Unsafe methods, UnsafeHelper must supply a non-null address
                    // field; without it the answer is false even when every method exists.
                    if (UnsafeHelper.addressField() == null) {
                        return false;
                    }
                    Class<?> cls5 = this.unsafe.getClass();
                    cls5.getMethod("getByte", cls);
                    cls5.getMethod("putByte", cls, Byte.TYPE);
                    cls5.getMethod("getInt", cls);
                    cls5.getMethod("putInt", cls, Integer.TYPE);
                    cls5.getMethod("getLong", cls);
                    cls5.getMethod("putLong", cls, cls);
                    // Both copyMemory overloads are required: the one taking three longs for raw
                    // addresses and the five-argument one for object-relative copies.
                    cls5.getMethod("copyMemory", cls, cls, cls);
                    cls5.getMethod("copyMemory", Object.class, cls, Object.class, cls, cls);
                    return true;
                } catch (Throwable th) {
                    UnsafeHelper.logFailure(th);
                    return false;
                }
        }
    }
}
