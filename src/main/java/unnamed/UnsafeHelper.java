/*
 * Static sun.misc.Unsafe helpers: the platform byte order, byte access done through the aligned
 * int word that holds the byte, the java.nio.Buffer address field, and logging of missing methods.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeHelper {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();
    private static final Logger logger = Logger.getLogger(UnsafeHelper.class.getName());

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable th) {
            return null;
        }
    }

    /** The int at offset j of obj. */
    public static int readInt(long j, Object obj) {
        return UNSAFE.getInt(obj, j);
    }

    /** Shift of the byte at offset j inside its aligned int word on a big-endian platform. */
    private static int bigEndianShift(long j) {
        return ((~((int) j)) & 3) << 3;
    }

    private static int littleEndianShift(long j) {
        return (((int) j) & 3) << 3;
    }

    public static boolean getBooleanBigEndian(long j, Object obj) {
        return ((byte) ((readInt(-4 & j, obj) >>> bigEndianShift(j)) & 255)) != 0;
    }

    public static void putByteBigEndian(Object obj, long j, byte b) {
        putByteInWord(obj, j, b, bigEndianShift(j));
    }

    public static void putByteLittleEndian(Object obj, long j, byte b) {
        putByteInWord(obj, j, b, littleEndianShift(j));
    }

    // Rewrites the aligned int word holding offset j with only the byte at the given shift changed.
    private static void putByteInWord(Object obj, long j, byte b, int shift) {
        long word = -4 & j;
        int old = UNSAFE.getInt(obj, word);
        UNSAFE.putInt(obj, word, (old & ~(255 << shift)) | ((b & 255) << shift));
    }

    /**
     * The long field of java.nio.Buffer holding a direct buffer's address ("effectiveDirectAddress"
     * on Android, otherwise "address"), or null when there is none.
     */
    public static Field addressField() {
        for (String name : new String[] {"effectiveDirectAddress", "address"}) {
            try {
                Field field = Buffer.class.getDeclaredField(name);
                if (field.getType() == Long.TYPE) {
                    return field;
                }
            } catch (Throwable th) {
                // try the next name
            }
        }
        return null;
    }

    public static void logFailure(Throwable th) {
        logger.log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + th);
    }
}
