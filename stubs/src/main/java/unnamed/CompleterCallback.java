/*
 * Stand-in for a CameraX result listener that completes a future's completer with the result it
 * is given. kind is the tag that the merged classes carry.
 */
package unnamed;

public final class CompleterCallback implements Action {
    public final DeferredCompleter completer;
    public final byte kind;

    public CompleterCallback(DeferredCompleter completer, byte kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return completer.set(result);
    }
}
