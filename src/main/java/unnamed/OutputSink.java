/*
 * Where encoded protobuf bytes go: write takes len bytes of b from off.
 */
package unnamed;

import java.io.IOException;

public interface OutputSink {
    void write(byte[] b, int off, int len) throws IOException;
}
