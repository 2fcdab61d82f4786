/*
 * The failed outcome of a runCatching block, holding what it threw; it adds nothing to Failure.
 */
package unnamed;

public final class js3 extends Failure {
    public js3(Throwable exception) {
        super(exception);
    }
}
