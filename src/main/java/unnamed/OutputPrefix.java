/*
 * Tink's OutputPrefixType constants under the name the template builder uses; they are the
 * PrefixType values.
 */
package unnamed;

public final class OutputPrefix {
    public static final PrefixType RAW = PrefixType.UNPREFIXED;
}
