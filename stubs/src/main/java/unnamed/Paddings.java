/*
 * Stand-in for the Compose padding modifiers; each adds a padding element with the start, top, end
 * and bottom insets in dp. In the masked forms a set bit leaves that inset at its default of 0.
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    /** The same inset on the left and right, and another on the top and bottom. */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutElement.append(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** paddingEdges under the name the auth screen uses. */
    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier2) paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding under the name the auth screen uses. */
    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** paddingEdges under the name some bodies use. */
    public static Modifier2 edgePadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier2) paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** paddingSymmetric under the name some bodies use. */
    public static Modifier2 symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier2) paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** padding for callers that hold the modifier as a UiModifier. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return new ModifierChain(padding((Modifier) modifier, horizontal, vertical).elements());
    }

    /** Like padding; bit 1 of mask defaults horizontal, bit 2 defaults vertical. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return padding(modifier, horizontal, vertical);
    }

    /** Each edge on its own; bits 1, 2, 4 and 8 of mask default start, top, end and bottom. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return LayoutElement.append(modifier, "padding", start, top, end, bottom);
    }

    /** paddingSymmetric (with its defaults mask) under the name some bodies use. */
    public static Modifier2 paddingXYDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier2) paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** paddingEdges under the name some bodies use. */
    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier2) paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding (horizontal, vertical) under the name some bodies use. */
    public static Modifier2 paddingXY(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }
}
