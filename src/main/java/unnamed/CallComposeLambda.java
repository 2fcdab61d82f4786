/*
 * Bundles seventeen callbacks behind one three-argument invoke, picking among them by the byte
 * kind fixed at construction and casting the two stored objects and the three call arguments to
 * the types each branch needs. Most branches emit UI through the Composer. They check a change
 * mask to decide whether to run or skip to the group end, cache callback objects in the composer's
 * remembered slots, and open and close nodes and replaceable groups in matched pairs. One branch
 * forwards an undelivered element to a handler, and the last one sets a resolved typeface span on
 * a Spannable range. Every branch returns Unit.INSTANCE except the one that builds and returns a
 * Modifier2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.Iterator;

import kotlin.Unit;

public final class CallComposeLambda implements Handler2 {
    /**
     * Chooses the branch in invoke. Values 0 to 15 each have their own case, and every other
     * value, including negatives, falls to the span branch.
     */
    public final byte kind;
    /**
     * Its runtime type depends on kind. A mismatch is not caught here; it only shows up as a
     * ClassCastException when invoke runs the matching branch.
     */
    public final Object first;
    public final Object second;

    /**
     * The objects come first and the kind token last, which is the reverse of the field order.
     */
    public CallComposeLambda(Object firstContext, Object secondContext, byte kindToken) {
        this.kind = kindToken;
        this.first = firstContext;
        this.second = secondContext;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Reads kind once into a local so the switch works on a single value.
        byte kindToken = this.kind;
        switch (kindToken) {
            // The composable branches take p1 as the scope or modifier, p2 as the Composer, and p3
            // as the change mask. p3 is cast to Integer and unboxed when passed, so a null p3
            // throws NullPointerException before the branch body runs.
            case 0: return claimMessageSurface((FlowHolder)this.first, (String)this.second, (LocalBox)p1, (Composer)p2, (Integer)p3);
            case 1: return summarizeNotification((ImageHolder)this.first, (Bitmap)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 2: return completeMatchResult((CallRecord)this.first, (String)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 3: return buildRowFactories((SessionRepository)this.first, (MutableState)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 4: return activateSession((CallScreenState)this.first, (Action)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 5: return enqueue((CodeResponse)this.first, (MutableState)this.second, (Screen)p1, (Composer)p2, (Integer)p3);
            case 6: return sealStatusDelta((MutableState)this.first, (Context)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 7: return finalizeFrame((AppViewModel)this.first, (MutableState)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            // This branch uses p1 and p3 but never reads p2. The second stored object is passed
            // untyped as the element.
            case 8: return triggerMediaPlayback((Action)this.first, (Throwable)p1, this.second, (Context2)p3);
            case 9: return peekCountIncrements((Mutex2)this.first, (GroupUi)this.second, (Modifier2)p1, (Composer)p2, (Integer)p3);
            case 10: return newQueueView((Mutex2)this.first, (Call)this.second, (Modifier2)p1, (Composer)p2, (Integer)p3);
            case 11: return invokeActionBuilder((Action)this.first, (ListHolder)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 12: return resumeSchedulingPass((ContactInfo)this.first, (MutableState)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 13: return aggregateStatistic((BooleanPredicate)this.first, (Action)this.second, (Modifier2)p1, (Composer)p2, (Integer)p3);
            case 14: return sortPartitionIndex((MutableState)this.first, (MutableState)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            case 15: return showCallButtons((ActionCallbacks)this.first, (CallScreenState)this.second, (BoxScope)p1, (Composer)p2, (Integer)p3);
            // Here p2 and p3 are the span start and end, unboxed from Integer, and p1 carries the
            // font arguments.
            default: return addSpans((Spannable)this.first, (TextHolder)this.second, (TextArgs)p1, (Integer)p2, (Integer)p3);
        }
    }

    /**
     * Draws a full-width row with a delete icon, an 8-unit spacer and the given title, tinted with
     * the theme's swipe colours. It draws the row only when the holder's mode is EndToStart; any
     * other mode yields an empty group.
     */
    private Object claimMessageSurface(FlowHolder holder, String title, LocalBox layoutScope, Composer composer, int mask) {
        NodeKey creator = FocusNode.nodeFactory;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // mask 16 gives 16 & 17 = 16, so it is false; masks 17 and 0 both give true. When
        // shouldExecute returns false, skipToGroupEnd keeps the previously emitted content.
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            // Both arms open a replaceable group, each with its own key, and close it, so the slot
            // structure stays balanced whichever way the mode goes.
            if (holder.mode() == Direction.EndToStart) {
                composer.startReplaceableGroup(107686234);
                SizeSpec fillWidth = AppUtils.bothFillModifier;
                LocalValue colors = ColorLocals.colors;
                Modifier2 base = Paddings.paddingXYDefault(Backgrounds.background(fillWidth, ((ThemeColors)composer.consume(colors)).swipeBackground, AppUtils.defaultShape), 20.0f, 0.0f, 2);
                KeyedTable row = Alignments.rowPolicy(Arrangements.END, UiDefaults.centerVertically, composer, 54);
                // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                // example, 0x100000002 becomes 1 ^ 2 = 3. The result is written to the node below.
                int cursor = Long.hashCode(composer.compoundKeyHash);
                LocalMap snapshot = composer.currentLocalMap();
                // The modifier is resolved and the local map captured before the node is started.
                // Every node in this class follows this same order.
                Modifier2 resolved = FocusNodes.materialize(composer, base);
                composer.startReusableNode();
                // In insert mode a fresh node is built from the shared factory; otherwise the node
                // already at this slot is reused and then updated in place.
                if (composer.inserting) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                // Each update pushes one property onto the current node: measure policy, locals,
                // key hash, and, after applyNode, the modifier.
                Handlers.update(UiDefaults.setMeasurePolicy, composer, row);
                Handlers.update(UiDefaults.setLocals, composer, snapshot);
                Handlers.update(UiDefaults.setKeyHash, composer, Integer.valueOf(cursor));
                Handlers.applyNode(composer);
                Handlers.update(UiDefaults.setModifier, composer, resolved);
                ComposeColors2.icon(UiKit.deleteIcon(), null, AppUtils.size(EmptyModifier.INSTANCE, 20.0f), ((ThemeColors)composer.consume(colors)).swipeForeground, composer, 432, 0);
                Spacers.spacer(composer, AppUtils.width(8.0f));
                Texts.text(title, null, ((ThemeColors)composer.consume(colors)).swipeForeground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography)composer.consume(TypographyLocals.typography)).body, composer, 0, 0, 131066);
                // endGroup(true) closes the node opened by startReusableNode, and the following
                // endGroup(false) closes the replaceable group. Swapping them would unbalance the
                // groups.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-956239487);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the bitmap centred at 244 units inside a full-width box with 24 units of padding on
     * one side, then the holder's caption below it. The caption uses the typography title style
     * copied with Family.STANDARD.
     */
    private Object summarizeNotification(ImageHolder holder, Bitmap image, BoxScope scope, Composer composer, int mask) {
        NodeKey creator = FocusNode.nodeFactory;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            SizeSpec fillWidth = AppUtils.horizontalFillModifier;
            // All four padding values are passed together with a flag integer. This method only
            // sets the second value to 24.
            Modifier2 base = Paddings.paddingSides(fillWidth, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            BoxPolicy box = Boxes.boxPolicy(UiDefaults.center, false);
            int cursor = Long.hashCode(composer.compoundKeyHash);
            LocalMap snapshot = composer.currentLocalMap();
            Modifier2 resolved = FocusNodes.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            Handlers.update(UiDefaults.setMeasurePolicy, composer, box);
            Handlers.update(UiDefaults.setLocals, composer, snapshot);
            Handlers.update(UiDefaults.setKeyHash, composer, Integer.valueOf(cursor));
            Handlers.applyNode(composer);
            Handlers.update(UiDefaults.setModifier, composer, resolved);
            // The second argument is the image's description string, looked up by resource id
            // through the composer.
            UiKit.image(new ImageSource(image), Strings.stringRes(2131689897, composer), AppUtils.size(EmptyModifier.INSTANCE, 244.0f), composer, 384, 248);
            // Closes the image box before the caption text, so the caption is emitted as a sibling
            // of the box rather than inside it.
            composer.endGroup(true);

            String spoken = holder.caption;
            Modifier2 pad = Paddings.paddingXY(fillWidth, 20.0f, 16.0f);
            TextStyle base2 = TextStyle.copy(((Typography)composer.consume(TypographyLocals.typography)).title, 0L, 0L, null, Family.STANDARD, 0L, 0L, null, 16777183);
            // The caption reuses fillWidth, so it spans the width with 20 horizontal and 16
            // vertical padding.
            Texts.text(spoken, pad, 0L, 0L, null, null, 0L, new TextBuilder(3), 0L, 0, false, 0, 0, base2, composer, 48, 0, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row per participant of the call: avatar, name and a status caption, with a divider
     * before every row except the first. Self contacts show the supplied label instead of their
     * own display name.
     */
    private Object completeMatchResult(CallRecord call, String unknownLabel, BoxScope scope, Composer composer, int mask) {
        NodeKey creator = FocusNode.nodeFactory;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            Iterator iterator = call.participants.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object raw = iterator.next();
                // position is computed before the check and becomes the next index at the end of
                // the loop body. The index < 0 test catches an int counter that has wrapped past
                // Integer.MAX_VALUE.
                int position = index + 1;
                if (index < 0) {
                    UiKit.throwIndexOverflow();
                    throw null;
                }
                ParticipantRef ref = (ParticipantRef)raw;
                // Both arms use distinct group keys, so the first row and later rows keep separate
                // slot layouts. The divider exists only inside the index > 0 group.
                if (index > 0) {
                    composer.startReplaceableGroup(-784483826);
                    ComposeScreens.divider(72, composer, 6, 0);
                } else {
                    composer.startReplaceableGroup(1450820548);
                }
                composer.endGroup(false);
                ContactInfo contact = ref.contact;
                String displayName;
                if (contact.self) {
                    displayName = unknownLabel;
                } else {
                    displayName = contact.displayName();
                }
                // Each row is at least 62 units tall with no maximum (NaN) and padded 20
                // horizontally and 8 vertically. Its children are spaced 12 units apart and
                // centred vertically.
                Modifier2 base = Paddings.paddingXY(AppUtils.heightIn(AppUtils.horizontalFillModifier, 62.0f, Float.NaN), 20.0f, 8.0f);
                VerticalAlignment vertical = UiDefaults.centerVertically;
                SpacingLambda spacing = new SpacingLambda((byte)12);
                KeyedTable row = Alignments.rowPolicy(new SpacedBy(12.0f, spacing), vertical, composer, 54);
                int cursor = Long.hashCode(composer.compoundKeyHash);
                LocalMap snapshot = composer.currentLocalMap();
                Modifier2 resolved = FocusNodes.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                Handlers.update(UiDefaults.setMeasurePolicy, composer, row);
                Handlers.update(UiDefaults.setLocals, composer, snapshot);
                Handlers.update(UiDefaults.setKeyHash, composer, Integer.valueOf(cursor));
                Handlers.applyNode(composer);
                Handlers.update(UiDefaults.setModifier, composer, resolved);

                ContactInfo segment = ref.contact;
                Labels.avatar(displayName, false, segment.userId, segment.photoId, 0.0f, composer, 0, 18);

                ButtonStyle style = new ButtonStyle(1.0f, true);
                LocalValue typography = TypographyLocals.typography;
                // The name text is limited to one line (the 1 after false) and sized by the
                // weight-style modifier, so a long name is cut off instead of pushing the status
                // aside.
                Texts.text(displayName, style, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography)composer.consume(typography)).body, composer, 0,
                        24960, 110588);
                String status = ref.status;
                boolean active = call.isActiveGroupCall();
                int labelRes;
                // A Java switch on a String calls hashCode on it, so a null status throws
                // NullPointerException here. Any unrecognised status gets the default label.
                switch (status) {
                    case "joined":
                        // "joined" and "left" pick different texts depending on whether the call
                        // is active. "busy", "declined" and "ringing" always map to one fixed text
                        // each.
                        labelRes = active ? 2131689726 : 2131689732;
                        break;
                    case "busy":
                        labelRes = 2131689724;
                        break;
                    case "left":
                        labelRes = active ? 2131689727 : 2131689728;
                        break;
                    case "declined":
                        labelRes = 2131689725;
                        break;
                    case "ringing":
                        labelRes = 2131689517;
                        break;
                    default:
                        labelRes = 2131689729;
                        break;
                }

                String statusText = Strings.stringRes(labelRes, composer);
                Texts.text(statusText, null, ((ThemeColors)composer.consume(ColorLocals.colors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, ((Typography)composer.consume(typography)).caption, composer, 0, 0, 131066);
                // Closes the row node opened for this participant. Each loop pass opens and closes
                // exactly one node plus one replaceable group.
                composer.endGroup(true);
                index = position;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a padded row holding a weighted label and a toggle. The toggle's checked state is read
     * from promptVisible on every pass.
     */
    private Object buildRowFactories(SessionRepository holder, MutableState promptVisible, BoxScope scope, Composer composer, int mask) {
        NodeKey creator = FocusNode.nodeFactory;
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            Modifier2 base = Paddings.paddingXYDefault(AppUtils.horizontalFillModifier, 20.0f, 0.0f, 2);
            VerticalAlignment vertical = UiDefaults.centerVertically;
            KeyedTable group = Alignments.rowPolicy(Arrangements.START, vertical, composer, 48);
            int cursor = Long.hashCode(composer.compoundKeyHash);
            LocalMap snapshot = composer.currentLocalMap();
            Modifier2 resolved = FocusNodes.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            Handlers.update(UiDefaults.setMeasurePolicy, composer, group);
            Handlers.update(UiDefaults.setLocals, composer, snapshot);
            Handlers.update(UiDefaults.setKeyHash, composer, Integer.valueOf(cursor));
            Handlers.applyNode(composer);
            Handlers.update(UiDefaults.setModifier, composer, resolved);
            Texts.text(Strings.stringRes(2131690014, composer), new ButtonStyle(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262140);

            // The state's value is cast to Boolean and unboxed, so it must hold a non-null
            // Boolean.
            boolean isRecording = (Boolean)promptVisible.getValue();
            // The toggle callback is rebuilt only when the holder changes or the slot is still
            // empty. promptVisible is not part of the key, so the callback keeps the state object
            // it was first built with.
            boolean holderChanged = composer.changed(holder);
            Object onToggle = composer.rememberedValue();
            if (holderChanged || onToggle == placeholder) {
                onToggle = new RecorderStateCallback(holder, promptVisible, (byte)3);
                composer.updateRememberedValue(onToggle);
            }
            ComposeScreens.toggle(isRecording, (Action)onToggle, false, composer, 0, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the account section. When the server config is present and enabled, a clickable
     * profile header comes first. Three settings rows always follow: name, "@"-prefixed username
     * and formatted detail. Each row gets its own cached tap callback.
     */
    private Object activateSession(CallScreenState state, Action onTap, BoxScope scope, Composer composer, int mask) {
        NodeKey creator = FocusNode.nodeFactory;
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            ServerConfig config = state.serverConfig;
            UserResponse user = state.user;
            // The disabled path still opens and closes a group with its own key, which keeps the
            // slot structure balanced when the config flips between enabled and disabled.
            if (config != null && config.enabled) {
                composer.startReplaceableGroup(-1938765576);
                SizeSpec fillWidth = AppUtils.horizontalFillModifier;
                // The cached callbacks are read from consecutive remembered slots in call order.
                // Adding or reordering one of these blocks shifts which slot each read returns.
                boolean tapChanged = composer.changedInstance(onTap);
                Object onTap2 = composer.rememberedValue();
                if (tapChanged || onTap2 == placeholder) {
                    // The byte tags 10 to 13 give each row its own ContentAction around the same
                    // onTap, so every row can dispatch differently.
                    onTap2 = new ContentAction(onTap, (byte)10);
                    composer.updateRememberedValue(onTap2);
                }
                Modifier2 base = Paddings.paddingXY(SetDescriptionLambdas.clickable(fillWidth, false, null, null, (BooleanPredicate)onTap2, 15), 20.0f, 12.0f);
                VerticalAlignment vertical = UiDefaults.centerVertically;
                SpacingLambda spacing = new SpacingLambda((byte)12);
                KeyedTable row = Alignments.rowPolicy(new SpacedBy(12.0f, spacing), vertical, composer, 54);
                int cursor = Long.hashCode(composer.compoundKeyHash);
                LocalMap snapshot = composer.currentLocalMap();
                Modifier2 resolved = FocusNodes.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                Handlers.update(UiDefaults.setMeasurePolicy, composer, row);
                Handlers.update(UiDefaults.setLocals, composer, snapshot);
                Handlers.update(UiDefaults.setKeyHash, composer, Integer.valueOf(cursor));
                Handlers.applyNode(composer);
                Handlers.update(UiDefaults.setModifier, composer, resolved);
                String name;
                if (user != null) {
                    name = user.name;
                } else {
                    name = null;
                }
                // A missing user or name shows as an empty string for the avatar. The name
                // settings row below passes null instead.
                String displayName = name == null ? "" : name;
                Labels.avatar(displayName, false, user != null ? user.id : null, user != null ? user.photoUrl : null, 56.0f, composer, 24576, 2);
                Texts.text(Strings.stringRes(2131689905, composer), new ButtonStyle(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262140);
                ComposeColors2.icon(ImeOptions.chevronIcon(), null, null, ((ThemeColors)composer.consume(ColorLocals.colors)).iconTint, composer, 48, 4);
                composer.endGroup(true);
                ComposeScreens.divider(88, composer, 6, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1938163029);
                composer.endGroup(false);
            }

            String labelText = Strings.stringRes(2131689874, composer);
            String value = user != null ? user.name : null;
            boolean tapChanged = composer.changedInstance(onTap);
            Object onTap2 = composer.rememberedValue();
            if (tapChanged || onTap2 == placeholder) {
                onTap2 = new ContentAction(onTap, (byte)11);
                composer.updateRememberedValue(onTap2);
            }
            ComposeScreens.settingsItem(labelText, value, null, false, false, true, false, false, false, false, false, (BooleanPredicate)onTap2, composer, 196608,
                    0, 2012);

            ComposeScreens.divider(0, composer, 0, 1);
            String spoken = Strings.stringRes(2131690026, composer);
            String username;
            String suffix;
            // A missing user or username leaves suffix null, which switches to the fallback string
            // below. For example, username "ana" becomes "@ana".
            if (user != null && (username = user.username) != null) {
                suffix = "@".concat(username);
            } else {
                suffix = null;
            }
            if (suffix == null) {
                // The fallback lookup opens its own group inside stringInGroup. The else arm opens
                // and closes a group with a different key, so both paths leave the same number of
                // groups.
                suffix = ContextRestorer.stringInGroup(composer, -1032344681, 2131689888, composer, false);
            } else {
                composer.startReplaceableGroup(-1032345859);
                composer.endGroup(false);
            }

            boolean tapChanged2 = composer.changedInstance(onTap);
            Object onTap3 = composer.rememberedValue();
            if (tapChanged2 || onTap3 == placeholder) {
                onTap3 = new ContentAction(onTap, (byte)12);
                composer.updateRememberedValue(onTap3);
            }
            ComposeScreens.settingsItem(spoken, suffix, null, false, false, true, false, false, false, false, false, (BooleanPredicate)onTap3, composer, 196608,
                    0, 2012);

            ComposeScreens.divider(0, composer, 0, 1);
            String labelText2 = Strings.stringRes(2131689902, composer);
            String detail;
            String value2;
            // The detail text is shown only after StringCompare.format. With no user or detail,
            // the row value is null.
            if (user != null && (detail = user.phone) != null) {
                value2 = StringCompare.format(detail);
            } else {
                value2 = null;
            }

            boolean tapChanged3 = composer.changedInstance(onTap);
            Object onTap4 = composer.rememberedValue();
            if (tapChanged3 || onTap4 == placeholder) {
                onTap4 = new ContentAction(onTap, (byte)13);
                composer.updateRememberedValue(onTap4);
            }
            ComposeScreens.settingsItem(labelText2, value2, null, false, false, true, false, false, false, false, false, (BooleanPredicate)onTap4, composer, 196608,
                    0, 2012);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out one rounded cell per input position in a horizontal row, with the cell at the
     * current input length bordered in the primary colour. Under the row it places a box in which
     * rowSlot renders its own content. The outer top-start box wraps both.
     */
    private Object enqueue(CodeResponse state, MutableState focused, Screen rowSlot, Composer composer, int mask) {
        NodeSetter setModifier = UiDefaults.setModifier;
        NodeSetter setKeyHash = UiDefaults.setKeyHash;
        NodeSetter setLocals = UiDefaults.setLocals;
        NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
        NodeKey creator = FocusNode.nodeFactory;
        BoxAlignment topStart = UiDefaults.topStart;
        // When bits 1 and 2 are both clear, the caller did not say whether rowSlot changed, so the
        // composer is asked: 4 means changed, 2 means unchanged. For example, mask 16 with an
        // unchanged slot becomes 18, and 18 & 19 = 18 lets the body skip.
        if ((mask & 6) == 0) {
            mask |= composer.changed(rowSlot) ? 4 : 2;
        }
        if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
            BoxPolicy wrapContent = Boxes.boxPolicy(topStart, false);
            int cursor = Long.hashCode(composer.compoundKeyHash);
            LocalMap snapshot = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 hoistedSize = FocusNodes.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            Handlers.update(setPolicy, composer, wrapContent);
            Handlers.update(setLocals, composer, snapshot);
            // The key hash is written through a helper here, unlike the other methods, which call
            // Handlers.update directly. It is called in the same place in the update order.
            ContextRestorer.updateKeyHash(cursor, composer, setKeyHash, composer);
            Handlers.update(setModifier, composer, hoistedSize);

            SpacingLambda spacing = new SpacingLambda((byte)12);
            KeyedTable row = Alignments.rowPolicy(new SpacedBy(10.0f, spacing), UiDefaults.top, composer, 6);
            int cursor2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap snapshot2 = composer.currentLocalMap();
            Modifier2 resolved = FocusNodes.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            Handlers.update(setPolicy, composer, row);
            Handlers.update(setLocals, composer, snapshot2);
            ContextRestorer.updateKeyHash(cursor2, composer, setKeyHash, composer);
            Handlers.update(setModifier, composer, resolved);

            composer.startReplaceableGroup(656493181);
            // With zero segments no cells are emitted, but the group below is still opened and
            // closed, so the slots stay balanced.
            int segmentCount = state.codeLength;
            for (int index = 0; index < segmentCount; index++) {
                // Cells narrow when there are more than four. For example, six positions give
                // 38-by-58 cells, and four or fewer give 49-by-58.
                Modifier2 sized = AppUtils.rectSize(modifier, state.codeLength > 4 ? 38.0f : 49.0f, 58.0f);
                RoundedCornerShape rounded = Shapes.rounded(12.0f);
                LocalValue colors = ColorLocals.colors;
                long background = ((ThemeColors)composer.consume(colors)).cellBackground;
                // The focused value is cast to String. For example, with four cells and the value
                // "12", only index 2 gets the border. Once the value has four or more characters,
                // no index matches and every cell is drawn without a border.
                Border border;
                // The cell at the current input position gets a highlighted border.
                if (index == ((String)focused.getValue()).length()) {
                    composer.startReplaceableGroup(238679116);
                    long accentColor = ((ThemeColors)composer.consume(colors)).primary;
                    ColorValue colorValue = new ColorValue(accentColor);
                    border = new Border(colorValue);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1190824986);
                    composer.endGroup(false);
                    border = null;
                }
                // Each cell's content is a composable wrapping the cell index and the focused
                // state, so the cell can read the character at its own index.
                Screens.surface(sized, rounded, background, 0L, 0.0f, 0.0f, border, Lambdas.composable(2138941116, new ItemContent(index, focused, (byte)0), composer), composer,
                        12582912, 56);
            }
            // Closes the cell loop's replaceable group, then the row node. The outer box is still
            // open.
            composer.endGroup(false);
            composer.endGroup(true);

            Modifier2 messageModifier = AppUtils.size(modifier, 1.0f).then(Backgrounds.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048571));
            BoxPolicy messagePolicy = Boxes.boxPolicy(topStart, false);
            int messageCursor = Long.hashCode(composer.compoundKeyHash);
            LocalMap messageSnapshot = composer.currentLocalMap();
            Modifier2 messageResolved = FocusNodes.materialize(composer, messageModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            Handlers.update(setPolicy, composer, messagePolicy);
            Handlers.update(setLocals, composer, messageSnapshot);
            ContextRestorer.updateKeyHash(messageCursor, composer, setKeyHash, composer);
            Handlers.update(setModifier, composer, messageResolved);
            // Passes only bits 1 to 3 of the mask, which carry rowSlot's change information, on to
            // its render call.
            rowSlot.render(composer, mask & 0xe);
            composer.endGroup(true);
            // The first endGroup(true) closes the message box and the second closes the outer box
            // opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a text field bound to the focused string, then a divider, then content composed with
     * an elevation of zero that receives both the context and the state.
     */
    private Object sealStatusDelta(MutableState focusState, Context context, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String digits = (String)focusState.getValue();
            // The callback is cached without a change key, so it is built once per slot and keeps
            // the first focusState it saw, even if later calls pass a different one.
            Object digitCallback = composer.rememberedValue();
            if (digitCallback == placeholder) {
                digitCallback = new StateLambda(focusState, (byte)5);
                composer.updateRememberedValue(digitCallback);
            }
            Labels.textField(digits, (Action)digitCallback, 2131689787, false, composer, 48, 8);
            ComposeScreens.divider(0, composer, 0, 1);
            UiKit.provide(SurfaceColors.elevation.provides(new Elevation(0.0f)), Lambdas.composable(-918214456, new ContextLambda(context, focusState, (byte)2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows an editor for the holder, filled with the state's current string. The edit callback is
     * cached once, as in the text-field branch above.
     */
    private Object finalizeFrame(AppViewModel holder, MutableState focusState, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String digits = (String)focusState.getValue();
            Object digitCallback = composer.rememberedValue();
            if (digitCallback == placeholder) {
                digitCallback = new StateLambda(focusState, (byte)7);
                composer.updateRememberedValue(digitCallback);
            }
            Labels.editor(holder, digits, (Action)digitCallback, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates straight to handleUndelivered with the handler, the element and the context. The
     * Throwable argument is never used.
     */
    private Object triggerMediaPlayback(Action handler, Throwable error, Object element, Context2 context) {
        Spacers.handleUndelivered(handler, element, context);
        return Unit.INSTANCE;
    }

    /**
     * Shows the local camera feed, mirrored by the group call's camera facing, sized by the outer modifier.
     */
    private Object peekCountIncrements(Mutex2 panel, GroupUi data, Modifier2 outerModifier, Composer composer, int mask) {
        int mask2 = mask;
        if ((mask2 & 6) == 0) {
            // Change detection here is by instance, since only the modifier is compared; the same
            // 4-or-2 bit convention applies.
            mask2 |= composer.changedInstance(outerModifier) ? 4 : 2;
        }
        if (composer.shouldExecute(mask2 & 1, (mask2 & 19) != 18)) {
            // << binds tighter than &, and & tighter than |, so this is 8 | ((mask2 << 6) &
            // 0x380), which moves mask bits 1 to 3 into bits 7 to 9. For example, mask2 = 4 gives
            // 256, so 264 is passed.
            MediaViews.player(panel, data.frontCamera, outerModifier, false, composer, 8 | mask2 << 6 & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the previous player branch but reads the camera facing from a Call instead of the group call state.
     */
    private Object newQueueView(Mutex2 panel, Call call, Modifier2 outerModifier, Composer composer, int mask) {
        int mask2 = mask;
        if ((mask2 & 6) == 0) {
            mask2 |= composer.changedInstance(outerModifier) ? 4 : 2;
        }
        if (composer.shouldExecute(mask2 & 1, (mask2 & 19) != 18)) {
            MediaViews.player(panel, call.frontCamera, outerModifier, false, composer, 8 | mask2 << 6 & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps one ListBuilder for the life of this slot, lets the supplied builder fill it, then
     * renders it with the binder.
     */
    private Object invokeActionBuilder(Action builder, ListHolder actionBinder, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            Object cacheBuilder = composer.rememberedValue();
            if (cacheBuilder == placeholder) {
                cacheBuilder = new ListBuilder();
                composer.updateRememberedValue(cacheBuilder);
            }
            ListBuilder base = (ListBuilder)cacheBuilder;
            // Clearing first stops items from earlier passes from piling up, since the builder is
            // reused and apply appends to the same list each time.
            base.items.clear();
            builder.invoke(base);
            base.render(actionBinder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a single settings row whose text depends on contact.blocked. Its tap callback is
     * rebuilt whenever the focusState instance changes.
     */
    private Object resumeSchedulingPass(ContactInfo contact, MutableState focusState, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String digits = Strings.stringRes(contact.blocked ? 2131689946 : 2131689501, composer);
            boolean stateChanged = composer.changedInstance(focusState);
            Object digitCallback = composer.rememberedValue();
            if (stateChanged || digitCallback == placeholder) {
                digitCallback = new ToggleLambda(focusState, (byte)13);
                composer.updateRememberedValue(digitCallback);
            }
            ComposeScreens.settingsItem(digits, null, null, false, true, false, false, false, false, false,
                    false, (BooleanPredicate)digitCallback, composer, 24576, 0, 2030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other branches, this one has no skip check: it always runs inside its own
     * replaceable group and returns a Modifier2 instead of Unit.
     */
    private Object aggregateStatistic(BooleanPredicate accent, Action colorCallback, Modifier2 outerModifier, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        composer.startReplaceableGroup(759876635);
        // The state built from accent is created only on first composition. Later calls with a
        // different accent do not replace it.
        Object colorStore = composer.rememberedValue();
        if (colorStore == placeholder) {
            colorStore = StateHolders.stateOf(accent);
            composer.updateRememberedValue(colorStore);
        }
        Extension colorStateInfra = (Extension)colorStore;
        Object colorSync = composer.rememberedValue();
        if (colorSync == placeholder) {
            // The sync object captures the colour state's value as it was at creation, together
            // with the shared converter and a ColorState at the visibility threshold.
            ColorState colorState = (ColorState)colorStateInfra.getValue();
            EventQueue bus = Colors.converter;
            long target = Colors.visibilityThreshold;
            ColorState thresholdState = new ColorState(target);
            colorSync = new ColorLambda(colorState, bus, thresholdState, 8);
            composer.updateRememberedValue(colorSync);
        }
        ColorLambda colorStateSync = (ColorLambda)colorSync;
        boolean syncChanged = composer.changed(colorStateSync);
        Object hostCallback = composer.rememberedValue();
        if (syncChanged || hostCallback == placeholder) {
            hostCallback = new StateSync(colorStateInfra, colorStateSync, null, (byte)1);
            composer.updateRememberedValue(hostCallback);
        }
        // The effect is keyed on Unit.INSTANCE, a constant key, so its key never changes between
        // passes.
        Contents.effect((Screen)hostCallback, composer, Unit.INSTANCE);
        KeyLocal hostKey = colorStateSync.state;
        boolean hostChanged = composer.changedInstance(hostKey);
        Object tapLambda = composer.rememberedValue();
        if (hostChanged || tapLambda == placeholder) {
            tapLambda = new KeyLambda(hostKey, (byte)1);
            composer.updateRememberedValue(tapLambda);
        }
        // The caller's function turns the cached key lambda into the modifier that this branch
        // returns.
        Modifier2 result = (Modifier2)colorCallback.invoke((BooleanPredicate)tapLambda);
        // The group must be closed after apply runs, because apply is called while the group is
        // still open.
        composer.endGroup(false);
        return result;
    }

    /**
     * Shows two text fields for entry and confirmation, separated by a divider. Each field has its
     * own state and its own cached callback (tags 28 and 29).
     */
    private Object sortPartitionIndex(MutableState focusState, MutableState confirmState, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String digits = (String)focusState.getValue();
            Object digitCallback = composer.rememberedValue();
            if (digitCallback == placeholder) {
                digitCallback = new StateLambda(focusState, (byte)28);
                composer.updateRememberedValue(digitCallback);
            }
            Labels.textField(digits, (Action)digitCallback, 2131689621, true, composer, 3120, 0);
            ComposeScreens.divider(0, composer, 0, 1);
            String confirmationDigits = (String)confirmState.getValue();
            Object confirmDigitCallback = composer.rememberedValue();
            if (confirmDigitCallback == placeholder) {
                confirmDigitCallback = new StateLambda(confirmState, (byte)29);
                composer.updateRememberedValue(confirmDigitCallback);
            }
            Labels.textField(confirmationDigits, (Action)confirmDigitCallback, 2131689882, true, composer, 3120, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows two settings rows, each with a callback built from the same actions and call state but
     * with different byte tags, 0 and 1.
     */
    private Object showCallButtons(ActionCallbacks callSwitchActions, CallScreenState callHolder, BoxScope scope, Composer composer, int mask) {
        Marker placeholder = EmptyMarker.EMPTY;
        if (composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String digits = Strings.stringRes(2131689910, composer);
            // The non-short-circuit | makes both changed calls run on every pass. With ||, the
            // second would be skipped whenever the first returned true, and the order of recorded
            // comparisons would shift.
            boolean changed = composer.changed(callSwitchActions) | composer.changed(callHolder);
            Object onTap = composer.rememberedValue();
            if (changed || onTap == placeholder) {
                onTap = new ButtonCallback(callSwitchActions, callHolder, (byte)0);
                composer.updateRememberedValue(onTap);
            }
            ComposeScreens.settingsItem(digits, null, null, false, true, false, false, false, false, false, false, (BooleanPredicate)onTap, composer, 24576, 0, 2030);

            ComposeScreens.divider(0, composer, 0, 1);
            String digits2 = Strings.stringRes(2131690010, composer);
            boolean changed2 = composer.changed(callSwitchActions) | composer.changed(callHolder);
            Object onTap2 = composer.rememberedValue();
            if (changed2 || onTap2 == placeholder) {
                onTap2 = new ButtonCallback(callSwitchActions, callHolder, (byte)1);
                composer.updateRememberedValue(onTap2);
            }
            ComposeScreens.settingsItem(digits2, null, null, false, true, false, false, false, false, false, false, (BooleanPredicate)onTap2, composer, 24576, 0, 2030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves a typeface from the font arguments and sets it as a span over [start, end) of the
     * spannable.
     */
    private Object addSpans(Spannable spannable, TextHolder holder, TextArgs args, int start, int end) {
        Family family = args.family;
        Weight weight = args.weight;
        // Missing values take defaults: weight NORMAL, style 0, and synthesis 65535.
        Weight resolvedWeight = weight == null ? Weight.NORMAL : weight;
        Style style = args.style;
        int styleValue = style != null ? style.value : 0;
        Synthesis synthesis = args.synthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontCache cache = (FontCache)holder.fontCache;
        ResolveResult result = ((FontResolver)cache.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
        Typeface typeface;
        if (!(result instanceof ImmutableResult)) {
            // Keep the resolved result linked to the previous one so it stays reachable.
            ResultLink previous = cache.lastResult;
            // The assignment stores the new link in cache.lastResult before its value is read, so
            // every non-immutable result is added to the chain.
            Object resolved = (cache.lastResult = new ResultLink(result, previous)).value;
            typeface = (Typeface)resolved;
        } else {
            Object resolved = ((ImmutableResult)result).value;
            typeface = (Typeface)resolved;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at either edge of
        // the range does not get the span.
        spannable.setSpan(new FontSpan(typeface, (byte)1), start, end, 33);
        return Unit.INSTANCE;
    }
}
