/*
 * The link from a child job to the job it belongs to.
 */
package unnamed;

public interface ParentHandle {
    CoroutineJob getParent();
}
