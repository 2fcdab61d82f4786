/*
 * The application-wide coroutine scope: lives as long as the process, so work launched in it
 * outlives any single call.
 */
package unnamed;

public interface ph0 extends ts0 {
}
