/*
 * A writable state holder under the name some callers use; the same thing as oz2.
 */
package unnamed;

public interface uj3 extends oz2<Object> {
}
