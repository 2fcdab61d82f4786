/*
 * Field offsets for reading job fields through UnsafeAccess.UNSAFE.
 */
package unnamed;

public final class TaskOffsets {
    /** The offset of ScopedJob.parentHandle. */
    public static final long PARENT_HANDLE;

    static {
        try {
            PARENT_HANDLE = UnsafeAccess.UNSAFE.objectFieldOffset(ScopedJob.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
