/*
 * The app services a group call is given at construction; the call engine only keeps them.
 */
package unnamed;

public interface CallServices {
}
