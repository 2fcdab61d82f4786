/*
 * The message fields of a call: the text to one person (to names them), and the instant message
 * to a group call, each a text field whose typing goes to its handler.
 */
package unnamed;

public final class MessageComposables {
    private MessageComposables() {
    }

    public static void messageInput(String to, Action onTextChanged, String text, Composer composer, int changed) {
        ComposeHelpers.node(composer, ModifierChain.of(new TextFieldElement(text, onTextChanged, to)), null);
    }

    public static void instantMessageInput(GroupUi group, String text, Action onChange, Composer composer, int changed) {
        String label = BaselineProfileLoader.title(group, composer);
        ComposeHelpers.node(composer, ModifierChain.of(new TextFieldElement(text, onChange, label)), null);
    }
}
