/*
 * A JSON string, number or boolean literal: body is the value, isString says whether it is
 * written quoted.
 */
package unnamed;

public final class jc2 extends tc2 {
    public final boolean string;
    public final String content;

    public jc2(Object body, boolean isString) {
        this.string = isString;
        this.content = body.toString();
    }

    @Override
    public String a() {
        return content;
    }

    @Override
    public boolean isString() {
        return string;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jc2 && string == ((jc2) other).string && content.equals(((jc2) other).content);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(string) * 31 + content.hashCode();
    }

    /** text as a quoted JSON string, with quotes, backslashes and control characters escaped. */
    public static String quote(String text) {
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
        return builder.append('"').toString();
    }
}
