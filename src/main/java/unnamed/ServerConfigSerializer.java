/*
 * Converts ConfigResponse objects to and from a structured format with kotlinx.serialization. One
 * shared descriptor lists eight named elements. deserialize walks the element indices the decoder
 * reports and collects each value, plus a bitmask of which ones appeared. serialize writes the
 * fields back in index order. Both directions fetch list serializers lazily from
 * ConfigResponse.childSerializers at indexes 2 and 5, so those entries must be available before
 * either method runs; the serializer itself keeps no state and is reached through INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ServerConfigSerializer implements KSerializer {
   public static final ServerConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ServerConfigSerializer serializer = new ServerConfigSerializer();
      INSTANCE = serializer;
      // The descriptor is built once, when the class loads. The order of the addElement calls
      // fixes the element indexes that deserialize and serialize switch on, so inserting or
      // reordering a call shifts every index in both methods.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("rs.belsania.dozvon.network.ServerConfig", serializer, 8);
      // The second addElement argument marks an element as optional: protocol and
      // phone_verification are required, and the other six may be absent from the input.
      generatedDescriptor.addElement("protocol", false);
      generatedDescriptor.addElement("phone_verification", false);
      generatedDescriptor.addElement("phone_verification_regions", true);
      generatedDescriptor.addElement("photos", true);
      generatedDescriptor.addElement("reports", true);
      generatedDescriptor.addElement("api_ips", true);
      generatedDescriptor.addElement("group_calls", true);
      generatedDescriptor.addElement("video", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final DeserializationStrategy[] childSerializers() {
      Lazy[] childSerializers = ConfigResponse.childSerializers;
      DeserializationStrategy[] serializers = new DeserializationStrategy[8];
      serializers[0] = new WrappedSerializer(IntSerializer.INSTANCE);
      serializers[1] = BooleanSerializer.INSTANCE;
      serializers[2] = (DeserializationStrategy) childSerializers[2].getValue();
      serializers[3] = BooleanSerializer.INSTANCE;
      serializers[4] = BooleanSerializer.INSTANCE;
      serializers[5] = (DeserializationStrategy) childSerializers[5].getValue();
      // The two object-valued entries are wrapped as nullable, matching
      // decodeNullableSerializableElement in deserialize.
      serializers[6] = MigrationKt.nullable(VideoConfigSerializer.INSTANCE);
      serializers[7] = MigrationKt.nullable(ReportsConfigSerializer.INSTANCE);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ConfigResponse.childSerializers;
      List phoneVerificationRegions = null;
      List apiIps = null;
      VideoInfo videoInfo = null;
      ServerLimits serverLimits = null;
      // Each decoded key sets bit 1 << index, so a payload holding only protocol and
      // phone_verification ends with seenMask 3; the mask is passed as the first ConfigResponse
      // constructor argument.
      int seenMask = 0;
      // Elements missing from the input reach the constructor with these starting values: 0, false
      // or null.
      int protocol = 0;
      boolean phoneVerification = false;
      boolean photos = false;
      boolean reports = false;

      boolean decoding = true;
      while (decoding) {
         // Indexes arrive in input order, not descriptor order; -1 ends the loop, and any index
         // outside 0..7 raises UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            protocol = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            phoneVerification = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            // The list decoded so far is handed back to the decoder, so a repeated key sees the
            // earlier value instead of null.
            phoneVerificationRegions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), phoneVerificationRegions);
            seenMask |= 4;
            break;
         case 3:
            photos = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            reports = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            apiIps = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), apiIps);
            seenMask |= 32;
            break;
         case 6:
            videoInfo = (VideoInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, VideoConfigSerializer.INSTANCE, videoInfo);
            seenMask |= 64;
            break;
         case 7:
            serverLimits = (ServerLimits) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ReportsConfigSerializer.INSTANCE, serverLimits);
            seenMask |= 128;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // endStructure has to run after the loop and before the object is built, so the decoder can
      // close the structure it opened.
      compositeDecoder.endStructure(serialDescriptor);
      return new ConfigResponse(seenMask, protocol, phoneVerification, phoneVerificationRegions, photos, reports, apiIps, videoInfo, serverLimits);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ConfigResponse config = (ConfigResponse) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ConfigResponse.childSerializers;
      int protocol = config.protocol;
      ServerLimits serverLimits = config.serverLimits;
      VideoInfo videoInfo = config.videoInfo;
      List apiIps = config.apiIps;
      boolean reports = config.reports;
      boolean photos = config.photos;
      List phoneVerificationRegions = config.phoneVerificationRegions;
      // Elements 0 and 1 are always written, whatever their values.
      output.encodeIntElement(serialDescriptor, 0, protocol);
      boolean phoneVerification = config.phoneVerification;
      output.encodeBooleanElement(serialDescriptor, 1, phoneVerification);
      // Each later element is written only when shouldEncodeElementDefault returns true for it or
      // the value differs from its default. The defaults are EmptyList.INSTANCE for 2 and 5, false
      // for 3 and 4, and null for 6 and 7. For example, photos == false while
      // shouldEncodeElementDefault returns false leaves element 3 out entirely.
      boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 2);
      EmptyList emptyList = EmptyList.INSTANCE;
      if (encodeDefaults || !StringsEq.areEqual(phoneVerificationRegions, emptyList)) {
         output.encodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), phoneVerificationRegions);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || photos) {
         output.encodeBooleanElement(serialDescriptor, 3, photos);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || reports) {
         output.encodeBooleanElement(serialDescriptor, 4, reports);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !StringsEq.areEqual(apiIps, emptyList)) {
         output.encodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), apiIps);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || videoInfo != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, VideoConfigSerializer.INSTANCE, videoInfo);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || serverLimits != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 7, ReportsConfigSerializer.INSTANCE, serverLimits);
      }

      // endStructure is called last, on the same object returned by beginStructure, after every
      // element write.
      output.endStructure(serialDescriptor);
   }
}
