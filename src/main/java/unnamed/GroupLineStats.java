/*
 * Value object for one received media line in a group call, identified by its mid. It holds frame
 * counts, dimensions, an optional codec and a received byte count. Equality, hashing and toString
 * cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupLineStats {
   public final double bytesReceived;
   public final String codec;
   public final long framesDecoded;
   public final long framesReceived;
   public final int height;
   public final String mid;
   public final int width;

   public GroupLineStats(String mid, long framesReceived, long framesDecoded, int width, int height, String codec, double bytesReceived) {
      this.mid = mid;
      this.framesReceived = framesReceived;
      this.framesDecoded = framesDecoded;
      this.width = width;
      this.height = height;
      this.codec = codec;
      this.bytesReceived = bytesReceived;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GroupLineStats) {
            GroupLineStats stats = (GroupLineStats)other;
            // bytesReceived is compared with Double.compare, so NaN equals NaN and 0.0 differs
            // from -0.0, which matches Double.hashCode.
            if (!this.mid.equals(stats.mid) || this.framesReceived != stats.framesReceived || this.framesDecoded != stats.framesDecoded || this.width != stats.width || this.height != stats.height || !Intrinsics.areEqual(this.codec, stats.codec) || Double.compare(this.bytesReceived, stats.bytesReceived) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // mid must be non-null. Each helper call receives one long or int field, the running hash
      // and 31. codec is the only nullable field and adds 0 when absent, before the final multiply
      // by 31 and the addition of Double.hashCode(bytesReceived).
      int result = this.mid.hashCode() * 31;
      result = ContextRestorer.combineHash(this.framesReceived, result, 31);
      result = ContextRestorer.combineHash(this.framesDecoded, result, 31);
      result = HashMixer.combineHash(this.width, result, 31);
      result = HashMixer.combineHash(this.height, result, 31);
      String codec = this.codec;
      int codecHash;
      if (codec == null) {
         codecHash = 0;
      } else {
         codecHash = codec.hashCode();
      }

      return (result + codecHash) * 31 + Double.hashCode(this.bytesReceived);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GroupLineStats(mid=");
      builder.append(this.mid);
      builder.append(", framesReceived=");
      builder.append(this.framesReceived);
      builder.append(", framesDecoded=");
      builder.append(this.framesDecoded);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", codec=");
      builder.append(this.codec);
      builder.append(", bytesReceived=");
      builder.append(this.bytesReceived);
      builder.append(")");
      return builder.toString();
   }
}
