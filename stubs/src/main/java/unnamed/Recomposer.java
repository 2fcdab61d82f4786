/*
 * Stand-in for a composition made on a Compose recomposer: a UiComposer that builds under the
 * applier's root node; it recomposes by itself when state it read changes.
 */
package unnamed;

public final class Recomposer implements DisposeCallback {
    public final FrameClock clock;
    public final UiComposer composer;

    public Recomposer(FrameClock clock, RootHolder rootHolder) {
        this.clock = clock;
        this.composer = new UiComposer(rootHolder.root, null);
    }

    @Override
    public void setContent(Screen content) {
        composer.setContent(content);
    }

    @Override
    public void dispose() {
        composer.dispose();
    }
}
