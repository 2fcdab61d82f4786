/*
 * Performs one of several actions each time dispatch is called, picked by the kind byte fixed at
 * construction. Each case casts boundReceiver to the object it works on and p0 to its input: enabling a room
 * or stopping its peers, routing signalling messages between call sessions and the group session,
 * toggling audio, resolving a string through HostCache, feeding signals to a sink, pinning a group
 * peer, reporting errors, pruning an item list, scheduling timer ticks, collecting bus actions, or
 * handling a key press. Case 3 returns the looked-up value and the key case a Boolean; every other
 * case returns Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventHandler extends UnaryFunctionReference implements Action {
   /**
    * Selects the branch in dispatch; 0 through 9 have their own cases and any other value falls to
    * the key-press branch.
    */
   public final byte kind;

   /**
    * The first six arguments go unchanged to UnaryFunctionReference; kind is stored afterwards and never changes.
    */
   public EventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object dispatch(Object p0) {
      byte kind = this.kind;

      switch (kind){
         case 0:
         {
            // True only calls onEnabled. False starts jobs for peers only while a connection
            // exists, but clearing the slots and focus and calling onDisabled always happen.
            boolean speaking = (boolean) p0;
            RoomSession rs = (RoomSession) boundReceiver;
            SlotMap slots = rs.slots;

            if(speaking){
               rs.onEnabled();
            } else {
               if(rs.connection != null){
                  Object[] keys = slots.elements;
                  long[] ctrl = slots.metadata;
                  // last is the index of the final control word scanned: a control array of length
                  // 3 gives 1, so groups 0 and 1 are visited, and a length below 2 skips the scan.
                  int last = ctrl.length - 2;
                  if(last >= 0){
                     int i = 0;
                     while (true) {
                        long word = ctrl[i];
                        // skip groups in which no slot is in use
                        if((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L){
                           // Each group has eight slots except the final one, which gets 7: for i
                           // below last, ~(i - last) is non-negative and shifts to 0, giving 8; at
                           // i == last it is ~0, which shifts to 1.
                           int last2 = 8 - (~(i - last) >>> 31);
                           for (int j = 0; j < last2; j++) {
                              // a used slot has the high bit of its control byte clear
                              if((0xffL & word) < 128L){
                                 // Slot j of group i sits at index i * 8 + j, so group 2, slot 3
                                 // reads keys[19].
                                 Peer p = (Peer) keys[(i << 3) + j];
                                 CoroutineBuilders.launch(rs.scope(), null, null, new PeerJob(rs, p, null, (byte) 0), 3);
                              }
                              // Moves the next slot's control byte into the low eight bits tested
                              // above.
                              word >>= 8;
                           }

                           // A count below 8 occurs only in the final group, so the scan ends
                           // after it.
                           if(last2 != 8){
                              break;
                           }
                        }

                        if(i == last){
                           break;
                        }
                        i++;
                     }
                  }

                  // The focused peer gets its own job with kind 1, after every slot peer has had
                  // one with kind 0.
                  Peer focused = rs.focusedPeer;
                  if(focused != null){
                     CoroutineBuilders.launch(rs.scope(), null, null, new PeerJob(rs, focused, null, (byte) 1), 3);
                  }
               }

               // Clearing runs after the jobs were built, so each job already holds its Peer; it
               // also runs when there is no connection.
               slots.clear();
               rs.focusedPeer = null;
               rs.onDisabled();
            }
            return Unit.INSTANCE;
         }
         case 1:{
            // Reads type and call_id first, then sends the message to every session, the group
            // session or one matching session, or answers it with busy.
            JsonObjectValue obj = (JsonObjectValue)p0;
            // getClass on a null message throws NullPointerException, so nothing is routed without
            // one.
            obj.getClass();
            ActiveSessionHolder holder = (ActiveSessionHolder) boundReceiver;
            CallContext group = holder.callContext;
            ArrayList sessions = holder.calls;
            JsonValue typeEl = (JsonValue) obj.get("type");
            String type;
            if(typeEl != null){
               JsonPrimitiveValue primType = JsonValues.jsonPrimitive(typeEl);
               // An element whose primitive is an JsonNullValue counts as absent and gives a null type.
               type = primType instanceof JsonNullValue ? null : primType.content();
            } else {
               type = null;
            }

            JsonValue callEl = (JsonValue) obj.get("call_id");
            String callId;
            if(callEl != null){
               JsonPrimitiveValue primCall = JsonValues.jsonPrimitive(callEl);
               String raw = primCall instanceof JsonNullValue ? null : primCall.content();
               if(raw != null){
                  Object result;
                  try{
                     // UUID.fromString throws on a malformed id, and toString gives the canonical
                     // lowercase form, so ids differing only in letter case compare equal later.
                     result = UUID.fromString(raw).toString();
                  } catch(Throwable ex){
                     result = ResultKt.createFailure(ex);
                  }
                  // A parse failure ends as a null callId, which then takes the same broadcast
                  // path as a message with no call_id.
                  callId = (String) (result instanceof Result.Failure ? null : result);
               } else {
                  callId = null;
               }
            } else {
               callId = null;
            }

            // auth_ok is tested before call_id, so it reaches every session and then the group
            // even when it carries an id.
            if(StringsEq.equal(type, "auth_ok")){
               int i = 0, size = sessions.size();
               while(i < size){
                  CallSession session = (CallSession) sessions.get(i++);
                  session.handleSignal(obj.kotlinx());
               }

               group.onMessage(obj);
            } else if(callId == null){
               int i = 0, size = sessions.size();

               while(i < size){
                  CallSession session = (CallSession) sessions.get(i++);
                  session.handleSignal(obj.kotlinx());
               }
            } else if((type != null && TextMatch.startsWith(type, "group_", false)) || group.isKnownCall(callId)){
               group.onMessage(obj);
            } else {
               if(StringsEq.equal(type, "incoming")){
                  boolean groupActive = group.isActive();
                  boolean alreadyHosting = false;
                  if(!sessions.isEmpty()){
                     int i = 0, size = sessions.size();

                     while(i < size){
                        CallSession session = (CallSession) sessions.get(i++);
                        if(session.isKnownCallId(callId)){
                           alreadyHosting = true;
                           break;
                        }
                     }
                  }

                  // another call is running and no session knows this one: refuse it
                  if(groupActive && !alreadyHosting){
                     MailboxChunk[] body = new MailboxChunk[]{
                        new MailboxChunk("type", "busy"),
                        new MailboxChunk("call_id", callId)
                     };
                     // The early return keeps the refused offer away from every session.
                     holder.connections.isReachable(BodyBuilder.of(body));
                     return Unit.INSTANCE;
                  }
               }

               if(StringsEq.equal(type, "incoming")){
                  // An incoming message that was not refused skips the search below and goes to
                  // the session picked through holder.sessionItems.
                  CallSession call = (CallSession) sessions.get(IntParser.findIndex(holder.sessionItems(callId)));
                  call.handleSignal(obj.kotlinx());
               } else {
                  int i = 0, size = sessions.size();

                  CallSession target;
                  // Finds the first session whose current Call has this callId, reading a session
                  // with no Call as a null id; if none matches, target ends null.
                  while(true){
                     if(i < size){
                        target = (CallSession) sessions.get(i++);
                        Call value = target.state.getValue();
                        if(!StringsEq.equal(value != null ? value.id : null, callId)){
                           continue;
                        }
                     } else {
                        target = null;
                     }

                     break;
                  }
                  CallSession session = target;
                  if(target == null){
                     // Second pass: falls back to the first session that reports hasCallId for
                     // this id.
                     int j = 0, size1 = sessions.size();

                     while(j < size1){
                        CallSession sessionx = (CallSession) sessions.get(j++);
                        if(sessionx.isKnownCallId(callId)){
                           session = sessionx;
                           break;
                        }
                     }
                  }

                  if(session != null){
                     session.handleSignal(obj.kotlinx());
                  } else {
                     // When no session claims the id, every session receives the message.
                     int j = 0, size1 = sessions.size();

                     while(j < size1){
                        CallSession sessionx = (CallSession) sessions.get(j++);
                        sessionx.handleSignal(obj.kotlinx());
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }

         case 2:{
            boolean enabled = (boolean) p0;
            CallHost host = (CallHost) boundReceiver;
            host.setAudioEnabled(enabled);
            return Unit.INSTANCE;
         }
         
         case 3:{
            // A null argument fails at getClass before the lookup.
            String abbr = (String)p0;
            abbr.getClass();
            ((HostCache) boundReceiver).getClass();
            // Compares ignoring case against defaultHost first, then cachedHost; any other string
            // yields CollectionsKt.emptyList().
            return abbr.equalsIgnoreCase(HostCache.defaultHost) ? HostCache.defaultIps
               : abbr.equalsIgnoreCase(HostCache.cachedHost) ? HostCache.cachedIps : CollectionsKt.emptyList();
         }
         case 4:{
            // Signals are handled in list order: a ResetSignal resets the sink at once, a
            // CollectSignal is wrapped in a CollectJob passed to CoroutineBuilders.launch with CoroutineStart.UNDISPATCHED, and
            // other signals are ignored.
            List signalsx = (List) p0;
            signalsx.getClass();
            Sink sink = (Sink) boundReceiver;
            sink.getClass();
            for (Signal o : (List<Signal>) signalsx) {
               if (o instanceof ResetSignal) {
                  sink.reset(null);
                  continue;
               }
               if (o instanceof CollectSignal) {
                  CoroutineBuilders.launch(sink.scope, null, CoroutineStart.UNDISPATCHED, new CollectJob((CollectSignal) o, null, (byte) 3), 1);
               }
            }

            return Unit.INSTANCE;
         }
         case 5:{
            String peerId = (String)p0;
            CallContext session = (CallContext) boundReceiver;
            // current is read once and decides the new pin; when it is null nothing changes and no
            // view is sent.
            GroupUi current = (GroupUi) session.state.getValue();

            if (current != null) {
               // pinning the already pinned peer unpins it
               String pinned = peerId != null && !StringsEq.equal(current.pinned, peerId) ? peerId : null;
               Object ui;
               GroupUi state;
               // Retries until compareAndSet succeeds against the value just read, so a concurrent
               // update is not overwritten; a state that has become null stays null.
               do {
                  ui = session.state.getValue();
                  state = (GroupUi) ui;
               } while(!session.state.compareAndSet(ui, state != null ? GroupUi.copy(state, null, null, null, null,
                       false, false, null, null, 0L, null, null,
                       null, false, null, false, false, false,
                       false, pinned, null, null, null, null, -134217729) : null));
               session.sendView(false);
            }
            return Unit.INSTANCE;
         }
         case 6:{
            Throwable t = (Throwable)p0;
            CompletionHandler sink = (CompletionHandler) boundReceiver;
            sink.invoke(t);
            return Unit.INSTANCE;
         }
         case 7:{
            // Reorders and prunes the list in place: separators go first, everything before the
            // last Anchor is dropped, then items shadowed by a later item are removed.
            List items = (List)p0;
            items.getClass();
            StateMachine machine = (StateMachine) boundReceiver;
            machine.getClass();
            ArrayList separators = new ArrayList();

            for(Object o : items){
               if(((Item)o) instanceof Separator){
                  separators.add(o);
               }
            }

            // separators move to the front, keeping their order
            items.removeAll(separators);
            // Inserting the reversed separators one at a time at index 0 restores their order: for
            // [s1, s2], s2 goes in first, then s1 before it.
            for(Item o : (List<Item>) CollectionsUtil.reversed(separators)){
               items.add(0, o);
            }

            int firstAnchor = -1;
            // Walking back from the end, the first Anchor met is the last one in the list;
            // nextIndex after previous gives its index, so in [S, L, A, L] it is 2.
            ListIterator iterator = items.listIterator(items.size());

            while(iterator.hasPrevious()){
               if(((Item) iterator.previous()) instanceof Anchor){
                  firstAnchor = iterator.nextIndex();
                  break;
               }
            }
            // An anchor already at 0 needs nothing removed, and -1 means there is no anchor.
            if(firstAnchor > 0){
               Object o = items.get(firstAnchor);
               o.getClass();
               Anchor anchor = (Anchor)o;

               // Each pass removes the head, so afterwards the anchor sits at index 0; with
               // firstAnchor 2, two items go.
               for(int i = 0; i < firstAnchor; i++){
                  Item removed = (Item)items.remove(0);
                  // A removed Link hands over its keys and a removed Anchor its relay; these are
                  // posted to the kept anchor's relay inside a Forward.
                  RelayStateHolder refs = removed instanceof Link?((Link)removed).keys
                     :(removed instanceof Anchor ?((Anchor) removed).relay
                        :null);

                  if(refs != null){
                     anchor.relay.post(new Forward(refs, (byte)20));
                  }

                  if(removed instanceof Bundle){
                     Bundle bundle = (Bundle)removed;
                     // Bundles dropped before the anchor are cancelled at once.
                     bundle.handle.cancel(null);
                  }
               }
            }

            Set invalidLinks = new LinkedHashSet<Integer>();

            Iterator entries = items.iterator();
            // index tracks the position of o1, which the Iterator does not give; the look-ahead
            // starts at next, so an item is only compared with later ones.
            int index = 0;

            while(entries.hasNext()){
               int next = index + 1;
               Item o1 = (Item)entries.next();
               Integer matchIndex = null;

               if(o1 instanceof Bundle){
                  Bundle bundle = (Bundle)o1;
                  String ownerId = bundle.handle.id;
                  // s1 is built from the bundle's keys filtered against a KeyWrapper of its own
                  // handle id.
                  Set s1 = CollectionsUtil.toSet(CollectionsUtil.filterKeys(bundle.keys, new KeyWrapper(ownerId)));

                  for(int j = next, l = items.size(); j < l; j++){
                     Item o2 = (Item)items.get(j);
                     boolean match;
                     // A later Link shadows this bundle when its key is in s1; a later Bundle is
                     // tested through its own filtered set s2.
                     if(o2 instanceof Link){
                        String k2 = ((Link)o2).key;
                        match = s1.contains(new KeyWrapper(k2));
                     } else if(o2 instanceof Bundle){
                        Bundle bundle2 = (Bundle) o2;
                        String id2 = bundle2.handle.id;
                        Set s2 = CollectionsUtil.toSet(CollectionsUtil.filterKeys(bundle2.keys, new KeyWrapper(id2)));
                        match = StringsEq.equal(ownerId, id2) || s1.equals(s2);
                     } else {
                        match = false;
                     }

                     if(match){
                        matchIndex = j;
                        break;
                     }
                  }
               } else if(o1 instanceof Link){
                  // A Link is shadowed only by a later Link with the same key; other item kinds
                  // are never checked.
                  String key = ((Link)o1).key;

                  for(int j = next, l = items.size(); j < l; j++){
                     Item o3 = (Item)items.get(j);
                     if(o3 instanceof Link && StringsEq.equal(((Link)o3).key, key)){
                        matchIndex = j;
                        break;
                     }
                  }
               }

               // Only the nearest shadowing item counts; the list is not changed during the scan,
               // so recorded indices stay valid until removal.
               if(matchIndex != null){
                  Item shadow = (Item)items.get(matchIndex);
                  Log.d("CXCP", o1 + " is pruned by " + shadow);
                  invalidLinks.add(index);
                  // When a Link is shadowed by a Link, the earlier one is forwarded to the later
                  // one's keys.
                  if(o1 instanceof Link && shadow instanceof Link){
                     ((Link)shadow).keys.post(new Forward((Link)o1, (byte)21));
                  }
               }

               index = next;
            }

            ArrayList removed = new ArrayList();

            // indices are ascending, so each earlier removal shifts the rest by one
            for(Number n : (List<Number>) CollectionsUtil.sortedCopy(invalidLinks)){
               // With recorded indices 1 and 3, the first removal takes index 1 and the second
               // takes 3 - 1 = 2.
               Object o = items.remove(n.intValue() - removed.size());
               removed.add(o);
            }

            int i = 0, size = removed.size();

            // Bundles are cancelled only after every shadowed item has left the list.
            while(i < size){
               Object o = removed.get(i++);
               Item r = (Item)o;
               if(r instanceof Bundle){
                  Bundle b = (Bundle)r;
                  b.handle.cancel(null);
               }
            }

            return Unit.INSTANCE;
         }
         case 8:{
            Tick tick = (Tick) p0;
            long ts = tick.timestampMillis;
            Timer timer = (Timer) boundReceiver;
            timer.getClass();

            // Without a DEFAULT pending entry for the timer the tick is dropped; otherwise a
            // TickJob holding the time, the entry and a Callback for the same time is passed to
            // CoroutineBuilders.launch.
            Pending pending = Lookup.find(timer, TimerKind.DEFAULT);
            if (pending != null) {
               TickCallback target = new TickCallback(timer, ts);
               CoroutineBuilders.launch(timer.scope(), null, null, new TickJob(timer, ts, pending, target, null), 3);
            }

            return Unit.INSTANCE;
         }
         case 9:{
            Action action = (Action) p0;
            Bus bus = (Bus) boundReceiver;
            bus.actions.add(action);
            return Unit.INSTANCE;
         }
         default: {
            // Returns whether the key press was consumed; handled starts true, but only an emitted
            // character keeps that value, and an applied binding takes init.done.
            boolean handled = true;
            KeyPress key = (KeyPress)p0;
            KeyEvent event = key.event;
            KeyHandler handler = (KeyHandler) boundReceiver;
            KeyState state = handler.state;
            boolean exclusive = handler.consume;
            KeyChar typed;
            Integer mapped;
            // A printable key counts as typed only when the mapper yields a code point;
            // appendCodePoint makes a supplementary code point such as 0x1F600 a two-char string.
            if(KeyUtil.isPrintable(event) && (mapped = handler.mapper.map(event)) != null){
               int codePoint = mapped;
               String text = new StringBuilder().appendCodePoint(codePoint).toString();
               typed = new KeyChar(text, 1);
            } else {
               typed = null;
            }

            if(typed != null){
               // A typed character is consumed only when consume is set: it is then emitted alone
               // and the pending state cleared; otherwise the press is left unhandled.
               if(exclusive){
                  handler.emit(ListsUtil.singletonList(typed));
                  state.pending = null;
               } else {
                  handled = false;
               }
            } else if(MathUtils.classify(event) == 2){
               KeyBinding binding = ListsUtil.bindings.lookup(event);
               // A binding marked exclusive runs only for a handler with consume set; other
               // bindings run for any handler.
               if(binding != null && (!binding.exclusive || exclusive)){
                  // init.done starts true and is handed to the Runner; whatever it holds after the
                  // run becomes the result.
                  InitState init = new InitState();
                  init.done = true;
                  Runner runner = new Runner(binding, handler, init, (byte)3);
                  Focus before;
                  // The snapshot starts from handler.initial, the handler mode, the emitter's
                  // current value and the key state; before keeps the starting focus for the
                  // comparison below.
                  Snapshot mutable = new Snapshot(before = handler.initial, handler.mode, handler.emitter.current(), state);
                  runner.run(mutable);
                  // publish only when the binding changed focus or mode
                  if(!Equality.same(mutable.focus, before.focus) || !StringsEq.equal(mutable.mode, before.mode)){
                     handler.sink.offer(Focus.copyWith(before, mutable.mode, mutable.focus, 4));
                  }

                  // dirty is set after every bound run, whether or not focus or mode changed.
                  handler.flags.dirty = true;
                  handled = init.done;
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
