/*
 * A keyed clickable item: its node sits in a group keyed by the long key, so items with different
 * keys keep their own slots when a list changes, and a tap runs the callback while enabled.
 */
package unnamed;

public final class KeyedContent {
    private KeyedContent() {
    }

    public static void render(long key, ActionCallback callback, boolean enabled, Composer composer, int changed) {
        composer.startMovableGroup(-1416446421, key);
        Modifier item = LayoutElement.append(ModifierCompanion.INSTANCE, "key", key)
                .then(ModifierChain.of(new ClickElement(callback, enabled)));
        Layouts.layout(composer, item, Layouts.boxMeasurePolicy(null, false), null);
        composer.endGroup();
    }
}
