/*
 * Routes one two-argument call to a behaviour chosen by the kind byte fixed at construction, with
 * captured holding the object that behaviour works on. Kinds 0 through 28 each have their own
 * branch, and any other value falls to a character search. Some branches emit UI, such as a
 * call-statistics panel and a group refusal list, or pass rendering on to a captured block. Others
 * handle drag launches, media keys, rectangle tests, modifier folding, remembered-value cleanup,
 * save checks, bottom-sheet anchors, snapshot change notifications and flow context checks. No
 * state is shared between branches or kept between calls; each call reads only the two arguments
 * and captured.
 */
package unnamed;

import android.graphics.RectF;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import rs.belsania.dozvon.MainActivity;

/**
 * Both fields are final, so an instance always takes the same branch and works on the same
 * receiver; repeated calls differ only by their arguments.
 */
public final class DispatchFunction implements Screen {
	/**
	 * Read once per call to pick the branch; a negative value or one above 28 reaches the default
	 * character search, not an error.
	 */
	public final byte kind;
	/**
	 * Cast by each branch to the type it expects, so pairing a kind with the wrong receiver type
	 * fails with ClassCastException only when invoke runs, not when the instance is built.
	 */
	public final Object captured;


	public DispatchFunction(Object captured, byte kind) {
		this.kind = kind;
		this.captured = captured;
	}


	/**
	 * The locals waiter, result and index start as null, null and 0 and are reused by only some
	 * branches, so a branch that returns result without assigning it returns null.
	 */
	@Override
	public final Object invoke(Object first, Object second) {
		byte selector = kind;
		Pipeline waiter = null;
		Object result = null;
		int index = 0;
		switch(selector) {
			case 0: {
				NodeSetter setModifier = AlignmentValues.setModifier;
				NodeSetter setKeyHash = AlignmentValues.setCompositeKeyHash;
				NodeSetter setLocals = AlignmentValues.setLocalMap;
				NodeSetter setPolicy = AlignmentValues.setMeasurePolicy;
				Call call = (Call)captured;
				UiComposer composer = (UiComposer)first;
				int changed = (Integer)second;
				NodeConstructor constructor = FocusNode.nodeConstructor;
				// The low bit of changed goes through as is, and the second argument is false only
				// when the two low bits equal 2, for example changed = 2, which lets the composer
				// skip; a skip must jump to the group end so the slot table stays aligned.
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					UiModifier padded = Paddings.padding(AppUtils.horizontalFillModifier, 16.0F, 14.0F);
					Check check = new Check((byte)12);
					ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, check),
							AlignmentValues.TopBias, composer, 6);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap locals = composer.currentLocals();
					UiModifier modifier = FocusNodes.materializeModifier(composer, padded);
					UiNodes.Companion.getClass();
					// The column node is created only while inserting and reused otherwise; in
					// both cases measure policy, locals, key hash and modifier are then written,
					// so recomposition updates the same node instead of building a new one.
					composer.startReusableNode();
					if(composer.inserting) {
						composer.createNode(constructor);
					}
					else {
						composer.useNode();
					}
					NodeUpdates.setNodeValue(setPolicy, composer, columnPolicy);
					NodeUpdates.setNodeValue(setLocals, composer, locals);
					ContextRestorer.applyKeyHash(keyHash, composer, setKeyHash, composer);
					NodeUpdates.setNodeValue(setModifier, composer, modifier);
					MediaStats localStats;
					// A null call leaves both stats null, so every stat-dependent value below
					// reaches formatBitrate as null rather than throwing.
					if(call != null) {
						localStats = call.localStats;
					}
					else {
						localStats = null;
					}
					MediaStats remoteStats;
					if(call != null) {
						remoteStats = call.remoteStats;
					}
					else {
						remoteStats = null;
					}
					String timeUnit = StringResources.string(2131689871, composer);
					String rateUnit = StringResources.string(2131689512, composer);
					PeerInfo peer;
					if(localStats != null) {
						peer = localStats.peer;
					}
					else {
						peer = null;
					}
					String peerText;
					// The null and non-null peer paths open replace groups with different keys and
					// each closes its own, so switching between them swaps the content instead of
					// patching it in place.
					if(peer == null) {
						composer.startReplaceGroup(-770547732);
						composer.end(false);
						peerText = null;
					}
					else {
						composer.startReplaceGroup(-770547731);
						String city = peer.city;
						// A missing city shows as a question mark, but a missing country code
						// gives no country text; for example, a null city, country code de and
						// provider P give the entries ?, the formatted DE text, null and P before
						// they are joined with a comma and a space.
						if(city == null) {
							city = "?";
						}
						String countryCode = peer.countryCode;
						String countryText;
						if(countryCode == null) {
							composer.startReplaceGroup(-1394534703);
							composer.end(false);
							countryText = null;
						}
						else {
							composer.startReplaceGroup(-1394534702);
							Object[] formatArgs = new Object[1];
							(formatArgs[0] = countryCode.toUpperCase(Locale.ROOT)).getClass();
							countryText = StringResources.format(2131689671, formatArgs, composer);
							composer.end(false);
						}
						peerText = CollectionsUtil.join(ArrayLists.nonNullList(new String[]{city, countryText, null, peer.provider}),
								", ", null, null, null, 62);
						composer.end(false);
					}
					// A dash stands in when there was no peer at all, so the peer row always has a
					// value.
					if(peerText == null) {
						peerText = "-";
					}
					String codec;
					// The remote codec takes precedence; for example, a remote codec of null and a
					// local codec of opus gives opus, and when both are null a dash is used.
					if(remoteStats == null || (codec = remoteStats.codec) == null) {
						if(localStats != null) {
							codec = localStats.codec;
						}
						else {
							codec = null;
						}
						if(codec == null) {
							codec = "-";
						}
					}
					// With local stats present the codec is followed by FEC and a rate bound that
					// uses the rate unit; with none, only the codec goes into the list.
					String codecText = CollectionsUtil.join(ArrayLists.nonNullList(new String[]{codec, localStats != null ? "FEC" : null,
							localStats != null ? ContextRestorer.concat("\u2264 32 ", rateUnit) : null}), ", ", null, null, null, 62);
					composer.startReplaceGroup(-579002942);
					KeyValue peerRow = new KeyValue(2131689665, peerText);
					String latencyText = AlignmentValues.formatBitrate(localStats != null ? localStats.latency : null, timeUnit);
					KeyValue latencyRow = new KeyValue(2131689668, latencyText);
					String lossText = StringResources.format(2131689661,
							new Object[]{AlignmentValues.formatBitrate(remoteStats != null ? remoteStats.lossPercent : null, "%"),
									AlignmentValues.formatBitrate(remoteStats != null ? remoteStats.latePercent : null, "%")},
							composer);
					KeyValue lossRow = new KeyValue(2131689662, lossText);
					String jitterText = AlignmentValues.formatBitrate(remoteStats != null ? remoteStats.jitter : null, timeUnit);
					KeyValue jitterRow = new KeyValue(2131689660, jitterText);
					// Upload uses the local send rate and download the remote receive rate, each
					// formatted with the same rate unit.
					String rateText = "\u2191 " + AlignmentValues.formatBitrate(localStats != null ? localStats.sendRate : null, rateUnit)
							+ "  \u2193 " + AlignmentValues.formatBitrate(remoteStats != null ? remoteStats.receiveRate : null, rateUnit);
					KeyValue rateRow = new KeyValue(2131689649, rateText);
					KeyValue codecRow = new KeyValue(2131689653, codecText);
					KeyValue countRow;
					// A count row appears only for a positive active count; for example, 3 gives
					// the text 3, while 0, a negative count or a null call gives a null entry.
					if(call != null) {
						int count = call.activeCount;
						Number positiveCount = count;
						if(count <= 0) {
							positiveCount = null;
						}
						if(positiveCount != null) {
							countRow = new KeyValue(2131689658, String.valueOf(positiveCount.intValue()));
						}
						else {
							countRow = null;
						}
					}
					else {
						countRow = null;
					}
					// The rows keep this fixed display order, and the null count entry goes into
					// nonNullList together with the others.
					ArrayList rows = ArrayLists.nonNullList(
							new KeyValue[]{peerRow, latencyRow, lossRow, jitterRow, rateRow, codecRow, countRow});
					int size = rows.size();
					int position = 0;
					// Each pass opens one reusable row node and closes it with end(true) before
					// the next, so the number of row nodes equals the list size.
					while(position < size) {
						Object element = rows.get(position);
						position++;
						KeyValue row = (KeyValue)element;
						int labelId = ((Number)row.first).intValue();
						String value = (String)row.second;
						Check rowCheck = new Check((byte)12);
						SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, rowCheck);
						EmptyModifier rowModifier = EmptyModifier.INSTANCE;
						RowPolicy rowPolicy = RowPolicies.rowPolicy(rowSpacing, AlignmentValues.Top, composer, 6);
						int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap rowLocals = composer.currentLocals();
						UiModifier rowMaterialized = FocusNodes.materializeModifier(composer, rowModifier);
						UiNodes.Companion.getClass();
						composer.startReusableNode();
						if(composer.inserting) {
							composer.createNode(constructor);
						}
						else {
							composer.useNode();
						}
						NodeUpdates.setNodeValue(setPolicy, composer, rowPolicy);
						NodeUpdates.setNodeValue(setLocals, composer, rowLocals);
						ContextRestorer.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
						NodeUpdates.setNodeValue(setModifier, composer, rowMaterialized);
						String label = StringResources.string(labelId, composer);
						// The label column has a fixed width of 60 so that the value texts line up
						// across rows.
						UiModifier labelWidth = (UiModifier) AppUtils.width(60.0F);
						LocalKey typographyLocal = TypographyLocals.local;
						TextStyleSpec bodyStyle = ((AppTypography)composer.consume(typographyLocal)).bodyStyle;
						Texts.text(label, labelWidth, ((AppColors)composer.consume(ColorLocals.local)).mutedText, 0L, null, null, 0L,
								null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
						Texts.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
								((AppTypography)composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
						composer.end(true);
					}
					// Closes the replace group opened before the rows, then the outer column node;
					// the closes must mirror the opens in reverse order.
					composer.end(false);
					composer.end(true);
				}
				else {
					composer.skipToGroupEnd();
				}
				return Done.INSTANCE;
			}
			case 1: {
				ComposableBlock block = (ComposableBlock)captured;
				UiComposer composer = (UiComposer)first;
				int changed = (Integer)second;
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The captured block gets 0 as its changed flags rather than the incoming
					// ones.
					block.render(0, composer);
				}
				else {
					composer.skipToGroupEnd();
				}
				return Done.INSTANCE;
			}
			case 2: {
				DraggableNode node = (DraggableNode)captured;
				float dx = (Float)first;
				float dy = (Float)second;
				// The drag is launched in the node's own coroutine scope, and TRUE is returned at
				// once without waiting for it to finish.
				Coroutines.launch(node.coroutineScope(), null, null, new DragTask(node, dx, dy, null), 3);
				return Boolean.TRUE;
			}
			case 3: {
				GroupMedia session = (GroupMedia)captured;
				int keyIndex = (Integer)first;
				byte[] key = (byte[])second;
				// A null key fails here, before the key provider is reached.
				key.getClass();
				session.keyProvider.setSharedKey(keyIndex, key);
				return Done.INSTANCE;
			}
			case 4: {
				CloseFallback fallback = (CloseFallback)captured;
				RectF firstRect = (RectF)first;
				RectF secondRect = (RectF)second;
				RectBounds firstBounds = RectConversions.toBounds(firstRect);
				RectBounds secondBounds = RectConversions.toBounds(secondRect);
				boolean matches;
				// Both rectangles are converted to bounds first; kind 17 asks for any overlap, and
				// every other kind asks whether the first rectangle's centre lies inside the
				// second.
				switch(fallback.kind) {
					case 17:
						matches = firstBounds.overlaps(secondBounds);
						break;
					default:
						matches = secondBounds.contains(firstBounds.center());
						break;
				}
				return matches;
			}
			case 5: {
				UiModifier modifier = (UiModifier)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				// The incoming Integer is only touched so that a null fails; the flags passed on
				// are always ChangedFlags.update(1), the same pattern used by the other delegating
				// branches.
				Surfaces.content(modifier, composer, ChangedFlags.update(1));
				return Done.INSTANCE;
			}
			case 6: {
				SectionBlock block = (SectionBlock)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				block.render(ChangedFlags.update(1), composer);
				return Done.INSTANCE;
			}
			case 7: {
				UiComposer composer = (UiComposer)captured;
				UiModifier accumulated = (UiModifier)first;
				UiModifier element = (ModifierElement)second;
				// Used as a fold step: composed elements are expanded by calling their factory
				// with an empty modifier, this composer and 0, and that result is materialized
				// before chaining, while plain elements are chained unchanged.
				if(element instanceof ComposedModifier) {
					ModifierFactory factory = ((ComposedModifier)element).factory;
					BodyBuilder.checkArity(3, factory);
					element = FocusNodes.materializeComposed(composer,
							(UiModifier)factory.invoke(EmptyModifier.INSTANCE, composer, 0));
				}
				return accumulated.then(element);
			}
			case 8: {
				ForgetCollector collector = (ForgetCollector)captured;
				((Integer)first).getClass();
				// These three checks are independent, so one object that is Remembered,
				// ReusableNode and Releasable all at once is recorded, deactivated and released.
				if(second instanceof Remembered) {
					Remembered remembered = (Remembered)second;
					MutablePackedSet pending = collector.pending;
					// The pending set is created on first use and stored back on the collector, so
					// later calls add to the same set.
					if(pending == null) {
						MutablePackedSet empty = EmptySets.EMPTY;
						pending = new MutablePackedSet();
						collector.pending = pending;
					}
					pending.insert(remembered);
					collector.removed.add(remembered);
				}
				if(second instanceof ReusableNode) {
					collector.deactivate((ReusableNode)second);
				}
				if(second instanceof Releasable) {
					((Releasable)second).release();
				}
				return Done.INSTANCE;
			}
			case 9: {
				ContentState state = (ContentState)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				BodyBuilder.content(state, composer, ChangedFlags.update(1));
				return Done.INSTANCE;
			}
			case 10: {
				TextLabel label = (TextLabel)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				// The text is read inside an empty replace group, which keeps the group structure
				// stable across calls.
				composer.startReplaceGroup(666084174);
				String text = label.text;
				composer.end(false);
				return text;
			}
			case 11: {
				DialogModel model = (DialogModel)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				StringsEq.content(model, composer, ChangedFlags.update(1));
				return Done.INSTANCE;
			}
			case 12: {
				DialogBlock block = (DialogBlock)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				block.render(ChangedFlags.update(1), composer);
				return Done.INSTANCE;
			}
			case 13: {
				Collator collator = (Collator)captured;
				ContactInfo firstContact = (ContactInfo)first;
				ContactInfo secondContact = (ContactInfo)second;
				return collator.compare(firstContact.displayName(), secondContact.displayName());
			}
			case 14: {
				UiComposer composer = (UiComposer)first;
				int changed = (Integer)second;
				// index is still 0 here, so the second argument reduces to (changed & 3) != 2.
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
					throw null;
				}
				composer.skipToGroupEnd();
				return Done.INSTANCE;
			}
			case 15: {
				GroupUi groupUi = (GroupUi)captured;
				List refused = groupUi.refused;
				UiComposer composer = (UiComposer)first;
				int changed = (Integer)second;
				// The column uses 2 of vertical spacing, and its node set-up writes the key hash
				// through setNodeValue followed by updateKeyHash instead of applyKeyHash.
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					UiModifier padded = Paddings.padding(EmptyModifier.INSTANCE, 16.0F, 12.0F);
					Check check = new Check((byte)12);
					ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, check),
							AlignmentValues.TopBias, composer, 6);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap locals = composer.currentLocals();
					UiModifier modifier = FocusNodes.materializeModifier(composer, padded);
					UiNodes.Companion.getClass();
					NodeConstructor constructor = FocusNode.nodeConstructor;
					composer.startReusableNode();
					if(composer.inserting) {
						composer.createNode(constructor);
					}
					else {
						composer.useNode();
					}
					NodeUpdates.setNodeValue(AlignmentValues.setMeasurePolicy, composer, columnPolicy);
					NodeUpdates.setNodeValue(AlignmentValues.setLocalMap, composer, locals);
					Integer boxedKeyHash = keyHash;
					NodeUpdates.setNodeValue(AlignmentValues.setCompositeKeyHash, composer, boxedKeyHash);
					NodeUpdates.updateKeyHash(composer);
					NodeUpdates.setNodeValue(AlignmentValues.setModifier, composer, modifier);
					// The title and the refusal lines appear only when the refused list is
					// non-empty; the empty path still opens and closes a group of its own.
					if(!refused.isEmpty()) {
						composer.startReplaceGroup(-1395398176);
						String title = StringResources.string(2131689747, composer);
						TextWeight weight = TextWeight.emphasis;
						Texts.text(title, null, 0L, Units.sp(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
								1597440, 0, 262062);
						for(Refusal refusal : (List<Refusal>)refused) {
							String member = refusal.member;
							if(member == null) {
								member = "?";
							}
							String reason = refusal.reason;
							int reasonId;
							// A Java string switch throws NullPointerException on a null reason,
							// and any reason not listed takes the default string id.
							switch(reason) {
								case "privacy":
									reasonId = 2131689746;
									break;
								case "blocked":
									reasonId = 2131689742;
									break;
								case "unsupported":
									reasonId = 2131689749;
									break;
								case "limit":
									reasonId = 2131689743;
									break;
								case "not_found":
									reasonId = 2131689745;
									break;
								default:
									reasonId = 2131689748;
									break;
							}
							// Each line formats the member name, or ? when it is missing, together
							// with the chosen reason string, and is drawn at 14 sp with reduced
							// alpha.
							String line = StringResources.format(2131689744,
									new Object[]{member, StringResources.string(reasonId, composer)}, composer);
							long lineSize = Units.sp(14);
							Texts.text(line, null, ColorValues.withAlpha(0.8F, ColorValues.base), lineSize, null, null, 0L, null,
									0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
						}
						composer.end(false);
					}
					else {
						composer.startReplaceGroup(-1394924403);
						composer.end(false);
					}
					// Both notice paths open a group that the shared end below closes, but only
					// the non-null path draws text.
					String notice = groupUi.notice;
					if(notice == null) {
						composer.startReplaceGroup(-1394884786);
					}
					else {
						composer.startReplaceGroup(-1394884785);
						int noticeHash = notice.hashCode();
						int noticeId;
						// Each hash match is confirmed with equals, and a hash mismatch or a
						// failed equals falls back to the same default notice id.
						if(noticeHash != -1625724613) {
							if(noticeHash != 1503566841) {
								if(noticeHash == 1959784951 && notice.equals("invalid")) {
									noticeId = 2131689737;
								}
								else {
									noticeId = 2131689735;
								}
							}
							else if(notice.equals("forbidden")) {
								noticeId = 2131689736;
							}
							else {
								noticeId = 2131689735;
							}
						}
						else if(notice.equals("rate_limited")) {
							noticeId = 2131689531;
						}
						else {
							noticeId = 2131689735;
						}
						Texts.text(StringResources.string(noticeId, composer), null, 0L, Units.sp(14), null, null, 0L, null, 0L,
								0, false, 0, 0, null, composer, 24576, 0, 262126);
					}
					composer.end(false);
					composer.end(true);
				}
				else {
					composer.skipToGroupEnd();
				}
				return Done.INSTANCE;
			}
			case 16: {
				PanelBlock block = (PanelBlock)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				block.render(ChangedFlags.update(1), composer);
				return Done.INSTANCE;
			}
			case 17: {
				Screen inner = (Screen)captured;
				SaverScope scope = (SaverScope)first;
				// The inner saver builds the list first, and each non-null item is then checked
				// against the registry; a null registry skips the check, and for example an
				// unsaveable item at index 2 throws with index 2 in the message.
				List list = (List)inner.invoke(scope, second);
				int size = list.size();
				for(; index < size; index++) {
					Object item = list.get(index);
					if(item != null) {
						SaveableRegistry registry = scope.registry;
						if(registry != null && !registry.canBeSaved(item)) {
							String message = ("item at index " + index + " can't be saved: " + item).toString();
							throw new IllegalArgumentException(message);
						}
					}
				}
				// An empty list gives null, and a non-empty one is returned as a fresh ArrayList
				// copy.
				return !list.isEmpty() ? new ArrayList<>(list) : result;
			}
			case 18: {
				PositionTracker tracker = (PositionTracker)captured;
				LifecycleOwnerManager change = (LifecycleOwnerManager)first;
				// Only the packed value of the offset reaches the tracker, and the change argument
				// is left unused.
				tracker.update(((PackedOffset)second).packed);
				return Done.INSTANCE;
			}
			case 19: {
				MainActivity activity = (MainActivity)captured;
				UiComposer composer = (UiComposer)first;
				int changed = (Integer)second;
				int screenOffFlag = MainActivity.NO_FLAGS;
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
					// index is 0 here, so the body runs on the same terms as the other rendering
					// branches and hands the activity's app state to appContent.
					FocusNodes.appContent(activity.getAppState(), composer, 8);
				}
				else {
					composer.skipToGroupEnd();
				}
				return Done.INSTANCE;
			}
			case 20: {
				OverlayBlock block = (OverlayBlock)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				block.render(ChangedFlags.update(1), composer);
				return Done.INSTANCE;
			}
			case 21: {
				SheetPosition preferred = SheetPosition.PartiallyExpanded;
				SheetPosition target = SheetPosition.Expanded;
				BottomSheetModel sheet = (BottomSheetModel)captured;
				PackedSize contentSize = (PackedSize)first;
				// The hidden anchor always sits at the full available height; for example, with
				// height 1000 and content height 300, 300 is not above 500, so there is no half
				// anchor, and the expanded anchor lands at 700.
				float height = PackedConstraints.maxHeight(((PackedConstraints)second).value);
				Map anchors = new LinkedHashMap<>();
				SheetPosition hidden = SheetPosition.Hidden;
				anchors.put(hidden, height);
				// the low 32 bits of the packed size hold the content height
				float contentHeight = (int)(contentSize.packed & 0xffffffffL);
				float half = height / 2.0F;
				// A half-height anchor is added only when the content is taller than half the
				// height and the sheet does not skip partial expansion.
				if(contentHeight > half && !sheet.skipPartiallyExpanded) {
					anchors.put(preferred, half);
				}
				int contentHeightPx = (int)(contentSize.packed & 0xffffffffL);
				// A zero content height adds no expanded anchor, and the max with 0 keeps content
				// taller than the height anchored at 0.
				if(contentHeightPx != 0) {
					anchors.put(target, Math.max(0.0F, height - contentHeightPx));
				}
				AnchorMap anchorMap = new AnchorMap(anchors);
				// Ordinal 0 maps to hidden; ordinal 1 keeps expanded if that anchor exists and
				// otherwise hidden; ordinal 2 prefers the half anchor, then expanded, then hidden;
				// any other ordinal reports a failure and returns null.
				int ordinal = ((SheetPosition)sheet.dragState.currentValue.getValue()).ordinal();
				if(ordinal != 0) {
					if(ordinal != 1) {
						if(ordinal != 2) {
							Failures.noBranch();
							return result;
						}
						if(!anchors.containsKey(preferred)) {
							if(anchors.containsKey(target)) {
								preferred = target;
							}
							else {
								preferred = hidden;
							}
						}
						target = preferred;
					}
					else if(!anchors.containsKey(target)) {
						target = hidden;
					}
				}
				else {
					target = hidden;
				}
				// The pair holds the anchor map and the chosen target, in that order.
				result = new KeyValue(anchorMap, target);
				return result;
			}
			case 22: {
				SnapshotObserver observer = (SnapshotObserver)captured;
				Set changedSet = (Set)first;
				StateSnapshot snapshot = (StateSnapshot)second;
				DataHolder collected = new DataHolder();
				// The scan and the resumes all run while holding the observer's lock, so observed
				// cannot change between visiting elements and resuming the collected waiters.
				synchronized(observer.lock) {
					PackedSet observed = observer.observed;
					ElementVisitor visitor = new ElementVisitor(changedSet, observer, collected, (byte)27);
					BodyBuilder.checkArity(1, visitor);
					Object[] elements = observed.elements;
					long[] metadata = observed.metadata;
					// The word-level test lets the loop pass over a whole group without reading
					// its bytes.
					int lastGroup = metadata.length - 2;
					// each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
					if(lastGroup >= 0) {
						int group = 0;
						while(true) {
							long slots = metadata[group];
							if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
								// Groups before the last scan 8 slots and the last scans 7; for
								// example, with lastGroup 1, group 0 scans 8 and group 1 scans 7,
								// and the short count then ends the loop.
								int slotCount = 8 - (~(group - lastGroup) >>> 31);
								for(int slot = 0; slot < slotCount; slot++) {
									if((slots & 0xffL) < 128L) {
										visitor.visit(elements[(group << 3) + slot]);
									}
									slots >>= 8;
								}
								if(slotCount != 8) {
									break;
								}
							}
							if(group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// The visitor fills the holder while it runs, and each waiter it gathered is
					// resumed with Done; when nothing was gathered the value stays null and
					// nothing is resumed.
					List waiters = (List)collected.value;
					if(waiters != null) {
						int size = waiters.size();
						for(; index < size; index++) {
							((Pipeline)waiters.get(index)).resume(Done.INSTANCE);
						}
					}
				}
				return Done.INSTANCE;
			}
			case 23: {
				ScreenBlock block = (ScreenBlock)captured;
				UiComposer composer = (UiComposer)first;
				((Integer)second).getClass();
				block.render(ChangedFlags.update(1), composer);
				return Done.INSTANCE;
			}
			case 24: {
				ChangeScheduler scheduler = (ChangeScheduler)captured;
				Set changedSet = (Set)first;
				StateSnapshot snapshot = (StateSnapshot)second;
				synchronized(scheduler.lock) {
					// Changes are recorded only when the run state compares at or above Idle;
					// otherwise the set is dropped and no continuation is taken.
					if(((RunState)scheduler.runState.getValue()).compareTo(RunState.Idle) >= 0) {
						MutablePackedSet pendingChanges = scheduler.pendingChanges;
						// A set that wraps a packed set is read through its metadata directly; any
						// other set is iterated, with the same filter applied in both paths.
						if(changedSet instanceof SetView) {
							MutablePackedSet backing = ((SetView)changedSet).backing;
							Object[] elements = backing.elements;
							long[] metadata = backing.metadata;
							int lastGroup = metadata.length - 2;
							if(lastGroup >= 0) {
								int group = 0;
								while(true) {
									long slots = metadata[group];
									if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
										int slotCount = 8 - (~(group - lastGroup) >>> 31);
										for(int slot = 0; slot < slotCount; slot++) {
											if((slots & 0xffL) < 128L) {
												Object element = elements[(group << 3) + slot];
												// A TrackedState element is kept only if
												// isTracked(1) holds, while every other element is
												// always added.
												if(!(element instanceof TrackedState) || ((TrackedState)element).isTracked(1)) {
													pendingChanges.add(element);
												}
											}
											slots >>= 8;
										}
										if(slotCount != 8) {
											break;
										}
									}
									if(group == lastGroup) {
										break;
									}
									group++;
								}
							}
						}
						else {
							for(Object element : changedSet) {
								if(element instanceof TrackedState && !((TrackedState)element).isTracked(1)) {
									continue;
								}
								pendingChanges.add(element);
							}
						}
						// The continuation is taken under the lock but resumed after releasing it,
						// so resume code never runs while the lock is held.
						result = scheduler.takeContinuation();
					}
				}
				if(result != null) {
					Done done = Done.INSTANCE;
					((CancelableResult)result).resume(done);
				}
				return Done.INSTANCE;
			}
			case 25: {
				CheckedCollector collector = (CheckedCollector)captured;
				int count = (Integer)first;
				ContextElement element = (ContextElement)second;
				ContextKey key = element.getKey();
				ContextElement collectElement = collector.collectContext.get(key);
				// Only the job element gets the parent walk; any other element must be the very
				// same instance as the collector's, or the count becomes Integer.MIN_VALUE.
				if(key == CoroutineJob.KEY) {
					CoroutineJob collectJob = (CoroutineJob)collectElement;
					CoroutineJob emissionJob = (CoroutineJob)element;
					// walk up the emitting job's parents until the collecting job or a non-scoped job is reached
					while(emissionJob != null) {
						if(emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
							result = emissionJob;
							break;
						}
						ScopedJob scopedJob = (ScopedJob)emissionJob;
						ParentHandle parentHandle = (ParentHandle)UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob,
								TaskOffsets.PARENT_HANDLE);
						if(parentHandle != null) {
							emissionJob = parentHandle.getParent();
							continue;
						}
						emissionJob = null;
					}
					// After the walk, result holds the first ancestor that is the collecting job
					// or is not a scoped job, or null when the parent chain ends; anything other
					// than the collecting job fails.
					if(result != collectJob) {
						String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
								+ result + ", expected child of " + collectJob
								+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
										.toString();
						throw new IllegalStateException(message);
					}
					// A matching job counts only when the collector has a job, so two null jobs
					// pass the check without adding to the count.
					if(collectJob != null) {
						count++;
					}
				}
				else if(element != collectElement) {
					count = Integer.MIN_VALUE;
				}
				else {
					count++;
				}
				return count;
			}
			case 26: {
				CaptureParams holder = (CaptureParams)captured;
				LifecycleOwnerManager change = (LifecycleOwnerManager)first;
				PackedOffset offset = (PackedOffset)second;
				// The change is consumed before the packed offset is stored in the holder.
				change.consume();
				holder.value = offset.packed;
				return Done.INSTANCE;
			}
			case 27: {
				DerivedWatcher watcher = (DerivedWatcher)captured;
				Set changedSet = (Set)first;
				StateSnapshot snapshot = (StateSnapshot)second;
				synchronized(watcher.lock) {
					MutablePackedSet tracked = watcher.tracked;
					if(tracked == null) {
						// Without a tracked set, the watcher wakes when the changed set shares any
						// element with its dependencies.
						if(CollectionsUtil.intersects((Iterable)changedSet, watcher.dependencies)) {
							waiter = watcher.waiter;
							result = waiter;
						}
					}
					else {
						Object[] elements = tracked.elements;
						long[] metadata = tracked.metadata;
						int lastGroup = metadata.length - 2;
						if(lastGroup >= 0) {
							int group = 0;
							scan:
							while(true) {
								long slots = metadata[group];
								if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
									int slotCount = 8 - (~(group - lastGroup) >>> 31);
									for(int slot = 0; slot < slotCount; slot++) {
										// The scan stops at the first tracked element found in the
										// changed set, since a single match is enough to wake the
										// waiter.
										if((slots & 0xffL) < 128L && changedSet.contains(elements[(group << 3) + slot])) {
											waiter = watcher.waiter;
											result = waiter;
											break scan;
										}
										slots >>= 8;
									}
									if(slotCount != 8) {
										break;
									}
								}
								if(group == lastGroup) {
									break;
								}
								group++;
							}
						}
					}
				}
				// The waiter is resumed outside the lock, and only when one was found and is
				// non-null.
				if(result != null) {
					waiter.resume(Done.INSTANCE);
				}
				return Done.INSTANCE;
			}
			case 28: {
				ChangeQueue queue = (ChangeQueue)captured;
				Set changedSet = (Set)first;
				StateSnapshot snapshot = (StateSnapshot)second;
				AtomicReference pending = queue.pending;
				retry:
				while(true) {
					// The merge result depends on the current value: null takes the changed set as
					// is, a set becomes a two-set list, and a list gets the changed set appended.
					Object current = pending.get();
					Collection merged;
					if(current == null) {
						merged = (Collection)changedSet;
					}
					else if(current instanceof Set) {
						merged = SetLists.listOf(new Set[]{(Set)current, changedSet});
					}
					else {
						if(!(current instanceof List)) {
							RuntimeErrors.report("Unexpected notification");
							Failures.unreachable();
							return result;
						}
						merged = CollectionsUtil.concat((Collection)current, SetLists.toList(changedSet));
					}
					// If the swap fails while the value is still current, the swap is retried; if
					// another thread has replaced the value, the merge restarts from the new value
					// so no notification is lost.
					while(!pending.compareAndSet(current, merged)) {
						if(pending.get() != current) {
							continue retry;
						}
					}
					// claimDispatch decides whether this call posts the drain runnable; when it is
					// false, no runnable is posted from here.
					if(queue.claimDispatch()) {
						queue.dispatcher.post(new QueueRunnable(queue, (byte)6));
					}
					result = Done.INSTANCE;
					return result;
				}
			}
			default: {
				char[] chars = (char[])captured;
				CharSequence text = (CharSequence)first;
				int startIndex = (Integer)second;
				text.getClass();
				// The search runs from startIndex and returns a pair of the found index and a
				// length of 1, or null when no character matches; a null text fails before the
				// search starts.
				int found = TextSearch.indexOfAny(text, chars, startIndex, false);
				if(found >= 0) {
					Integer foundIndex = found;
					Integer matchLength = 1;
					result = new KeyValue(foundIndex, matchLength);
				}
				return result;
			}
		}
	}


	public DispatchFunction(Object captured, int index, byte kind) {
		this.kind = kind;
		this.captured = captured;
	}
}
