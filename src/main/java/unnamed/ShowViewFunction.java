/*
 * Runs one of two actions on a ShowableView, picked by the type byte. Type 0 shows the view and
 * returns a DisposeHandle for it. Any other type refreshes the view through its updater, but only
 * while its settings are enabled, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ShowViewFunction implements Action {
    public final byte type;
    public final ShowableView view;

    public ShowViewFunction(ShowableView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ShowableView showableView = this.view;
        switch (this.type) {
            case 0:
                DisposableScope scope = (DisposableScope) obj;
                showableView.show();
                return new DisposeHandle(showableView, (byte) 1);
            default:
                EffectScope effectScope = (EffectScope) obj;
                if (showableView.settings.enabled) {
                    showableView.updater.update();
                }
                return UnitValue.INSTANCE;
        }
    }
}
