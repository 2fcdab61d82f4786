/*
 * Immutable record of one call, built from serialized data. The bitmask constructor takes one flag
 * per field that was present, requires some of them and gives every absent optional field a
 * default. The plain constructor assigns all twelve values as given. isMissedCall and
 * isActiveGroupCall work out status from direction, kind, state and timestamps, and equals,
 * hashCode and toString cover all twelve fields.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class CallRecord {
   public static final CallRecordCompanion Companion = new CallRecordCompanion();
   /**
    * One entry per field in declaration order; only index 10, participants, has a serializer,
    * created through MathUtils.lazy in LazyThreadSafetyMode.PUBLICATION.
    */
   public static final Lazy[] childSerializers;
   public final String callId;
   public final String direction;
   public final ContactInfo peer;
   public final boolean video;
   public final String state;
   public final String endReason;
   public final String createdAt;
   public final String answeredAt;
   public final String endedAt;
   public final String kind;
   public final List participants;
   public final String joinedAt;

   static {
      LazyInit participantsSerializer = new LazyInit((byte) 22);
      childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, MathUtils.lazy(LazyThreadSafetyMode.PUBLICATION, participantsSerializer), null};
   }

   /**
    * Bit i of seen stands for the i-th field in declaration order, from callId at bit 0 through
    * joinedAt at bit 11.
    */
   public CallRecord(int seen, String callId, String direction, ContactInfo peer, boolean video, String state, String endReason, String createdAt, String answeredAt, String endedAt, String kind, List participants, String joinedAt) {
      // Bits of the fields present in the serialized form; 0x53 marks the required ones.
      if (83 != (seen & 0x53)) {
         // 0x53 is bits 0, 1, 4 and 6, which are callId, direction, state and createdAt; if any of
         // them is unset, seen is reported against that mask.
         MathUtils.throwMissingFields(seen, 83, CallRecordSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.callId = callId;
      this.direction = direction;
      // An optional field whose bit is clear gets a default instead of the argument passed: null
      // for peer, endReason, answeredAt, endedAt and joinedAt, false for video, "direct" for kind
      // and an empty list for participants. When seen is exactly 0x53, every one of them takes its
      // default.
      if ((seen & 4) == 0) {
         this.peer = null;
      } else {
         this.peer = peer;
      }
      if ((seen & 8) == 0) {
         this.video = false;
      } else {
         this.video = video;
      }
      this.state = state;
      if ((seen & 0x20) == 0) {
         this.endReason = null;
      } else {
         this.endReason = endReason;
      }
      this.createdAt = createdAt;
      if ((seen & 0x80) == 0) {
         this.answeredAt = null;
      } else {
         this.answeredAt = answeredAt;
      }
      if ((seen & 0x100) == 0) {
         this.endedAt = null;
      } else {
         this.endedAt = endedAt;
      }
      if ((seen & 0x200) == 0) {
         this.kind = "direct";
      } else {
         this.kind = kind;
      }
      if ((seen & 0x400) == 0) {
         this.participants = EmptyItems.INSTANCE;
      } else {
         this.participants = participants;
      }
      if ((seen & 0x800) == 0) {
         this.joinedAt = null;
         return;
      }
      this.joinedAt = joinedAt;
   }

   /**
    * An incoming call is missed when it was never joined if kind is "group", and never answered
    * otherwise. For example, an incoming direct call with answeredAt null is missed, while an
    * incoming group call with joinedAt set is not, whatever answeredAt holds.
    */
   public final boolean isMissedCall() {
      return StringsEq.eq(this.direction, "incoming") && (StringsEq.eq(this.kind, "group") ? this.joinedAt == null : this.answeredAt == null);
   }

   public final boolean isActiveGroupCall() {
      return StringsEq.eq(this.kind, "group") && StringsEq.eq(this.state, "active");
   }

   /**
    * Assigns every argument as given with no defaults, so the caller must supply kind and
    * participants itself.
    */
   public CallRecord(String callId, String direction, ContactInfo peer, boolean video, String state, String endReason, String createdAt, String answeredAt, String endedAt, String kind, List participants, String joinedAt) {
      super();
      this.callId = callId;
      this.direction = direction;
      this.peer = peer;
      this.video = video;
      this.state = state;
      this.endReason = endReason;
      this.createdAt = createdAt;
      this.answeredAt = answeredAt;
      this.endedAt = endedAt;
      this.kind = kind;
      this.participants = participants;
      this.joinedAt = joinedAt;
   }

   @Override
   public final String toString() {
      return "CallRecord(call_id=" + this.callId + ", direction=" + this.direction + ", peer=" + this.peer + ", video=" + this.video + ", state=" + this.state + ", end_reason=" + this.endReason + ", created_at=" + this.createdAt + ", answered_at=" + this.answeredAt + ", ended_at=" + this.endedAt + ", kind=" + this.kind + ", participants=" + this.participants + ", joined_at=" + this.joinedAt + ")";
   }

   @Override
   public final int hashCode() {
      // callId, direction, state, createdAt, kind and participants are dereferenced directly, so
      // hashCode needs them non-null; each nullable field adds 0 when null.
      int result = this.callId.hashCode();
      result = result * 31 + this.direction.hashCode();
      result = result * 31 + (this.peer == null ? 0 : this.peer.hashCode());
      result = result * 31 + Boolean.hashCode(this.video);
      result = result * 31 + this.state.hashCode();
      result = result * 31 + (this.endReason == null ? 0 : this.endReason.hashCode());
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + (this.answeredAt == null ? 0 : this.answeredAt.hashCode());
      result = result * 31 + (this.endedAt == null ? 0 : this.endedAt.hashCode());
      result = result * 31 + this.kind.hashCode();
      result = result * 31 + this.participants.hashCode();
      result = result * 31 + (this.joinedAt == null ? 0 : this.joinedAt.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallRecord)) {
         return false;
      } else {
         CallRecord record = (CallRecord)other;
         if (!StringsEq.eq(this.callId, record.callId)) {
            return false;
         } else if (!StringsEq.eq(this.direction, record.direction)) {
            return false;
         } else if (!StringsEq.eq(this.peer, record.peer)) {
            return false;
         } else if (this.video != record.video) {
            return false;
         } else if (!StringsEq.eq(this.state, record.state)) {
            return false;
         } else if (!StringsEq.eq(this.endReason, record.endReason)) {
            return false;
         } else if (!StringsEq.eq(this.createdAt, record.createdAt)) {
            return false;
         } else if (!StringsEq.eq(this.answeredAt, record.answeredAt)) {
            return false;
         } else if (!StringsEq.eq(this.endedAt, record.endedAt)) {
            return false;
         } else if (!StringsEq.eq(this.kind, record.kind)) {
            return false;
         } else if (!StringsEq.eq(this.participants, record.participants)) {
            return false;
         } else {
            return StringsEq.eq(this.joinedAt, record.joinedAt);
         }
      }
   }
}
