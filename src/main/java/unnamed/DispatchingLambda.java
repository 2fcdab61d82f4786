/*
 * Holds three captured objects and a tag, and its two-argument invoke switches on the tag to run
 * one of fifteen bodies. Most bodies treat arg0 as the UiComposer and arg1 as an Integer of change
 * bits. They then either pass the three captures to a composable function or build a layout node
 * inline. Tags 9, 11, 12 and 13 instead handle permission requests, scroll animation, scroll
 * dispatch and text-selection drags, and there arg0 and arg1 are plain values. The captures are
 * untyped, so each constructor must put them in the fields that the matching case reads.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DispatchingLambda implements Screen {
    // Selects which body invoke runs.
    public final byte tag;
    /**
     * The type and meaning depend on tag. Each case casts first, second and third to the types it
     * expects, so a capture stored under the wrong tag throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Rotates its arguments: the first parameter goes to second, the second to third and the third
     * to first. That matches the second, third, first order in which the cases read them; case 0,
     * for example, gets label, primary, secondary.
     */
    public DispatchingLambda(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.second = first;
        this.third = second;
        this.first = third;
    }

    /**
     * Stores each argument in the field of the same name, with no rotation.
     */
    public DispatchingLambda(Object second, Object third, Object first, int ignored, byte tag) {
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes tag 5 and puts group, s and onChange exactly where case 5 reads them.
     */
    public DispatchingLambda(GroupUi group, String s, Action onChange, int ignored) {
        this.tag = (byte) 5;
        this.third = group;
        this.second = s;
        this.first = onChange;
    }

    /**
     * Fixes tag 3; header, s and locale land in first, second and third, as case 3 expects.
     */
    public DispatchingLambda(CallHeader header, String s, ActionCallback locale, int atLeast) {
        this.tag = (byte) 3;
        this.first = header;
        this.second = s;
        this.third = locale;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Fetched once before the switch. Only cases 1 and 8 create nodes. The empty marker is
        // compared with remembered slot values in cases 1, 8 and default. Every branch returns
        // unit.
        NodeConstructor nodeFactory = NodeFactories.layoutNode;
        SlotMarker empty = SlotMarkers.empty;
        Object unit = UnitValue.instance;
        Object firstValue = first;
        Object thirdValue = third;
        Object secondValue = second;
        switch (tag) {
            case 0 -> {
                String label = (String) secondValue;
                ActionCallback primary = (ActionCallback) thirdValue;
                ActionCallback secondary = (ActionCallback) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                // arg1 is only checked above to be a non-null Integer. Its bits are not forwarded;
                // a fixed ChangedFlags value is passed instead, as in the other delegating cases.
                AppComposables.labeledActions(label, primary, secondary, composer, ChangedFlags.update(1));
                return unit;
            }
            case 1 -> {
                UiModifier modifier = (UiModifier) secondValue;
                StateHolder state = (StateHolder) thirdValue;
                ComposableContent content = (ComposableContent) firstValue;
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed=2 gives (0, false) and changed=3 gives (1, true). When it
                // declines, the branch below skips the group and content is never invoked.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object listener = composer.rememberedValue();
                    // The StateWriter is built only while the slot still holds the empty marker,
                    // then stored. Later runs find the stored listener and reuse it.
                    if (listener == empty) {
                        listener = new StateWriter(state, (byte) 0);
                        composer.updateRememberedValue(listener);
                    }
                    UiModifier observed = AppComposables.withStateListener(modifier, (Action) listener);
                    LayoutPolicy policy = LayoutPolicies.boxPolicy(LayoutConstants.topStart, true);
                    // Long.hashCode folds the 64-bit compound key to an int by XORing its high and
                    // low halves.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, observed);
                    // A node is created while the composer is inserting; otherwise the existing
                    // node is reused. The setters below act on that node, so they must come after
                    // this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, local map and key hash are set before the materialized modifier.
                    // content runs only after the node is fully configured.
                    NodeUpdater.apply(LayoutConstants.setPolicy, composer, policy);
                    NodeUpdater.apply(LayoutConstants.setLocalMap, composer, localMap);
                    NodeUpdater.apply(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.apply(LayoutConstants.setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 2 -> {
                Action onFirst = (Action) secondValue;
                UiModifier modifier = (UiModifier) thirdValue;
                Action onSecond = (Action) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                ActionComposables.modifierActions(onFirst, modifier, onSecond, composer, ChangedFlags.update(49));
                return unit;
            }
            case 3 -> {
                CallHeader h = (CallHeader) firstValue;
                String subtitle = (String) secondValue;
                ActionCallback locale = (ActionCallback) thirdValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                HeaderComposables.callHeader(h, subtitle, locale, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4 -> {
                String to = (String) secondValue;
                Action onMsgTextChanged = (Action) thirdValue;
                String text = (String) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                MessageComposables.messageInput(to, onMsgTextChanged, text, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5 -> {
                GroupUi group = (GroupUi) thirdValue;
                String text = (String) secondValue;
                Action onChange = (Action) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                MessageComposables.instantMessageInput(group, text, onChange, composer, ChangedFlags.update(385));
                return unit;
            }
            case 6 -> {
                PanelState panelState = (PanelState) secondValue;
                PanelStyle panelStyle = (PanelStyle) thirdValue;
                ComposableContent content = (ComposableContent) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                PanelComposables.panel(panelState, panelStyle, content, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7 -> {
                UiModifier modifier = (UiModifier) secondValue;
                SurfaceStyle surfaceStyle = (SurfaceStyle) thirdValue;
                ComposableContent content = (ComposableContent) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                SurfaceComposables.surface(modifier, surfaceStyle, content, composer, ChangedFlags.update(385));
                return unit;
            }
            case 8 -> {
                CallData callData = (CallData) secondValue;
                SessionRepository repository = (SessionRepository) thirdValue;
                StateHolder state = (StateHolder) firstValue;
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column policy with top arrangement and start alignment. The modifier is
                    // EmptyModifier, so unlike case 1 the node carries no caller modifier.
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutConstants.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.apply(LayoutConstants.setPolicy, composer, policy);
                    NodeUpdater.apply(LayoutConstants.setLocalMap, composer, localMap);
                    NodeUpdater.apply(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.apply(LayoutConstants.setModifier, composer, materialized);
                    // This replace group wraps the endpoint loop. It is closed by end(false)
                    // before end(true) closes the node, mirroring the order in which they were
                    // opened.
                    composer.startReplaceGroup(1596914965);

                    // One menu item per endpoint. An empty endpoint list still produces the column
                    // node, just with no items.
                    for (AudioEndpoint endpoint : callData.endpoints) {
                        // The non-short-circuit | makes both changed calls run every time.
                        boolean inputsChanged = composer.changed(repository) | composer.changed(endpoint);
                        Object onClick = composer.rememberedValue();
                        // A new EndpointAction over repository, endpoint and state is stored only
                        // when either input changed or the slot is empty. Otherwise the remembered
                        // click action is reused.
                        if (inputsChanged || onClick == empty) {
                            onClick = new EndpointAction(repository, endpoint, state, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }

                        MenuComposables.menuItem(
                                (ActionCallback) onClick,
                                null,
                                false,
                                null,
                                null,
                                null,
                                ActionComposables.composableLambda(1773684984, new EndpointLabel(endpoint, (byte) 2), composer),
                                composer,
                                805306368,
                                510
                        );
                    }

                    composer.end(false);
                    composer.end(true);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            case 9 -> {
                PermissionLauncher launcher = (PermissionLauncher) secondValue;
                Context context = (Context) thirdValue;
                MutableState pending = (MutableState) firstValue;
                // Here arg0 is a Boolean saying whether video is wanted and arg1 is the Action to
                // call with it; neither is a composer.
                Boolean withVideo = (Boolean) arg0;
                boolean videoRequested = withVideo;
                Action onResult = (Action) arg1;
                onResult.getClass();
                // Slot 0 gets RECORD_AUDIO unless it is already granted. Slot 1 gets CAMERA only
                // when video is requested and not yet granted. filterNotNull then drops the empty
                // slots.
                String[] permissions = new String[2];
                String permission = "android.permission.RECORD_AUDIO";
                if (PermissionChecks.isGranted(context, "android.permission.RECORD_AUDIO")) {
                    permission = null;
                }

                permissions[0] = permission;
                permission = "android.permission.CAMERA";
                if (!videoRequested) {
                    permission = null;
                } else if (PermissionChecks.isGranted(context, "android.permission.CAMERA")) {
                    permission = null;
                }

                permissions[1] = permission;
                ArrayList<String> missing = ArrayUtils.filterNotNull(permissions);
                // Example: with video requested, audio granted and camera not granted, missing is
                // [CAMERA]. The request is parked in pending and only the camera is asked for.
                // With nothing missing, onResult runs at once with withVideo.
                if (missing.isEmpty()) {
                    onResult.invoke(withVideo);
                } else {
                    // The pending pair is stored before launch, so it is already in place when the
                    // permission request starts.
                    pending.setValue(new KeyValue(withVideo, onResult));
                    launcher.launch(missing.toArray(new String[0]));
                }

                return unit;
            }
            case 10 -> {
                ScrollController controller = (ScrollController) secondValue;
                ScrollAppearance appearance = (ScrollAppearance) thirdValue;
                ComposableContent content = (ComposableContent) firstValue;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                ScrollComposables.scrollContainer(controller, appearance, content, composer, ChangedFlags.update(385));
                return unit;
            }
            case 11 -> {
                TaskScope scope = (TaskScope) secondValue;
                MotionSpec spec = (MotionSpec) thirdValue;
                ScrollController controller = (ScrollController) firstValue;
                // Here arg0 is the Float scroll target; arg1 is only checked to be a non-null
                // Float.
                float target = (Float) arg0;
                ((Float) arg1).getClass();
                TaskLauncher.launch(scope, null, null, new ScrollToTask(target, spec, controller, null), 3);
                return unit;
            }
            case 12 -> {
                FloatHolder consumed = (FloatHolder) secondValue;
                ScrollLogic logic = (ScrollLogic) thirdValue;
                ScrollSession session = (ScrollSession) firstValue;
                float value = (Float) arg0;
                ((Float) arg1).getClass();
                // consumed.value sums what earlier calls dispatched, so only the remainder is
                // sent. For example, value 30 with 10 already consumed sends 20, reversed first
                // when the logic requires it.
                long offset = logic.toOffset(logic.reverseIfNeeded(value - consumed.value));
                ScrollLogic sessionLogic = session.logic;
                float delta = logic.reverseIfNeeded(logic.toFloat(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1)));
                // Adds what dispatchScroll reports, converted back and reversed again. If 15 of
                // the 20 is taken, consumed becomes 25, and the next call sends value minus 25.
                consumed.value += delta;
                return unit;
            }
            case 13 -> {
                LongHolder dragTotal = (LongHolder) secondValue;
                TextSelectionController controller = (TextSelectionController) thirdValue;
                LongHolder dragStart = (LongHolder) firstValue;
                PointerChange change = (PointerChange) arg0;
                PackedOffset delta = (PackedOffset) arg1;
                // dragTotal accumulates every packed delta, and the handle position is dragStart
                // plus that running total. For example, start (100,50) after deltas (5,0) and
                // (3,2) gives (108,52).
                long total = dragTotal.value = PackedOffset.plus(dragTotal.value, delta.packed);
                long position = PackedOffset.plus(dragStart.value, total);
                controller.setDragPosition(HandleKind.Cursor, position);
                // The pointer change is consumed, and haptics run, only when updateSelection
                // reports a change. A null haptics means only the consume happens.
                if (controller.updateSelection(controller.currentValue())) {
                    change.consume();
                    Haptics haptics = controller.haptics;
                    if (haptics != null) {
                        ((PlatformHaptics) haptics).perform(9);
                    }
                }

                return unit;
            }
            default -> {
                StepHandlers handlers = (StepHandlers) secondValue;
                StepContent content = (StepContent) thirdValue;
                ComposableContent onFinished = (ComposableContent) firstValue;
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    StepKey key = handlers.key;
                    boolean handlersChanged = composer.changed(handlers);
                    Object effect = composer.rememberedValue();
                    // Two StepEffects, variants 0 and 1, each keep their own remembered slot and
                    // are rebuilt whenever handlers changed. Both are launched keyed by
                    // handlers.key before the step content renders.
                    if (handlersChanged || effect == empty) {
                        effect = new StepEffect(handlers, null, (byte) 0);
                        composer.updateRememberedValue(effect);
                    }

                    AppComposables.launchEffect((Screen) effect, composer, key);
                    handlersChanged = composer.changed(handlers);
                    Object secondEffect = composer.rememberedValue();
                    if (handlersChanged || secondEffect == empty) {
                        secondEffect = new StepEffect(handlers, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }

                    AppComposables.launchEffect((Screen) secondEffect, composer, key);
                    // Renders the step for handlers.key with onFinished, passing 0 as its change
                    // bits.
                    content.render(key, onFinished, composer, 0);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
