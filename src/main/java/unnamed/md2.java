/*
 * A serializer; b decodes a value from a decoder.
 */
package unnamed;

public interface md2 {
    Object b(bw0 decoder);
}
