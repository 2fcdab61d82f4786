/*
 * The default text encoding, UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds one shared Charset constant, UTF-8, for callers that encode or decode text.
 */
public final class EncodingDefaults {
    public static final Charset charset = StandardCharsets.UTF_8;

    private EncodingDefaults() {
    }
}
