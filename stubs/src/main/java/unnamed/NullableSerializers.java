/*
 * Stand-in for Compose color and background helpers under the name the UI code uses: color packs
 * an ARGB value into a color long (its high 32 bits), argbColor does so for an ARGB int (such as a
 * stored color preference), background adds a background element.
 * nullable (kotlinx serialization) makes a serializer that also takes null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NullableSerializers {
    private NullableSerializers() {
    }

    /** The object's identity hash in hex, as coroutine objects show their address (kotlinx hexAddress). */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The packed Compose color of an ARGB int (such as a stored color preference). */
    public static long argbColor(Integer argb) {
        return color(argb & 0xFFFFFFFFL);
    }

    /** The modifier followed by a background of the color in the shape. */
    public static Modifier background(Modifier modifier, long color, CornerShape shape) {
        return LayoutElement.append(modifier, "background", color, shape);
    }

    /** The serializer that also reads and writes null (kotlinx's nullable). */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** background for callers that hold the modifier as a Modifier2. */
    public static Modifier2 background(Modifier2 modifier, long color, CornerShape shape) {
        return LayoutElement.append(modifier, "background", color, shape);
    }
}
