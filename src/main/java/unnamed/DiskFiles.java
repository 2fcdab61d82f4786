/*
 * Makes DiskFile paths from text (okio's String.toPath()).
 */
package unnamed;

import java.io.File;

public final class DiskFiles {
    private DiskFiles() {
    }

    public static DiskFile of(String path) {
        return new DiskFile(new File(path));
    }
}
