/*
 * Stand-in for Compose UI node and drawing helpers under the name the UI code uses: set applies a
 * setter to the node being emitted, endNode closes the block of a node's identity setters, and
 * shadow adds a shadow element. classify gives a key event's Compose type. lazy and
 * throwMissingFields are kotlin's lazy and kotlinx's missing-field check.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** Fails unless a dispatcher's parallelism limit is at least 1 (kotlinx checkParallelism). */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    /** set under the name the auth screen uses. */
    public static void applySetter(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Records the current node's composite key hash in the slot table after it was set, as
     * ContextRestorer.applyKeyHash does, so the next pass sees whether it changed.
     */
    public static void updateKeyHash(Composer composer) {
        Integer hash = ((UiNode) composer.currentNode()).compositeKeyHash;
        Object previous = composer.rememberedValue();
        if (composer.inserting || !hash.equals(previous)) {
            composer.updateRememberedValue(hash);
        }
    }

    /** updateKeyHash under the name some bodies use after setting the key hash. */
    public static void endUpdate(Composer composer) {
        updateKeyHash(composer);
    }

    /** updateKeyHash under the name some bodies use after setting the key hash. */
    public static void applySetters(Composer composer) {
        updateKeyHash(composer);
    }

    /** updateKeyHash under the name the diagnostics screen uses after setting the key hash. */
    public static void reset(Composer composer) {
        updateKeyHash(composer);
    }

    /**
     * Ends the block that sets a node's policy, locals and key hash; the node itself stays open
     * for its modifier and children, and this composer keeps nothing for the block.
     */
    public static void endNode(Composer composer) {
    }

    /**
     * The modifier followed by a shadow of the elevation (dp) in the shape, clipped when the
     * elevation is above 0; bits 8 and 16 of mask default the ambient and spot colors to black.
     */
    public static Modifier shadow(Modifier modifier, float elevation, CornerShape shape, long ambientColor, long spotColor, int mask) {
        if ((mask & 8) != 0) {
            ambientColor = Colors.black;
        }
        if ((mask & 16) != 0) {
            spotColor = Colors.black;
        }
        return LayoutElement.append(modifier, "shadow", elevation, shape, elevation > 0.0f, ambientColor, spotColor);
    }

    /** A value computed by initializer on first use, as kotlin's lazy with the given thread-safety mode. */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(mode, initializer);
        return lazy::getValue;
    }

    /**
     * Throws kotlinx's MissingFieldException naming the descriptor's elements whose bit is set in
     * required but not in seen.
     */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** kotlin's coerceIn: value limited to min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn under the name the selection command uses. */
    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** The Compose key event type: 2 a key press, 1 a key release, 0 anything else. */
    public static int classify(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
