/*
 * An immutable snapshot of a group call's UI state with thirty-two fields. Instances come from the
 * short constructor, which takes a few values plus a default mask, or from the full constructor.
 * They are then changed only through copy, which keeps or replaces fields according to its own
 * mask. equals, hashCode and toString cover every field. The query methods derive active members,
 * organizer status, unanswered outgoing calls and joined speakers from the member list and the
 * video maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class GroupUi {
    public final String id;
    public final String organizerId;
    public final NamedItem inviter;
    public final String pinned;
    public final List endpoints;
    public final String pushName;
    public final String myUserId;
    public final boolean joined;
    public final boolean canCamera;
    public final long startedAt;
    public final Map videos;
    public final boolean frontCamera;
    public final boolean keyReady;
    public final List refused;
    public final boolean meSpeaking;
    public final CallStatus endReason;
    public final boolean cameraOn;
    public final boolean microphoneRefused;
    public final Map feeds;
    public final boolean cameraRefused;
    public final String notice;
    public final boolean video;
    public final Mutex2 localFeed;
    public final List members;
    public final Set liveVideos;
    public final CallCommand endpoint;
    public final boolean muted;
    public final Set speaking;
    public final boolean outgoing;
    public final int pushCount;
    public final boolean held;
    public final String phase;

    // Set bits of the mask pick the default value for the matching parameter
    public GroupUi(String str, String str2, boolean z, NamedItem namedItem, String str3, ArrayList arrayList, String str4, int i, boolean z2, boolean z3, int i2) {
        // joined does not come from a parameter: it is true unless bit 8 is set. The int argument
        // becomes pushCount, z2 becomes video and z3 becomes cameraRefused. Everything else is
        // fixed: muted, held, keyReady, canCamera and cameraOn are false, frontCamera is true,
        // startedAt is 0 and endReason is ENDED. Example: mask 8 | 16 gives joined false and a
        // null inviter whatever namedItem was passed.
        this(str, str2, z, (i2 & 8) == 0, (i2 & 16) != 0 ? null : namedItem, (i2 & 32) != 0 ? null : str3, null, (i2 & 128) != 0 ? EmptyList.INSTANCE : arrayList, (i2 & 256) != 0 ? null : str4, (i2 & 512) != 0 ? 0 : i, false, false, EmptyList.INSTANCE, null, 0L, CallStatus.ENDED, EmptyList.INSTANCE, EmptySets.INSTANCE, false, false, false, null, (i2 & 4194304) != 0 ? false : z2, false, false, true, (i2 & 67108864) != 0 ? false : z3, null, EmptyStats.INSTANCE, EmptySets.INSTANCE, null, EmptyStats.INSTANCE);
    }

    public GroupUi(String str, String str2, boolean z, boolean z2, NamedItem namedItem, String str3, String str4, List list, String str5, int i, boolean z3, boolean z4, List list2, CallCommand callCommand, long j, CallStatus callStatus, List list3, Set set, boolean z5, boolean z6, boolean z7, String str6, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, String str7, Map map, Set set2, Mutex2 mutex2, Map map2) {
        // Only members is null-checked here; every other reference is stored as passed.
        list.getClass();
        this.id = str;
        this.phase = str2;
        this.outgoing = z;
        this.joined = z2;
        this.inviter = namedItem;
        this.organizerId = str3;
        this.myUserId = str4;
        this.members = list;
        this.pushName = str5;
        this.pushCount = i;
        this.muted = z3;
        this.held = z4;
        this.endpoints = list2;
        this.endpoint = callCommand;
        this.startedAt = j;
        this.endReason = callStatus;
        this.refused = list3;
        this.speaking = set;
        this.meSpeaking = z5;
        this.keyReady = z6;
        this.microphoneRefused = z7;
        this.notice = str6;
        this.video = z8;
        this.canCamera = z9;
        this.cameraOn = z10;
        this.frontCamera = z11;
        this.cameraRefused = z12;
        this.pinned = str7;
        this.videos = map;
        this.liveVideos = set2;
        this.localFeed = mutex2;
        this.feeds = map2;
    }

    // A set bit in the mask keeps the current value of the matching field
    public static GroupUi copy(GroupUi groupUi, String str, String str2, String str3, ArrayList arrayList, boolean z, boolean z2, List list, CallCommand callCommand, long j, CallStatus callStatus, List list2, Set set, boolean z3, String str4, boolean z4, boolean z5, boolean z6, boolean z7, String str5, Map map, Set set2, Mutex2 mutex2, Map map2, int i) {
        // id, outgoing, inviter, pushName and pushCount have no parameter and are always kept.
        String str6 = groupUi.id;
        String str7 = (i & 2) != 0 ? groupUi.phase : str;
        boolean z8 = groupUi.outgoing;
        // joined, keyReady, microphoneRefused and video take no argument: a clear bit sets them to
        // true, so copy can never make them false.
        boolean z9 = (i & 8) != 0 ? groupUi.joined : true;
        NamedItem namedItem = groupUi.inviter;
        String str8 = (i & 32) != 0 ? groupUi.organizerId : str2;
        String str9 = (i & 64) != 0 ? groupUi.myUserId : str3;
        List list3 = (i & 128) != 0 ? groupUi.members : arrayList;
        String str10 = groupUi.pushName;
        int i2 = groupUi.pushCount;
        boolean z10 = (i & 1024) != 0 ? groupUi.muted : z;
        boolean z11 = (i & 2048) != 0 ? groupUi.held : z2;
        List list4 = (i & 4096) != 0 ? groupUi.endpoints : list;
        CallCommand callCommand2 = (i & 8192) != 0 ? groupUi.endpoint : callCommand;
        long j2 = (i & 16384) != 0 ? groupUi.startedAt : j;
        CallStatus callStatus2 = (32768 & i) != 0 ? groupUi.endReason : callStatus;
        List list5 = (65536 & i) != 0 ? groupUi.refused : list2;
        Set set3 = (131072 & i) != 0 ? groupUi.speaking : set;
        boolean z12 = (262144 & i) != 0 ? groupUi.meSpeaking : z3;
        boolean z13 = (524288 & i) != 0 ? groupUi.keyReady : true;
        boolean z14 = (1048576 & i) != 0 ? groupUi.microphoneRefused : true;
        String str11 = (2097152 & i) != 0 ? groupUi.notice : str4;
        boolean z15 = (4194304 & i) != 0 ? groupUi.video : true;
        boolean z16 = (8388608 & i) != 0 ? groupUi.canCamera : z4;
        boolean z17 = (16777216 & i) != 0 ? groupUi.cameraOn : z5;
        boolean z18 = (33554432 & i) != 0 ? groupUi.frontCamera : z6;
        boolean z19 = (67108864 & i) != 0 ? groupUi.cameraRefused : z7;
        String str12 = (134217728 & i) != 0 ? groupUi.pinned : str5;
        Map map3 = (268435456 & i) != 0 ? groupUi.videos : map;
        Set set4 = (536870912 & i) != 0 ? groupUi.liveVideos : set2;
        Mutex2 mutex22 = (1073741824 & i) != 0 ? groupUi.localFeed : mutex2;
        // The top bit, Integer.MIN_VALUE, governs feeds. Example: a mask with every bit set except
        // 2 replaces only phase with str.
        Map map4 = (i & Integer.MIN_VALUE) != 0 ? groupUi.feeds : map2;
        // These getClass calls throw NullPointerException if a non-nullable field ends up null,
        // which happens when its bit is clear and null was passed.
        str6.getClass();
        str7.getClass();
        list3.getClass();
        list4.getClass();
        callStatus2.getClass();
        list5.getClass();
        set3.getClass();
        map3.getClass();
        set4.getClass();
        map4.getClass();
        return new GroupUi(str6, str7, z8, z9, namedItem, str8, str9, list3, str10, i2, z10, z11, list4, callCommand2, j2, callStatus2, list5, set3, z12, z13, z14, str11, z15, z16, z17, z18, z19, str12, map3, set4, mutex22, map4);
    }

    /**
     * Collects the ids of the active members into a set, so a member listed twice yields one id.
     */
    public final Set activeUserIds() {
        List activeMembers = activeMembers();
        ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(activeMembers, 10));
        Iterator it = activeMembers.iterator();
        while (it.hasNext()) {
            arrayList.add(((CallParticipantState) it.next()).item.id);
        }
        return Collections2.toSet(arrayList);
    }

    /**
     * Builds a new list on each call, keeping the members whose state is "joined" or "ringing" in
     * their original order. Every element of members must be a CallParticipantState.
     */
    public final ArrayList activeMembers() {
        Iterable<CallParticipantState> iterable = this.members;
        ArrayList arrayList = new ArrayList();
        for (CallParticipantState callParticipantState : iterable) {
            if (ComparisonUtils.equal(callParticipantState.state, "joined") || ComparisonUtils.equal(callParticipantState.state, "ringing")) {
                arrayList.add(callParticipantState);
            }
        }
        return arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupUi)) {
            return false;
        }
        GroupUi groupUi = (GroupUi) obj;
        // Compares all thirty-two fields; endReason is compared by reference, and the others
        // through ComparisonUtils.equal or primitive equality.
        if (!ComparisonUtils.equal(this.id, groupUi.id) || !ComparisonUtils.equal(this.phase, groupUi.phase) || this.outgoing != groupUi.outgoing || this.joined != groupUi.joined || !ComparisonUtils.equal(this.inviter, groupUi.inviter) || !ComparisonUtils.equal(this.organizerId, groupUi.organizerId) || !ComparisonUtils.equal(this.myUserId, groupUi.myUserId) || !ComparisonUtils.equal(this.members, groupUi.members) || !ComparisonUtils.equal(this.pushName, groupUi.pushName) || this.pushCount != groupUi.pushCount || this.muted != groupUi.muted || this.held != groupUi.held || !ComparisonUtils.equal(this.endpoints, groupUi.endpoints) || !ComparisonUtils.equal(this.endpoint, groupUi.endpoint) || this.startedAt != groupUi.startedAt || this.endReason != groupUi.endReason || !ComparisonUtils.equal(this.refused, groupUi.refused) || !ComparisonUtils.equal(this.speaking, groupUi.speaking) || this.meSpeaking != groupUi.meSpeaking || this.keyReady != groupUi.keyReady || this.microphoneRefused != groupUi.microphoneRefused || !ComparisonUtils.equal(this.notice, groupUi.notice) || this.video != groupUi.video || this.canCamera != groupUi.canCamera || this.cameraOn != groupUi.cameraOn || this.frontCamera != groupUi.frontCamera || this.cameraRefused != groupUi.cameraRefused || !ComparisonUtils.equal(this.pinned, groupUi.pinned) || !ComparisonUtils.equal(this.videos, groupUi.videos) || !ComparisonUtils.equal(this.liveVideos, groupUi.liveVideos) || !ComparisonUtils.equal(this.localFeed, groupUi.localFeed) || !ComparisonUtils.equal(this.feeds, groupUi.feeds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds every field in declaration order with a multiplier of 31, with each nullable field
        // adding 0 when null. It uses the same fields as equals, so equal instances hash the same.
        int hashBoolean = StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashString(this.phase, this.id.hashCode() * 31, 31), 31, this.outgoing), 31, this.joined);
        NamedItem namedItem = this.inviter;
        int hashCode = (hashBoolean + (namedItem == null ? 0 : namedItem.hashCode())) * 31;
        String str = this.organizerId;
        int hashCode1 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.myUserId;
        int hashList = ContextRestorer.hashList(this.members, (hashCode1 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.pushName;
        int hashBoolean1 = StringUtils.hashBoolean(StringUtils.hashBoolean(ProtoAdapter.hashInt(this.pushCount, (hashList + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31, this.muted), 31, this.held);
        List list = this.endpoints;
        int hashList1 = ContextRestorer.hashList(list, hashBoolean1, 31);
        CallCommand callCommand = this.endpoint;
        int hashLong = ContextRestorer.hashLong(this.startedAt, (hashList1 + (callCommand == null ? 0 : callCommand.hashCode())) * 31, 31);
        int hashList2 = ContextRestorer.hashList(this.refused, (this.endReason.hashCode() + hashLong) * 31, 31);
        int hashBoolean2 = StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashBoolean((this.speaking.hashCode() + hashList2) * 31, 31, this.meSpeaking), 31, this.keyReady), 31, this.microphoneRefused);
        String str4 = this.notice;
        int hashBoolean3 = StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashBoolean((hashBoolean2 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.video), 31, this.canCamera), 31, this.cameraOn), 31, this.frontCamera), 31, this.cameraRefused);
        String str5 = this.pinned;
        int hashCode2 = (hashBoolean3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        int hashCode3 = (this.videos.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.liveVideos.hashCode() + hashCode3) * 31;
        Mutex2 mutex2 = this.localFeed;
        int hashCode5 = (hashCode4 + (mutex2 != null ? mutex2.hashCode() : 0)) * 31;
        return this.feeds.hashCode() + hashCode5;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.phase;
        boolean z = this.outgoing;
        boolean z2 = this.joined;
        NamedItem namedItem = this.inviter;
        String str3 = this.organizerId;
        String str4 = this.myUserId;
        List list = this.members;
        String str5 = this.pushName;
        int i = this.pushCount;
        boolean z3 = this.muted;
        boolean z4 = this.held;
        List list2 = this.endpoints;
        CallCommand callCommand = this.endpoint;
        long j = this.startedAt;
        CallStatus callStatus = this.endReason;
        List list3 = this.refused;
        Set set = this.speaking;
        boolean z5 = this.meSpeaking;
        boolean z6 = this.keyReady;
        boolean z7 = this.microphoneRefused;
        String str6 = this.notice;
        boolean z8 = this.video;
        boolean z9 = this.canCamera;
        boolean z10 = this.cameraOn;
        boolean z11 = this.frontCamera;
        boolean z12 = this.cameraRefused;
        String str7 = this.pinned;
        Map map = this.videos;
        Set set2 = this.liveVideos;
        Mutex2 mutex2 = this.localFeed;
        Map map2 = this.feeds;
        // Lists the fields in constructor order as name=value pairs inside "GroupUi(...)".
        StringBuilder builder = ContextRestorer.startBuilder("GroupUi(id=", str, ", phase=", str2, ", outgoing=");
        builder.append(z);
        builder.append(", joined=");
        builder.append(z2);
        builder.append(", inviter=");
        builder.append(namedItem);
        builder.append(", organizerId=");
        builder.append(str3);
        builder.append(", myUserId=");
        builder.append(str4);
        builder.append(", members=");
        builder.append(list);
        builder.append(", pushName=");
        builder.append(str5);
        builder.append(", pushCount=");
        builder.append(i);
        builder.append(", muted=");
        builder.append(z3);
        builder.append(", held=");
        builder.append(z4);
        builder.append(", endpoints=");
        builder.append(list2);
        builder.append(", endpoint=");
        builder.append(callCommand);
        builder.append(", startedAt=");
        builder.append(j);
        builder.append(", endReason=");
        builder.append(callStatus);
        builder.append(", refused=");
        builder.append(list3);
        builder.append(", speaking=");
        builder.append(set);
        builder.append(", meSpeaking=");
        builder.append(z5);
        builder.append(", keyReady=");
        builder.append(z6);
        builder.append(", microphoneRefused=");
        builder.append(z7);
        builder.append(", notice=");
        builder.append(str6);
        builder.append(", video=");
        builder.append(z8);
        builder.append(", canCamera=");
        builder.append(z9);
        builder.append(", cameraOn=");
        builder.append(z10);
        builder.append(", frontCamera=");
        builder.append(z11);
        builder.append(", cameraRefused=");
        builder.append(z12);
        builder.append(", pinned=");
        builder.append(str7);
        builder.append(", videos=");
        builder.append(map);
        builder.append(", liveVideos=");
        builder.append(set2);
        builder.append(", localFeed=");
        builder.append(mutex2);
        builder.append(", feeds=");
        builder.append(map2);
        builder.append(")");
        return builder.toString();
    }

    public final boolean isOrganizer() {
        String str2 = this.organizerId;
        // When organizerId is null the result is false, even if myUserId is also null.
        return str2 != null && ComparisonUtils.equal(str2, this.myUserId);
    }

    public final boolean isUnansweredOutgoing() {
        // True only for an outgoing call whose member list is empty while at least one entry is in
        // refused.
        return this.outgoing && this.members.isEmpty() && !this.refused.isEmpty();
    }

    /**
     * True only if the participant's state is "joined" and videos maps its id to a key that has a
     * non-null feed, and also the participant is speaking and that key is in liveVideos. A member
     * missing from videos gives a null key, and the null check on str then rejects it.
     */
    public final boolean isJoinedSpeaker(CallParticipantState callParticipantState) {
        callParticipantState.getClass();
        NamedItem namedItem = callParticipantState.item;
        if (ComparisonUtils.equal(callParticipantState.state, "joined")) {
            Map map = this.videos;
            if (this.feeds.get(map.get(namedItem.id)) != null) {
                boolean speaking = callParticipantState.speaking;
                String str = (String) map.get(namedItem.id);
                this.liveVideos.getClass();
                if (speaking && str != null && this.liveVideos.contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether media ever connected in this call (startedAt is set on the first connect). */
    public final boolean wasConnected() {
        return this.startedAt > 0L;
    }
}
