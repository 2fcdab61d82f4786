/*
 * The lock held while a camera frame is handed to the video sources of a group call, so frames
 * are fed one at a time.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class FeedMutex extends ReentrantLock {
}
