/*
 * Stand-in for the Compose UI modifier materializer: attach resolves the composed parts of a
 * modifier for the node being emitted. This stand-in has no composed modifiers, so it is the
 * modifier itself. materializeModifier replaces each ComposedModifier element by the modifier its
 * factory makes. appContent hands on to the app's root composable. titleRes is the title resource of a
 * route in the top bar. firstOrNull picks the call slot the user is in.
 */
package unnamed;

public final class FocusNodes {
    private FocusNodes() {
    }

    public static Modifier attach(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** materialize under the name some bodies use. */
    public static Modifier withFocus(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** The icon of a TURN check that connected directly (Icons.Filled.SwapHoriz), built on first use. */
    private static IconVector direct;

    public static synchronized IconVector directIcon() {
        if (direct == null) {
            direct = new IconVector("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, java.util.Collections.emptyList());
        }
        return direct;
    }

    /** The expand-more arrow of the region picker, built on first use. */
    public static ImageVector cachedIcon;

    /**
     * A row of a person in a list: their name and, when they have one, their username (as
     * "@username"); tapping it runs onClick.
     */
    public static void contactRow(ContactInfo contact, ActionCallback onClick, Composer composer, int changed) {
        Modifier row = LayoutElement.append(Modifier.EMPTY, "fillMaxWidth", 1.0F)
                .then(ModifierChain.of(new ClickElement(onClick, true)));
        Layouts.layout(composer, row, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            Texts.text(contact.displayName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            if (contact.username != null && !contact.username.isEmpty()) {
                composer.startReplaceGroup(-1549383553);
                Texts.text("@" + contact.username, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1549383554);
                composer.endReplaceGroup();
            }
            return null;
        });
    }

    /** An ISO-8601 instant (as Instant.toString writes it) as a date and time in the device's zone and locale. */
    public static String formatTimestamp(String isoInstant) {
        return java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM)
                .withZone(java.time.ZoneId.systemDefault()).format(java.time.Instant.parse(isoInstant));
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

    /** The same padding (dp) on every side. */
    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return Paddings.padding(modifier, all, all);
    }

    /** Paddings.paddingSymmetric (bits 1 and 2 of mask default horizontal and vertical to 0). */
    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, mask);
    }

    /** Paddings.paddingEdges (bits 1, 2, 4 and 8 of mask default start, top, end and bottom to 0). */
    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.edgePadding(modifier, start, top, end, bottom, mask);
    }

    /** materializeModifier under the name some bodies use. */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return (ModifierChain) materializeModifier(composer, modifier);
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

    /** The app's root composable (the app's own, AppContent). */
    public static void appContent(SessionRepository repository, Composer composer, int changed) {
        AppContent.content(repository, composer, changed);
    }

    /** The call log's one-to-one call row (the app's GroupViews.contactRow). */
    public static void ContactRow(CallRecord record, ContactInfo contact, boolean linked, Callback onAction, Callback onClick,
            Callback onSelect, Composer composer, int changed) {
        GroupViews.contactRow(record, contact, linked, onAction, onClick, onSelect, composer, changed);
    }

    /** The primary and secondary names of a group call's participants (the app's GroupViews.participantNames). */
    public static ValuePair ParticipantListContent(java.util.List participants, Composer composer) {
        return GroupViews.participantNames(participants);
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

    /** The layout node that an attached focus modifier sits in, as a FocusNode. */
    public static FocusNode nodeOf(FocusModifier modifier) {
        return new FocusNode(requireLayoutNode(modifier));
    }
}
