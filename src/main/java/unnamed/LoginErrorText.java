/*
 * Composable lambda that shows one line of text from the CallScreenState in stateFlow, with
 * variant choosing the content. Variant 0 shows a grouped string resource when there is no error
 * code and the notice is "report_sent", and the literal "Dozvon" in every other case. Any other
 * variant maps the error code to a string resource id, or picks an id by notice when there is no
 * error code.
 */
package unnamed;

import kotlin.Unit;

public final class LoginErrorText implements Screen {
    /**
     * Chooses the body in invoke: 0 for the notice-driven line, any other value for the error
     * message.
     */
    public final byte variant;
    public final StateHolder stateFlow;

    public LoginErrorText(StateHolder stateFlow, byte variant) {
        this.variant = variant;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StateHolder stateFlow = this.stateFlow;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // The body runs only when shouldRecompose allows it, given the low bit of changed
                // and whether its low two bits differ from 2; otherwise skipToGroupEnd keeps what
                // was composed before.
                if (composer.shouldRecompose(1 & changed, (changed & 3) != 2)) {
                    String text;
                    // The state is read twice here, and both reads must see a null errorCode and
                    // the "report_sent" notice for the resource branch to be taken.
                    if (((CallScreenState) stateFlow.getValue()).errorCode == null && StringsEq.eq(((CallScreenState) stateFlow.getValue()).notice, "report_sent")) {
                        text = ContextRestorer.groupedStringResource(composer, -1390656911, 2131689960, composer, false);
                    } else {
                        // Opens and closes an empty replaceable group with its own key, so this
                        // branch also records a group in the composer before the literal is used.
                        composer.startReplaceableGroup(1892399831);
                        composer.endReplaceableGroup(false);
                        text = "Dozvon";
                    }
                    TextCompose.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    String errorCode = ((CallScreenState) stateFlow.getValue()).errorCode;
                    int i;
                    // Each known error code selects a fixed string resource id, and any code not
                    // listed falls to the default id. Some codes share an id: "photo_too_large",
                    // "photo_invalid" and "photos_unavailable" give the same text, as do
                    // "verification_required" and "verification_invalid".
                    if (errorCode != null) {
                        ErrorCodeTable table = ErrorCodeRegistry.instance;
                        // A Java string switch matches by hashCode and then equals, so codes must
                        // match exactly, case included.
                        switch (errorCode) {
                            case "code_not_sent":
                                i = 2131689681;
                                break;
                            case "phone_invalid":
                                i = 2131689683;
                                break;
                            case "invite_quota_exceeded":
                                i = 2131689686;
                                break;
                            case "username_taken":
                                i = 2131689694;
                                break;
                            case "rate_limited":
                                i = 2131689687;
                                break;
                            case "password_repeat":
                                i = 2131689688;
                                break;
                            case "phone_taken":
                                i = 2131689684;
                                break;
                            case "invite_invalid":
                                i = 2131689677;
                                break;
                            case "photo_too_large":
                                i = 2131689685;
                                break;
                            case "username_invalid":
                                i = 2131689693;
                                break;
                            case "photo_invalid":
                                i = 2131689685;
                                break;
                            case "reports_rate_limited":
                                i = 2131689962;
                                break;
                            case "server_invalid":
                                i = 2131689690;
                                break;
                            case "photos_unavailable":
                                i = 2131689685;
                                break;
                            case "verification_required":
                                i = 2131689695;
                                break;
                            case "password_weak":
                                i = 2131689682;
                                break;
                            case "invalid_credentials":
                                i = 2131689675;
                                break;
                            case "unauthorized":
                                i = 2131689692;
                                break;
                            case "verification_invalid":
                                i = 2131689695;
                                break;
                            case "verification_disabled":
                                i = 2131689676;
                                break;
                            case "name_invalid":
                                i = 2131689678;
                                break;
                            case "not_found":
                                i = 2131689680;
                                break;
                            case "sign_out_first":
                                i = 2131689691;
                                break;
                            case "network":
                                i = 2131689679;
                                break;
                            default:
                                i = 2131689689;
                                break;
                        }
                    } else {
                        // With no error code the notice decides. "new_login" and "report_sent"
                        // each have their own id, and every other notice, null included, uses a
                        // third. With no error and "report_sent", this variant and variant 0 show
                        // different resources.
                        String notice = ((CallScreenState) stateFlow.getValue()).notice;
                        i = StringsEq.eq(notice, "new_login") ? 2131689881 : StringsEq.eq(notice, "report_sent") ? 2131689959 : 2131689978;
                    }
                    TextCompose.Text(StringResources.getString(i, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
