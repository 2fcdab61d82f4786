/*
 * The media of a running call as the call engine holds it; GroupMedia is the group call's kind.
 */
package unnamed;

public interface MediaSession {
}
