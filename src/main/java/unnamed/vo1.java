/*
 * A two-argument function (kotlin Function2): h takes both arguments and returns the result; a
 * suspending one takes its continuation as the last argument.
 */
package unnamed;

public interface vo1 extends ro1 {
    Object h(Object first, Object second);
}
