/*
 * A path on disk (okio's Path as the disk cache uses it): the java.io.File it names.
 */
package unnamed;

import java.io.File;

public final class DiskFile {
    public static final String SEPARATOR = File.separator;

    public final File file;

    public DiskFile(File file) {
        this.file = file;
    }

    /** The path of the child named name inside this directory. */
    public DiskFile resolve(String name) {
        return new DiskFile(new File(file, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DiskFile && file.equals(((DiskFile) other).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
