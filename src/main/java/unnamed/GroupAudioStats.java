/*
 * Value object for one group-call stats sample. It holds per-key level, energy and cryptor maps,
 * an optional sent-packet count, an optional send key index and a video summary. Equality, hashing
 * and toString cover all six fields, so two samples with the same contents compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class GroupAudioStats {
   public final Map energies;
   public final Map levels;
   public final Map cryptors;
   public final Long packetsSent;
   public final Integer sendKeyIndex;
   public final StatsSummary video;

   /**
    * The parameter order differs from the field order: levels comes first and cryptors last.
    */
   public GroupAudioStats(Map levels, Map energies, Long packetsSent, Integer sendKeyIndex, StatsSummary video, Map cryptors) {
      this.levels = levels;
      this.energies = energies;
      this.packetsSent = packetsSent;
      this.sendKeyIndex = sendKeyIndex;
      this.video = video;
      this.cryptors = cryptors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GroupAudioStats) {
            GroupAudioStats stats = (GroupAudioStats)other;
            // video is compared with equals directly, so it must be non-null; the two nullable
            // boxed fields go through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.levels, stats.levels) || !Intrinsics.areEqual(this.energies, stats.energies) || !Intrinsics.areEqual(this.packetsSent, stats.packetsSent) || !Intrinsics.areEqual(this.sendKeyIndex, stats.sendKeyIndex) || !this.video.equals(stats.video) || !Intrinsics.areEqual(this.cryptors, stats.cryptors)) {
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
      // Folds the fields with multiplier 31 in the order levels, energies, packetsSent,
      // sendKeyIndex, video, cryptors, with a null boxed field adding 0. Example with every hash 1
      // and both boxed fields null: 992, then 30752, then (30752*31+1)*31+1 = 29552704.
      int result = (this.levels.hashCode() * 31 + this.energies.hashCode()) * 31;
      Long packetsSent = this.packetsSent;
      int packetsHash;
      if (packetsSent == null) {
         packetsHash = 0;
      } else {
         packetsHash = packetsSent.hashCode();
      }

      result = (result + packetsHash) * 31;
      Integer sendKeyIndex = this.sendKeyIndex;
      int keyHash;
      if (sendKeyIndex != null) {
         keyHash = sendKeyIndex.hashCode();
      } else {
         keyHash = 0;
      }

      return ((result + keyHash) * 31 + this.video.hashCode()) * 31 + this.cryptors.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GroupAudioStats(levels=");
      builder.append(this.levels);
      builder.append(", energies=");
      builder.append(this.energies);
      builder.append(", packetsSent=");
      builder.append(this.packetsSent);
      builder.append(", sendKeyIndex=");
      builder.append(this.sendKeyIndex);
      builder.append(", video=");
      builder.append(this.video);
      builder.append(", cryptors=");
      builder.append(this.cryptors);
      builder.append(")");
      return builder.toString();
   }
}
