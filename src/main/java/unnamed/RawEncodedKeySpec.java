/*
 * Wraps raw key bytes as an EncodedKeySpec whose getFormat always reports "raw", whatever the kind
 * byte holds.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawEncodedKeySpec extends EncodedKeySpec {
  public final byte kind;

  public RawEncodedKeySpec(byte[] keyBytes, byte kind) {
    super(keyBytes);
    this.kind = kind;
  }

  @Override
  public final String getFormat() {
    switch (this.kind) {
      case 0:
        return "raw";
      default:
        return "raw";
    }
  }
}
