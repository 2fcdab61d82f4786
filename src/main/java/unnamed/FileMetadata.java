/*
 * What a file system knows about one path (okio's FileMetadata): its type, the target when it is
 * a symbolic link, and its size and times in epoch milliseconds; null means unknown.
 */
package unnamed;

public final class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final DiskFile symlinkTarget;
    public final Long size;
    public final Long createdAtMillis;
    public final Long lastModifiedAtMillis;
    public final Long lastAccessedAtMillis;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, DiskFile symlinkTarget, Long size,
            Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
    }
}
