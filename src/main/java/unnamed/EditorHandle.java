/*
 * The editor that is writing a disk cache entry (coil's DiskLruCache.Editor); while an entry has
 * one, it hands out no snapshot.
 */
package unnamed;

public interface EditorHandle {
}
