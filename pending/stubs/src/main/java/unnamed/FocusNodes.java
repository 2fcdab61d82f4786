/*
 * Stand-in for the Compose UI modifier materializer: attach resolves the composed parts of a
 * modifier for the node being emitted. This stand-in has no composed modifiers, so it is the
 * modifier itself. materializeModifier replaces each ComposedModifier element by the modifier its
 * factory makes. appContent is the app's root composable. titleRes is the title resource of a
 * route in the top bar. firstOrNull picks the call slot the user is in.
 */
package unnamed;

public final class FocusNodes {
    private FocusNodes() {
    }

    public static Modifier attach(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** The modifier's elements, each ComposedModifier replaced by what its factory makes here. */
    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        java.util.ArrayList<Object> elements = new java.util.ArrayList<>();
        for (Object element : modifier.elements()) {
            if (element instanceof ComposedModifier) {
                ModifierFactory factory = ((ComposedModifier) element).factory;
                Modifier made = (Modifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                elements.addAll(materializeModifier(composer, made).elements());
            } else {
                elements.add(element);
            }
        }
        return new ModifierChain(elements);
    }

    /** materializeModifier under the name some bodies use. */
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) materializeModifier(composer, modifier);
    }

    /**
     * The string resource of a route's title in the top bar: the tabs (contacts, history,
     * settings), the screens below them and the sign-in screens; any other route shows the app's
     * name.
     */
    public static int titleRes(String route) {
        switch (route) {
            case "contacts":
                return 0x7f0f0302; // tab_contacts
            case "history":
                return 0x7f0f0303; // tab_history
            case "settings":
                return 0x7f0f0304; // tab_settings
            case "find":
                return 0x7f0f0300; // find_people
            case "person":
                return 0x7f0f0305; // title_contact
            case "group_new":
                return 0x7f0f0105; // new_group
            case "group_details":
                return 0x7f0f0306; // title_group
            case "profile":
                return 0x7f0f0307; // title_profile
            case "name":
                return 0x7f0f0308; // title_name
            case "username":
                return 0x7f0f0309; // title_username
            case "connection":
                return 0x7f0f030a; // title_connection
            case "privacy":
                return 0x7f0f030b; // title_privacy
            case "password":
                return 0x7f0f030c; // title_password
            case "phone":
                return 0x7f0f030d; // title_phone
            case "sessions":
                return 0x7f0f030e; // title_sessions
            case "blocks":
                return 0x7f0f030f; // title_blocks
            case "delete":
                return 0x7f0f0310; // title_delete
            case "diagnostics":
                return 0x7f0f0311; // title_diagnostics
            case "echo":
                return 0x7f0f0312; // title_echo
            case "invites":
                return 0x7f0f0301; // invitations
            case "link":
                return 0x7f0f0313; // title_link
            case "photo":
                return 0x7f0f0314; // title_photo
            case "qr":
                return 0x7f0f01a9; // qr_code
            case "login":
                return 0x7f0f0315; // title_login
            case "register":
                return 0x7f0f0316; // title_register
            case "reset":
                return 0x7f0f0317; // title_reset
            default:
                return 0x7f0f0001; // app_name
        }
    }

    /** The layout node that an attached modifier node belongs to. */
    public static UiNode requireLayoutNode(NodeEntry node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** A new paint for drawing a layer offscreen. */
    public static LayerPaint newPaint() {
        return new LayerPaint();
    }

    /** Takes the last node off a stack of nodes; null when there is no stack or it is empty. */
    public static NodeEntry pop(ResponderArray stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }

    /** The modifier that a composed modifier's factory made, itself materialized. */
    public static UiModifier materializeComposed(Composer composer, UiModifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * The app's root composable: a root layout node for the app's screens over the repository's
     * state. The screens are not in the build yet, so it shows the app's name (R.string.app_name).
     */
    public static void appContent(SessionRepository repository, Composer composer, int changed) {
        composer.startReplaceGroup(-1151385961);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(SET_MODIFIER, LayoutElement.append(Modifier.EMPTY, "fillMaxSize", 1.0F));
        Texts.text(StringResources.string(2131689473, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The index of the call slot the user is in, from ActiveSessionHolder's CallListItems: the
     * foreground one, else the first active one that is not on hold, else the first active one;
     * null when no slot is active.
     */
    public static Integer firstOrNull(java.util.List items) {
        Integer firstActive = null;
        for (int i = 0; i < items.size(); i++) {
            CallListItem item = (CallListItem) items.get(i);
            if (item.foreground) {
                return i;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            CallListItem item = (CallListItem) items.get(i);
            if (item.active && !item.held) {
                return i;
            }
            if (item.active && firstActive == null) {
                firstActive = i;
            }
        }
        return firstActive;
    }

    private static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return null;
    };
}
