/*
 * Sections of a contact's screen, picked by kind: 0 the title with the selected person's name and
 * phone (tapping it sets the captured flag, to show the photo), 1 the call action (tapping it sets
 * the captured flag, to start the call). Both are disabled while the state is busy.
 */
package unnamed;

public final class StateSectionLambda implements ContentLambda2 {
    public final CallScreenState state;
    public final MutableState flag;
    public final byte kind;

    public StateSectionLambda(CallScreenState state, MutableState flag, byte kind) {
        this.state = state;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ActionCallback setFlag = () -> {
            flag.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        };
        switch (kind) {
            case 0: {
                ContactInfo person = state.selectedPerson;
                String name = person != null ? person.displayName() : "";
                ComposeHelpers.button(c, setFlag, !state.isBusy, name);
                if (person != null && person.phone != null) {
                    Texts.text(person.phone, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
                }
                break;
            }
            case 1:
                ComposeHelpers.button(c, setFlag, !state.isBusy, StringResources.string(2131691428, c)); // person_call
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
