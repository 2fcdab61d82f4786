/*
 * The local file system over java.io.File (okio's JvmSystemFileSystem): moves, deletes and reads
 * metadata of DiskFile paths.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileSystemBase {
    /** Renames source to destination, replacing it. */
    public void move(DiskFile source, DiskFile destination) throws IOException {
        if (!source.file.exists()) {
            throw new FileNotFoundException("no such file: " + source);
        }
        if (!source.file.renameTo(destination.file)) {
            throw new IOException("failed to move " + source + " to " + destination);
        }
    }

    /** What is known about path, or null when it does not exist. */
    public FileMetadata metadata(DiskFile path) throws IOException {
        File file = path.file;
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long modified = file.lastModified();
        long size = file.length();
        if (!isFile && !isDirectory && modified == 0L && size == 0L && !file.exists()) {
            return null;
        }
        return new FileMetadata(isFile, isDirectory, null, size, null, modified != 0L ? modified : null, null);
    }

    public final boolean exists(DiskFile path) throws IOException {
        return metadata(path) != null;
    }

    /** Deletes path; a missing path is an error only when mustExist. */
    public void delete(DiskFile path, boolean mustExist) throws IOException {
        File file = path.file;
        if (file.delete()) {
            return;
        }
        if (file.exists()) {
            throw new IOException("failed to delete " + path);
        }
        if (mustExist) {
            throw new FileNotFoundException("no such file: " + path);
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
