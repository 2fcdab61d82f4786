/*
 * The value a function returns when it has nothing else to return (kotlin's Unit under the name
 * these lambdas use): a single shared instance.
 */
package unnamed;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
