/*
 * Base of the sun.misc.Unsafe memory accessors: holds the Unsafe instance and declares the typed
 * get/put operations; isAvailable probes the Unsafe instance for the object-field methods.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessorBase {
    public final Unsafe unsafe;
    /** Tag given by the subclass at construction. */
    public final byte kind;

    public UnsafeAccessorBase(Unsafe unsafe, byte kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract boolean getBoolean(long offset, Object obj);

    public abstract double getDouble(long offset, Object obj);

    public abstract float getFloat(long offset, Object obj);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    /** Whether raw address and copyMemory operations can be used. */
    public abstract boolean hasCopyMemory();

    /**
     * True when there is an Unsafe instance and it has the field-offset, array and int/long/object
     * accessors; a missing method is logged and gives false.
     */
    public boolean isAvailable() {
        if (this.unsafe == null) {
            return false;
        }
        try {
            Class<?> cls = this.unsafe.getClass();
            Class<?> j = Long.TYPE;
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            cls.getMethod("getInt", Object.class, j);
            cls.getMethod("putInt", Object.class, j, Integer.TYPE);
            cls.getMethod("getLong", Object.class, j);
            cls.getMethod("putLong", Object.class, j, j);
            cls.getMethod("getObject", Object.class, j);
            cls.getMethod("putObject", Object.class, j, Object.class);
            return true;
        } catch (Throwable th) {
            UnsafeHelper.logFailure(th);
            return false;
        }
    }
}
