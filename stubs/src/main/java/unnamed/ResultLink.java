/* Stand-in for the TypefaceDirtyTracker: keeps a changeable typeface result reachable, chained to the previous one, with its value now. */
package unnamed;

public final class ResultLink {
    public final ResolveResult result;
    public final ResultLink previous;
    public final Object value;

    public ResultLink(ResolveResult result, ResultLink previous) {
        this.result = result;
        this.previous = previous;
        this.value = result.getValue();
    }
}
