/*
 * The local microphone of a call, as far as others need to know whether it is muted.
 */
package unnamed;

public interface Microphone {
    boolean isMuted();
}
