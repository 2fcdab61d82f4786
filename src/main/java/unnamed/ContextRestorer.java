/*
 * Helpers for value classes: folding a long into a running hash and starting a toString builder;
 * joining two strings; giving the node being emitted its composite key hash.
 */
package unnamed;

import java.util.List;

public final class ContextRestorer {
    /** Adds the long's hash to the running hash and multiplies by the given factor. */
    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** concat under the name the request paths are built by ("/blocks/" + id). */
    public static String joinPath(String first, String second) {
        return concat(first, second);
    }

    /** The builder's text followed by the number and the suffix. */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Sets the key hash on target's current node with the setter when the node is new or its hash
     * changed; the hash is remembered in composer's slot table.
     */
    public static void setCompositeKey(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    /** As setCompositeKey. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !Integer.valueOf(keyHash).equals(previous)) {
            composer.updateRememberedValue(keyHash);
            target.apply(setter, keyHash);
        }
    }

    /** applyKeyHash under the name the diagnostics screen uses. */
    public static void reconcileHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    /** applyKeyHash under the names some bodies use. */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    public static void restoreHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    /** The string with the given id, read inside a replace group under key (under several names). */
    public static String resolveString(Composer composer, int key, int id, Composer target, boolean unused) {
        return ComposeHelpers.stringResourceGroup(composer, key, id, target, unused);
    }

    public static String groupedStringResource(Composer composer, int key, int id, Composer target, boolean unused) {
        return ComposeHelpers.stringResourceGroup(composer, key, id, target, unused);
    }

    public static String groupString(Composer composer, int key, int id, Composer target, boolean unused) {
        return ComposeHelpers.stringResourceGroup(composer, key, id, target, unused);
    }

    /** newBuilder under the name some callers use. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return newBuilder(first, second, third, fourth, fifth);
    }

    /** Adds the list's hash to the running hash and multiplies by the given factor. */
    public static int hashList(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    /** combine under the names some callers use. */
    public static int hashLong(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** applyKeyHash under another name some bodies use. */
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        applyKeyHash(keyHash, composer, setter, target);
    }

    /** groupString under another name some bodies use. */
    public static String stringInGroup(Composer composer, int key, int id, Composer target, boolean unused) {
        return groupString(composer, key, id, target, unused);
    }

    /** Undoes a save of drawContext's canvas and gives the context back the size it had before. */
    public static void restore(DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }

    /** The exception to throw for value: the value itself when it is one, else an IllegalStateException naming it. */
    public static RuntimeException failure(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            return new IllegalStateException((Throwable) value);
        }
        return new IllegalStateException(String.valueOf(value));
    }
}
