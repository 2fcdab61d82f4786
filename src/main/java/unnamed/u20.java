/*
 * A four-argument function (kotlin Function4): p takes all four arguments and returns the result;
 * a suspending one of three arguments takes its continuation as the fourth.
 */
package unnamed;

public interface u20 extends ro1 {
    Object p(Object first, Object second, Object third, Object fourth);
}
