/*
 * The files of a disk cache: names resolve inside the cache directory, and a file is valid while
 * it exists on the underlying file system.
 */
package unnamed;

import java.io.IOException;

public final class CacheFileSystem {
    public final FileSystemBase fileSystem;
    public final DiskFile directory;

    public CacheFileSystem(FileSystemBase fileSystem, DiskFile directory) {
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    public DiskFile file(String name) {
        return directory.resolve(name);
    }

    /** True while the file exists; a file that cannot be read counts as missing. */
    public boolean isValid(DiskFile file) {
        try {
            return fileSystem.exists(file);
        } catch (IOException e) {
            return false;
        }
    }

    public void delete(DiskFile file) throws IOException {
        fileSystem.delete(file, false);
    }
}
