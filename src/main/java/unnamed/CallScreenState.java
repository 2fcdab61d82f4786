/*
 * What the app's screens show, as one immutable snapshot that SessionRepository publishes: loading
 * and sign-in state, a pending verification, where to navigate, the selected person, and the error
 * code or notice that the error alert shows.
 */
package unnamed;

public final class CallScreenState {
    /** The stability bits that composables get for a CallScreenState argument (it is immutable). */
    public static final int STABILITY = 0;

    public final boolean loading;
    public final boolean loggedIn;
    /** The sign-up just finished; its own route shows instead of the navigation. */
    public final boolean registered;
    /** A verification is being checked; its dialog cannot be dismissed meanwhile. */
    public final boolean verifying;
    /** What is waiting for verification, or null when nothing is. */
    public final String verification;
    /** Where navigation is asked to go. */
    public final String navigationTarget;
    public final Boolean navigationFlag;
    public final ContactInfo selectedPerson;
    /** The code of the error to show, or null. */
    public final String errorCode;
    /** A notice to show, such as "report_sent", or null. */
    public final String notice;

    public CallScreenState(boolean loading, boolean loggedIn, boolean registered, boolean verifying, String verification,
            String navigationTarget, Boolean navigationFlag, ContactInfo selectedPerson, String errorCode, String notice) {
        this.loading = loading;
        this.loggedIn = loggedIn;
        this.registered = registered;
        this.verifying = verifying;
        this.verification = verification;
        this.navigationTarget = navigationTarget;
        this.navigationFlag = navigationFlag;
        this.selectedPerson = selectedPerson;
        this.errorCode = errorCode;
        this.notice = notice;
    }

    /** This state with another verification and verifying flag. */
    public CallScreenState withVerification(String verification, boolean verifying) {
        return new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice);
    }

    /** This state with another error code and notice. */
    public CallScreenState withError(String errorCode, String notice) {
        return new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice);
    }

    /** The notice while there is one to show, else null. */
    public String activeNotice() {
        return notice == null || notice.isEmpty() ? null : notice;
    }
}
