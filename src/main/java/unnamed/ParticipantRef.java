/* One participant of a recorded (group) call: the contact and its status ("joined", "left", "busy", "declined", "ringing"). */
package unnamed;

public final class ParticipantRef {
    public final ContactInfo contact;
    public final String status;

    public ParticipantRef(ContactInfo contact, String status) {
        this.contact = contact;
        this.status = status;
    }
}
