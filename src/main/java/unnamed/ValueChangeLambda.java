/*
 * The code field's onValueChange: keeps only the digits of the typed text, at most the code's
 * length, as the code, and clears the error shown for an earlier code.
 */
package unnamed;

public final class ValueChangeLambda implements Action {
    public final CodeResponse response;
    public final MutableState code;
    public final MutableState error;
    public final byte kind;

    public ValueChangeLambda(CodeResponse response, MutableState code, MutableState error, byte kind) {
        this.response = response;
        this.code = code;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c) && digits.length() < response.codeLength) {
                digits.append(c);
            }
        }
        code.setValue(digits.toString());
        error.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
