/*
 * Holds a variant byte and up to four captured values, and create runs one of seven composable
 * bodies against the receiver, composer and change flags it is given. Each body casts the slots to
 * the types it needs, so whoever set the variant must have filled the slots with matching values.
 * The bodies share one pattern: rememberedValue reads the next slot, and the value is rebuilt and
 * stored with updateRememberedValue when it is the empty marker or a key has changed. Because of
 * this, the calls inside one body must run in the same order on every pass. Every variant but the
 * default returns the unit result; the default returns a modifier.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable lambda bodies, chosen by variant.
public final class ComposeBlockLambda implements ContentLambda1 {
   /**
    * Selects the branch in create. Values 0 to 6 each have a body, and any other value falls into
    * the default body.
    */
   public final byte variant;
   /**
    * Untyped capture slots whose meaning depends on variant. A value of the wrong type fails only
    * when create casts it, with a ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Fixes variant 2 and stores the label screen, decoration owner, text content and click
    * callback in slot order.
    */
   public ComposeBlockLambda(Screen labelScreen, DecorationOwner owner, ContentLambda1 content, BooleanPredicate onClick) {
      this.variant = 2;
      this.first = labelScreen;
      this.second = owner;
      this.third = content;
      this.fourth = onClick;
   }

   /**
    * Runs the body for variant. receiver is the scope or modifier the caller supplies, composerArg
    * is the composer, and changedArg is the change bitmask that the bodies test before doing work.
    */
   @Override
   public final Object create(Object receiver, Object composerArg, Object changedArg) {
      byte kind = this.variant;
      // Written into flags in variant 2 when the receiver has changed since the last composition.
      int changedBit = 4;
      UiModifier modifier = ModifierCompanion.INSTANCE;
      Integer level = null;
      // Scratch value shared by several bodies: the view owner in variant 0, the parsed health
      // word in variant 5 and the boxed count in variant 6. It starts null on every call.
      Object found = null;
      UnitResult unit = UnitResult.INSTANCE;
      // Returned by rememberedValue for a slot that has never been written. Every remember block
      // compares against it so that it builds its value on the first composition.
      SlotMarker empty = EmptyMarker.EMPTY;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            RouteItem route = (RouteItem) first;
            UiModifier itemModifier = (UiModifier) second;
            ItemData itemData = (ItemData) third;
            ObservableValue provider = (ObservableValue) fourth;
            ListScope listScope = (ListScope) receiver;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            // Each rememberedValue call reads the next slot, so the item state is always the first
            // slot of this body. Moving or skipping a remember call would hand later reads the
            // wrong object.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
               // No keys are checked, so the ItemState is built only on the first run. It wraps
               // the list scope and a setter over provider.
               rememberedState = new ItemState(listScope, new ItemSetter(provider, (byte) 10));
               composer.updateRememberedValue(rememberedState);
            }
            ItemState itemState = (ItemState) rememberedState;
            Object rememberedWrapper = composer.rememberedValue();
            if (rememberedWrapper == empty) {
               // Also built only once, around a source that reads the item state from the slot
               // before.
               rememberedWrapper = new StateWrapper(new StateSource(itemState));
               composer.updateRememberedValue(rememberedWrapper);
            }
            StateWrapper wrapper = (StateWrapper) rememberedWrapper;
            // With a route, this opens a group holding the owner lookup and the callback effect.
            // Without one, an empty group with a different key keeps the slot layouts of the two
            // shapes apart.
            if (route != null) {
               composer.startReplaceGroup(1743490539);
               composer.startReplaceGroup(887527095);
               String fingerprint = Build.FINGERPRINT;
               ViewOwner owner;
               // Robolectric runs get a plain owner instead of the one tagged on the view
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  // In this branch the PreviewOwner is made once and reused for the life of this
                  // slot.
                  composer.startReplaceGroup(1345548711);
                  Object rememberedOwner = composer.rememberedValue();
                  if (rememberedOwner == empty) {
                     rememberedOwner = new PreviewOwner();
                     composer.updateRememberedValue(rememberedOwner);
                  }
                  owner = (PreviewOwner) rememberedOwner;
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1345729441);
                  // Outside Robolectric the owner is tied to the host view, which is read from the
                  // view local.
                  View view = (View) composer.consume(ViewLocals.LOCAL_VIEW);
                  boolean viewChanged = composer.changed(view);
                  Object rememberedOwner = composer.rememberedValue();
                  // The owner is looked up again whenever a different view is supplied, so it
                  // always belongs to the current view.
                  if (viewChanged || rememberedOwner == empty) {
                     // The owner is kept as a view tag, so every user of the same tag id on this
                     // view shares one owner. Only a tag that is a ViewOwner is taken.
                     Object tag = view.getTag(2131296340);
                     if (tag instanceof ViewOwner) {
                        found = (ViewOwner) tag;
                     }
                     // When the tag holds nothing usable, a new holder is created and written back
                     // to the tag, replacing whatever value was there.
                     if (found == null) {
                        found = new ViewOwnerHolder(view);
                        view.setTag(2131296340, found);
                     }
                     rememberedOwner = found;
                     composer.updateRememberedValue(rememberedOwner);
                  }
                  owner = (ViewOwner) rememberedOwner;
                  composer.end(false);
               }
               // Closes the owner group opened before the branch. Each inner branch closes its own
               // group first, so starts and ends stay paired.
               composer.end(false);
               // The same four values serve as the effect keys and as the list handed to
               // bindValues.
               Object[] keys = {route, itemState, wrapper, owner};
               // Bitwise OR rather than || makes every changed call run on each pass, which keeps
               // the composer's slot reads in step.
               boolean keysChanged = composer.changed(route) | composer.changedInstance(itemState) | composer.changedInstance(wrapper) | composer.changedInstance(owner);
               Object rememberedEffect = composer.rememberedValue();
               if (keysChanged || rememberedEffect == empty) {
                  // A new runner captures the current route, state, wrapper and owner whenever any
                  // key changes. This way the remembered effect never keeps earlier captures.
                  CallbackRunner runner = new CallbackRunner(route, itemState, wrapper, owner, (byte) 3);
                  composer.updateRememberedValue(runner);
                  rememberedEffect = runner;
               }
               TableTags.bindValues(keys, (Action) rememberedEffect, composer);
               composer.end(false);
            } else {
               // This empty group keeps the route-less shape balanced.
               composer.startReplaceGroup(1744076749);
               composer.end(false);
            }
            int defaultValue = ListDefaults.defaultValue;
            if (route != null) {
               // A route appends a PrefetchElement after the caller's modifier. If then returns
               // null, the original modifier is kept.
               UiModifier combined = itemModifier.then(new PrefetchElement(route));
               if (combined != null) {
                  itemModifier = combined;
               }
            }
            // ItemAction depends on both the item state and the item data, so a change to either
            // one rebuilds it.
            boolean policyChanged = composer.changed(itemState) | composer.changed(itemData);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
               rememberedPolicy = new ItemAction(itemState, itemData, (byte) 24);
               composer.updateRememberedValue(rememberedPolicy);
            }
            // display receives the wrapper, the final modifier and the remembered action as its
            // screen, with 8 passed as its change flags.
            LayoutHost.display(wrapper, itemModifier, (Screen) rememberedPolicy, composer, 8);
            return unit;
         }
         case 1: {
            // In this variant, first is the mode string, second the shared state, third the
            // confirm input and fourth the primary input.
            String mode = (String) first;
            ObservableValue primaryInput = (ObservableValue) fourth;
            ObservableValue sharedState = (ObservableValue) second;
            ObservableValue confirmInput = (ObservableValue) third;
            ColumnContext column = (ColumnContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            // Throws NullPointerException if the column receiver is null; the receiver is not used
            // otherwise.
            column.getClass();
            // Passes bit 0 as the force flag, and whether the flags masked with 0x11 differ from
            // 16 as the changed flag. For example, flags 16 gives false for both, while 17 gives
            // true for both.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String value = (String) primaryInput.getValue();
               Object rememberedAction = composer.rememberedValue();
               // Built once with no keys, so the action keeps the first primary input and shared
               // state it receives.
               if (rememberedAction == empty) {
                  rememberedAction = new StateAction(primaryInput, sharedState, (byte) 0);
                  composer.updateRememberedValue(rememberedAction);
               }
               // The label resource depends only on whether mode equals "reset". Every other mode,
               // "register" included, uses the second id.
               Buttons.button(value, (Action) rememberedAction, ValueChecks.areEqual(mode, "reset") ? 2131689882 : 2131689892, true, composer, 3120, 0);
               // Only register mode adds the confirm button. Other modes open an empty group with
               // its own key, so the end below always closes exactly one group.
               if (ValueChecks.areEqual(mode, "register")) {
                  composer.startReplaceGroup(1378221883);
                  ComposeScreens.divider(0, composer, 0, 1);
                  String confirmValue = (String) confirmInput.getValue();
                  Object rememberedConfirm = composer.rememberedValue();
                  if (rememberedConfirm == empty) {
                     // Same action type as the primary one, with variant 1, bound to the confirm
                     // input and the shared state.
                     rememberedConfirm = new StateAction(confirmInput, sharedState, (byte) 1);
                     composer.updateRememberedValue(rememberedConfirm);
                  }
                  Buttons.button(confirmValue, (Action) rememberedConfirm, 2131689894, true, composer, 3120, 0);
               } else {
                  composer.startReplaceGroup(1378317983);
               }
               composer.end(false);
            } else {
               // A skipped run leaves the slots of this group as they were.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Screen labelScreen = (Screen) first;
            DecorationOwner owner = (DecorationOwner) second;
            ContentLambda1 content = (ContentLambda1) third;
            BooleanPredicate onClick = (BooleanPredicate) fourth;
            TextState textState = (TextState) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            // When bits 1 and 2 are both clear, the caller did not say whether the receiver
            // changed, so the composer is asked. An unchanged receiver sets 2 and a changed one
            // sets 4.
            if ((flags & 6) == 0) {
               flags |= !composer.changed(textState) ? 2 : changedBit;
            }
            // The body runs unless the flags masked with 0x13 equal 18, meaning bit 4 is set, the
            // receiver is known unchanged and the force bit is clear. For example, flags 16 with
            // an unchanged receiver becomes 18 and may be skipped, while 20 runs.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               // The label is composed from the screen on every run, and a blank result is passed
               // to ErrorMessages.report.
               String label = (String) labelScreen.content(composer, 0);
               if (StringChecks.isBlank(label)) {
                  ErrorMessages.report("Label must not be blank");
               }
               // Throws NullPointerException if owner is null; the owner is not used otherwise.
               owner.getClass();
               // Shifting left by 9 moves the receiver's change bits from positions 1–3 to 10–12.
               // The mask then drops every other bit, so only the receiver's state is passed on.
               TableTags.textField.render(label, Boolean.TRUE, textState, content, onClick, composer, flags << 9 & 0x1c00);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            // In this variant, first is the selection handle, second the select callback, third
            // the title and fourth the expanded flag.
            SelectionHandleModel handle = (SelectionHandleModel) first;
            ObservableValue expanded = (ObservableValue) fourth;
            BooleanPredicate onSelect = (BooleanPredicate) second;
            String title = (String) third;
            RowContext row = (RowContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            row.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               LocalKey colorKey = ColorLocal.LOCAL;
               // The background is applied to the empty modifier, using the container color read
               // from the color local and the default shape.
               UiModifier background = ComposeAppUtils.background(modifier, ((ColorPalette) composer.consume(colorKey)).containerColor, AppShapes.DEFAULT_SHAPE);
               LayoutPolicy policy = BoxPolicies.forAlignment(UiConstants.DEFAULT_ALIGNMENT, false);
               // The key hash, local map and materialized modifier are gathered before the node
               // opens, because the setters below apply them to it.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(composer, background);
               UiNodes.COMPANION.getClass();
               // Opens a reusable layout node. A new node is created only while the composer is
               // inserting; otherwise the existing node is reused.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeFactories.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }
               // Each set call writes one property to the node. reconcile runs after the composite
               // key and before the modifier, so the modifier is applied last.
               NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
               Integer boxedHash = keyHash;
               NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, boxedHash);
               NodeUpdater.reconcile(composer);
               NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
               Object rememberedOpen = composer.rememberedValue();
               if (rememberedOpen == empty) {
                  // Built once. This variant 14 setter is the open callback handed to the handle.
                  rememberedOpen = new ValueSetter(expanded, (byte) 14);
                  composer.updateRememberedValue(rememberedOpen);
               }
               handle.show((BooleanPredicate) rememberedOpen, composer, 6);
               // The expanded value is read on every run, so the dropdown always reflects its
               // current state.
               boolean isExpanded = (Boolean) expanded.getValue();
               Object rememberedDismiss = composer.rememberedValue();
               if (rememberedDismiss == empty) {
                  // A variant 15 setter over the same expanded value serves as the dismiss
                  // callback.
                  rememberedDismiss = new ValueSetter(expanded, (byte) 15);
                  composer.updateRememberedValue(rememberedDismiss);
               }
               // The dropdown uses a rounded shape of 20 and the container color, read again from
               // the color local. Its content is a keyed composable lambda over onSelect, title
               // and expanded.
               MenuPopups.dropdown(isExpanded, (BooleanPredicate) rememberedDismiss, null, 0L, null, null, CornerShapes.rounded(20.0F), ((ColorPalette) composer.consume(colorKey)).containerColor, 0.0F,
                     ComposableLambdas.of(-139229306, new MenuContent(onSelect, title, expanded), composer), composer, 48, 1852);
               // Passing true closes the node opened by startReusableNode, rather than a plain
               // group.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            // In this variant, first is the screen state, second the repository, third the done
            // callback and fourth the text input.
            CallScreenState screenState = (CallScreenState) first;
            SessionRepository repository = (SessionRepository) second;
            BooleanPredicate onDone = (BooleanPredicate) third;
            ObservableValue input = (ObservableValue) fourth;
            ColumnContext column = (ColumnContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            column.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The title row's content is a keyed composable lambda over the input.
               ComposeScreens.titleRow(null, StringResources.resolve(2131689701, composer), false, ComposableLambdas.of(-268522569, new StateLambda(input, (byte) 6), composer), composer,
                     3072, 5);
               // Enabled only while the screen is not active and the input holds non-blank text.
               // For example, an input of "  " keeps it disabled.
               boolean enabled = !screenState.isActive && !StringChecks.isBlank((String) input.getValue());
               // Only the repository and the done callback are keys. The input object is captured
               // in the task but never compared.
               boolean inputsChanged = composer.changedInstance(repository) | composer.changed(onDone);
               Object rememberedTask = composer.rememberedValue();
               if (inputsChanged || rememberedTask == empty) {
                  rememberedTask = new StatefulTask(repository, onDone, input, (byte) 8);
                  composer.updateRememberedValue(rememberedTask);
               }
               // The toggle gets the enabled flag, with the remembered task as its callback.
               Buttons.toggle(2131689699, enabled, (BooleanPredicate) rememberedTask, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            CallScreenState screenState = (CallScreenState) first;
            LinkStatus linkStatus = (LinkStatus) second;
            SessionRepository repository = (SessionRepository) third;
            StatusValue connection = (StatusValue) fourth;
            ColumnContext column = (ColumnContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            column.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Takes the first line of healthLines that startsWith matches against "Health:". If
               // no line matches, line ends as null.
               String lines = screenState.healthLines;
               // A null healthLines throws NullPointerException here.
               lines.getClass();
               LineIterator lineIterator = new LineIterator(lines);
               Object line;
               do {
                  if (!lineIterator.hasNext()) {
                     line = null;
                     break;
                  }
                  line = lineIterator.next();
               } while (!StringMatching.startsWith((String) line, "Health:", false));
               String healthLine = (String) line;
               if (healthLine != null) {
                  // Keeps the text after the first colon, then trims it; for example, "Health: ok"
                  // becomes "ok". If there is no colon, the whole line is trimmed.
                  int colon = StringChecks.indexOf(healthLine, ':', 0, 6);
                  if (colon != -1) {
                     colon++;
                     healthLine = healthLine.substring(colon, healthLine.length());
                  }
                  found = StringChecks.trim(healthLine).toString();
               }
               String healthTitle = StringResources.resolve(2131689634, composer);
               // There are three outcomes. "ok" counts as healthy; a missing line or "checking"
               // shows the fallback text; anything else shows the third text.
               boolean healthy = ValueChecks.areEqual(found, "ok");
               int fallbackRes = 2131689885;
               int groupKey;
               int textRes;
               String healthText;
               if (healthy) {
                  groupKey = 1131845705;
                  textRes = 2131689638;
                  // Each outcome resolves its string inside its own group key, so a change of
                  // outcome replaces the group.
                  healthText = GroupedStrings.resolveInGroup(composer, groupKey, textRes, composer, false);
               } else if (found == null || found.equals("checking")) {
                  healthText = GroupedStrings.resolveInGroup(composer, 1131848103, 2131689885, composer, false);
               } else {
                  groupKey = 1131850066;
                  textRes = 2131689640;
                  healthText = GroupedStrings.resolveInGroup(composer, groupKey, textRes, composer, false);
               }
               // The highlight argument is true only for a healthy result.
               ComposeScreens.infoRow(healthTitle, healthText, null, false, false, false, false, false, false, false, ValueChecks.areEqual(found, "ok"), null, composer,
                     0, 0, 3068);
               ComposeScreens.divider(0, composer, 0, 1);
               // A null link status shows the fallback text, while ready, limited and any other
               // state each have their own text. Only the state that is neither ready nor limited
               // sets the highlight.
               ComposeScreens.infoRow(StringResources.resolve(2131689773, composer),
                     StringResources.resolve(linkStatus != null ? linkStatus.isReady() ? 2131689776 : linkStatus.isLimited() ? 2131689774 : 2131689775 : fallbackRes, composer),
                     null, false, false, false, false, false, false, false, linkStatus != null && !linkStatus.isReady() && !linkStatus.isLimited(),
                     null, composer, 0, 0, 3068);
               ComposeScreens.divider(0, composer, 0, 1);
               String connectionTitle = StringResources.resolve(2131689639, composer);
               // A null connection value throws NullPointerException at getClass.
               String value = (String) connection.getValue();
               value.getClass();
               // An exact "connecting" is tested first, then any value starting with "connected".
               // Everything else falls to the third text.
               ComposeScreens.infoRow(connectionTitle,
                     StringResources.resolve(value.equals("connecting") ? 2131689636
                     : StringMatching.startsWith(value, "connected", false) ? 2131689635 : 2131689637, composer), null, false, false,
                     false, false, false, false, false, false, null, composer, 0, 0, 4092);
               ComposeScreens.divider(0, composer, 0, 1);
               String diagnosticsTitle = StringResources.resolve(2131689976, composer);
               // The diagnostics row is enabled only while the screen is not active and the
               // repository's enabledFlag is not set.
               boolean enabled = !screenState.isActive && !repository.enabledFlag.isSet();
               boolean repositoryChanged = composer.changedInstance(repository);
               Object rememberedReference = composer.rememberedValue();
               if (repositoryChanged || rememberedReference == empty) {
                  // A function reference to the repository's diagnostics method, rebuilt whenever
                  // the repository instance changes.
                  rememberedReference = new ConfigRef(0, repository, SessionRepository.class, "diagnostics", "diagnostics()V", 0, (byte) 22);
                  composer.updateRememberedValue(rememberedReference);
               }
               // The reference is cast to BooleanPredicate and becomes the row's click handler.
               ComposeScreens.infoRow(diagnosticsTitle, null, null, false, true, false, enabled, false, false, false, false, (BooleanPredicate) (FunctionRef) rememberedReference, composer,
                     24576, 0, 1966);
               // Returns early after a full run. The skip below is reached only when shouldExecute
               // refuses.
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         case 6: {
            // In this variant, first is the user, second the option list, third the screen state
            // and fourth the repository.
            UserResponse user = (UserResponse) first;
            List options = (List) second;
            CallScreenState screenState = (CallScreenState) third;
            SessionRepository repository = (SessionRepository) fourth;
            ColumnContext column = (ColumnContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int flags = (Integer) changedArg;
            column.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String phoneVisibility = user.phoneVisibility;
               boolean active = screenState.isActive;
               ConfigResponse config = screenState.config;
               // Every select in this body is disabled while the screen is active.
               boolean enabled = !active;
               boolean phoneChanged = composer.changedInstance(repository);
               Object rememberedPhone = composer.rememberedValue();
               if (phoneChanged || rememberedPhone == empty) {
                  // Each select has its own callback variant (2 to 5) over the repository. A
                  // callback is rebuilt only when the repository instance changes.
                  rememberedPhone = new ContactCallback(repository, (byte) 2);
                  composer.updateRememberedValue(rememberedPhone);
               }
               ProtoWriteUtil.select(2131689554, phoneVisibility, options, enabled, (Action) rememberedPhone, composer, 0);
               ComposeScreens.divider(0, composer, 0, 1);
               String lastSeenVisibility = user.lastSeenVisibility;
               boolean lastSeenChanged = composer.changedInstance(repository);
               Object rememberedLastSeen = composer.rememberedValue();
               if (lastSeenChanged || rememberedLastSeen == empty) {
                  rememberedLastSeen = new ContactCallback(repository, (byte) 3);
                  composer.updateRememberedValue(rememberedLastSeen);
               }
               ProtoWriteUtil.select(2131689904, lastSeenVisibility, options, enabled, (Action) rememberedLastSeen, composer, 0);
               // The photo select appears only when last seen is set to "nobody".
               if (ValueChecks.areEqual(user.lastSeenVisibility, "nobody")) {
                  composer.startReplaceGroup(2139304697);
                  ComposeScreens.divider(0, composer, 0, 1);
                  String photoLabel = user.photoLabel;
                  List allOptions = VisibilityOptions.VALUES;
                  // level and found take config.maxCount. With no config, or a null count, found
                  // stays null and the count is treated as 0.
                  if (config != null) {
                     level = config.maxCount;
                     found = level;
                  }
                  // The photo select draws its choices from VisibilityOptions, not from the
                  // options passed in.
                  List photoOptions = VisibilityOptions.VALUES;
                  // Below 16, "nobody" is removed from the photo choices. For example, a count of
                  // 12 or a missing config drops it, while 16 or more keeps the full list.
                  if ((found != null ? level.intValue() : 0) < 16) {
                     ArrayList filtered = new ArrayList<>();
                     Iterator iterator = photoOptions.iterator();
                     while (iterator.hasNext()) {
                        Object option = iterator.next();
                        if (!ValueChecks.areEqual((String) option, "nobody")) {
                           filtered.add(option);
                        }
                     }
                     photoOptions = filtered;
                  }
                  boolean photoChanged = composer.changedInstance(repository);
                  Object rememberedPhoto = composer.rememberedValue();
                  if (photoChanged || rememberedPhoto == empty) {
                     rememberedPhoto = new ContactCallback(repository, (byte) 4);
                     composer.updateRememberedValue(rememberedPhoto);
                  }
                  ProtoWriteUtil.select(2131689900, photoLabel, photoOptions, enabled, (Action) rememberedPhoto, composer, 0);
               } else {
                  composer.startReplaceGroup(2139482482);
               }
               // Closes whichever of the two photo groups was opened.
               composer.end(false);
               // The about select is shown only when a config exists and its extendedOptions is
               // set.
               if (config != null && config.extendedOptions) {
                  composer.startReplaceGroup(2139529261);
                  ComposeScreens.divider(0, composer, 0, 1);
                  String aboutVisibility = user.aboutVisibility;
                  boolean aboutChanged = composer.changedInstance(repository);
                  Object rememberedAbout = composer.rememberedValue();
                  if (aboutChanged || rememberedAbout == empty) {
                     rememberedAbout = new ContactCallback(repository, (byte) 5);
                     composer.updateRememberedValue(rememberedAbout);
                  }
                  ProtoWriteUtil.select(2131689907, aboutVisibility, options, enabled, (Action) rememberedAbout, composer, 0);
               } else {
                  composer.startReplaceGroup(2139657074);
               }
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // In this variant, first is a delay, second a clock, third the timing and fourth an
            // offset map. The receiver is the base modifier.
            Delay delay = (Delay) first;
            Clock clock = (Clock) second;
            Timing timing = (Timing) third;
            long interval = timing.interval;
            OffsetMap offsetMap = (OffsetMap) fourth;
            UiModifier base = (UiModifier) receiver;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            // This outer group is closed by the last end before the return.
            composer.startReplaceGroup(-84507373);
            boolean flag = (Boolean) composer.consume(AppLocals.FLAG_LOCAL);
            // The holder is rebuilt whenever the flag local changes value.
            boolean flagChanged = composer.changedBoolean(flag);
            Object rememberedHolder = composer.rememberedValue();
            if (flagChanged || rememberedHolder == empty) {
               rememberedHolder = new CaptureJobHolder(flag);
               composer.updateRememberedValue(rememberedHolder);
            }
            CaptureJobHolder holder = (CaptureJobHolder) rememberedHolder;
            int usable;
            // usable is 0 only for a DelayMillis whose value is exactly 16. Any other delay type
            // or value leaves it at 1.
            if (delay instanceof DelayMillis && ((DelayMillis) delay).value == 16L) {
               usable = 0;
            } else {
               usable = 1;
            }
            // The task is attached only when availability reports true, the clock is running, the
            // interval is collapsed and usable is set. If any of these fails, the empty group runs
            // instead.
            if (((Availability) (AvailabilitySource) composer.consume(AppLocals.AVAILABILITY_LOCAL)).isAvailable() && clock.isRunning() && TimeRange.isCollapsed(interval) && usable != 0) {
               composer.startReplaceGroup(-707487962);
               Source source = timing.source;
               TimeRange range = new TimeRange(interval);
               boolean holderChanged = composer.changedInstance(holder);
               Object rememberedEffect = composer.rememberedValue();
               if (holderChanged || rememberedEffect == empty) {
                  // The effect is keyed on the holder and bound to the timing source and the
                  // interval range.
                  rememberedEffect = new Effect(holder, null, (byte) 28);
                  composer.updateRememberedValue(rememberedEffect);
               }
               TableTags.bindEffect(source, range, (Screen) rememberedEffect, composer);
               // The dispatcher captures the holder, offset map, timing, clock and delay, and is
               // rebuilt when any of them changes.
               boolean inputsChanged = composer.changedInstance(holder) | composer.changedInstance(offsetMap) | composer.changed(timing) | composer.changedInstance(clock) | composer.changed(delay);
               Object rememberedTask = composer.rememberedValue();
               if (inputsChanged || rememberedTask == empty) {
                  rememberedTask = new TaskDispatcher(holder, offsetMap, timing, clock, delay, (byte) 8);
                  composer.updateRememberedValue(rememberedTask);
               }
               // Only this branch replaces modifier. Otherwise the companion modifier set at the
               // top is returned, not base.
               modifier = ModifierBuilders.modifierWith(base, (Action) rememberedTask);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-705473241);
               composer.end(false);
            }
            composer.end(false);
            return modifier;
         }
      }
   }

   /**
    * Works like the general constructor, but takes an ObservableValue for the fourth slot. Its
    * arguments are stored by name rather than by position.
    */
   public ComposeBlockLambda(Object first, ObservableValue fourth, Object second, Object third, byte variant) {
      this.variant = variant;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }

   /**
    * General constructor. The caller picks the variant and must supply slot values of the types
    * that variant's body casts to.
    */
   public ComposeBlockLambda(Object first, Object second, Object third, Object fourth, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
