/*
 * A JSON string, number or boolean literal: body is the value, isString says whether it is
 * written quoted.
 */
package unnamed;

public final class JsonLiteralValue extends JsonPrimitiveValue {
    public final boolean string;
    public final String content;

    public JsonLiteralValue(Object body, boolean isString) {
        this.string = isString;
        // Only the text form is kept: Integer 5 becomes "5" and Boolean true becomes "true"; a
        // null body throws NullPointerException.
        this.content = body.toString();
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public boolean isString() {
        return string;
    }

    @Override
    public boolean equals(Object other) {
        // The string flag is part of equality, so the string "5" and the number 5 are not equal.
        return other instanceof JsonLiteralValue && string == ((JsonLiteralValue) other).string && content.equals(((JsonLiteralValue) other).content);
    }

    @Override
    public int hashCode() {
        // The hash mixes the same two parts that equals compares, so equal literals always hash
        // alike.
        return Boolean.hashCode(string) * 31 + content.hashCode();
    }

    /** text as a quoted JSON string, with quotes, backslashes and control characters escaped. */
    public static String quote(String text) {
        // The initial capacity leaves room for the text and its two surrounding quotes.
        StringBuilder builder = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        // An empty text gives just the two quotes.
        return builder.append('"').toString();
    }
}
