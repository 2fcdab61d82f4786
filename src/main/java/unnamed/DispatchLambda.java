/*
 * Packs many unrelated small callbacks into one Transformer. The byte caseIndex, fixed at
 * construction, picks which branch of transform runs, and the three payload fields carry the
 * objects that branch captured. A caller builds an instance with one of the typed constructors or
 * with the general one that takes a byte, then hands it to code that calls transform with the
 * argument type that case expects, such as a draw scope, an animation run, a permission result map
 * or a preferences object. The branches cover view and text drawing, animation and scroll frames,
 * permission-gated call handling, call service startup, menu and navigation setup, drag and drop,
 * anchored placement and stored recent entries. Instances hold no mutable state of their own;
 * every effect goes through the captured holders, states and controllers, so one instance can run
 * many times, for example once per frame.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import rs.belsania.dozvon.calls.CallService;

/**
 * Each instance is fixed once built. A payload that does not match the type its case casts it to
 * only fails, with a ClassCastException, when transform runs, not when the object is constructed.
 */
public final class DispatchLambda extends Transformer {
    /**
     * Branch selector read by transform. Values 0 to 28 each have their own case; any other value
     * falls through to the default pointer hit-test branch.
     */
    public final byte caseIndex;
    /**
     * Captured arguments whose meaning differs per case. A case may read them in an order other
     * than the constructor's parameters, as case 0 does.
     */
    public final Object payload0;
    public final Object payload1;
    public final Object payload2;

    /**
     * Builds the case 8 scroll step. Only the node, job and dispatcher are stored; the request
     * argument is not kept in any field.
     */
    public DispatchLambda(ScrollNode scrollNode, ScrollRequest request, CancellableJob job, ScrollDispatcher dispatcher) {
        this.caseIndex = 8;
        this.payload0 = scrollNode;
        this.payload1 = job;
        this.payload2 = dispatcher;
    }

    /**
     * Builds the case 22 recent-entries update. The store instance is not captured, because case
     * 22 only uses static members of RecentEntriesStore.
     */
    public DispatchLambda(RecentEntriesStore store, String entry, String value, PrefKey setKey) {
        this.caseIndex = 22;
        this.payload0 = entry;
        this.payload1 = value;
        this.payload2 = setKey;
    }

    /**
     * Builds the case 11 fling step. The two FloatHolder arguments are updated in place on every
     * frame. The fling context is not stored.
     */
    public DispatchLambda(FloatHolder previousValue, ScrollConsumer consumer, FloatHolder velocity, FlingContext fling) {
        this.caseIndex = 11;
        this.payload0 = previousValue;
        this.payload1 = consumer;
        this.payload2 = velocity;
    }

    /**
     * Builds the case 0 draw step. layoutNode goes into payload2 and view into payload1, which
     * matches where case 0 reads them back.
     */
    public DispatchLambda(HostedViewHolder holder, LayoutTreeNode layoutNode, HostedViewHolder view) {
        this.caseIndex = 0;
        this.payload0 = holder;
        this.payload2 = layoutNode;
        this.payload1 = view;
    }

    /**
     * General constructor for the remaining cases. The byte is stored unchecked, so any value
     * outside 0 to 28 selects the default branch.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.caseIndex = b;
        this.payload0 = obj;
        this.payload1 = obj2;
        this.payload2 = obj3;
    }

    /**
     * Runs the branch chosen by caseIndex on obj. Most branches return UnitValue.INSTANCE. Cases
     * 13, 25 and 28 return a DisposeLambda, case 15 returns a TraversalDecision, case 19 returns a
     * Boolean or null, and case 22 returns null.
     */
    @Override
    public final Object transform(Object obj) {
        switch (this.caseIndex) {
            // Draws the hosted Android view into the Compose canvas. Nothing happens, not even the
            // isDrawing toggle, when the view's visibility is GONE.
            case 0: {
                ViewHolderBase holder = (HostedViewHolder) this.payload0;
                LayoutTreeNode layoutNode = (LayoutTreeNode) this.payload2;
                View view = (HostedViewHolder) this.payload1;
                DrawCanvas drawCanvas = ((DrawingScope) obj).getDrawContext().getCanvas();
                if (holder.hostedView.getVisibility() != View.GONE) {
                    // isDrawing stays true only for the span of this block and is cleared
                    // afterwards, whether or not a draw actually happened.
                    holder.isDrawing = true;
                    NodeOwner owner = layoutNode.owner;
                    // Only a ComposeRootView owner leads to a draw. Any other owner, including
                    // null, leaves the canvas untouched.
                    if (owner instanceof ComposeRootView) {
                        ComposeRootView rootView = (ComposeRootView) owner;
                        // The Compose canvas is converted to an android.graphics.Canvas so that
                        // View.draw can render the hosted view into it.
                        Canvas canvas = CanvasConverter.toNativeCanvas(drawCanvas);
                        rootView.getAndroidViewsHandler$ui();
                        view.draw(canvas);
                    }
                    holder.isDrawing = false;
                }
                return UnitValue.INSTANCE;
            }
            // Per-frame animation callback. It copies the run's progress into the animatable's
            // state, then clamps the current value to the animatable's bounds.
            case 1: {
                AnimatableValue animatable = (AnimatableValue) this.payload0;
                AnimValueHolder target = (AnimValueHolder) this.payload1;
                BooleanHolder clamped = (BooleanHolder) this.payload2;
                AnimationRun run = (AnimationRun) obj;
                AnimationUpdates.updateState(run, animatable.state);
                ObservableState valueState = run.valueState;
                Object bounded = animatable.clampToBounds(valueState.getValue());
                // If clamping changed the value, both state holders receive the bounded value, the
                // run is cancelled, and the shared clamped flag is raised. A value already inside
                // the bounds leaves the animation running and the flag untouched.
                if (!Equality.areEqual(bounded, valueState.getValue())) {
                    animatable.state.valueState.setValue(bounded);
                    target.valueState.setValue(bounded);
                    run.cancelAnimation();
                    clamped.value = true;
                }
                return UnitValue.INSTANCE;
            }
            // Keeps only ASCII digits from the typed string and caps the stored text at
            // config.maxLength characters.
            case 2: {
                DigitFieldConfig config = (DigitFieldConfig) this.payload0;
                MutableValue text = (MutableValue) this.payload1;
                MutableValue code = (MutableValue) this.payload2;
                String input = (String) obj;
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    // Only the characters '0' to '9' pass; other Unicode digits, signs, spaces and
                    // letters are dropped. For example, "12-34a5" becomes "12345".
                    if ('0' <= c && c <= '9') {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                text.setValue(StringOps.take(config.maxLength, digits));
                // After trimming, if the stored text is shorter than maxLength, the code value is
                // reset to the empty string. It is only left alone when the full length has been
                // reached.
                if (((String) text.getValue()).length() < config.maxLength) {
                    code.setValue("");
                }
                return UnitValue.INSTANCE;
            }
            // Stores every new field value, but calls onTextChanged only when the plain text
            // differs from the last text seen. Updates that keep the same text, such as a moved
            // selection, do not trigger it.
            case 3: {
                Transformer onTextChanged = (Transformer) this.payload0;
                MutableValue fieldValue = (MutableValue) this.payload1;
                MutableValue lastText = (MutableValue) this.payload2;
                TextValue newValue = (TextValue) obj;
                fieldValue.setValue(newValue);
                // The comparison must happen before lastText is overwritten; done afterwards,
                // every call would look unchanged and onTextChanged would never run.
                boolean unchanged = Equality.areEqual((String) lastText.getValue(), newValue.annotatedText.text);
                StyledText styledText = newValue.annotatedText;
                lastText.setValue(styledText.text);
                if (!unchanged) {
                    onTextChanged.transform(styledText.text);
                }
                return UnitValue.INSTANCE;
            }
            // Semantics block that registers a labeled action on the receiver. Its handler is an
            // ActionLambda built from the captured scope and target.
            case 4: {
                String label = (String) this.payload0;
                TaskScope scope = (TaskScope) this.payload1;
                ActionTarget target = (ActionTarget) this.payload2;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                ActionLambda action = new ActionLambda(scope, target, (byte) 11);
                PropertyRef[] properties = SemanticsPropertyTable.PROPERTY_REFS;
                receiver.set(SemanticsActionKeys.ACTION, new LabeledAction(label, action));
                return UnitValue.INSTANCE;
            }
            // Handles the permission result for a pending incoming call. The pending id is read
            // and then cleared first, so a later result cannot act on the same id again.
            case 5: {
                Callback0 defaultGranted = (Callback0) this.payload0;
                AppController controller = (AppController) this.payload1;
                MutableValue pendingId = (MutableValue) this.payload2;
                Map results = (Map) obj;
                String id = (String) pendingId.getValue();
                pendingId.setValue(null);
                // An empty result map leaves the call neither accepted nor rejected, even though
                // the pending id has already been cleared.
                if (!results.isEmpty()) {
                    Boolean granted = (Boolean) results.get("android.permission.RECORD_AUDIO");
                    // If the map has no RECORD_AUDIO entry, defaultGranted is invoked to supply
                    // the answer instead.
                    boolean audioGranted = granted != null ? granted.booleanValue() : ((Boolean) defaultGranted.invoke()).booleanValue();
                    if (id != null) {
                        CallRegistry calls = controller.calls;
                        // The call is only acted on if the registry still finds it or reports
                        // having it. With audio granted it is accepted, passing false as the
                        // second argument; without audio it is rejected.
                        if (calls.findCall(id) != null || calls.hasCall(id)) {
                            if (audioGranted) {
                                calls.accept(id, false);
                            } else {
                                calls.reject(id);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Runs once the call service's scope is available for a one-to-one call. It clears
            // launching, sends ringing_ack for an incoming call not yet accepted, and refreshes
            // the notification.
            case 6: {
                CallService service = (CallService) this.payload0;
                CallSession session = (CallSession) this.payload1;
                service.launching = false;
                Call active = session.state.getValue();
                if (active != null && !active.outgoing && !session.accepted) {
                    session.sendSignal("ringing_ack");
                }
                service.updateNotification();
                return UnitValue.INSTANCE;
            }
            // Group-call counterpart of case 6. ringing_ack is sent only when the active group
            // call's phase equals "incoming"; a null active call sends nothing.
            case 7: {
                CallService service = (CallService) this.payload0;
                CallContext session = (CallContext) this.payload1;
                service.launching = false;
                GroupUi active = (GroupUi) session.state.getValue();
                if (Equality.areEqual(active != null ? active.phase : null, "incoming")) {
                    session.send("ringing_ack");
                }
                service.updateNotification();
                return UnitValue.INSTANCE;
            }
            // One frame of a scroll animation. The delta is signed by reverseDirection, converted
            // to an offset, dispatched through nested scrolling, and the consumed amount is mapped
            // back to a float in the caller's direction.
            case 8: {
                ScrollNode node = (ScrollNode) this.payload0;
                CancellableJob job = (CancellableJob) this.payload1;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.payload2;
                float delta = (Float) obj;
                float sign;
                // Worked example: with reverseDirection false and a delta of 10, the scaled value
                // is -10. The consumed result is multiplied by the same sign, so a full
                // consumption comes back as 10.
                if (node.reverseDirection) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float scaled = sign * delta;
                ScrollLogic logic = node.scrollLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic dispatchLogic = dispatcher.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(dispatchLogic.dispatchScroll(dispatchLogic.nestedScrollScope, offset, 1))) * sign;
                // If less than the whole delta is consumed, for example 6 of 10, the animation's
                // job is cancelled with a CancellationException whose message names both numbers.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException e = new CancellationException(message);
                    e.initCause(null);
                    job.cancel(e);
                }
                return UnitValue.INSTANCE;
            }
            // Draws at most one selection highlight and then the text itself. Nothing at all is
            // drawn while the field has no layout result.
            case 9: {
                TextInputState field = (TextInputState) this.payload0;
                long selection = ((TextValue) this.payload1).selection;
                OffsetMapper mapping = (OffsetMapper) this.payload2;
                DrawingScope drawScope = (DrawingScope) obj;
                LayoutResultHolder holder = field.getLayoutResult();
                if (holder != null) {
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long primary = ((SelectionRange) field.primaryHighlight.getValue()).packed;
                    long secondary = ((SelectionRange) field.secondaryHighlight.getValue()).packed;
                    TextLayoutData layout = holder.value;
                    PaintHolder paint = field.highlightPaint;
                    long highlightColor = field.highlightColor;
                    // Ranges are tried in priority order: the primary highlight, then the
                    // secondary highlight, then the field's own selection. Only the first
                    // non-collapsed range is painted.
                    if (!SelectionRange.isCollapsed(primary)) {
                        paint.setColor(highlightColor);
                        // Offsets are mapped from the original text to the transformed text
                        // because the layout was built from the transformed text. If both mapped
                        // ends are equal, the path would be empty, so it is skipped.
                        int start = mapping.originalToTransformed(SelectionRange.getMin(primary));
                        int end = mapping.originalToTransformed(SelectionRange.getMax(primary));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(secondary)) {
                        long textColor = layout.input.style.getColor();
                        ColorValue boxedColor = new ColorValue(textColor);
                        long tint;
                        if (textColor != 16L) {
                            tint = boxedColor.value;
                        } else {
                            tint = ColorValue.UNSPECIFIED;
                        }
                        // the secondary range is painted in the text color at a fifth of its alpha
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(tint) * 0.2F, tint));
                        int start = mapping.originalToTransformed(SelectionRange.getMin(secondary));
                        int end = mapping.originalToTransformed(SelectionRange.getMax(secondary));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(selection)) {
                        paint.setColor(highlightColor);
                        int start = mapping.originalToTransformed(SelectionRange.getMin(selection));
                        int end = mapping.originalToTransformed(SelectionRange.getMax(selection));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    }
                    // The text is painted after any highlight path, so the glyphs end up on top of
                    // the highlight.
                    TextDrawing.paint(canvas, layout);
                }
                return UnitValue.INSTANCE;
            }
            // Completion handler for a deferred result. A CancellationException cancels the task,
            // any other error fails it, and a null error passes the completed value to the
            // callback before the task completes with UnitValue.
            case 10: {
                DeferredResult deferred = (DeferredResult) this.payload0;
                CompletableTask task = (CompletableTask) this.payload1;
                ResultCallback callback = (ResultCallback) this.payload2;
                Throwable error = (Throwable) obj;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        task.cancel((CancellationException) error);
                    } else {
                        task.fail(error);
                    }
                } else {
                    // getCompleted is only reached on the success path, where the deferred has
                    // finished without an error.
                    callback.accept(deferred.getCompleted());
                    task.complete(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            // Per-frame fling step. The delta is the new animated value minus the previous one:
            // with a previous value of 100 and a current value of 112, the consumer is asked to
            // scroll by 12.
            case 11: {
                FloatHolder previousValue = (FloatHolder) this.payload0;
                ScrollConsumer consumer = (ScrollConsumer) this.payload1;
                FloatHolder velocity = (FloatHolder) this.payload2;
                AnimationRun run = (AnimationRun) obj;
                float delta = ((Number) run.valueState.getValue()).floatValue() - previousValue.value;
                float consumed = consumer.scrollBy(delta);
                // previousValue is updated after scrollBy and always to the full animated value,
                // so the next frame's delta starts from this frame's value even if part of this
                // frame was not consumed.
                previousValue.value = ((Number) run.valueState.getValue()).floatValue();
                // Velocity is converted from the run's vector form back to a float on every frame,
                // so the holder always keeps the latest frame's velocity.
                velocity.value = ((Number) ((Transformer) run.typeConverter.convertFromVector).transform(run.velocityVector)).floatValue();
                // A shortfall above 0.5 cancels the animation; for example, asking for 12 and
                // consuming 11 leaves 1. Smaller differences, such as 12 and 11.7, let it
                // continue.
                if (Math.abs(delta - consumed) > 0.5F) {
                    run.cancelAnimation();
                }
                return UnitValue.INSTANCE;
            }
            // Builds a context menu from the item list, in list order. Custom items,
            // text-classification items and separators are added; any other item type is skipped.
            case 12: {
                TextMenuItems menu = (TextMenuItems) this.payload0;
                Context context = (Context) this.payload1;
                MenuCloser closer = (MenuCloser) this.payload2;
                MenuBuilder builder = (MenuBuilder) obj;
                List items = menu.items;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    TextMenuItem item = (TextMenuItem) items.get(index);
                    if (item instanceof CustomMenuItem) {
                        CustomMenuItem custom = (CustomMenuItem) item;
                        LabelLambda label = new LabelLambda(custom, (byte) 10);
                        ComposableBlock icon;
                        // An iconRes of 0 produces an entry with no icon. Any other value gets a
                        // composable icon built from the custom item.
                        if (custom.iconRes == 0) {
                            icon = null;
                        } else {
                            IconLambda iconContent = new IconLambda(custom, (byte) 0);
                            icon = new ComposableBlock(-1930700965, true, iconContent);
                        }
                        MenuBuilder.addItem(builder, label, icon, new ActionLambda(custom, closer, (byte) 21), 6);
                    } else if (item instanceof ClassificationMenuItem) {
                        // Classification items are only added on API 28 or higher, where
                        // TextClassification.getActions is available, and only with a non-null
                        // context. Otherwise they are silently left out.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassificationMenuItem classified = (ClassificationMenuItem) item;
                            if (context != null) {
                                int actionIndex = classified.actionIndex;
                                TextClassification classification = classified.classification;
                                Drawable drawable = classified.icon;
                                // A negative actionIndex makes the entry stand for the whole
                                // classification, opened through ClickLambda. A non-negative index
                                // picks one RemoteAction, and an index past the end of the actions
                                // list throws from List.get.
                                if (actionIndex < 0) {
                                    TextLambda label = new TextLambda(classification, (byte) 1);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 0);
                                        icon = new ComposableBlock(-1123224187, true, iconContent);
                                    } else {
                                        icon = null;
                                    }
                                    MenuBuilder.addItem(builder, label, icon, new ClickLambda(context, classification, (byte) 23), 6);
                                } else {
                                    RemoteAction action = classification.getActions().get(actionIndex);
                                    TextLambda label = new TextLambda(action, (byte) 2);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 1);
                                        icon = new ComposableBlock(1106162332, true, iconContent);
                                    } else {
                                        icon = null;
                                    }
                                    MenuBuilder.addItem(builder, label, icon, new RemoteActionLambda(action, (byte) 9), 6);
                                }
                            }
                        }
                    } else if (item instanceof MenuSeparator) {
                        // Separators do not go through addItem; the shared SEPARATOR entry is
                        // appended directly to the builder's entries.
                        builder.entries.add(MenuEntries.SEPARATOR);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Adds the subscriber to the set and returns a DisposeLambda holding the source, the
            // subscriber and the set, for later disposal.
            case 13: {
                SubscriberSet subscribers = (SubscriberSet) this.payload0;
                Subscriber subscriber = (Subscriber) this.payload1;
                SubscriptionSource source = (SubscriptionSource) this.payload2;
                subscribers.add(subscriber);
                return new DisposeLambda(source, subscriber, subscribers);
            }
            // Registers every navigation route on the graph. Each screen is wrapped in a
            // ComposableBlock with its own fixed key; a route name used twice would register two
            // screens under the same name.
            case 14: {
                AppController controller = (AppController) this.payload0;
                NavigatorController navigator = (NavigatorController) this.payload1;
                UiState uiState = (UiState) this.payload2;
                NavGraphScope graph = (NavGraphScope) obj;
                // login, register and reset share one RouteScreenLambda type that receives the
                // route string, so a single screen builder serves all three routes.
                for (String route : (List<String>) Lists.of(new String[]{"login", "register", "reset"})) {
                    RouteScreenLambda screen = new RouteScreenLambda(route, controller, navigator, uiState);
                    NavRoutes.addScreen(graph, route, new ComposableBlock(-1068411123, true, screen));
                }
                // The remaining routes each get a ScreenLambda, StateScreenLambda or
                // PairScreenLambda, and the byte selects the screen within that type.
                // StateScreenLambda is the only one that does not capture the navigator.
                ScreenLambda contacts = new ScreenLambda(controller, navigator, uiState, (byte) 2);
                NavRoutes.addScreen(graph, "contacts", new ComposableBlock(-1486315667, true, contacts));
                ScreenLambda find = new ScreenLambda(controller, navigator, uiState, (byte) 3);
                NavRoutes.addScreen(graph, "find", new ComposableBlock(-554361450, true, find));
                StateScreenLambda person = new StateScreenLambda(controller, uiState, (byte) 10);
                NavRoutes.addScreen(graph, "person", new ComposableBlock(1926431477, true, person));
                ScreenLambda history = new ScreenLambda(controller, navigator, uiState, (byte) 4);
                NavRoutes.addScreen(graph, "history", new ComposableBlock(112257108, true, history));
                ScreenLambda groupNew = new ScreenLambda(controller, navigator, uiState, (byte) 5);
                NavRoutes.addScreen(graph, "group_new", new ComposableBlock(-1701917261, true, groupNew));
                StateScreenLambda groupDetails = new StateScreenLambda(controller, uiState, (byte) 11);
                NavRoutes.addScreen(graph, "group_details", new ComposableBlock(778875666, true, groupDetails));
                ScreenLambda settings = new ScreenLambda(controller, navigator, uiState, (byte) 6);
                NavRoutes.addScreen(graph, "settings", new ComposableBlock(-1035298703, true, settings));
                StateScreenLambda profile = new StateScreenLambda(controller, uiState, (byte) 12);
                NavRoutes.addScreen(graph, "profile", new ComposableBlock(1445494224, true, profile));
                StateScreenLambda name = new StateScreenLambda(controller, uiState, (byte) 13);
                NavRoutes.addScreen(graph, "name", new ComposableBlock(-368680145, true, name));
                StateScreenLambda username = new StateScreenLambda(controller, uiState, (byte) 0);
                NavRoutes.addScreen(graph, "username", new ComposableBlock(2112112782, true, username));
                ScreenLambda connection = new ScreenLambda(controller, navigator, uiState, (byte) 0);
                NavRoutes.addScreen(graph, "connection", new ComposableBlock(504610082, true, connection));
                StateScreenLambda privacy = new StateScreenLambda(controller, uiState, (byte) 1);
                NavRoutes.addScreen(graph, "privacy", new ComposableBlock(-1309564287, true, privacy));
                StateScreenLambda password = new StateScreenLambda(controller, uiState, (byte) 2);
                NavRoutes.addScreen(graph, "password", new ComposableBlock(1171228640, true, password));
                StateScreenLambda phone = new StateScreenLambda(controller, uiState, (byte) 3);
                NavRoutes.addScreen(graph, "phone", new ComposableBlock(-642945729, true, phone));
                StateScreenLambda sessions = new StateScreenLambda(controller, uiState, (byte) 4);
                NavRoutes.addScreen(graph, "sessions", new ComposableBlock(1837847198, true, sessions));
                StateScreenLambda blocks = new StateScreenLambda(controller, uiState, (byte) 5);
                NavRoutes.addScreen(graph, "blocks", new ComposableBlock(23672829, true, blocks));
                StateScreenLambda delete = new StateScreenLambda(controller, uiState, (byte) 6);
                NavRoutes.addScreen(graph, "delete", new ComposableBlock(-1790501540, true, delete));
                ScreenLambda diagnostics = new ScreenLambda(controller, navigator, uiState, (byte) 1);
                NavRoutes.addScreen(graph, "diagnostics", new ComposableBlock(690291387, true, diagnostics));
                // echo and qr both use PairScreenLambda, but pass controller and navigator in
                // opposite orders.
                PairScreenLambda echo = new PairScreenLambda(controller, navigator);
                NavRoutes.addScreen(graph, "echo", new ComposableBlock(-1123882982, true, echo));
                StateScreenLambda invites = new StateScreenLambda(controller, uiState, (byte) 7);
                NavRoutes.addScreen(graph, "invites", new ComposableBlock(1356909945, true, invites));
                StateScreenLambda link = new StateScreenLambda(controller, uiState, (byte) 8);
                NavRoutes.addScreen(graph, "link", new ComposableBlock(99779491, true, link));
                StateScreenLambda photo = new StateScreenLambda(controller, uiState, (byte) 9);
                NavRoutes.addScreen(graph, "photo", new ComposableBlock(-1714394878, true, photo));
                PairScreenLambda qr = new PairScreenLambda(navigator, controller);
                NavRoutes.addScreen(graph, "qr", new ComposableBlock(766398049, true, qr));
                return UnitValue.INSTANCE;
            }
            // Visitor run on each node when a drag and drop session starts. It asks every attached
            // node for a target and records whether any node accepted.
            case 15: {
                DropEvent event = (DropEvent) this.payload0;
                DropTargetNode rootNode = (DropTargetNode) this.payload1;
                BooleanHolder anyAccepted = (BooleanHolder) this.payload2;
                DropTargetNode node = (DropTargetNode) obj;
                TraversalDecision decision;
                // A detached node causes its entire subtree to be skipped, while the traversal
                // continues elsewhere.
                if (!node.isAttached) {
                    decision = TraversalDecision.SkipSubtreeAndContinueTraversal;
                } else {
                    // thisTarget must already be null here; a reference left over from an earlier
                    // session is reported through Checks.fail.
                    if (node.thisTarget != null) {
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    DropTarget target = null;
                    Transformer factory = node.targetFactory;
                    if (factory != null) {
                        target = (DropTarget) factory.transform(event);
                    }
                    node.thisTarget = target;
                    boolean hasTarget = target != null;
                    // Only nodes that produced a target join the drag and drop manager's
                    // interested set, which is reached through the root node's owner.
                    if (hasTarget) {
                        (((ComposeRootView) NodeUtils.requireOwner(rootNode)).getDragAndDropManager()).interestedNodes.add(node);
                    }
                    // anyAccepted can only go from false to true, so a single accepting node
                    // anywhere in the tree is enough.
                    anyAccepted.value = anyAccepted.value || hasTarget;
                    decision = TraversalDecision.ContinueTraversal;
                }
                return decision;
            }
            // Placement for a draggable-anchors node. During lookahead it is placed at the anchor
            // position of the target state; otherwise it is placed at the current offset, which
            // requireOffset must be able to supply.
            case 16: {
                MeasureContext measureContext = (LookaheadMeasureContext) this.payload0;
                DraggableOffsetNode node = (DraggableOffsetNode) this.payload1;
                PlaceableItem placeable = (PlaceableItem) this.payload2;
                PlacementContext placement = (PlacementContext) obj;
                boolean lookingAhead = measureContext.isLookingAhead();
                DraggableAnchorsState state = node.state;
                float offset;
                if (lookingAhead) {
                    offset = state.getAnchors().positionOf(node.state.targetState.getValue());
                } else {
                    offset = state.requireOffset();
                }
                Axis orientation = node.orientation;
                // The offset goes to x for Horizontal and to y for Vertical. For example, an
                // offset of 24.6 on a horizontal node places the item at (25, 0) after rounding.
                float x = orientation == Axis.Horizontal ? offset : 0.0F;
                float y = orientation != Axis.Vertical ? 0.0F : offset;
                // approachPlacement is true only around this single place call and is reset to
                // false immediately afterwards.
                placement.approachPlacement = true;
                PlacementContext.place(placement, placeable, Helpers.roundToInt(x), Helpers.roundToInt(y));
                placement.approachPlacement = false;
                return UnitValue.INSTANCE;
            }
            // Same placement as case 16, but for an anchored-offset node, using offsetOf during
            // lookahead.
            case 17: {
                MeasureContext measureContext = (LookaheadMeasureContext) this.payload0;
                AnchoredOffsetNode node = (AnchoredOffsetNode) this.payload1;
                PlaceableItem placeable = (PlaceableItem) this.payload2;
                PlacementContext placement = (PlacementContext) obj;
                boolean lookingAhead = measureContext.isLookingAhead();
                AnchoredDragState state = node.state;
                float offset;
                if (lookingAhead) {
                    offset = state.getAnchors().offsetOf(node.state.targetState.getValue());
                } else {
                    offset = state.requireOffset();
                }
                // Horizontal offsets are mirrored in right-to-left layouts: an offset of 10
                // becomes x = -10 when the layout direction is Rtl. Vertical offsets are never
                // flipped.
                float direction = NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDir.Rtl && node.orientation == Axis.Horizontal ? -1.0F : 1.0F;
                Axis orientation = node.orientation;
                float x = orientation == Axis.Horizontal ? direction * offset : 0.0F;
                float y = orientation != Axis.Vertical ? 0.0F : offset;
                placement.approachPlacement = true;
                PlacementContext.place(placement, placeable, Helpers.roundToInt(x), Helpers.roundToInt(y));
                placement.approachPlacement = false;
                return UnitValue.INSTANCE;
            }
            // If obj is true, the launcher is started with the URI and the failed value is set to
            // true if the launch threw. If obj is false, nothing happens.
            case 18: {
                ResultLauncher launcher = (ResultLauncher) this.payload0;
                Uri uri = (Uri) this.payload1;
                MutableValue failed = (MutableValue) this.payload2;
                if ((Boolean) obj) {
                    Object result;
                    // Any Throwable from launch is captured as a FailureResult instead of
                    // propagating, so the only visible sign of failure is the flag.
                    try {
                        launcher.launch(uri);
                        result = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    if (Results.exceptionOrNull(result) != null) {
                        failed.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Focus search visitor. The origin node itself never counts as a match. Landing on the
            // focus manager's root is reported as an error and returns null. Any other node is
            // passed to onFound, whose Boolean becomes the result.
            case 19: {
                FocusNode origin = (FocusNode) this.payload0;
                FocusManagerImpl focusManager = (FocusManagerImpl) this.payload1;
                Transformer onFound = (Transformer) this.payload2;
                FocusNode candidate = (FocusNode) obj;
                boolean found = false;
                if (!Equality.areEqual(candidate, origin)) {
                    if (Equality.areEqual(candidate, focusManager.rootNode)) {
                        Errors.report("Focus search landed at the root.");
                        return null;
                    }
                    found = ((Boolean) onFound.transform(candidate)).booleanValue();
                }
                return found;
            }
            // If RECORD_AUDIO is already granted (0 is the platform's PERMISSION_GRANTED value),
            // the action runs immediately. Otherwise it is stored in pendingAction before the
            // permission request is launched.
            case 20: {
                Context context = (Context) this.payload0;
                ResultLauncher launcher = (ResultLauncher) this.payload1;
                MutableValue pendingAction = (MutableValue) this.payload2;
                Callback0 action = (Callback0) obj;
                if (Permissions.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    action.invoke();
                } else {
                    pendingAction.setValue(action);
                    launcher.launch("android.permission.RECORD_AUDIO");
                }
                return UnitValue.INSTANCE;
            }
            // Permission result for a pending request, stored as a pair of a Boolean flag and an
            // onGranted callback. When no pair is pending, the result is ignored.
            case 21: {
                Context context = (Context) this.payload0;
                Callback0 onDenied = (Callback0) this.payload1;
                MutableValue pendingRequest = (MutableValue) this.payload2;
                Map results = (Map) obj;
                PairValue request = (PairValue) pendingRequest.getValue();
                if (request != null) {
                    Boolean flag = (Boolean) request.first;
                    Transformer onGranted = (Transformer) request.second;
                    // The pair is cleared before any callback runs, so a repeated result cannot
                    // call onGranted twice. An empty map still clears the pair but calls neither
                    // callback.
                    pendingRequest.setValue(null);
                    if (!results.isEmpty()) {
                        Boolean granted = (Boolean) results.get("android.permission.RECORD_AUDIO");
                        // If the map has no RECORD_AUDIO entry, PermissionHelper is asked about
                        // the current grant instead; a grant passes the stored flag to onGranted.
                        if (granted != null ? granted.booleanValue() : PermissionHelper.isGranted(context, "android.permission.RECORD_AUDIO")) {
                            onGranted.transform(flag);
                        } else {
                            onDenied.invoke();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Records an entry in a recent list kept in preferences. The list is tracked by the
            // count key, the last-entry key and the string set under setKey; the branch always
            // returns null.
            case 22: {
                String entry = (String) this.payload0;
                String value = (String) this.payload1;
                PrefKey setKey = (PrefKey) this.payload2;
                MutablePrefs prefs = (MutablePrefs) obj;
                Long zero = 0L;
                PrefKey countKey = RecentEntriesStore.COUNT_KEY;
                PrefKey lastKey = RecentEntriesStore.LAST_KEY;
                // When the entry equals the last recorded one, the count is not changed. The entry
                // is only moved into setKey's set when findKey locates it under a key whose name
                // differs from value.
                if (((String) Helpers.getOrDefault(prefs, lastKey, "")).equals(entry)) {
                    PrefKey existing = RecentEntriesStore.findKey(prefs, entry);
                    if (existing != null && !existing.name.equals(value)) {
                        RecentEntriesStore.removeEntry(prefs, entry);
                        // A new HashSet is built from the stored set, or from an empty one if none
                        // exists, and then written back whole with prefs.set.
                        HashSet set = new HashSet<>((Collection) Helpers.getOrDefault(prefs, setKey, new HashSet<>()));
                        set.add(entry);
                        prefs.set(setKey, set);
                    }
                } else {
                    long count = (Long) Helpers.getOrDefault(prefs, countKey, zero);
                    // The trim only runs when the stored count is exactly 29. It removes one
                    // string and writes 28, and the add below then writes 29, so once the limit is
                    // reached the count stays at 29 after each new entry.
                    if (count + 1L == 30L) {
                        // at the limit: drop the smallest stored entry before adding a new one
                        long currentCount = (Long) Helpers.getOrDefault(prefs, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldestKeyName = "";
                        String oldest = null;
                        // The scan covers every Set-valued preference, not only setKey. It keeps
                        // the string that compareTo ranks lowest, together with its key name and
                        // the set it came from.
                        for (Map.Entry mapEntry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (mapEntry.getValue() instanceof Set) {
                                Set candidates = (Set) mapEntry.getValue();
                                for (String candidate : (Set<String>) candidates) {
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((PrefKey) mapEntry.getKey()).name;
                                    oldest = candidate;
                                    oldestSet = candidates;
                                }
                            }
                        }
                        // The chosen set is copied without that string and written back under a
                        // PrefKey rebuilt from the key name.
                        HashSet trimmed = new HashSet<>(oldestSet);
                        trimmed.remove(oldest);
                        prefs.set(new PrefKey(oldestKeyName), trimmed);
                        count = currentCount - 1L;
                        prefs.set(countKey, count);
                    }
                    HashSet set = new HashSet<>((Collection) Helpers.getOrDefault(prefs, setKey, new HashSet<>()));
                    set.add(entry);
                    prefs.set(setKey, set);
                    // The count written here is one above count, which is either the stored value
                    // or currentCount minus one after a trim. lastKey is then set so that
                    // repeating the same entry takes the first branch.
                    prefs.set(countKey, count + 1L);
                    prefs.set(lastKey, entry);
                }
                return null;
            }
            // Draws a node's content into a layer. The shared canvas scope is pointed at the
            // incoming draw context for the duration of block, and everything is restored
            // afterwards.
            case 23: {
                LayerDrawScope layerScope = (LayerDrawScope) this.payload0;
                CanvasScopeImpl canvasScope = layerScope.canvasScope;
                DrawNode node = (DrawNode) this.payload1;
                Transformer block = (Transformer) this.payload2;
                DrawingScope drawScope = (DrawingScope) obj;
                // currentNode is swapped in and restored in the outer finally, so an exception
                // from block cannot leave it pointing at this node.
                DrawNode previousNode = layerScope.currentNode;
                layerScope.currentNode = node;
                try {
                    DensityValue density = drawScope.getDrawContext().getDensity();
                    LayoutDir direction = drawScope.getDrawContext().getLayoutDirection();
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long size = drawScope.getDrawContext().getSize();
                    DrawLayer layer = (DrawLayer) drawScope.getDrawContext().layer;
                    // Density, direction, canvas, size and layer are all saved before any setter
                    // runs, because the setters overwrite fields of the same context object.
                    DensityValue previousDensity = canvasScope.drawContext.getDensity();
                    LayoutDir previousDirection = canvasScope.drawContext.getLayoutDirection();
                    DrawCanvas previousCanvas = canvasScope.drawContext.getCanvas();
                    long previousSize = canvasScope.drawContext.getSize();
                    DrawContextImpl context = canvasScope.drawContext;
                    DrawLayer previousLayer = (DrawLayer) context.layer;
                    context.setDensity(density);
                    context.setLayoutDirection(direction);
                    context.setCanvas(canvas);
                    context.setSize(size);
                    context.layer = layer;
                    // save pairs with restore in the inner finally, so transforms or clips made
                    // inside block do not carry over to later drawing on this canvas.
                    canvas.save();
                    try {
                        block.transform(layerScope);
                    } finally {
                        canvas.restore();
                        DrawContextImpl restored = canvasScope.drawContext;
                        restored.setDensity(previousDensity);
                        restored.setLayoutDirection(previousDirection);
                        restored.setCanvas(previousCanvas);
                        restored.setSize(previousSize);
                        restored.layer = previousLayer;
                    }
                } finally {
                    layerScope.currentNode = previousNode;
                }
                return UnitValue.INSTANCE;
            }
            // Applies a configuration built from the context to the target, then returns obj cast
            // to Void, which can only be null.
            case 24: {
                ConfigurationApplier applier = (ConfigurationApplier) this.payload0;
                ConfigurationTarget target = (ConfigurationTarget) this.payload1;
                Context context = (Context) this.payload2;
                Void result = (Void) obj;
                applier.apply(target, Configurations.fromContext(context));
                return result;
            }
            // Creates an EventObserver and adds it to the owner's lifecycle. It returns a
            // DisposeLambda holding the owner, the observer and a shared ObjectHolder, for later
            // disposal.
            case 25: {
                LifecycleHolder owner = (LifecycleHolder) this.payload0;
                LifecycleTarget target = (LifecycleTarget) this.payload1;
                Transformer callback = (Transformer) this.payload2;
                ObjectHolder holder = new ObjectHolder();
                EventObserver observer = new EventObserver(target, holder, callback);
                owner.getLifecycle().addObserver(observer);
                return new DisposeLambda(owner, observer, holder, (byte) 3);
            }
            // Launches an AnimateTask that animates the state toward the target float on the
            // scope. A CompletionLambda carrying the state and onFinished is attached to run when
            // that job completes.
            case 26: {
                TaskScope scope = (TaskScope) this.payload0;
                AnimatedValueState state = (AnimatedValueState) this.payload1;
                Callback0 onFinished = (Callback0) this.payload2;
                float target = (Float) obj;
                Coroutines.launch(scope, null, null, new AnimateTask(state, target, null), 3).invokeOnCompletion(new CompletionLambda(state, onFinished, (byte) 1));
                return UnitValue.INSTANCE;
            }
            // For a scope in the given set, collects its ScopeEntry values from index.scopeMap
            // into a list that is created lazily in collected. A map value is either a single
            // ScopeEntry or a HashedSet of them; scopes outside the set or without entries add
            // nothing.
            case 27: {
                Set scopes = (Set) this.payload0;
                ScopeIndex index = (ScopeIndex) this.payload1;
                ObjectHolder collected = (ObjectHolder) this.payload2;
                if (scopes.contains(obj)) {
                    Object entries = index.scopeMap.get(obj);
                    if (entries != null) {
                        if (entries instanceof HashedSet) {
                            HashedSet hashed = (HashedSet) entries;
                            Object[] elements = hashed.elements;
                            long[] metadata = hashed.metadata;
                            // lastGroup is the metadata length minus 2, so a metadata array of
                            // length 1 or less gives a negative value and nothing is scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // each metadata byte below 0x80 marks an occupied slot of the group
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slots is 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. With group 0 and lastGroup 2, ~(0 - 2)
                                        // is 1 and >>> 31 gives 0; with group 2, ~0 is -1 and >>>
                                        // 31 gives 1.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                // The element index is group times 8 plus slot,
                                                // which keeps each element aligned with the byte of
                                                // word that is currently being tested.
                                                ScopeEntry scopeEntry = (ScopeEntry) elements[(group << 3) + slot];
                                                Object list = collected.value;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collected.value = list;
                                                }
                                                ((List) list).add(scopeEntry);
                                            }
                                            word >>= 8;
                                        }
                                        // Only lastGroup has fewer than 8 slots, so finishing a
                                        // partial group ends the whole scan.
                                        if (slots != 8) {
                                            return UnitValue.INSTANCE;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return UnitValue.INSTANCE;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            ScopeEntry scopeEntry = (ScopeEntry) entries;
                            Object list = collected.value;
                            if (list == null) {
                                list = new ArrayList<>();
                                collected.value = list;
                            }
                            ((List) list).add(scopeEntry);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Registers a state registry under the key payload1. A new key is first removed from
            // pendingStates and the method returns a DisposeLambda for later disposal. A key that
            // is already present is reported through TargetRegion.fail, and null is returned.
            case 28: {
                StateRegistryHolder holder = (StateRegistryHolder) this.payload0;
                StateRegistry registry = (StateRegistry) this.payload2;
                ObjectMap registries = holder.registries;
                if (!registries.containsKey(this.payload1)) {
                    holder.pendingStates.remove(this.payload1);
                    registries.put(this.payload1, registry);
                    return new DisposeLambda(holder, this.payload1, registry, (byte) 4);
                }
                TargetRegion.fail("Key ", this.payload1, " was used multiple times ");
                return null;
            }
            // Pointer handler used for any unlisted caseIndex. A change whose position lies inside
            // the region is consumed and the shared flag is set; a change outside the region
            // leaves both untouched.
            default: {
                HitTester hitTester = (HitTester) this.payload0;
                TargetRegion region = (TargetRegion) this.payload1;
                BooleanHolder consumed = (BooleanHolder) this.payload2;
                PointerChange change = (PointerChange) obj;
                if (hitTester.isInside(change.position, region)) {
                    change.consume();
                    consumed.value = true;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
