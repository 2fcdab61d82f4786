/*
 * Composes a column with one clickable row per participant of a call, each row bound to a
 * remembered click action over the session repository and state. Variant 0 assumes a non-null
 * call, while the other variant accepts a null call and then emits an empty group. Both set up the
 * node the same way: column policy, locals, composite key and modifier on a created or reused
 * node. The rows are then added inside a replace group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListContentLambda implements Screen {
  public final byte variant;
  public final Call content;
  public final SessionRepository viewModel;
  public final MutableState state;

  public ListContentLambda(Call call, SessionRepository sessionRepository, MutableState mutableState, byte b) {
    this.variant = b;
    this.content = call;
    this.viewModel = sessionRepository;
    this.state = mutableState;
  }

  @Override // unnamed.Screen
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.variant;
    Unit unit = Unit.INSTANCE;
    EmptyMarker empty = ComposerDefaults.EMPTY;
    NodeFactory nodeFactory = LayoutNodes.FACTORY;
    ModifierChain modifier = ModifierChain.EMPTY;
    final MutableState showFovWarning = this.state;
    final SessionRepository sessionRepository = this.viewModel;
    final Call call = this.content;
    switch (b) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when shouldSkip returns true for bit 0 of the flags and whether the
        // low two bits differ from 2, e.g. flags 2 pass 0 and false; otherwise the group is
        // skipped.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
          // emits a column node holding one clickable row per participant
          ColumnMeasure measurePolicy = ColumnPolicies.columnPolicy(ComposeNodes.TOP, UiConstants.START_ALIGNMENT, composer, 0);
          // Long.hashCode folds stateKey by XOR of its two 32-bit halves to form the composite
          // key.
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          SlotLocals locals = composer.currentSlot();
          ResolvedModifier resolved = ModifierMaterializer.materialize(composer, modifier);
          composer.startReusableNode();
          // A node is created only while inserting; recomposition reuses the existing one.
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
          NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
          Integer integer = hashCode;
          NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer, integer);
          NodeUpdater.applyCompositeKey(composer);
          NodeUpdater.set(UiConstants.SET_MODIFIER, composer, resolved);
          composer.startReplaceGroup(981555055);
          // This variant casts participants to a List and reads it unconditionally, so call must
          // be non-null here.
          for (AudioEndpoint participant : call.participants) {
            // The non-short-circuit | runs both changed calls every iteration; the click action is
            // rebuilt only when either input changed or nothing is remembered yet.
            boolean changed = composer.changed(sessionRepository) | composer.changed(participant);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
              // This branch uses variant 0 of the click action and the row; the other branch
              // builds variant 1 of each.
              remembered = new EntryClickAction(sessionRepository, participant, showFovWarning, (byte) 0);
              composer.updateRememberedValue(remembered);
            }
            StringsEq.clickableItem((BooleanPredicate) remembered, null, false, null, null, null,
                ComposableLambdas.rememberLambda(284470506, new ParticipantRow(participant, (byte) 0), composer),
                composer, 805306368, 510);
          }
          // Groups close in reverse order: the replace group, then the node group.
          composer.endGroup(false);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 3) != 2)) {
          ColumnMeasure measurePolicy2 = ColumnPolicies.columnPolicy(ComposeNodes.TOP, UiConstants.START_ALIGNMENT, composer2, 0);
          int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
          SlotLocals locals2 = composer2.currentSlot();
          ResolvedModifier resolved2 = ModifierMaterializer.materialize(composer2, modifier);
          composer2.startReusableNode();
          if (composer2.inserting) {
            composer2.createNode(nodeFactory);
          } else {
            composer2.useNode();
          }
          NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer2, measurePolicy2);
          NodeUpdater.set(UiConstants.SET_LOCALS, composer2, locals2);
          Integer integer2 = hashCode2;
          NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY, composer2, integer2);
          NodeUpdater.applyCompositeKey(composer2);
          NodeUpdater.set(UiConstants.SET_MODIFIER, composer2, resolved2);
          Iterable participants;
          // A null call yields no participants and an empty group.
          if (call != null) {
            participants = call.participants;
          } else {
            participants = null;
          }
          // Empty and populated lists open groups with different keys, so the composer keeps them
          // apart.
          if (participants == null) {
            composer2.startReplaceGroup(2051233720);
          } else {
            composer2.startReplaceGroup(2051233721);
            for (AudioEndpoint participant2 : (Iterable<AudioEndpoint>) participants) {
              boolean changed2 = composer2.changed(sessionRepository) | composer2.changed(participant2);
              Object remembered2 = composer2.rememberedValue();
              if (changed2 || remembered2 == empty) {
                remembered2 = new EntryClickAction(sessionRepository, participant2, showFovWarning, (byte) 1);
                composer2.updateRememberedValue(remembered2);
              }
              StringsEq.clickableItem((BooleanPredicate) remembered2, null, false, null, null, null,
                  ComposableLambdas.rememberLambda(-924411717, new ParticipantRow(participant2, (byte) 1), composer2),
                  composer2, 805306368, 510);
            }
          }
          composer2.endGroup(false);
          composer2.endGroup(true);
        } else {
          composer2.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
