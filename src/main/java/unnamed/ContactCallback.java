/*
 * What a privacy select does with the chosen option (an Action taking the option): kind 1 sets who
 * may call, 2 who may see the phone, 3 the last seen time, 4 the photo and 5 the about text, through
 * the repository.
 */
package unnamed;

public final class ContactCallback implements Action {
    public final SessionRepository repository;
    public final byte kind;

    public ContactCallback(SessionRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        String setting;
        switch (kind) {
            case 1: setting = "calls"; break;
            case 2: setting = "phone"; break;
            case 3: setting = "last_seen"; break;
            case 4: setting = "photo"; break;
            case 5: setting = "about"; break;
            default: throw new IllegalStateException("Unknown kind " + kind);
        }
        repository.updatePrivacy(setting, (String) option);
        return UnitValue.INSTANCE;
    }
}
