/*
 * A one-argument callback whose tag picks what happens to outputState. Most cases store the
 * argument there or call a callback kept there. Tag 3 reads an SMS message from an activity result
 * and hands its first standalone six-digit code to the Action held in outputState.
 */
package unnamed;

import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsCodeReceiver implements Action {
    public final byte tag;
    public final StateHolder outputState;

    public SmsCodeReceiver(StateHolder outputState, byte tag) {
        this.tag = tag;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke(Object value) {
        Object unit = UnitValue.instance;
        MutableState state = (MutableState) outputState;
        switch (tag) {
            case 0 -> {
                String text = (String) value;
                // getClass throws NullPointerException for a null string before anything is
                // stored; cases 1 and 2 check the same way.
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 1 -> {
                String text = (String) value;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 2 -> {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 3 -> {
                IntentResult result = (IntentResult) value;
                result.getClass();
                // -1 is Activity.RESULT_OK. Any other result code leaves the state untouched and
                // just returns unit.
                if (result.resultCode == -1) {
                    String message;
                    Intent data = result.data;
                    if (data != null) {
                        message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    } else {
                        message = null;
                    }

                    // Missing data or a missing extra becomes an empty string, so the regex still
                    // runs and simply finds no code.
                    if (message == null) {
                        message = "";
                    }

                    // A six-digit code not surrounded by other digits.
                    Pattern pattern = Pattern.compile("(?<![0-9])[0-9]{6}(?![0-9])");
                    Matcher matcher = pattern.matcher(message);
                    // The search starts at index 0 and yields null when nothing matches. For
                    // example, "Code 482913." gives 482913, while "1234567" gives nothing because
                    // of the digit lookarounds.
                    RegexMatch match = RegexSupport.findMatch(matcher, 0, message);
                    if (match != null) {
                        // In this case outputState holds an Action rather than text; the matched
                        // code is passed to it.
                        String code = match.matcher.group();
                        code.getClass();
                        ((Action) state.getValue()).invoke(code);
                    }
                }

                return unit;
            }
            case 4 -> {
                EffectScope scope = (EffectScope) value;
                return new StateEffectResult(state, (byte) 12);
            }
            case 5 -> {
                // Case 5 passes the offset on to an Action kept in outputState. The default case
                // calls a no-argument ActionCallback kept there instead.
                PackedOffset offset = (PackedOffset) value;
                ((Action) state.getValue()).invoke(offset);
                return unit;
            }
            case 6 -> {
                state.setValue((NodeCoordinates) value);
                return unit;
            }
            default -> {
                PackedOffset offset = (PackedOffset) value;
                ((ActionCallback) state.getValue()).invoke();
                return unit;
            }
        }
    }
}
