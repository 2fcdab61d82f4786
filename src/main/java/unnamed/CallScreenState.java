/*
 * What the app's screens show, as one immutable snapshot that SessionRepository publishes: loading
 * and sign-in state, a pending verification, where to navigate, the selected person, and the error
 * code or notice that the error alert shows.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CallScreenState {
    /** The stability bits that composables get for a CallScreenState argument (it is immutable). */
    public static final int STABILITY = 0;
    /** STABILITY under the name the finished sign-up screen's caller uses. */
    public static final int INITIAL = STABILITY;
    /** STABILITY under the name Compose bodies read ($stable). */
    public static final int $stable = STABILITY;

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
    /** The signed-in account's id; blank while there is none. */
    public final String accountId;
    /** The server's answer to the last registration check, or null (property 19). */
    public final Object registerCheck;
    /** The signed-in session is set up and in use. */
    public final boolean active;
    /** A person is waiting to be shown: once the session is active the person route opens (property 25). */
    public final boolean ready;
    /** The id of the call ringing in now, or null. */
    public final String incomingCall;
    /** Whether a call was ringing in when the ring prompt was last closed (property 30). */
    public final boolean ringHadCall;
    /** The prompt about the last ring is asked for (property 31). */
    public final boolean ringPrompt;
    /** The registration check as the sign-up form reads it: registerCheck when it is an ErrorInfo, else null. */
    public final ErrorInfo errors;
    /** The address of the server the app signs in to, such as "https://example.org"; null before it is known. */
    public final String baseUrl;
    /** The report of the last diagnostics run, one line per finding; "" before the first. */
    public final String diagnostics;
    /** When the TURN credentials the diagnostics fetched expire (ISO-8601 instant), or null. */
    public final String turnExpiresAt;
    /** What the last diagnostics found reachable, or null. */
    public final NetworkStatus connectionStatus;
    /** The server's protocol as its config at sign-in or the last diagnostics gave it, or null. */
    public final ProtocolInfo protocolInfo;
    /** The account's signed-in devices (DeviceInfo) as last loaded. */
    public final List devices;
    /** The people the user has blocked (BlockEntry) as last loaded. */
    public final List blocks;
    /** Whether a request is running (loading); actions are disabled meanwhile. */
    public final boolean isBusy;
    /** The people (ContactInfo) the user can pick from, as last loaded; set by the loader. */
    public List contacts = Collections.emptyList();
    /** The signed-in user's profile as last loaded; null until loaded. */
    public UserResponse user;
    /** The phone number being verified, null before one is entered. */
    public String phoneNumber;
    /** Wall times (ms) before which a new code may not be requested, 0 for none. */
    public long resendAt;
    public long retryAt;
    /** The signed-in user's profile, null until loaded. */
    public UserProfile profile;
    /** The linked account, null when none. */
    public LinkedAccount account;
    /** loading under the name the settings bodies read: a request is under way, so actions wait. */
    public final boolean isActive;
    /** diagnostics under the name the settings bodies read: the report, one "Key: value" line each. */
    public final String healthLines;
    /** What the server's protocol allows, from protocolInfo; null while that is unknown. */
    public final ConfigResponse config;
    /** loading under the name the diagnostics screen reads: a request is under way, so actions wait. */
    public final boolean busy;
    /** active under the name the diagnostics screen reads: the session is set up, so checks can run. */
    public final boolean connected;
    /** diagnostics under the name the diagnostics screen reads: its TURN lines are the relay checks. */
    public final String iceServers;
    /** When the diagnostics last ran (ISO-8601 instant), or null before the first run; set by the runner. */
    public String lastCheckedAt;
    /** The members (Member) as last loaded; set by the loader. */
    public List members = Collections.emptyList();
    /** The user's invites as last loaded (the invite tasks' latestInviteShare), or null before they are. */
    public InviteInfo invites;
    /** The error of the last failed request (withError), which the invites screen shows in its own section; or null. */
    public CallError error;
    /** The server's configuration (GET /api/v1/config), or null before it is read (property 15). */
    public ServerConfig serverConfig;
    /** The phone code of the pending account action was verified (property 26). */
    public boolean pendingCode;
    /** The verification code the server sent for the pending account action, or null. */
    public VerificationChallenge challenge;
    /** When the challenge's code expires (System.currentTimeMillis time). */
    public long challengeExpiresAt;
    /** The invite just created, to share; null when none. */
    public Invite latestInviteStatus;
    /** Contact sync is on for the restored session (and contactsSyncDisabled its opposite). */
    public boolean contactsSyncEnabled;
    public boolean contactsSyncDisabled;
    /** The user's contact link as last loaded, or null before that (property 24). */
    public ContactLink contactLink;

    public CallScreenState(boolean loading, boolean loggedIn, boolean registered, boolean verifying, String verification,
            String navigationTarget, Boolean navigationFlag, ContactInfo selectedPerson, String errorCode, String notice) {
        this(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag, selectedPerson, errorCode,
                notice, "", null, false, false, null, false, false);
    }

    public CallScreenState(boolean loading, boolean loggedIn, boolean registered, boolean verifying, String verification,
            String navigationTarget, Boolean navigationFlag, ContactInfo selectedPerson, String errorCode, String notice,
            String accountId, Object registerCheck, boolean active, boolean ready, String incomingCall, boolean ringHadCall,
            boolean ringPrompt) {
        this(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag, selectedPerson, errorCode,
                notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt, null);
    }

    public CallScreenState(boolean loading, boolean loggedIn, boolean registered, boolean verifying, String verification,
            String navigationTarget, Boolean navigationFlag, ContactInfo selectedPerson, String errorCode, String notice,
            String accountId, Object registerCheck, boolean active, boolean ready, String incomingCall, boolean ringHadCall,
            boolean ringPrompt, String baseUrl) {
        this(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag, selectedPerson, errorCode,
                notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt, baseUrl, "", null, null,
                null, Collections.emptyList(), Collections.emptyList());
    }

    public CallScreenState(boolean loading, boolean loggedIn, boolean registered, boolean verifying, String verification,
            String navigationTarget, Boolean navigationFlag, ContactInfo selectedPerson, String errorCode, String notice,
            String accountId, Object registerCheck, boolean active, boolean ready, String incomingCall, boolean ringHadCall,
            boolean ringPrompt, String baseUrl, String diagnostics, String turnExpiresAt, NetworkStatus networkStatus,
            ProtocolInfo protocolInfo, List devices, List blocks) {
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
        this.accountId = accountId;
        this.registerCheck = registerCheck;
        this.active = active;
        this.ready = ready;
        this.incomingCall = incomingCall;
        this.ringHadCall = ringHadCall;
        this.ringPrompt = ringPrompt;
        this.errors = registerCheck instanceof ErrorInfo ? (ErrorInfo) registerCheck : null;
        this.baseUrl = baseUrl;
        this.diagnostics = diagnostics;
        this.turnExpiresAt = turnExpiresAt;
        this.connectionStatus = networkStatus;
        this.protocolInfo = protocolInfo;
        this.devices = devices;
        this.blocks = blocks;
        this.isBusy = loading;
        this.isActive = loading;
        this.healthLines = diagnostics;
        this.busy = loading;
        this.connected = active;
        this.iceServers = diagnostics;
        this.config = protocolInfo == null ? null : ConfigResponse.forProtocol(protocolInfo.protocol);
    }

    /**
     * A copy in the form Kotlin's copy with defaults has: the state's properties are numbered 0 to
     * 33, argument i stands for property i + 2, and a set bit of mask (properties 0-31) or mask2
     * (32-33) keeps the current value while a clear bit takes the argument. Only serverConfig (15),
     * registerCheck (19), contactLink (24), ready (25), pendingCode (26), ringHadCall (30) and ringPrompt (31) are numbered yet; a clear bit for any other
     * property throws IllegalArgumentException.
     */
    public static CallScreenState copy$default(CallScreenState s, boolean a0, Object a1, boolean a2, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, long a11, boolean a12, Object a13, Object a14,
            long a15, long a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, boolean a23,
            boolean a24, Object a25, Object a26, Object a27, boolean a28, boolean a29, Object a30, int mask, int mask2) {
        int numbered = 1 << 15 | 1 << 19 | 1 << 24 | 1 << 25 | 1 << 26 | 1 << 30 | 1 << 31;
        if ((~mask & ~numbered) != 0 || (~mask2 & 3) != 0) {
            throw new IllegalArgumentException("CallScreenState.copy$default changes an unnumbered property: mask "
                    + Integer.toHexString(mask) + ", mask2 " + Integer.toHexString(mask2));
        }
        CallScreenState copy = new CallScreenState(s.loading, s.loggedIn, s.registered, s.verifying, s.verification, s.navigationTarget,
                s.navigationFlag, s.selectedPerson, s.errorCode, s.notice, s.accountId,
                (mask & 1 << 19) != 0 ? s.registerCheck : a17, s.active,
                (mask & 1 << 25) != 0 ? s.ready : a23, s.incomingCall,
                (mask & 1 << 30) != 0 ? s.ringHadCall : a28,
                (mask & 1 << 31) != 0 ? s.ringPrompt : a29, s.baseUrl, s.diagnostics, s.turnExpiresAt,
                s.connectionStatus, s.protocolInfo, s.devices, s.blocks);
        copy.keeping(s);
        copy.serverConfig = (mask & 1 << 15) != 0 ? s.serverConfig : (ServerConfig) a13;
        copy.pendingCode = (mask & 1 << 26) != 0 ? s.pendingCode : a24;
        copy.contactLink = (mask & 1 << 24) != 0 ? s.contactLink : (ContactLink) a22;
        return copy;
    }

    /** copy$default under the name the contact link loader calls. */
    public static CallScreenState copy(CallScreenState s, boolean a0, Object a1, boolean a2, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, long a11, boolean a12, Object a13, Object a14,
            long a15, long a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, boolean a23,
            boolean a24, Object a25, Object a26, Object a27, boolean a28, boolean a29, Object a30, int mask, int mask2) {
        return copy$default(s, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19,
                a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, mask, mask2);
    }

    /** selectedPerson under the name the contact tasks read it by. */
    public ContactInfo getSelectedContact() {
        return selectedPerson;
    }

    /** The signed-in user's profile (user) under the name the report task reads it by. */
    public UserResponse getCurrentUser() {
        return user;
    }

    /** This state with the properties that the constructor does not take copied from other. */
    public CallScreenState keeping(CallScreenState other) {
        contacts = other.contacts;
        user = other.user;
        phoneNumber = other.phoneNumber;
        resendAt = other.resendAt;
        retryAt = other.retryAt;
        profile = other.profile;
        account = other.account;
        lastCheckedAt = other.lastCheckedAt;
        members = other.members;
        invites = other.invites;
        error = other.error;
        serverConfig = other.serverConfig;
        pendingCode = other.pendingCode;
        challenge = other.challenge;
        challengeExpiresAt = other.challengeExpiresAt;
        latestInviteStatus = other.latestInviteStatus;
        contactsSyncEnabled = other.contactsSyncEnabled;
        contactsSyncDisabled = other.contactsSyncDisabled;
        contactLink = other.contactLink;
        return this;
    }

    /** This state with another verification and verifying flag. */
    public CallScreenState withVerification(String verification, boolean verifying) {
        return new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt,
                baseUrl, diagnostics, turnExpiresAt, connectionStatus, protocolInfo, devices, blocks).keeping(this);
    }

    /** This state with another error code and notice; error (the invites screen's error section) follows the code. */
    public CallScreenState withError(String errorCode, String notice) {
        CallScreenState copy = new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt,
                baseUrl, diagnostics, turnExpiresAt, connectionStatus, protocolInfo, devices, blocks).keeping(this);
        copy.error = errorCode != null ? new CallError(errorCode, notice != null ? notice : errorCode) : null;
        return copy;
    }

    /**
     * This state with the sign-up's last step shown or not, and the account it is for ("" for none).
     * An account id without it would open the sign-up form again (SuspendTaskLambda case 14).
     */
    public CallScreenState withRegistered(boolean registered, String accountId) {
        return new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt,
                baseUrl, diagnostics, turnExpiresAt, connectionStatus, protocolInfo, devices, blocks).keeping(this);
    }

    /** This state with another selected person. */
    public CallScreenState withSelectedPerson(ContactInfo selectedPerson) {
        return new CallScreenState(loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag,
                selectedPerson, errorCode, notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt,
                baseUrl, diagnostics, turnExpiresAt, connectionStatus, protocolInfo, devices, blocks).keeping(this);
    }

    /**
     * This state once the device's session has ended: signed out and inactive, with no account,
     * selected person, devices or blocks.
     */
    public CallScreenState signedOut() {
        return new CallScreenState(loading, false, registered, verifying, verification, navigationTarget, navigationFlag,
                null, errorCode, notice, "", registerCheck, false, ready, incomingCall, ringHadCall, ringPrompt,
                baseUrl, diagnostics, turnExpiresAt, connectionStatus, protocolInfo, Collections.emptyList(),
                Collections.emptyList());
    }

    /** The notice while there is one to show, else null. */
    public String activeNotice() {
        return notice == null || notice.isEmpty() ? null : notice;
    }
}
