/*
 * Stand-in for the app's select row under the name the settings bodies use: a node with the label
 * and the chosen value as texts, and one clickable option node per choice that hands it to onSelect.
 * SettingsSection is the settings screen's account block: the signed-in account's id and the server address.
 */
package unnamed;

import java.util.List;

public final class ProtoWriteUtil {
    private ProtoWriteUtil() {
    }

    public static void select(int labelRes, String value, List options, boolean enabled, Action onSelect, Composer composer, int changed) {
        String label = StringResources.string(labelRes, composer);
        Layouts.layout(composer, ModifierChain.of(new TextElement(label)), new MeasurePolicy("Select", null, null, false), () -> {
            Layouts.layout(composer, ModifierChain.of(new TextElement(value != null ? value : "")), new MeasurePolicy("Text", null, null, false), null);
            for (Object option : options) {
                Modifier item = ModifierChain.of(new ClickElement((ActionCallback) () -> onSelect.invoke(option), enabled))
                        .then(ModifierChain.of(new TextElement((String) option)));
                Layouts.layout(composer, item, new MeasurePolicy("Option", null, null, false), null);
            }
            return UnitValue.INSTANCE;
        });
    }

    /** The account block: a node with the signed-in account id and the server address as texts. */
    public static void SettingsSection(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        Layouts.layout(composer, Modifier.EMPTY, new MeasurePolicy("Column", null, null, false), () -> {
            // The repository's signed-in account (the state's accountId is only a finished sign-up's).
            String account = repository.accountId != null ? repository.accountId : "";
            String server = state.baseUrl != null ? state.baseUrl : "";
            Layouts.layout(composer, ModifierChain.of(new TextElement(account)), new MeasurePolicy("Text", null, null, false), null);
            Layouts.layout(composer, ModifierChain.of(new TextElement(server)), new MeasurePolicy("Text", null, null, false), null);
            return UnitValue.INSTANCE;
        });
    }
}
