/*
 * A disk cache of entries under a directory (coil's DiskLruCache): each Editor entry keeps its
 * files there; complete drops an entry and deletes its files.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

public final class DiskLruCache {
    public final CacheFileSystem fileSystem;
    public final CacheFileSystem validator;
    public final LinkedHashMap<String, Editor> entries = new LinkedHashMap<>(0, 0.75f, true);

    public DiskLruCache(FileSystemBase fileSystem, DiskFile directory) {
        this.fileSystem = new CacheFileSystem(fileSystem, directory);
        this.validator = this.fileSystem;
    }

    /** Removes the entry and deletes its clean and dirty files. */
    public synchronized void complete(Editor entry) throws IOException {
        for (DiskFile file : entry.cleanFiles) {
            fileSystem.delete(file);
        }
        for (DiskFile file : entry.dirtyFiles) {
            fileSystem.delete(file);
        }
        entry.readable = false;
        entries.remove(entry.key);
    }
}
