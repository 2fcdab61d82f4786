/* Stand-in for Compose's derivedStateOf: a state whose value is what the calculation returns when read. */
package unnamed;

public final class StateHolders {
    private StateHolders() {
    }

    public static Extension stateOf(ActionCallback calculation) {
        return calculation::invoke;
    }
}
