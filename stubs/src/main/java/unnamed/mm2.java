/*
 * Stand-in for the AndroidX lifecycle event observer: d receives each event of its owner.
 */
package unnamed;

public interface mm2 extends zn0 {
    void d(Provider2 source, am2 event);
}
