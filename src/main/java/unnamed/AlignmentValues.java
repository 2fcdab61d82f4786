/*
 * Holds layout and alignment constants and a set of small interface implementations, where one
 * byte `kind` tells the instances apart, next to static helpers that do unrelated work.
 * `buildStats` reads one snapshot of WebRTC statistics into a `CallStats`, using `findAudioStat`
 * and `codecName` to pick its entries and `calculateBitrateKbps` to compare it with the previous
 * snapshot. `readPreferences` and `writePreferences` turn a `CameraSnapshot` key/value map into a
 * protobuf stream and back, and each must handle the same set of value types. `getDisplayBounds`
 * uses reflection on hidden framework fields to measure an activity's window, with public display
 * APIs as a fallback. The remaining methods work the same for every `kind`.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class AlignmentValues implements HorizontalArrangement, WindowBoundsCalculator, VerticalArrangement,
        MutationPolicy, ModeListener, StateSaver, DrawCacheParams, ExecutorFactory, CountProvider, SizeProvider,
        DensityProvider, DirectionProvider
{
    /** The key a context's dispatcher is found under: kotlin's ContinuationInterceptor.Key. */
    public static final kotlin.coroutines.CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;

    /**
     * Each bias runs from -1 to 1 on its axis: -1 is the start or top edge, 0 the centre and 1 the
     * end or bottom edge, given as (horizontal, vertical).
     */
    public static final BiasPosition TopStart = new BiasPosition(-1.0F, -1.0F);
    public static final BiasPosition TopCenter = new BiasPosition(0.0F, -1.0F);
    public static final BiasPosition TopEnd = new BiasPosition(1.0F, -1.0F);
    public static final BiasPosition CenterStart = new BiasPosition(-1.0F, 0.0F);
    public static final BiasPosition Center = new BiasPosition(0.0F, 0.0F);
    public static final BiasPosition CenterEnd = new BiasPosition(1.0F, 0.0F);
    public static final BiasPosition BottomStart = new BiasPosition(-1.0F, 1.0F);
    public static final BiasPosition BottomCenter = new BiasPosition(0.0F, 1.0F);
    public static final BiasPosition BottomEnd = new BiasPosition(1.0F, 1.0F);
    /**
     * Single-axis biases on the same -1..1 scale, for placing along a row (start/end) or a column
     * (top/bottom).
     */
    public static final HorizontalBias Start = new HorizontalBias(-1.0F);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0F);
    public static final HorizontalBias End = new HorizontalBias(1.0F);
    public static final VerticalBias Top = new VerticalBias(-1.0F);
    public static final VerticalBias CenterVertically = new VerticalBias(0.0F);
    public static final VerticalBias Bottom = new VerticalBias(1.0F);
    public static final AlignmentValues Kind2 = new AlignmentValues((byte) 2);
    public static final AlignmentValues Kind3 = new AlignmentValues((byte) 3);
    public static final AlignmentValues Kind4 = new AlignmentValues((byte) 4);
    public static final AlignmentValues Kind5 = new AlignmentValues((byte) 5);
    public static final SharedValues Shared5 = new SharedValues((byte) 5);
    public static final SharedValues Shared6 = new SharedValues((byte) 6);
    public static final SharedValues Shared7 = new SharedValues((byte) 7);
    public static final SharedValues Shared8 = new SharedValues((byte) 8);
    public static final SharedHandlers Handler16 = new SharedHandlers((byte) 16);
    public static final AlignmentValues Kind6 = new AlignmentValues((byte) 6);
    public static final AlignmentValues Kind7 = new AlignmentValues((byte) 7);
    public static final AlignmentValues Kind8 = new AlignmentValues((byte) 8);
    public static final LayoutDir LayoutDirectionLtr = LayoutDir.Ltr;
    public static final ScreenDensityImpl UnitSize = new ScreenDensityImpl(1.0F, 1.0F);
    public static final AlignmentValues Kind9 = new AlignmentValues((byte) 9);
    public static final AlignmentValues Kind10 = new AlignmentValues((byte) 10);
    public static final AlignmentValues Kind11 = new AlignmentValues((byte) 11);
    public static final AlignmentValues Kind12 = new AlignmentValues((byte) 12);
    public static final AlignmentValues Kind13 = new AlignmentValues((byte) 13);
    public static final AlignmentValues NeverEqualPolicy = new AlignmentValues((byte) 14);
    public static final AlignmentValues Kind15 = new AlignmentValues((byte) 15);
    public static final AlignmentValues Kind16 = new AlignmentValues((byte) 16);
    public static final AlignmentValues Kind17 = new AlignmentValues((byte) 17);
    public static final AlignmentValues Kind19 = new AlignmentValues((byte) 19);
    public static final SharedCallbacks Callback10 = new SharedCallbacks((byte) 10);
    public static final SharedCallbacks Callback11 = new SharedCallbacks((byte) 11);
    public static final SharedCallbacks Callback12 = new SharedCallbacks((byte) 12);
    public static final SharedCallbacks Callback13 = new SharedCallbacks((byte) 13);
    public static final SharedCallbacks Callback14 = new SharedCallbacks((byte) 14);
    public static final AlignmentValues Kind21 = new AlignmentValues((byte) 21);
    public static final AlignmentValues Kind22 = new AlignmentValues((byte) 22);
    public static final AlignmentValues Kind23 = new AlignmentValues((byte) 23);
    public static final AlignmentValues Kind24 = new AlignmentValues((byte) 24);
    public static final SharedDefaults Defaults = new SharedDefaults();
    /** The layout node setters: modifier, measure policy, composition locals, composite key hash. */
    public static final Setter setModifier = new Setter((byte) 0);
    public static final Setter setMeasurePolicy = new Setter((byte) 1);
    public static final Setter setLocalMap = new Setter((byte) 2);
    public static final Setter setCompositeKeyHash = new Setter((byte) 3);
    /** Box alignments and the start alignment of a column, as the layout bodies name them. */
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final HorizontalBias start = Start;
    /** The locals and key hash setters under the names the top bar uses. */
    public static final Setter setLocals = setLocalMap;
    public static final Setter setKeyHash = setCompositeKeyHash;
    /**
     * The top bar's alignments: children of its boxes sit at the top start by default, the row
     * centres them, and the start and end boxes sit centred vertically at either end. Its column
     * places children at the start (bias -1), as a column does by default.
     */
    public static final BoxAlignment defaultAlignment = topStart;
    public static final BoxAlignment centerAlignment = center;
    public static final BoxAlignment startAlignment = new BoxAlignment(-1.0F, 0.0F);
    public static final BoxAlignment endAlignment = new BoxAlignment(1.0F, 0.0F);
    public static final HorizontalBias TopBias = Start;
    /** The locals setter and the alignments under the names the theme's toggle and rows use. */
    public static final Setter setCompositionLocalMap = setLocalMap;
    public static final BoxAlignment centerStart = startAlignment;
    public static final BoxAlignment centerEnd = endAlignment;
    public static final VerticalBias centerVertically = CenterVertically;
    /** The layout node setters and alignments under the names the sign-in screens use. */
    public static final ComposeSetter SET_MODIFIER = setModifier::invoke;
    public static final ComposeSetter SET_POLICY = setMeasurePolicy::invoke;
    public static final ComposeSetter SET_DENSITY = setLocalMap::invoke;
    public static final ComposeSetter SET_COMPOSITE_HASH = setCompositeKeyHash::invoke;
    public static final VerticalBias CenterBias = CenterVertically;
    public static final HorizontalBias StartAlignment = Start;
    public static final HorizontalBias centerHorizontally = CenterHorizontally;
    /** The layout node setters and alignments under the names the call and member screens use. */
    public static final Setter setCompositionLocals = setLocalMap;
    public static final Setter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Setter SET_LOCALS = setLocalMap;
    public static final Setter SET_KEY_HASH = setCompositeKeyHash;
    public static final HorizontalBias CENTER_HORIZONTALLY = CenterHorizontally;
    public static final HorizontalBias START = Start;
    public static final BoxAlignment CENTER = center;
    /**
     * Set once by the constructor; `toString` reads it to name the instance, and it is the only
     * state an instance holds.
     */
    public final byte kind;

    public AlignmentValues (final byte b) {
        super();
        this.kind = b;
    }
    
    /**
     * Turns two readings of a cumulative byte counter into kilobits per second. It returns null
     * when either reading is missing, when the counter went down, or when no time has passed, so a
     * counter reset or a repeated sample gives no figure instead of a negative or infinite one.
     */
    public static Double calculateBitrateKbps(final Double current, final Double previous, final double seconds) {
        if (current != null && previous != null && !(current < previous) && !(seconds <= 0.0)) {
            // Bytes to bits (×8), divided by elapsed seconds, then by 1000 for kilo; for example
            // 250000 minus 125000 bytes over 1 second gives 125000 × 8 / 1 / 1000 = 1000 kbps.
            return (current - previous) * 8.0 / seconds / 1000.0;
        }
        return null;
    }
    
    /**
     * Renders a rate for display, with "-" standing in for a null value.
     */
    public static String formatBitrate(final Double value, final String unit) {
        if (value == null) {
            return "-";
        }
        // Values below ten keep one decimal place, formatted with `Locale.ROOT` so the separator
        // is always a dot: 9.87 with unit "kbps" becomes "9.9 kbps". Larger values go through
        // `NumberText.rounded`.
        if (value < 10.0) {
            return String.format(Locale.ROOT, "%.1f %s", Arrays.copyOf(new Object[]{value, unit}, 2));
        }
        return NumberText.rounded(value) + " " + unit;
    }
    
    /**
     * Builds one call summary from a single collection of `RtcStat` entries. `previous` is the
     * last summary and is used for bitrates. Loss is measured against `lossBaseline` when given,
     * otherwise against `previous`, so loss can cover a longer window than bitrate. When both are
     * null, every figure is absolute.
     */
    public static CallStats buildStats(final Collection collection, final CallStats previous, final CallStats lossBaseline) {
        CallStats lossReference = previous;
        if (lossBaseline != null) {
            lossReference = lossBaseline;
        }
        final Iterable iterable = (Iterable) collection;
        // The map is sized from the element count (10 when the size is unknown) and is never
        // smaller than 16.
        final int capacity = MapsUtil.mapCapacity(ArrayUtilsKt.sizeOrDefault(iterable, 10));
        final int initialCapacity = capacity < 16 ? 16 : capacity;
        // Indexes every stat by `id` so the entries that refer to each other can be looked up.
        // When two stats share an id, the later one wins.
        final LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object item : iterable) {
            map.put(((RtcStat) item).id, item);
        }
        final Iterator iterator = iterable.iterator();
        Object found;
        RtcStat stat;
        // Finds the first "transport" stat that names a selected candidate pair. If none has one,
        // `found` ends as null and the lookup below asks the map for a null key.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            stat = (RtcStat) found;
        } while (!stat.type.equals("transport") || stat.getString("selectedCandidatePairId") == null);
        final RtcStat transport = (RtcStat) found;
        RtcStat candidatePair = (RtcStat) map.get(transport != null ? transport.getString("selectedCandidatePairId") : null);
        pairFound: {
            // A selected id that points at something other than a "candidate-pair" is dropped, and
            // the fallback scan below is used instead.
            if (candidatePair != null) {
                if (!candidatePair.type.equals("candidate-pair")) {
                    candidatePair = null;
                }
                if (candidatePair != null) {
                    break pairFound;
                }
            }
            // Without a selected pair, take the first nominated pair that succeeded.
            final Iterator pairIterator = iterable.iterator();
            while (true) {
                Object next;
                if (pairIterator.hasNext()) {
                    next = pairIterator.next();
                    final RtcStat pair = (RtcStat) next;
                    // The `nominated` value must equal `Boolean.TRUE` exactly. If no pair passes
                    // all three tests, `candidatePair` ends as null and every figure that depends
                    // on the pair stays null.
                    if (!pair.type.equals("candidate-pair") || !StringsEq.areEqual(pair.getString("state"), "succeeded")
                            || !StringsEq.areEqual(pair.values.get("nominated"), Boolean.TRUE)) {
                        continue;
                    }
                } else {
                    next = null;
                }
                candidatePair = (RtcStat) next;
                break;
            }
        }
        // Each lookup takes the first audio entry of that type, so only audio streams feed the
        // loss, jitter and byte figures.
        final RtcStat inbound = findAudioStat(collection, "inbound-rtp");
        final RtcStat outbound = findAudioStat(collection, "outbound-rtp");
        final RtcStat remoteInbound = findAudioStat(collection, "remote-inbound-rtp");
        final Iterator timestampIterator = iterable.iterator();
        Double latest;
        if (!timestampIterator.hasNext()) {
            latest = null;
        } else {
            // The summary's timestamp is the largest timestamp among all entries, and 0.0 when the
            // collection is empty.
            double max = ((RtcStat) timestampIterator.next()).timestamp;
            while (timestampIterator.hasNext()) {
                max = Math.max(max, ((RtcStat) timestampIterator.next()).timestamp);
            }
            latest = max;
        }
        final double timestamp = latest != null ? latest.doubleValue() : 0.0;
        Double pairRoundTrip;
        Double roundTripMs;
        // Converts the pair's round-trip time from seconds to milliseconds: 0.045 becomes 45.0.
        if (candidatePair != null && (pairRoundTrip = candidatePair.getDouble("currentRoundTripTime")) != null) {
            roundTripMs = pairRoundTrip * 1000.0;
        } else {
            roundTripMs = null;
        }
        // The pair's `localCandidateId` leads to the local candidate, which supplies network
        // details. `address` falls back to `ip`, and a double port such as 443.0 is cut to the int
        // 443.
        final RtcStat localCandidate = (RtcStat) map.get(candidatePair != null ? candidatePair.getString("localCandidateId") : null);
        String address;
        Double port;
        final CandidateInfo candidate = localCandidate != null
                ? new CandidateInfo(localCandidate.getString("candidateType"), localCandidate.getString("relayProtocol"),
                (address = localCandidate.getString("address")) == null ? localCandidate.getString("ip") : address,
                (port = localCandidate.getDouble("port")) != null ? Integer.valueOf((int) port.doubleValue()) : null,
                localCandidate.getString("networkType"))
                : null;
        // Starts with only timestamp, candidate and round trip filled in. Each later `copy` call
        // adds the fields of one source.
        CallStats stats = new CallStats(timestamp, candidate, roundTripMs, null, null, null, null, null, null, null, null, null, null);
        // Receive-side figures come from the local inbound stat when there is one. The
        // remote-inbound report is used only when it is missing.
        if (inbound != null) {
            final Double lostValue = inbound.getDouble("packetsLost");
            Long packetsLost;
            if (lostValue != null) {
                packetsLost = (long) lostValue.doubleValue();
            } else {
                packetsLost = null;
            }
            final Double receivedValue = inbound.getDouble("packetsReceived");
            Long packetsReceived;
            if (receivedValue != null) {
                packetsReceived = (long) receivedValue.doubleValue();
            } else {
                packetsReceived = null;
            }
            Double lossPercent;
            Double totalLossPercent;
            // Loss percentages need both counters; if either is absent, both percentages stay
            // null.
            if (packetsLost != null && packetsReceived != null) {
                final long lost = packetsLost;
                Long baselineLost;
                long lostBefore;
                // Counters are cumulative, so each one has its baseline subtracted to get the
                // change since that summary; a missing baseline counts as zero.
                if (lossReference != null && (baselineLost = lossReference.packetsLost) != null) {
                    lostBefore = baselineLost;
                } else {
                    lostBefore = 0L;
                }
                final long lostDelta = lost - lostBefore;
                final long received = packetsReceived;
                Long baselineReceived;
                long receivedBefore;
                if (lossReference != null && (baselineReceived = lossReference.packetsReceived) != null) {
                    receivedBefore = baselineReceived;
                } else {
                    receivedBefore = 0L;
                }
                final long receivedDelta = received - receivedBefore;
                long total;
                // Interval loss is lost over lost plus received since the baseline. Baseline 10
                // lost and 990 received, now 20 and 1970, gives 10 / (10 + 980) × 100 ≈ 1.01%. A
                // negative change, as after a counter reset, or an empty interval gives null.
                if (lostDelta >= 0L && receivedDelta >= 0L && (total = lostDelta + receivedDelta) > 0L) {
                    lossPercent = (double) lostDelta / total * 100.0;
                } else {
                    lossPercent = null;
                }
                final long lostTotal = packetsLost;
                // Total loss uses the absolute counters, with a negative lost count clamped to
                // zero in the numerator: 20 lost and 1970 received gives 20 / 1990 × 100 ≈ 1.005%.
                if (packetsReceived + lostTotal > 0L) {
                    final long lostClamped = packetsLost;
                    totalLossPercent = (double) (lostClamped < 0L ? 0L : lostClamped) / (packetsLost + packetsReceived) * 100.0;
                } else {
                    totalLossPercent = null;
                }
            } else {
                lossPercent = null;
                totalLossPercent = null;
            }
            final Double jitter = inbound.getDouble("jitter");
            // Jitter is reported in seconds and stored in milliseconds. The codec comes from the
            // inbound stream's `codecId`.
            stats = CallStats.copy(stats, null, packetsLost, packetsReceived, lossPercent, totalLossPercent,
                    jitter != null ? Double.valueOf(jitter.doubleValue() * 1000.0) : null, null,
                    inbound.getDouble("bytesReceived"), null, null, codecName(map, inbound), 3335);
        } else if (remoteInbound != null) {
            // The remote report gives `fractionLost` as a 0..1 fraction, so 0.02 becomes 2.0%. It
            // has no received count, so total loss cannot be computed here and stays null.
            final Double lostValue = remoteInbound.getDouble("packetsLost");
            final Long packetsLost = lostValue != null ? Long.valueOf((long) lostValue.doubleValue()) : null;
            final Double fractionLost = remoteInbound.getDouble("fractionLost");
            final Double lossPercent = fractionLost != null ? Double.valueOf(fractionLost.doubleValue() * 100.0) : null;
            final Double jitter = remoteInbound.getDouble("jitter");
            stats = CallStats.copy(stats, null, packetsLost, null, lossPercent, null,
                    jitter != null ? Double.valueOf(jitter.doubleValue() * 1000.0) : null,
                    null, null, null, null, null, 8023);
        }
        // When the candidate pair gave no round trip, the remote-inbound report's `roundTripTime`
        // is tried, also converted from seconds to milliseconds.
        if (stats.roundTripMs == null) {
            Double remoteRoundTrip;
            Double fallbackRoundTripMs;
            if (remoteInbound != null && (remoteRoundTrip = remoteInbound.getDouble("roundTripTime")) != null) {
                fallbackRoundTripMs = remoteRoundTrip * 1000.0;
            } else {
                fallbackRoundTripMs = null;
            }
            stats = CallStats.copy(stats, fallbackRoundTripMs, null, null, null, null, null, null, null, null, null, null, 8187);
        }
        // Bytes sent come from the outbound audio stream. Its codec is used only when the inbound
        // side did not already supply one.
        if (outbound != null) {
            final Double bytesSent = outbound.getDouble("bytesSent");
            final String codec = stats.codec;
            stats = CallStats.copy(stats, null, null, null, null, null, null, bytesSent, null, null, null,
                    codec == null ? codecName(map, outbound) : codec, 3839);
        }
        // Bitrates need a previous summary with a positive timestamp that is older than this one;
        // otherwise the rate fields are left as they are.
        if (previous != null) {
            final double previousTime = previous.timestamp;
            if (previousTime > 0.0) {
                final double currentTime = stats.timestamp;
                if (currentTime > previousTime) {
                    // Dividing by 1E06 treats timestamps as microseconds, so a gap of 2,000,000
                    // gives 2 seconds for the rate calculation.
                    final double seconds = (currentTime - previousTime) / 1E06;
                    stats = CallStats.copy(stats, null, null, null, null, null, null, null, null,
                            calculateBitrateKbps(stats.bytesSent, previous.bytesSent, seconds),
                            calculateBitrateKbps(stats.bytesReceived, previous.bytesReceived, seconds), null, 5119);
                }
            }
        }
        return stats;
    }
    
    /**
     * Returns the first stat of the given type whose `kind` or `mediaType` is "audio", or null
     * when none matches.
     */
    public static final RtcStat findAudioStat(final Collection collection, final String type) {
        final Iterator iterator = ((Iterable) collection).iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                // Rejects an entry whose type differs, or whose `kind` and `mediaType` are both
                // something other than "audio".
                final RtcStat stat = (RtcStat) next;
                if (!stat.type.equals(type) || !StringsEq.areEqual(stat.getString("kind"), "audio")
                        && !StringsEq.areEqual(stat.getString("mediaType"), "audio")) {
                    continue;
                }
            } else {
                next = null;
            }
            return (RtcStat) next;
        }
    }
    
    /**
     * Follows the stat's `codecId` to a codec entry and describes it as the MIME type, with the
     * clock rate appended when known.
     */
    public static final String codecName(final LinkedHashMap map, final RtcStat rtcStat) {
        final RtcStat codecStat = (RtcStat) map.get(rtcStat.getString("codecId"));
        if (codecStat != null) {
            final String mimeType = codecStat.getString("mimeType");
            // With mimeType "audio/opus" and clockRate 48000.0 the result is "audio/opus 48000". A
            // missing clock rate gives the bare MIME type. A missing codec entry or MIME type
            // gives null.
            if (mimeType != null) {
                final Number clockRate = codecStat.getDouble("clockRate");
                if (clockRate != null) {
                    final int rate = (int) clockRate.doubleValue();
                    return new StringBuilder(mimeType).append(" ").append(rate).toString();
                }
                return mimeType;
            }
        }
        return null;
    }
    
    /**
     * Reads a serialized preference map from the stream and rebuilds it as a `CameraSnapshot`. Any
     * failure, checked or not, propagates through `sneakyThrow` without being declared.
     */
    public static CameraSnapshot readPreferences(final FileInputStream inputStream) {
        try {
            PreferenceMapProto proto;
            try {
                // Lets the compiler accept the catch of the checked parse exception below.
                if (false) {
                    throw (InvalidProtoException) null;
                }
                // A malformed stream is reported as `DataCorruptionException` and keeps the parse
                // error as its cause.
                proto = PreferenceMapProto.parseFrom(inputStream);
            } catch (InvalidProtoException e) {
                throw new DataCorruptionException("Unable to parse preferences proto.", e);
            }
            final PreferencePair[] pairs = new PreferencePair[0];
            // Entries are collected into a snapshot built with `false` and then copied into a
            // snapshot built with `true` at the end.
            final CameraSnapshot preferences = new CameraSnapshot(false);
            final PreferencePair[] copiedPairs = Arrays.copyOf(pairs, 0);
            preferences.checkNotFrozen();
            if (copiedPairs.length > 0) {
                final PreferencePair pair = copiedPairs[0];
                throw null;
            }
            // Each stored entry is converted by its value case. The key name is reused unchanged
            // for a new `PreferenceKey`.
            final Map stored = proto.getPreferences();
            for (Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
                final String name = (String) entry.getKey();
                final PreferenceValue value = (PreferenceValue) entry.getValue();
                final int valueCase = value.getValueCase();
                // A raw case of 0 maps straight to -1 and is rejected as corruption. Other cases
                // go through `ValueCaseMapping.CASES` to pick the typed setter.
                switch (valueCase == 0 ? -1 : ValueCaseMapping.CASES[EnumOrdinals.ordinalOf(valueCase)]) {
                    case -1:
                        throw new DataCorruptionException("Value case is null.", null);
                    case 1:
                        preferences.set(new PreferenceKey(name), value.getBoolean());
                        continue;
                    case 2:
                        preferences.set(new PreferenceKey(name), value.getFloat());
                        continue;
                    case 3:
                        preferences.set(new PreferenceKey(name), value.getDouble());
                        continue;
                    case 4:
                        preferences.set(new PreferenceKey(name), value.getInteger());
                        continue;
                    case 5:
                        preferences.set(new PreferenceKey(name), value.getLong());
                        continue;
                    case 6:
                        {
                            final PreferenceKey key = new PreferenceKey(name);
                            final String text = value.getString();
                            preferences.set(key, text);
                            continue;
                        }
                    case 7:
                        {
                            final PreferenceKey key = new PreferenceKey(name);
                            final ProtoStringList strings = value.getStringSet().getStringsList();
                            preferences.set(key, SetUtil.toSet(strings));
                            continue;
                        }
                    case 8:
                        {
                            final PreferenceKey key = new PreferenceKey(name);
                            final ByteStringProto bytes = value.getBytes();
                            final int size = bytes.size();
                            byte[] data;
                            // An empty byte value reuses the shared `EMPTY_BYTES` array instead of
                            // allocating a new one. Other sizes are copied into a fresh array.
                            if (size == 0) {
                                data = ProtoInternal.EMPTY_BYTES;
                            } else {
                                data = new byte[size];
                                bytes.copyTo(size, data);
                            }
                            preferences.set(key, data);
                            continue;
                        }
                    case 9:
                        throw new DataCorruptionException("Value not set.", null);
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            // The collected values are copied into a new `LinkedHashMap`, which keeps the order in
            // which they were read.
            final Map values = preferences.asMap();
            final LinkedHashMap copy = new LinkedHashMap<>(values);
            return new CameraSnapshot(copy, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a gradient over the given colours that starts at (0, 0) and ends at (0, +infinity),
     * so its end point has no finite vertical limit.
     */
    public static LinearGradientBrush unboundedRange(final List list) {
        // Each offset packs the raw bits of two floats into one long (x high, y low).
        final long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // Here x is 0 and y is positive infinity.
        final long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new LinearGradientBrush(list, start, end);
    }
    
    /**
     * Writes the snapshot's map in the same format that `readPreferences` parses. Any supported
     * value type added in one method must be added in the other.
     */
    public static void writePreferences(final Object o, final OutputSink sink) throws IOException {
        final Map map = ((CameraSnapshot) o).asMap();
        final ProtoBuilder mapBuilder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final PreferenceKey key = (PreferenceKey) entry.getKey();
            final Object value = entry.getValue();
            final String name = key.name;
            PreferenceValue preferenceValue;
            // Each branch wraps one Java type in the matching `PreferenceValue` field. Every
            // `copyOnWrite` call comes before the write to `instance`, as the builder pattern here
            // expects.
            if (value instanceof Boolean) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final boolean booleanValue = (Boolean) value;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setInteger(intValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setLong(longValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final String text = (String) value;
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setString(text);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                // A string set is stored as a `StringSetProto` that holds every element of the
                // set.
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final ProtoBuilder setBuilder = StringSetProto.newBuilder();
                final Iterable iterable = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                ((StringSetProto) setBuilder.instance).addAllStrings(iterable);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setStringSet((StringSetProto) setBuilder.build());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else {
                // Any other type stops the write through `Failures.illegalState`, which names the
                // class, and nothing is written to the sink.
                if (!(value instanceof byte[])) {
                    Failures.illegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                final ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                final byte[] array = (byte[]) value;
                final ByteStringProto bytes = ByteStringProto.copyFrom(array, 0, array.length);
                valueBuilder.copyOnWrite();
                ((PreferenceValue) valueBuilder.instance).setBytes(bytes);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            }
            // Entries are put by key name, so two keys with the same name leave only the last
            // value.
            mapBuilder.copyOnWrite();
            ((PreferenceMapProto) mapBuilder.instance).mutablePreferences().put(name, preferenceValue);
        }
        final ProtoMessage message = (PreferenceMapProto) mapBuilder.build();
        final int serializedSize = message.getSerializedSize(null);
        final Logger logger = CodedOutput.logger;
        // The output buffer is sized to the message, but never more than 4096 bytes: a 1000-byte
        // message gets a 1000-byte buffer, a 10000-byte one gets 4096.
        final int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        final CodedOutput output = new CodedOutput(sink, bufferSize);
        message.writeTo(output);
        // Bytes still held in the buffer are flushed to the sink so nothing is left unwritten.
        if (output.position > 0) {
            output.flush();
        }
    }
    
    /**
     * A minimum size of zero, the same for every instance.
     */
    @Override
    public float getMinSize() {
        return 0.0f;
    }
    
    /**
     * The shared `UnitSize` density, with both factors at 1.0.
     */
    @Override
    public ScreenDensity getDefaultSize() {
        return AlignmentValues.UnitSize;
    }
    
    /**
     * Returns false for every pair of values, even the same object twice, so values are never
     * treated as equal.
     */
    @Override
    public boolean areEqual(final Object o, final Object o2) {
        return false;
    }
    
    /**
     * Draws the drawable behind a modifier that fills the available space. The composer skips the
     * work when neither the drawable nor the caller's flags show a change.
     */
    public void DrawDrawable(final Drawable drawable, final Composer composer, final int changed) {
        composer.startRestartGroup(257732500);
        // Marks the drawable as changed (4) or unchanged (2) and ORs in the caller's bits, which
        // `shouldExecute` then uses to decide whether to run or skip.
        final int flags = (composer.changed(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            final UiModifier modifier = AppUtils.emptyHolder(BaseModifier.INSTANCE, LayoutDefaults.fill);
            final boolean drawableChanged = composer.changed(drawable);
            // The drawing callback is remembered across compositions and rebuilt only when the
            // drawable changes or the slot is still empty.
            Object remembered = composer.rememberedValue();
            if (drawableChanged || remembered == ComposerSentinel.EMPTY) {
                remembered = new DrawCallbacks(drawable, (byte) 12);
                composer.updateRememberedValue(remembered);
            }
            LayoutBox.render(DrawModifiers.drawBehind(modifier, (DrawFunction) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can restart, the scope is given a lambda that calls this method again
        // with the same drawable and flags.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambdas((byte) 29, changed, this, drawable);
        }
    }
    
    /**
     * Always reports a count of one.
     */
    @Override
    public int getIntrinsicCount() {
        return 1;
    }
    
    @Override
    public long getIntrinsicId() {
        // Both halves hold the bits of a float NaN.
        return 9205357640488583168L;
    }
    
    /**
     * Every instance reports left-to-right.
     */
    @Override
    public LayoutDir getLayoutDirection() {
        return AlignmentValues.LayoutDirectionLtr;
    }
    
    /**
     * Measures the activity's window in pixels. It first reads the hidden window configuration,
     * then widens the rectangle to cover the navigation bar and display cutout when the app area
     * stops just short of them. Unexpected exceptions are rethrown through `sneakyThrow`.
     */
    @Override
    public Rect getDisplayBounds(final Activity activity) {
        try {
            final Rect rect = new Rect();
            final Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout cutout = null;
            try {
                // Reads `windowConfiguration` by reflection: a window in multi-window mode gets
                // its full bounds, otherwise the app bounds.
                final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                final Object windowConfiguration = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    final Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                    rect.set((Rect) bounds);
                } else {
                    final Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                    rect.set((Rect) bounds);
                }
            } catch (Exception ex) {
                // Only reflection failures fall back to the display's rect size after a warning;
                // any other exception is rethrown.
                if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException)
                        && !(ex instanceof IllegalAccessException) && !(ex instanceof InvocationTargetException)) {
                    throw ex;
                }
                Log.w(WindowBoundsCompanion.TAG, ex);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            // The display's real size, including system decorations, is the target the edges below
            // are compared with.
            final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                // Add the navigation bar back when the app bounds stop right before it.
                final Resources resources = activity.getResources();
                // The height is looked up from the platform's "navigation_bar_height" dimension; 0
                // when the resource is absent.
                final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight;
                if (identifier > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(identifier);
                } else {
                    navigationBarHeight = 0;
                }
                // With the bar at the bottom, a bottom of 2280, a bar height of 120 and a real
                // height of 2400 match, so bottom becomes 2400. Otherwise the right edge is
                // checked the same way, and a left edge equal to the bar height means a left-side
                // bar and becomes 0.
                final int bottom = rect.bottom + navigationBarHeight;
                if (bottom == point.y) {
                    rect.bottom = bottom;
                } else {
                    final int right = rect.right + navigationBarHeight;
                    if (right == point.x) {
                        rect.right = right;
                    } else if (rect.left == navigationBarHeight) {
                        rect.left = 0;
                    }
                }
            }
            // Only a full-screen window that is still smaller than the display is checked for a
            // cutout.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    final Object[] arguments = new Object[1];
                    final Class[] parameterTypes = new Class[1];
                    // Builds a `DisplayInfo`, fills it through the hidden `getDisplayInfo` method
                    // and reads its `displayCutout` field. Any of the listed reflection failures
                    // only logs a warning and leaves `cutout` null.
                    final Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                    constructor.setAccessible(true);
                    final Object displayInfo = constructor.newInstance(null);
                    final Class displayClass = defaultDisplay.getClass();
                    parameterTypes[0] = displayInfo.getClass();
                    arguments[0] = displayInfo;
                    final Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, arguments);
                    final Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                    declaredField.setAccessible(true);
                    final Object cutoutValue = declaredField.get(displayInfo);
                    if (cutoutValue instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutValue;
                    }
                } catch (Exception ex) {
                    if (!(ex instanceof ClassNotFoundException) && !(ex instanceof NoSuchMethodException)
                            && !(ex instanceof NoSuchFieldException) && !(ex instanceof IllegalAccessException)
                            && !(ex instanceof InvocationTargetException) && !(ex instanceof InstantiationException)) {
                        throw ex;
                    }
                    Log.w(WindowBoundsCompanion.TAG, ex);
                }
                // Each edge that stops exactly at the cutout's safe inset is pushed out to the
                // display edge: a top of 80 against a safe top inset of 80 becomes 0, and a bottom
                // 80 pixels short grows by 80.
                if (cutout != null) {
                    if (rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == cutout.getSafeInsetRight()) {
                        final int right = rect.right;
                        rect.right = cutout.getSafeInsetRight() + right;
                    }
                    if (rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        final int bottom = rect.bottom;
                        rect.bottom = cutout.getSafeInsetBottom() + bottom;
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reads the four-element list written by `saveState` in the same order: text, selection start,
     * selection end and saved history.
     */
    @Override
    public Object restoreState(final Object o) {
        final List list = (List) o;
        final Object first = list.get(0);
        final Object second = list.get(1);
        final Object third = list.get(2);
        final Object fourth = list.get(3);
        final String str = (String) first;
        final int start = (Integer) second;
        // Start and end are packed back into one long selection, the inverse of the split in
        // `saveState`.
        final long selection = PackedInts.pack(start, (Integer) third);
        final TextHistory history = AppUtils.restoreValue(fourth);
        return new TextFieldState(str, selection, history);
    }
    
    /**
     * Spreads the children with the space-between rule, passing `true` to reverse the order for
     * any direction other than left-to-right.
     */
    @Override
    public void placeChildren(final ScreenDensity density, final int n, final int[] array, final LayoutDir layoutDir, final int[] array2) {
        if (layoutDir == LayoutDir.Ltr) {
            ArrangementMath.placeSpaceBetween(n, array, array2, false);
            return;
        }
        ArrangementMath.placeSpaceBetween(n, array, array2, true);
    }
    
    @Override
    public Object createExecutor(final ComponentContainer container) {
        // Asks the container for the `Executor` registered under `BackgroundQualifier` and wraps
        // it in an `ExecutorHolder`.
        final Object executorValue = container.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
        final Executor executor = (Executor) executorValue;
        return new ExecutorHolder(executor);
    }
    
    /**
     * Stores the text field as a list of four plain values so it can be saved; `restoreState`
     * depends on this exact order.
     */
    @Override
    public Object saveState(final SaveScope scope, final Object o) {
        final Object[] values = new Object[4];
        final TextFieldState state = (TextFieldState) o;
        values[0] = state.getValue().text.toString();
        final long selection = state.getValue().selection;
        final int zero = TextRangeInfo.Zero;
        // The selection packs start in the high 32 bits and end in the low 32 bits; a long of (5
        // << 32) | 9 saves start 5 and end 9.
        values[1] = (int) (selection >> 32);
        values[2] = (int) (state.getValue().selection & 0xffffffffL);
        // History is saved through `AppUtils.saveValue` with the same scope, and `restoreState`
        // reverses it with `AppUtils.restoreValue`.
        values[3] = AppUtils.saveValue(scope, state.history);
        return ArrayUtilsKt.listOf(values);
    }
    
    /**
     * Always places children left to right with the space-between rule; no direction is taken.
     */
    public void placeHorizontally(final ScreenDensity density, final int n, final int[] array, final int[] array2) {
        ArrangementMath.placeSpaceBetween(n, array, array2, false);
    }
    
    /**
     * Only kinds 14 and 28 have their own names; every other kind uses the default `Object` text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 14: {
                return "NeverEqualPolicy";
            }
            case 28: {
                return "Arrangement#SpaceBetween";
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
