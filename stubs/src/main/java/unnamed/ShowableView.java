/*
 * Stand-in for the Compose UI dialog window wrapper: shown and dismissed by its effects; its
 * settings say whether back dismisses it and its updater is the dismiss request.
 */
package unnamed;

public class ShowableView {
    /** The dialog's settings: enabled says whether a back press dismisses it. */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** What runs when the dialog asks to be dismissed. */
    public interface Updater {
        void update();
    }

    public Settings settings;
    public Updater updater;
    public boolean showing;

    public ShowableView(Settings settings, Updater updater) {
        this.settings = settings;
        this.updater = updater;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
