/*
 * Stand-in for the lambda a lazy layout reads its current item provider through: kind 10 returns
 * the provider state's value.
 */
package unnamed;

public final class ItemSetter implements ActionCallback {
    public final ObservableValue provider;
    public final byte kind;

    public ItemSetter(ObservableValue provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 10) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return provider.getValue();
    }
}
