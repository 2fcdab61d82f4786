/*
 * Stand-in for the Compose Spacer: an empty node that takes the size its modifier gives.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.layout(composer, modifier, null, null);
    }

    /**
     * kotlinx.coroutines' callUndeliveredElement: hands an element a channel could not deliver to its
     * handler; a failure of the handler is thrown on, naming the element.
     */
    public static void handleUndelivered(Action handler, Object element, Context2 context) {
        try {
            handler.invoke(element);
        } catch (RuntimeException e) {
            throw new RuntimeException("Exception in undelivered element handler for " + element, e);
        }
    }
}
