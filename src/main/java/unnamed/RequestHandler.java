/*
 * Something that takes requests one at a time: collect suspends until the request is done.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object collect(PendingRequest request, Continuation continuation);
}
