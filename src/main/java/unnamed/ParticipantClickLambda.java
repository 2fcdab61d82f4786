/*
 * Binds an action to a contact. hasActiveItem() invokes the action with that contact and returns xq4.a.
 * Both kind branches do the same, so the kind byte does not change behaviour.
 */
package unnamed;

public final class ParticipantClickLambda implements BooleanPredicate {
  public final ContactInfo contact;
  public final Action action;
  public final byte kind;

  public ParticipantClickLambda(Action action, ContactInfo contact, byte b) {
    this.kind = b;
    this.action = action;
    this.contact = contact;
  }

  @Override
  public final Object hasActiveItem() {
    switch (this.kind) {
      case 0: {
        ContactInfo clickedContact = this.contact;
        Action clickAction = this.action;
        xq4 unit = xq4.a;
        clickAction.invoke(clickedContact);
        return unit;
      }
      default: {
        xq4 unit = xq4.a;
        this.action.invoke(this.contact);
        return unit;
      }
    }
  }

}
