/*
 * Binds an action to a contact. hasActiveItem() invokes the action with that contact and returns Unit.INSTANCE.
 * Both kind branches do the same, so the kind byte does not change behaviour.
 */
package unnamed;

import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        clickAction.invoke(clickedContact);
        return unit;
      }
      default: {
        Unit unit = Unit.INSTANCE;
        this.action.invoke(this.contact);
        return unit;
      }
    }
  }

}
