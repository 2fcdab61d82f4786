/*
 * What the app's screens and permission handlers act through: the session repository and the
 * registry of its calls.
 */
package unnamed;

public final class AppController {
    public final SessionRepository repository;
    public final CallRegistry calls;

    public AppController(SessionRepository repository, CallRegistry calls) {
        this.repository = repository;
        this.calls = calls;
    }
}
