/*
 * Renders the app's main screen as a composable function object whose byte kind selects the body.
 * Kind 0 wraps a kind-1 copy of itself as the content of Movie.draw. Kind 1 decides what fills the
 * screen. In compact mode a group call or an undismissed one-to-one call takes the whole screen.
 * Otherwise a spinner shows while loading, or a column shows an optional call banner above a
 * navigation area with scaffold, dialogs and launched effects. Every group or node started on the
 * composer must be closed in reverse order.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class CallScreenContent implements Screen {
   public final byte kind;
   public final StateHolder callState;
   public final boolean compact;
   public final StateHolder recordState;
   public final StateHolder uiState;
   public final SessionRepository viewModel;

   /**
    * kind is read only in invoke, where 0 picks the wrapper and any other value picks the screen
    * body. The remaining fields are shared by both branches and are copied into the kind-1
    * instance.
    */
   public CallScreenContent(StateHolder callState, boolean compact, StateHolder recordState, StateHolder uiState, SessionRepository viewModel, byte kind) {
      this.kind = kind;
      this.callState = callState;
      this.compact = compact;
      this.recordState = recordState;
      this.uiState = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg, Object flagsArg) {
      byte variant = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)arg;
         int flags = (Integer)flagsArg;
         // The body runs only when shouldExecute allows it. The second argument is false just when
         // the low two bits of flags equal 2. When shouldExecute refuses, skipToGroupEnd keeps the
         // previous output.
         if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The content lambda is a new kind-1 instance carrying the same state holders, view
            // model and compact flag, so the default branch below runs inside Movie.draw.
            Movie.draw(AppUtils.fillBoth, null, 0L, 0L, 0.0F, 0.0F, null,
                  ErrorMessages.composableLambda(-453084939, new CallScreenContent(this.callState, this.compact, this.recordState, this.uiState, this.viewModel, (byte) 1), composer), composer, 12582918, 126);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Setter setModifier = AlignmentValues.setModifier;
         Setter setCompositeKeyHash = AlignmentValues.setCompositeKeyHash;
         Setter setLocalMap = AlignmentValues.setLocalMap;
         Setter setMeasurePolicy = AlignmentValues.setMeasurePolicy;
         Modifier fillModifier = AppUtils.fillBoth;
         Composer composer = (Composer)arg;
         int flags = (Integer)flagsArg;
         if(composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StateHolder callState = this.callState;
            Call call = (Call)callState.getValue();
            boolean compact = this.compact;
            ComposableLambda videoContent = null;
            // A one-to-one call takes the screen only in compact mode and while it is not
            // dismissed. In any other case call is nulled so the checks below fall through.
            if(call == null || !compact || call.finished) {
               call = null;
            }

            StateHolder recordState = this.recordState;
            GroupUi group = (GroupUi)recordState.getValue();
            if(group == null || !compact) {
               group = null;
            }

            // A compact group call wins over a compact one-to-one call when both are present.
            if(group != null) {
               composer.startReplaceGroup(-1622918521);
               BaselineProfileLoader.screen(group, null, composer, 8);
               composer.end(false);
            } else if(call != null) {
               composer.startReplaceGroup(-1622916610);
               VideoRenderer renderer = call.stats;
               // Both branches open a replace group with its own key, so composition can tell the
               // screen with a renderer from the one without. videoContent stays null when the
               // call has no renderer.
               if(renderer == null) {
                  composer.startReplaceGroup(1229228169);
               } else {
                  composer.startReplaceGroup(1229228170);
                  videoContent = ErrorMessages.composableLambda(-1925361649, new RendererContent(renderer, (byte) 1), composer);
               }

               // The inner renderer group is closed before the call content is emitted; the outer
               // group closes after it.
               composer.end(false);
               CallScreen.content(call, videoContent, composer, 8);
               composer.end(false);
            } else {
               StateHolder uiState = this.uiState;
               boolean loading = ((CallScreenState)uiState.getValue()).loading;
               NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
               // While loading, only a centred box with a circular progress indicator is shown.
               if(loading) {
                  composer.startReplaceGroup(-1622912075);
                  MeasurePolicy policy = BoxLayout.measurePolicy(AlignmentValues.center, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentCompositionLocalMap();
                  ModifierChain modifier = ModifierUtils.materialize(composer, fillModifier);
                  UiNodeFactory.INSTANCE.getClass();
                  composer.startReusableNode();
                  // On first composition a node is created; on later passes the existing node is
                  // reused.
                  if(composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  // The four node setters run on every pass, so the node always reflects the
                  // current policy, locals, key hash and modifier.
                  NodeUpdates.apply(setMeasurePolicy, composer, policy);
                  NodeUpdates.apply(setLocalMap, composer, localMap);
                  ComposeHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                  NodeUpdates.apply(setModifier, composer, modifier);
                  ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                  // end(true) closes the box node and end(false) closes the replace group, in that
                  // order.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1622902189);
                  BoxAlignment topStart = AlignmentValues.topStart;
                  MeasurePolicy policy = BoxLayout.measurePolicy(topStart, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentCompositionLocalMap();
                  ModifierChain modifier = ModifierUtils.materialize(composer, fillModifier);
                  UiNodeFactory.INSTANCE.getClass();
                  composer.startReusableNode();
                  if(composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdates.apply(setMeasurePolicy, composer, policy);
                  NodeUpdates.apply(setLocalMap, composer, localMap);
                  ComposeHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                  NodeUpdates.apply(setModifier, composer, modifier);
                  SessionRepository viewModel = this.viewModel;
                  // These subscriptions cause recomposition whenever the view model's active call
                  // id or ringing call changes.
                  StateHolder activeCallIdState = StateUtils.collectAsState(viewModel.activeCallId, composer);
                  StateHolder ringingCallState = StateUtils.collectAsState(viewModel.sessions.ringingState, composer);
                  // Unlike group and call above, these values are not filtered by compact, so in
                  // non-compact mode they still drive the banner.
                  GroupUi currentGroup = (GroupUi)recordState.getValue();
                  String activeCallId = (String)activeCallIdState.getValue();
                  Call currentCall = (Call)callState.getValue();
                  Call ringingCall = (Call)ringingCallState.getValue();
                  CallHeader header;
                  // The banner shows the active group call first, else the active one-to-one call.
                  resolve: {
                     if(activeCallId != null && currentGroup != null) {
                        String groupState = currentGroup.phase;
                        // A group header needs its id to match the active call id, the group to be
                        // joined, and a state that is neither "incoming" nor "ended".
                        if(StringsEq.equalsNullSafe(currentGroup.id, activeCallId) && currentGroup.joined && !StringsEq.equalsNullSafe(groupState, "incoming")
                              && !StringsEq.equalsNullSafe(groupState, "ended")) {
                           String groupId = currentGroup.id;
                           long connectedAt = currentGroup.startedAt;
                           Long boxedConnectedAt = connectedAt;
                           // The start time is kept only once the call is connected. For example,
                           // state "connected" with connectedAt 5000 gives since 5000, while a
                           // connectedAt of 0 or any other state gives null.
                           Long since = StringsEq.equalsNullSafe(groupState, "connected") && connectedAt > 0L ? boxedConnectedAt : null;
                           boolean video = currentGroup.video;
                           String state = currentGroup.phase;
                           // The title is left null here and is resolved from the group further
                           // down.
                           header = new CallHeader(groupId, null, since, video, state);
                           break resolve;
                        }
                     }

                     if(activeCallId != null && currentCall != null) {
                        String callId = currentCall.id;
                        String state = currentCall.status;
                        // The one-to-one header is also suppressed while the ringing call is
                        // "incoming", so an incoming ring hides the banner of the active call.
                        if(callId.equals(activeCallId) && !state.equals("incoming")
                              && !StringsEq.equalsNullSafe(ringingCall != null ? ringingCall.status : null, "incoming")
                              && !state.equals("ended")) {
                           String title = currentCall.contact.displayName();
                           long connectedAt = currentCall.connectedAt;
                           Long boxedConnectedAt = connectedAt;
                           Long since = state.equals("connected") && connectedAt > 0L ? boxedConnectedAt : null;
                           // The banner counts the call as video when either the local or the
                           // remote side has video enabled.
                           boolean video = currentCall.cameraOn || currentCall.mute;
                           header = new CallHeader(callId, title, since, video, state);
                        } else {
                           header = null;
                        }
                     } else {
                        header = null;
                     }
                  }

                  // Logging out clears the header whichever branch produced it.
                  if(!((CallScreenState)uiState.getValue()).loggedIn) {
                     header = null;
                  }

                  // The column stacks the optional banner above the weighted content box.
                  ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.TOP, AlignmentValues.start, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                  ModifierChain columnModifier = ModifierUtils.materialize(composer, fillModifier);
                  composer.startReusableNode();
                  if(composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
                  NodeUpdates.apply(setLocalMap, composer, columnLocalMap);
                  ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                  NodeUpdates.apply(setModifier, composer, columnModifier);
                  EmptySlot empty = ComposerConstants.EMPTY;
                  if(header != null) {
                     composer.startReplaceGroup(1584628499);
                     String title = header.title;
                     // Only a group header has a null title. Its title comes from
                     // BaselineProfileLoader.title and falls back to "" when the group or that
                     // title is null.
                     if(title == null) {
                        composer.startReplaceGroup(1584630462);
                        if(currentGroup == null) {
                           composer.startReplaceGroup(1878881654);
                           composer.end(false);
                           title = null;
                        } else {
                           composer.startReplaceGroup(1878881655);
                           title = BaselineProfileLoader.title(currentGroup, composer);
                           composer.end(false);
                        }

                        if(title == null) {
                           title = "";
                        }
                     } else {
                        composer.startReplaceGroup(1584629067);
                     }

                     composer.end(false);
                     // The restoreCall reference is remembered and rebuilt only when the view
                     // model instance changes, so the banner receives a stable callback across
                     // recompositions.
                     boolean repositoryChanged = composer.changedInstance(viewModel);
                     Object restore = composer.rememberedValue();
                     if(repositoryChanged || restore == empty) {
                        restore = new FunctionRef(0, viewModel, SessionRepository.class, "restoreCall", "restoreCall()V", 0, (byte) 9);
                        composer.updateRememberedValue(restore);
                     }

                     CallBanners.banner(header, title, (Function0)(KFunction)restore, composer, 0);
                  } else {
                     composer.startReplaceGroup(1878933549);
                  }

                  composer.end(false);
                  // Weight 1 with fill makes the content box take all column height left below the
                  // banner.
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  InsetsValue insets;
                  // With a banner shown, the content pads by the safe-drawing insets. Without it,
                  // it pads by LayoutDefaults.insets(0, 14).
                  if(header != null) {
                     composer.startReplaceGroup(1584634335);
                     WeakHashMap insetsCache = InsetsHolder.INSTANCES;
                     insets = InsetsHolders.current(composer).safeDrawing;
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(1584634852);
                     composer.end(false);
                     insets = LayoutDefaults.insets(0, 14);
                  }

                  ModifierChain contentModifier = UiUtils.windowInsetsPadding(weight, insets);
                  MeasurePolicy contentPolicy = BoxLayout.measurePolicy(topStart, false);
                  int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap contentLocalMap = composer.currentCompositionLocalMap();
                  ModifierChain materializedContent = ModifierUtils.materialize(composer, contentModifier);
                  composer.startReusableNode();
                  if(composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdates.apply(setMeasurePolicy, composer, contentPolicy);
                  NodeUpdates.apply(setLocalMap, composer, contentLocalMap);
                  ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
                  NodeUpdates.apply(setModifier, composer, materializedContent);
                  // The movable group is keyed on loggedIn, so logging in or out gives the
                  // navigation subtree below a new identity.
                  composer.startMovableGroup(-1414670403, ((CallScreenState)uiState.getValue()).loggedIn);
                  NavigatorEntry[] navigators = new NavigatorEntry[0];
                  Context context = (Context)composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
                  Object[] inputs = Arrays.copyOf(navigators, 0);
                  Setter saveSetter = new Setter((byte) 18);
                  ContextLambda restorer = new ContextLambda(context, (byte) 1);
                  SaverPair saver = new SaverPair(saveSetter, restorer, (byte) 10);
                  boolean contextChanged = composer.changedInstance(context);
                  Object factory = composer.rememberedValue();
                  if(contextChanged || factory == empty) {
                     factory = new ContextFactory(context, (byte) 4);
                     composer.updateRememberedValue(factory);
                  }

                  // Navigation is kept by rememberSaveable using the saver pair. The factory that
                  // first creates it is rebuilt only when the Context instance changes.
                  Navigation navigation = (Navigation)Saveables.rememberSaveable(inputs, saver, (Function0)factory, composer, 0, 4);
                  SharedBuffer backStack = navigation.controller.backStackFlow;
                  BackStackEntry entry = (BackStackEntry)FlowStates.collectAsState(backStack, null, composer, 48, 2).getValue();
                  Destination destination;
                  String route;
                  // A missing entry, destination or route falls back by login state: "contacts"
                  // when logged in, otherwise "login".
                  if(entry == null || (destination = entry.destination) == null || (route = destination.info.route) == null) {
                     if(((CallScreenState)uiState.getValue()).loggedIn) {
                        route = "contacts";
                     } else {
                        route = "login";
                     }
                  }

                  List tabs = UiUtils.listOf(new String[]{"contacts", "history", "settings"});
                  Object selectedTabSlot = composer.rememberedValue();
                  // The selected tab state is created once with "contacts" and keeps its value
                  // across recompositions.
                  if(selectedTabSlot == empty) {
                     selectedTabSlot = States.mutableStateOf("contacts");
                     composer.updateRememberedValue(selectedTabSlot);
                  }

                  StateHolder selectedTab = (MutableStateHolder)selectedTabSlot;
                  boolean routeChanged = composer.changed(route);
                  Object routeEffect = composer.rememberedValue();
                  // The route effect is rebuilt when route changes and is launched keyed on route,
                  // with the tab list, route and selected-tab state.
                  if(routeChanged || routeEffect == empty) {
                     routeEffect = new CallActionContinuation(tabs, route, selectedTab, null, (byte) 6, false);
                     composer.updateRememberedValue(routeEffect);
                  }

                  Effects.launched((Screen)routeEffect, composer, route);
                  String target = ((CallScreenState)uiState.getValue()).navigationTarget;
                  // This effect is relaunched whenever navigationTarget changes, and rebuilt when
                  // the state holder or navigation instance changes.
                  boolean targetChanged = composer.changed(uiState) | composer.changedInstance(navigation);
                  Object targetEffect = composer.rememberedValue();
                  if(targetChanged || targetEffect == empty) {
                     targetEffect = new SuspendTaskLambda(uiState, navigation, null, (byte) 14);
                     composer.updateRememberedValue(targetEffect);
                  }

                  Effects.launched((Screen)targetEffect, composer, target);
                  // The person effect runs again whenever a waiting person (ready) can open (active).
                  Boolean navigationFlag = ((CallScreenState)uiState.getValue()).active && ((CallScreenState)uiState.getValue()).ready;
                  // Same pattern as above, keyed on navigationFlag, and rebuilt when the view
                  // model instance also changes.
                  boolean flagChanged = composer.changed(uiState) | composer.changedInstance(navigation) | composer.changedInstance(viewModel);
                  Object flagEffect = composer.rememberedValue();
                  if(flagChanged || flagEffect == empty) {
                     flagEffect = new CallActionContinuation(viewModel, uiState, navigation, null, (byte) 7, false);
                     composer.updateRememberedValue(flagEffect);
                  }

                  Effects.launched((Screen)flagEffect, composer, navigationFlag);
                  Boolean loggedInKey = ((CallScreenState)uiState.getValue()).loggedIn;
                  Boolean verifyingKey = ((CallScreenState)uiState.getValue()).verifying;
                  boolean sessionChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
                  Object sessionEffect = composer.rememberedValue();
                  if(sessionChanged || sessionEffect == empty) {
                     sessionEffect = new SuspendTaskLambda(viewModel, uiState, null, (byte) 15);
                     composer.updateRememberedValue(sessionEffect);
                  }

                  // The session effect restarts whenever loggedIn or verifying changes.
                  Effects.launchedWithKeys(loggedInKey, verifyingKey, (Screen)sessionEffect, composer);
                  String personTitle;
                  // Session content is emitted only while logged in. personTitle starts as null on
                  // both paths before the subtitle logic below.
                  if(((CallScreenState)uiState.getValue()).loggedIn) {
                     composer.startReplaceGroup(-1414644677);
                     CallScreenState state = (CallScreenState)uiState.getValue();
                     int sessionFlags = 8 | CallScreenState.STABILITY << 3;
                     personTitle = null;
                     Effects.sessionContent(viewModel, state, null, composer, sessionFlags);
                  } else {
                     personTitle = null;
                     composer.startReplaceGroup(-904281273);
                  }

                  composer.end(false);
                  // When registered, the scaffold gets the fixed route "registered" instead of the
                  // navigation route.
                  String screenRoute = ((CallScreenState)uiState.getValue()).registered ? "registered" : route;
                  boolean navigationChanged = composer.changedInstance(navigation);
                  Object tabSelect = composer.rememberedValue();
                  if(navigationChanged || tabSelect == empty) {
                     // The tab-select callback depends on the tab list and navigation, so it is
                     // rebuilt only when navigation changes.
                     tabSelect = new TabSelectLambda(tabs, navigation, (byte) 16);
                     composer.updateRememberedValue(tabSelect);
                  }

                  Function1 onTabSelected = (Function1)tabSelect;
                  boolean backChanged = composer.changed(uiState) | composer.changedInstance(viewModel) | composer.changedInstance(navigation);
                  Object back = composer.rememberedValue();
                  if(backChanged || back == empty) {
                     back = new BackAction(viewModel, navigation, uiState, (byte) 9);
                     composer.updateRememberedValue(back);
                  }

                  Function0 onBack = (Function0)back;
                  String subtitle;
                  // Once registered, the subtitle is "". Otherwise it shows the selected person's
                  // title only on the "person" route, and is null everywhere else, even when a
                  // person is selected.
                  if(((CallScreenState)uiState.getValue()).registered) {
                     composer.startReplaceGroup(-903825885);
                     composer.end(false);
                     subtitle = "";
                  } else {
                     composer.startReplaceGroup(-903723893);
                     ContactInfo person = ((CallScreenState)uiState.getValue()).selectedPerson;
                     if(person == null) {
                        composer.startReplaceGroup(-903801704);
                     } else {
                        composer.startReplaceGroup(-903801703);
                        // The current user gets a string resource title; any other person gets
                        // their display name.
                        if(person.self) {
                           personTitle = ComposeHelpers.stringResourceGroup(composer, -1559272025, 2131689631, composer, false);
                        } else {
                           composer.startReplaceGroup(-1559270492);
                           composer.end(false);
                           personTitle = person.displayName();
                        }
                     }

                     composer.end(false);
                     subtitle = personTitle == null || !route.equals("person") ? null : personTitle;
                     composer.end(false);
                  }

                  String selectedTabValue = (String)selectedTab.getValue();
                  // No tab is highlighted when logged out or registered.
                  if(!((CallScreenState)uiState.getValue()).loggedIn || ((CallScreenState)uiState.getValue()).registered) {
                     selectedTabValue = null;
                  }

                  // The scaffold is told whether an active notice exists. Its body is a kind-1
                  // UiLambda sharing the view model, navigation and UI state.
                  AppScaffold.scaffold(screenRoute, onTabSelected, onBack, subtitle, selectedTabValue, ((CallScreenState)uiState.getValue()).activeNotice() != null,
                        ErrorMessages.composableLambda(-1628614239, new UiLambda(viewModel, navigation, uiState, (byte) 1), composer), composer, 1572864);
                  if(((CallScreenState)uiState.getValue()).verification != null) {
                     composer.startReplaceGroup(-1414528858);
                     String dialogTitle = StringResources.string(2131690027, composer);
                     boolean repositoryChanged = composer.changedInstance(viewModel);
                     Object cancel = composer.rememberedValue();
                     if(repositoryChanged || cancel == empty) {
                        cancel = new FunctionRef(0, viewModel, SessionRepository.class, "cancelVerification", "cancelVerification()V", 0,
                              (byte) 11);
                        composer.updateRememberedValue(cancel);
                     }

                     // The verification dialog can be dismissed only while verification is not in
                     // progress.
                     AppScaffold.dialog(dialogTitle, (Function0)(KFunction)cancel, !((CallScreenState)uiState.getValue()).verifying, null, true,
                           ErrorMessages.composableLambda(-1983299023, new VerificationContent(viewModel, uiState, (byte) 13), composer), composer, 221184, 8);
                  } else {
                     composer.startReplaceGroup(-900588057);
                  }

                  composer.end(false);
                  // The error alert appears when either errorCode or notice is set, and
                  // dismissing it calls dismissError on the view model.
                  if(((CallScreenState)uiState.getValue()).errorCode == null && ((CallScreenState)uiState.getValue()).notice == null) {
                     composer.startReplaceGroup(-899970041);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-900505318);
                     boolean repositoryChanged = composer.changedInstance(viewModel);
                     Object dismiss = composer.rememberedValue();
                     if(repositoryChanged || dismiss == empty) {
                        dismiss = new FunctionRef(0, viewModel, SessionRepository.class, "dismissError", "dismissError()V", 0, (byte) 12);
                        composer.updateRememberedValue(dismiss);
                     }

                     Dialogs.alert((Function0)(KFunction)dismiss, ErrorMessages.composableLambda(-1025252637, new ErrorConfirmButton(viewModel), composer), null, null,
                           ErrorMessages.composableLambda(-77424665, new LoginErrorText(uiState, (byte) 0), composer),
                           ErrorMessages.composableLambda(-1987951320, new LoginErrorText(uiState, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null,
                           composer, 1769520, 16284);
                     composer.end(false);
                  }

                  // Session dialogs are emitted on every pass, whatever the login or error state.
                  AppUtils.CallStatusLayer(viewModel, compact, null, (UiComposer) composer, 8, 4);
                  // Closes the movable group, then the content box node, then the column node: the
                  // reverse of the order they were opened.
                  composer.end(false);
                  composer.end(true);
                  composer.end(true);
                  if(header != null) {
                     String headerCallId = header.callId;
                     composer.startReplaceGroup(1328843149);
                     Call floatingCall = (Call)callState.getValue();
                     // The floating window receives only a call and a group whose id equals the
                     // header's call id. For example, a header built from group "g1" passes a null
                     // call unless that call's id is also "g1".
                     if(floatingCall == null || !floatingCall.id.equals(headerCallId)) {
                        floatingCall = null;
                     }

                     if(currentGroup == null || !StringsEq.equalsNullSafe(currentGroup.id, headerCallId)) {
                        currentGroup = null;
                     }

                     boolean repositoryChanged = composer.changedInstance(viewModel);
                     Object restore = composer.rememberedValue();
                     if(repositoryChanged || restore == empty) {
                        restore = new FunctionRef(0, viewModel, SessionRepository.class, "restoreCall", "restoreCall()V", 0, (byte) 14);
                        composer.updateRememberedValue(restore);
                     }

                     CallBanners.floatingWindow(floatingCall, currentGroup, (Function0)(KFunction)restore, composer, 72);
                  } else {
                     composer.startReplaceGroup(-1755429629);
                  }

                  // Closes the banner replace group, the outer box node, and finally the replace
                  // group of the non-loading branch.
                  composer.end(false);
                  composer.end(true);
                  composer.end(false);
               }
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
