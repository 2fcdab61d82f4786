/*
 * Converts CallRecord values to and from a structured form with twelve elements. The static block
 * builds the descriptor once and fixes each element's name and position. childSerializers,
 * deserialize and serialize all address elements by the same indices 0 to 11, so all three must
 * stay in step with the descriptor. Element 10 takes its serializer from the lazily built array
 * CallRecord.childSerializers. The other elements use the string, boolean and nullable wrappers
 * directly.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallRecordSerializer implements GeneratedSerializer {
   /**
    * Static initialisers run in textual order, so INSTANCE already exists when the static block
    * below passes it to the descriptor.
    */
   public static final CallRecordSerializer INSTANCE = new CallRecordSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 12 must equal the number of addElement calls. The second argument of each call
      // marks the element optional. The four marked false (call_id, direction, state, created_at)
      // are exactly the ones serialize always writes.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("rs.belsania.dozvon.network.CallRecord", INSTANCE, 12);
      generated.addElement("call_id", false);
      generated.addElement("direction", false);
      generated.addElement("peer", true);
      generated.addElement("video", true);
      generated.addElement("state", false);
      generated.addElement("end_reason", true);
      generated.addElement("created_at", false);
      generated.addElement("answered_at", true);
      generated.addElement("ended_at", true);
      generated.addElement("kind", true);
      generated.addElement("participants", true);
      generated.addElement("joined_at", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = CallRecord.childSerializers;
      // Position i in this array must serve descriptor element i. Elements 2, 5, 7, 8 and 11 are
      // wrapped as nullable. Element 10 is the only one whose serializer is looked up in
      // CallRecord's lazy array.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(PersonSerializer.INSTANCE), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer)serializers[10].getValue(), NullableSerializers.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = CallRecord.childSerializers;
      // seen is a bitmask in which element i sets bit 1 << i once decoded. For example, input
      // holding only call_id, state and created_at gives 1 | 16 | 64 = 81.
      boolean reading = true;
      int seen = 0;
      boolean video = false;
      ContactInfo peer = null;
      String endReason = null;
      String state = null;
      String kind = null;
      String createdAt = null;
      String direction = null;
      String endedAt = null;
      String answeredAt = null;
      List participants = null;
      String joinedAt = null;
      String callId = null;

      while(reading) {
         // The loop keeps asking for the next element index until the decoder returns -1, so
         // elements may arrive in any order.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            callId = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            direction = input.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            // The value decoded so far is passed back in, so a repeated element is decoded with
            // the earlier value available.
            peer = (ContactInfo)input.decodeNullableSerializableElement(desc, 2, PersonSerializer.INSTANCE, peer);
            seen |= 4;
            break;
         case 3:
            video = input.decodeBooleanElement(desc, 3);
            seen |= 8;
            break;
         case 4:
            state = input.decodeStringElement(desc, 4);
            seen |= 16;
            break;
         case 5:
            endReason = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, endReason);
            seen |= 32;
            break;
         case 6:
            createdAt = input.decodeStringElement(desc, 6);
            seen |= 64;
            break;
         case 7:
            answeredAt = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, answeredAt);
            seen |= 128;
            break;
         case 8:
            endedAt = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, endedAt);
            seen |= 256;
            break;
         case 9:
            kind = input.decodeStringElement(desc, 9);
            seen |= 512;
            break;
         case 10:
            // Participants are decoded without a nullable wrapper, matching the plain serializer
            // that childSerializers gives for index 10.
            participants = input.decodeSerializableElement(desc, 10, (KSerializer)serializers[10].getValue(), participants);
            seen |= 1024;
            break;
         case 11:
            joinedAt = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, joinedAt);
            seen |= 2048;
            break;
         // Any index outside 0 to 11 aborts decoding with UnknownFieldException rather than being
         // skipped.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the record is built, so a decoder error at the end surfaces
      // before any CallRecord exists.
      input.endStructure(desc);
      // Absent elements arrive here as null, or false for video. The bitmask from the loop tells
      // the CallRecord constructor which of the values were actually read.
      return new CallRecord(seen, callId, direction, peer, video, state, endReason, createdAt, answeredAt, endedAt, kind, participants, joinedAt);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CallRecord record = (CallRecord)value;
      // Calling getClass on a null value throws NullPointerException before any output is started.
      record.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = CallRecord.childSerializers;
      String callId = record.callId;
      String joinedAt = record.joinedAt;
      List participants = record.participants;
      String kind = record.kind;
      String endedAt = record.endedAt;
      String answeredAt = record.answeredAt;
      String endReason = record.endReason;
      boolean video = record.video;
      ContactInfo peer = record.peer;
      // Elements 0, 1, 4 and 6 are written unconditionally, in descriptor order, interleaved with
      // the optional ones.
      output.encodeStringElement(desc, 0, callId);
      output.encodeStringElement(desc, 1, record.direction);
      boolean writePeer;
      // peer is skipped only when output.shouldEncodeElementDefault returns false and peer is
      // null. Otherwise it is written through the nullable person serializer, null included.
      if(!output.shouldEncodeElementDefault(desc, 2) && peer == null) {
         writePeer = false;
      } else {
         writePeer = true;
      }

      if(writePeer) {
         output.encodeNullableSerializableElement(desc, 2, PersonSerializer.INSTANCE, peer);
      }

      // With shouldEncodeElementDefault false, a false video is left out.
      if(output.shouldEncodeElementDefault(desc, 3) || video) {
         output.encodeBooleanElement(desc, 3, video);
      }

      output.encodeStringElement(desc, 4, record.state);
      if(output.shouldEncodeElementDefault(desc, 5) || endReason != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, endReason);
      }

      output.encodeStringElement(desc, 6, record.createdAt);
      if(output.shouldEncodeElementDefault(desc, 7) || answeredAt != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, answeredAt);
      }

      if(output.shouldEncodeElementDefault(desc, 8) || endedAt != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, endedAt);
      }

      // kind is left out when it equals "direct" and shouldEncodeElementDefault is false. A value
      // of "group" is always written.
      if(output.shouldEncodeElementDefault(desc, 9) || !StringsEq.equalsNullSafe(kind, "direct")) {
         output.encodeStringElement(desc, 9, kind);
      }

      // participants is left out when it equals EmptyList.INSTANCE. Any non-empty list, or a call
      // where shouldEncodeElementDefault returns true, writes it with the lazily obtained
      // serializer.
      if(output.shouldEncodeElementDefault(desc, 10) || !StringsEq.equalsNullSafe(participants, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 10, (KSerializer)serializers[10].getValue(), participants);
      }

      if(output.shouldEncodeElementDefault(desc, 11) || joinedAt != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, joinedAt);
      }

      // The structure opened by beginStructure is closed only after all twelve elements have been
      // considered.
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
