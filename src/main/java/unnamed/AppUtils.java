/*
 * A grab bag of static helpers that share one class. It builds layout modifiers and the composable
 * call-screen UI, and it does limb-based arithmetic modulo 2^255 - 19. It also converts KMS
 * envelope key parameters to and from their proto form, applies coroutine job helpers to a
 * context, and draws a render layer onto a canvas. The UI functions all follow one composer
 * protocol: start a restart group, work out per-parameter change bits, then either emit content or
 * skip to the group end, and finally attach a restart block that re-invokes the function with the
 * same arguments. Field products must run multiply, then reduce, then carry. encodeField relies on
 * the static limb tables. The save and restore helpers share the ioCodec field and must agree on
 * the list layout.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.VideoTrack;

/**
 * Abstract only so that buildClient can be completed by a subclass. Every other member is static
 * and needs no instance.
 */
public abstract class AppUtils implements ApiClientBuilder {
    /**
     * Empty until the first checkIcon call builds the icon. From then on it holds that icon, and
     * later calls return it unchanged.
     */
    public static VectorIcon cachedCheckIcon;
    public static final Transformer transformer = new Transformer();
    public static final ComposableBlock mappedX;
    public static final ComposableBlock mappedY;
    public static final ComposableBlock mappedZ;
    public static final Comparators comparator;
    public static final int[] limbOffsets;
    public static final int[] limbShifts;
    public static final int[] limbMasks;
    public static final int[] limbWidths;
    public static final OptionValue trueOption;
    public static final ParamsSerializer jl2Registration;
    public static final ParamsParser kmsKeyTypeUrl;
    public static final KeyEncoder il2Registration;
    public static final KeyDecoder kmsKeyFormatUrl;
    public static final ColorRole inverseSurface;
    public static final ShapeRole cornerExtraSmall;
    public static final ColorRole inverseOnSurface;
    public static final TextStyleRole bodySmall;
    public static final ShapeLambdas dividerSpacer;
    public static final FillModifier fillHorizontal;
    public static final FillModifier fillVertical;
    public static final FillModifier fillBoth;
    public static final SaverLambdas ioCodec;
    public static final ApiFeature userConsent;
    public static final ApiFeature[] providers;

    static {
        // Three composable blocks created once when the class loads. Each wraps a ContentLambdas
        // variant chosen by a distinct byte tag, so callers reuse the same block instances.
        mappedX = new ComposableBlock(-695512161, false, new ContentLambdas((byte) 21));
        mappedY = new ComposableBlock(-275862380, false, new ContentLambdas((byte) 22));
        mappedZ = new ComposableBlock(-17786037, false, new ContentLambdas((byte) 23));
        comparator = new Comparators((byte) 10);
        // Where each of the ten limbs lands in the 32-byte encoding: start bit = 8 *
        // limbOffsets[i] + limbShifts[i]. For example, limb 1 starts at bit 8*3+2 = 26, limb 2 at
        // 8*6+3 = 51, and limb 9 at 8*28+6 = 230, following the alternating 26/25-bit widths.
        limbOffsets = new int[]{0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
        limbShifts = new int[]{0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
        // Indexed by limb parity (j & 1): even limbs hold 26 bits and odd limbs 25. The masks are
        // 2^26-1 and 2^25-1, and the widths are the matching shift amounts used in encodeField.
        limbMasks = new int[]{0x3ffffff, 0x1ffffff};
        limbWidths = new int[]{26, 25};
        trueOption = new OptionValue(Boolean.TRUE);
        // These four objects tie the envelope parameter and key classes to the KMS envelope AEAD
        // type URL, one each for serializing parameters, parsing parameters, encoding keys and
        // decoding keys. Each carries a NullCheckFailure with its own tag.
        jl2Registration = new ParamsSerializer(EnvelopeParameters.class, new NullCheckFailure((byte) 7));
        kmsKeyTypeUrl = new ParamsParser("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", new NullCheckFailure((byte) 8));
        il2Registration = new KeyEncoder(EnvelopeKey.class, new NullCheckFailure((byte) 9));
        kmsKeyFormatUrl = new KeyDecoder("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", new NullCheckFailure((byte) 10));
        inverseSurface = ColorRole.InverseSurface;
        cornerExtraSmall = ShapeRole.CornerExtraSmall;
        inverseOnSurface = ColorRole.InverseOnSurface;
        bodySmall = TextStyleRole.BodySmall;
        dividerSpacer = new ShapeLambdas((byte) 2);
        // Shared fill modifiers with fraction 1.0. fillMaxSize, fillMaxWidth and fillMaxHeight(…,
        // 1.0) hand out these instances instead of allocating new ones.
        fillHorizontal = new FillModifier(FillDirection.Horizontal, 1.0F);
        fillVertical = new FillModifier(FillDirection.Vertical, 1.0F);
        fillBoth = new FillModifier(FillDirection.Both, 1.0F);
        ioCodec = new SaverLambdas((byte) 5);
        // Each feature pairs a numeric version with a name. userConsent is also stored in its own
        // field so it can be referenced directly, and it appears once more as the fourth entry of
        // providers.
        ApiFeature autofill = new ApiFeature(2L, "sms_code_autofill");
        ApiFeature browser = new ApiFeature(2L, "sms_code_browser");
        ApiFeature retrieve = new ApiFeature(1L, "sms_retrieve");
        userConsent = new ApiFeature(3L, "user_consent");
        ApiFeature missedCall = new ApiFeature(2L, "missed_call_retriever");
        providers = new ApiFeature[]{autofill, browser, retrieve, userConsent, missedCall};
    }

    /**
     * Packs weight and style into two bits: bit 0 for bold, bit 1 for italic. For example, BOLD
     * with style 1 gives 3, BOLD with style 0 gives 1, a lighter weight with style 1 gives 2, and
     * anything else gives 0.
     */
    public static final int sideFlags(FontWeightValue weight, int style) {
        // BOLD itself and any heavier weight count as bold, because only a comparison result below
        // zero fails the test.
        boolean isBold = weight.compareWith(FontWeightValue.BOLD) >= 0;
        boolean isItalic = style == 1;

        // The combined case is tested first; otherwise the single-flag returns below would shadow
        // it.
        if (isItalic && isBold) return 3;
        if (isBold) return 1;
        if (isItalic) return 2;
        return 0;
    }

    /**
     * Turns a scanned Bluetooth device and its signal strength into an AudioEndpoint of kind 2.
     * When the name or address cannot be read, it falls back to placeholders.
     */
    public static final AudioEndpoint createBluetoothEndpoint(BluetoothDevice device, int rssi) {
        String name = null;
        String address = null;
        // If the platform refuses access, the SecurityException is only printed. If getName
        // throws, both values stay null; if only getAddress throws, the name is kept.
        try {
            name = device.getName();
            address = device.getAddress();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // A device with no readable name still gets a usable display label.
        if (name == null) name = "Bluetooth Device";

        // A missing address is replaced by a random UUID string, so every endpoint carries a
        // non-null address. Each call makes a fresh one, so two calls for the same address-less
        // device give different addresses. Only a masked form of it is logged.
        if (address == null) {
            address = UUID.randomUUID().toString();
            String tag = LogTags.TAG;
            Log.i("BluetoothApi28PlusImpl", "setting mac_address[" + UiHelpers.maskAddress(address) + "]");
        }

        AtomicInteger counter = EndpointIds.counter;
        // The service UUID is derived from the name, the RSSI and the same kind value 2 that is
        // passed to the AudioEndpoint constructor.
        ParcelUuid serviceUuid = EndpointIds.createUuid(name, rssi, 2);
        AudioEndpoint endpoint = new AudioEndpoint(name, 2, serviceUuid);
        // The address is set after construction; the constructor shown takes only the name, kind
        // and UUID.
        endpoint.address = address;
        return endpoint;
    }

    /**
     * Builds a 24x24 filled check-mark vector icon once and caches it in cachedCheckIcon. Every
     * later call returns that same instance.
     */
    public static final VectorIcon checkIcon() {
        VectorIcon cached = AppUtils.cachedCheckIcon;
        if (cached != null) {
            return cached;
        }

        // Arguments: the icon name, a default width and height of 24, a viewport of 24 by 24, then
        // a tint value, a mode and flags passed through unchanged.
        VectorBuilder builder = new VectorBuilder(
                "Filled.Check",
                24.0f, 24.0f,
                24.0f, 24.0f, 0L, 0, false, 96
        );

        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush solidColor = new SolidBrush(ColorValues.BLACK);

        // Path trace: move to (9,16.17), line to (4.83,12), relative line (-1.42,1.41) to
        // (3.41,13.41), line to (9,19), line to (21,7), relative line (-1.41,-1.41) to
        // (19.59,5.59), then close back to the start. This gives a check-mark outline filled in
        // solid black.
        ArrayList paths = new ArrayList<>(32);
        paths.add(new PathMoveTo(9.0f, 16.17f));
        paths.add(new PathLineTo(4.83f, 12.0f));
        paths.add(new PathRelativeLineTo(-1.42f, 1.41f));
        paths.add(new PathLineTo(9.0f, 19.0f));
        paths.add(new PathLineTo(21.0f, 7.0f));
        paths.add(new PathRelativeLineTo(-1.41f, -1.41f));
        paths.add(PathNode.CLOSE);

        // Adds the path with the black brush as fill, no stroke brush, and a fill alpha of 1.0.
        // The remaining numbers are stroke and join settings passed as given.
        VectorBuilder.addPath(builder, paths, 0, solidColor, null, 1.0f, 0, 2, 1.0f);

        VectorIcon icon = builder.build();
        // Stored before returning, so only the first call pays for building the path.
        AppUtils.cachedCheckIcon = icon;
        return icon;
    }

    /**
     * Looks the job up in the context under UiConstants.JOB_KEY and returns it. A context without
     * a job is treated as an error.
     */
    public static final CoroutineJob findJob(ContextElements context) {
        CoroutineJob job = (CoroutineJob) context.get(UiConstants.JOB_KEY);
        if (job != null) {
            return job;
        }
        // The error message gets the context appended. The null return below is reached only if
        // failWithContext returns normally instead of throwing.
        Failures.failWithContext(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Per paddingRaw's parameter order (minWidth, minHeight, maxWidth, maxHeight), this pins both
     * height slots to value and leaves the width slots at 0. The trailing 5 selects a different
     * SizeConstraint constructor from the boolean form.
     */
    public static final Modifier2 paddingVertical(Modifier2 modifier, float value) {
        return modifier.then(new SizeConstraint(0.0f, value, 0.0f, value, 5));
    }

    /**
     * Same shape as paddingVertical, but the height slots take separate values: min goes to the
     * second slot and max to the fourth.
     */
    public static final Modifier2 paddingAxes(Modifier2 modifier, float min, float max) {
        return modifier.then(new SizeConstraint(0.0f, min, 0.0f, max, 5));
    }

    /**
     * Registers a completion handler on a job. Instances of Job take the internal fast path with
     * the handler as given. Any other CoroutineJob gets the handler wrapped in an EventHandler
     * adapter that targets its invoke(Throwable) method, and handler.isOnCancelling() decides
     * whether it fires on cancellation.
     */
    public static final Disposable invokeOnCompletion(CoroutineJob job, boolean invokeImmediately, CompletionHandler handler) {
        if (job instanceof Job) {
            return ((Job) job).invokeOnCompletionInternal(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.isOnCancelling(), invokeImmediately, new EventHandler(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 6));
    }

    /**
     * Reports whether the job in the context is active. A context with no job counts as active, so
     * callers in job-less contexts keep running.
     */
    public static final boolean isActiveJob(ContextElements context) {
        CoroutineJob job = (CoroutineJob) context.get(UiConstants.JOB_KEY);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Returns false for the eight listed names (Connection, Keep-Alive, Proxy-Authenticate,
     * Proxy-Authorization, TE, Trailers, Transfer-Encoding, Upgrade), compared case-insensitively,
     * and true for any other name. For example, "connection" gives false and "Content-Type" gives
     * true.
     */
    public static boolean isHopByHopHeader(String str) {
        if (!"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    /**
     * Lays out a platform view at the root position of the node's outer coordinator, keeping the
     * view's own measured size.
     */
    public static final void placeView(HostView view, UiNode node) {
        // localToRoot(0L) maps the node's local origin into root coordinates and returns both
        // floats packed into one long.
        long position = node.nodes.outerCoordinator.localToRoot(0L);

        // The high 32 bits hold the x float bits and the low 32 bits hold y. Each is rounded to
        // the nearest pixel, so x = 10.6 becomes left = 11.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));

        // Right and bottom are the left/top plus the measured width and height, so the view moves
        // without being resized.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * Multiplies two ten-limb field elements. It forms the 19-limb product, folds the high limbs
     * back with reduce, and normalises limb sizes with carry. Both inputs are fully read before r
     * is written, so r may be the same array as a or bb.
     */
    public static void fieldMultiply(long[] r, long[] a, long[] bb)
    {
        // A product of two 10-limb numbers has limb indexes 0 through 18, which is why the
        // temporary needs 19 slots.
        long[] t = new long[19];

        multiplyLimbs(t, a, bb);
        reduce(t);
        carry(t);

        // Only the low ten limbs are copied out. After reduce and carry, slots 10 and up carry
        // nothing more.
        System.arraycopy(t, 0, r, 0, 10);
    }

    /**
     * Converts an envelope key format and output prefix type into EnvelopeParameters. It parses
     * the DEK template into key parameters, chooses the parsing strategy from their concrete
     * class, maps the prefix type to a variant, and validates the pieces before constructing the
     * result.
     */
    public static EnvelopeParameters toKeyParams(EnvelopeKeyFormat format, PrefixType prefixType) throws GeneralSecurityException {
        KeyParameters dek;
        try {
            // The DEK template is rebuilt with the same type URL and value but with a RAW output
            // prefix. The parsed DEK parameters therefore come from an unprefixed template, which
            // the id-requirement check below relies on.
            TemplateBuilder template = KeyTemplateProto.newBuilder();
            String typeUrl = format.getDekTemplate().getTypeUrl();
            // Each setter is preceded by copyOnWrite, which makes the builder's instance private
            // before it is mutated. This is the usual generated-protobuf builder pattern.
            template.copyOnWrite();
            template.instance.setTypeUrl(typeUrl);
            ByteStringValue value = format.getDekTemplate().getValue();
            template.copyOnWrite();
            template.instance.setValue(value);
            template.setOutputPrefixType(OutputPrefix.RAW);
            // Any GeneralSecurityException from template building or parsing is rethrown with the
            // original DEK template in the message, and the cause is kept.
            dek = Support.parseParameters(template.build().toByteArray(), KeyAccess.INSTANCE);
        } catch (GeneralSecurityException e) {
            throw new GeneralSecurityException("Unsupported DEK parameters when parsing " + format.getDekTemplate(), e);
        }

        // The strategy is chosen purely by the concrete class of the parsed DEK parameters. Six
        // AEAD families are accepted, and any other class, including a null result, throws.
        ParsingStrategy strategy;
        if (dek instanceof AesGcmParams) strategy = ParsingStrategy.ASSUME_AES_GCM;
        else if (dek instanceof ChaChaParams) strategy = ParsingStrategy.ASSUME_CHACHA20_POLY1305;
        else if (dek instanceof XChaChaParams) strategy = ParsingStrategy.ASSUME_XCHACHA20_POLY1305;
        else if (dek instanceof AesCtrHmacParams) strategy = ParsingStrategy.ASSUME_AES_CTR_HMAC;
        else if (dek instanceof AesEaxParams) strategy = ParsingStrategy.ASSUME_AES_EAX;
        else if (dek instanceof AesGcmSivParams) strategy = ParsingStrategy.ASSUME_AES_GCM_SIV;
        else throw new GeneralSecurityException("Unsupported DEK parameters when parsing " + dek);

        // PREFIXED maps to the PREFIXED variant and UNPREFIXED to NO_PREFIX. Any other prefix type
        // throws instead of defaulting.
        EnvelopeVariant variant = EnvelopeVariant.NO_PREFIX;
        if (prefixType.equals(PrefixType.PREFIXED)) {
            variant = EnvelopeVariant.PREFIXED;
        } else if (prefixType != PrefixType.UNPREFIXED) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }

        // Each failed check calls Require.fail with its own message. The null returns are reached
        // only if that call returns normally.
        String kekUri = format.getKekUri();
        AeadParams p = (AeadParams) dek;
        if (kekUri == null) {
            Require.fail("kekUri must be set");
            return null;
        }
        if (p == null) {
            Require.fail("dekParametersForNewKeys must be set");
            return null;
        }
        if (p.hasIdRequirement()) {
            Require.fail("dekParametersForNewKeys must not have ID Requirements");
            return null;
        }

        // Confirms that the strategy and the parameter class agree. Because the strategy was
        // chosen from the class above, any DEK that reaches here passes, and the final throw is
        // only hit on a mismatch.
        if ((strategy == ParsingStrategy.ASSUME_AES_GCM && p instanceof AesGcmParams)
                || (strategy == ParsingStrategy.ASSUME_CHACHA20_POLY1305 && p instanceof ChaChaParams)
                || (strategy == ParsingStrategy.ASSUME_XCHACHA20_POLY1305 && p instanceof XChaChaParams)
                || (strategy == ParsingStrategy.ASSUME_AES_CTR_HMAC && p instanceof AesCtrHmacParams)
                || (strategy == ParsingStrategy.ASSUME_AES_EAX && p instanceof AesEaxParams)
                || (strategy == ParsingStrategy.ASSUME_AES_GCM_SIV && p instanceof AesGcmSivParams)) {
            return new EnvelopeParameters(variant, kekUri, strategy, p);
        }

        throw new GeneralSecurityException(ProtoAdapter.concat("Cannot use parsing strategy ", strategy.label, " when new keys are picked according to ", String.valueOf(p), "."));
    }

    /**
     * Only the exact upper-case strings GET and HEAD give false. The comparison is case-sensitive,
     * so "get" or "POST" gives true.
     */
    public static final boolean isNonIdempotent(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Schoolbook product of two ten-limb elements in mixed radix (limbs alternately 26 and 25 bits
     * wide). r[k] sums a[i]*b[j] for i+j = k. Terms where both i and j are odd are doubled,
     * because two odd limbs each sit half a bit low. For example, a[1] and b[1] both weigh 2^26,
     * so their product weighs 2^52, while limb 2 weighs 2^51; hence 2*a[1]*b[1] in r[2].
     */
    public static void multiplyLimbs(long[] r, long[] a, long[] b)
    {
        r[0] = a[0] * b[0];
        r[1] = a[0] * b[1] + a[1] * b[0];
        r[2] = a[0] * b[2] + 2L * a[1] * b[1] + a[2] * b[0];
        r[3] = a[0] * b[3] + a[1] * b[2] + a[2] * b[1] + a[3] * b[0];
        // a[1]*b[3] and a[3]*b[1] pair two odd limbs and are doubled; the even-index pairs
        // a[0]b[4], a[2]b[2] and a[4]b[0] are not.
        r[4] = a[0] * b[4] + 2L * (a[1] * b[3] + a[3] * b[1]) + a[2] * b[2] + a[4]
                * b[0];
        r[5] = a[0] * b[5] + a[1] * b[4] + a[2] * b[3] + a[3] * b[2] + a[4] * b[1]
                + a[5] * b[0];
        r[6] = a[0] * b[6] + 2L * (a[1] * b[5] + a[3] * b[3] + a[5] * b[1]) + a[2]
                * b[4] + a[4] * b[2] + a[6] * b[0];
        r[7] = a[0] * b[7] + a[1] * b[6] + a[2] * b[5] + a[3] * b[4] + a[4] * b[3]
                + a[5] * b[2] + a[6] * b[1] + a[7] * b[0];
        r[8] = a[0] * b[8] + 2L * (a[1] * b[7] + a[3] * b[5] + a[5] * b[3] + a[7]
                * b[1]) + a[2] * b[6] + a[4] * b[4] + a[6] * b[2] + a[8] * b[0];
        r[9] = a[0] * b[9] + a[1] * b[8] + a[2] * b[7] + a[3] * b[6] + a[4] * b[5]
                + a[5] * b[4] + a[6] * b[3] + a[7] * b[2] + a[8] * b[1] + a[9]
                * b[0];
        // From r[10] up, the terms carry weight 2^255 and above. reduce later folds them into
        // limbs 0 to 8.
        r[10] = 2L * (a[1] * b[9] + a[3] * b[7] + a[5] * b[5] + a[7] * b[3] + a[9]
                * b[1]) + a[2] * b[8] + a[4] * b[6] + a[6] * b[4] + a[8] * b[2];
        r[11] = a[2] * b[9] + a[3] * b[8] + a[4] * b[7] + a[5] * b[6] + a[6] * b[5]
                + a[7] * b[4] + a[8] * b[3] + a[9] * b[2];
        r[12] = 2L * (a[3] * b[9] + a[5] * b[7] + a[7] * b[5] + a[9] * b[3]) + a[4]
                * b[8] + a[6] * b[6] + a[8] * b[4];
        r[13] = a[4] * b[9] + a[5] * b[8] + a[6] * b[7] + a[7] * b[6] + a[8] * b[5]
                + a[9] * b[4];
        r[14] = 2L * (a[5] * b[9] + a[7] * b[7] + a[9] * b[5]) + a[6] * b[8] + a[8]
                * b[6];
        r[15] = a[6] * b[9] + a[7] * b[8] + a[8] * b[7] + a[9] * b[6];
        r[16] = 2L * (a[7] * b[9] + a[9] * b[7]) + a[8] * b[8];
        r[17] = a[8] * b[9] + a[9] * b[8];
        // The top term pairs the odd limbs 9 and 9, so it is doubled as well.
        r[18] = 2L * a[9] * b[9];
    }

    /**
     * Turns a FailureResult wrapper into the result form produced by ResultUtil.createFailure for
     * its exception. Any other object is returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        if (obj instanceof FailureResult) {
            return ResultUtil.createFailure(((FailureResult) obj).exception);
        }
        return obj;
    }

    /**
     * Brings each limb back within 26 or 25 bits by moving overflow upward. Overflow past limb 9
     * is folded into limb 0 multiplied by 19, because 2^255 is congruent to 19 modulo 2^255 - 19.
     */
    public static void carry(long[] r)
    {
        // r[10] receives the carry out of limb 9 during the loop. It is cleared first because
        // reduce already folded its earlier contents into r[0] without zeroing it; without this,
        // that value would be folded twice.
        r[10] = 0L;
        for (int i = 0; i < 10; i += 2)
        {
            // 67108864 is 2^26 and 33554432 is 2^25. Division truncates toward zero, so a negative
            // limb keeps its sign with a magnitude below its width, and the quotient moves up with
            // the same sign.
            long over = r[i] / 67108864L;
            r[i] -= over << 26;
            r[i + 1] += over;

            long over2 = r[i + 1] / 33554432L;
            r[i + 1] -= over2 << 25;
            // On the last pass (i = 8), the carry out of limb 9 lands in r[10].
            r[i + 2] += over2;
        }
        // The three shifted additions add 16, 2 and 1 times r[10], giving 19 * r[10].
        r[0] += r[10] << 4;
        r[0] += r[10] << 1;
        r[0] += r[10];
        r[10] = 0L;

        // Folding in 19 * r[10] can push r[0] past 26 bits again. One more carry moves that excess
        // into r[1].
        long over = r[0] / 67108864L;
        r[0] -= over << 26;
        r[1] += over;
    }

    /**
     * Folds limbs 10 to 18 into limbs 0 to 8. Limb k+10 weighs 2^255 times limb k, and 2^255 is
     * congruent to 19, so each step adds 19 times the high limb (16 + 2 + 1 via shifts). Source
     * and target limbs never overlap, so the order of the steps does not matter.
     */
    public static void reduce(long[] r)
    {
        r[8] += r[18] << 4;
        r[8] += r[18] << 1;
        r[8] += r[18];
        r[7] += r[17] << 4;
        r[7] += r[17] << 1;
        r[7] += r[17];
        r[6] += r[16] << 4;
        r[6] += r[16] << 1;
        r[6] += r[16];
        r[5] += r[15] << 4;
        r[5] += r[15] << 1;
        r[5] += r[15];
        r[4] += r[14] << 4;
        r[4] += r[14] << 1;
        r[4] += r[14];
        r[3] += r[13] << 4;
        r[3] += r[13] << 1;
        r[3] += r[13];
        r[2] += r[12] << 4;
        r[2] += r[12] << 1;
        r[2] += r[12];
        r[1] += r[11] << 4;
        r[1] += r[11] << 1;
        r[1] += r[11];
        // r[10] is folded into r[0] but left in place. carry zeroes it before reusing the slot.
        r[0] += r[10] << 4;
        r[0] += r[10] << 1;
        r[0] += r[10];
    }

    /**
     * The defaultMask bits mark arguments the caller left out. Bit 2 clears minHeight, bit 4
     * clears maxWidth, and bit 8 clears maxHeight, each to NaN. Bit 1 is never tested, so minWidth
     * is always used as passed. For example, mask 0xC keeps both minimum values and leaves both
     * maximums as NaN.
     */
    public static Modifier2 paddingOf(Modifier2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            minHeight = Float.NaN;
        }
        if ((defaultMask & 4) != 0) {
            maxWidth = Float.NaN;
        }
        if ((defaultMask & 8) != 0) {
            maxHeight = Float.NaN;
        }

        // Uses the boolean constructor with false, whereas paddingAll, paddingSymmetric and
        // paddingRaw pass true.
        return modifier.then(new SizeConstraint(minWidth, minHeight, maxWidth, maxHeight, false));
    }

    /**
     * Inverse of saveEventQueue. Element 0 is the saved queued event or null, and element 1 is the
     * queue state saved through ioCodec.
     */
    public static EventQueue restoreEventQueue(Object value) {
        List list = (List) value;
        Object obj = list.get(0);
        Object obj2 = list.get(1);

        // A null first element restores to a null queued event rather than going through
        // QueuedEvent.SAVER.
        QueuedEvent queuedEvents = obj != null ? (QueuedEvent) QueuedEvent.SAVER.restore(obj) : null;
        QueueState state = (QueueState) ioCodec.restore(obj2);
        return new EventQueue(queuedEvents, state);
    }

    /**
     * Saves an event queue as a two-element list: the current queued event, or null, and the queue
     * state passed through ioCodec.save.
     */
    public static List saveEventQueue(SaveScope scope, EventQueue eventQueue) {
        QueuedEvent queuedEvents = (QueuedEvent) ((StateHolder) eventQueue.eventState).getValue();
        List unwrapped;

        // The eight-entry layout is key, title, detail, range high int, range low int, span high
        // int, span low int, timestamp. Each packed long is split into its high and low 32-bit
        // halves, so a range of 0x0000000300000007 is stored as 3 and 7.
        if (queuedEvents != null) {
            int noRange = PackedRange.NONE;
            unwrapped = ArrayUtilsKt.listOf(new Object[]{
                    queuedEvents.key,
                    queuedEvents.title,
                    queuedEvents.detail,
                    (int) (queuedEvents.range >> 32),
                    (int) (queuedEvents.range & 0xffffffffL),
                    (int) (queuedEvents.span >> 32),
                    (int) (queuedEvents.span & 0xffffffffL),
                    queuedEvents.timestamp
            });
        } else {
            unwrapped = null;
        }

        return ArrayUtilsKt.listOf(new Object[]{
                unwrapped,
                ioCodec.save(scope, eventQueue.queueState)
        });
    }

    /**
     * Looks for the nearest focus-modifier ancestor of the given node, walking up the layout tree.
     * If none exists, or it uses a different beyond-bounds layout, the lazy layout is asked to
     * grow one item at a time in the requested direction until block returns a non-null value or
     * no more items can be added.
     */
    public static final Object searchBeyondBounds(FocusModifier focusModifier, int direction, ValueFunction block) {
        // The walk is only meaningful on an attached node. LayoutErrors.illegalState reports the
        // misuse.
        if (!focusModifier.node.attached) {
            LayoutErrors.illegalState("visitAncestors called on an unattached node");
        }
        // The search starts from the node's parent, so the given modifier itself is never returned
        // as its own ancestor.
        NodeEntry cnode = focusModifier.node.parent;
        UiNode layoutNode = FocusNodes.requireLayoutNode(focusModifier);

        int count;
        int layoutDirection;
        Object obj;
        NodeEntry eNode;
        // Each pass resets count, layoutDirection and obj before looking at one layout node. When
        // the layout tree is exhausted, eNode is null, meaning no ancestor was found.
        search:
        while (true) {
            count = 0;
            layoutDirection = 1;
            obj = null;
            if (layoutNode == null) {
                eNode = null;
                break;
            }
            // Layout nodes whose chain contains no node of kind 0x400 are skipped entirely,
            // avoiding a walk of every entry.
            if ((layoutNode.nodes.head.aggregateKindSet & 0x400) != 0) {
                for (; cnode != null; cnode = cnode.parent) {
                    if ((cnode.kindSet & 0x400) != 0) {
                        eNode = cnode;
                        ResponderArray stack = null;
                        // Visits the candidate and, through a delegating node, its matching
                        // delegates. The first match continues at once; later matches are pushed
                        // on a stack that is allocated lazily with room for 16. The first
                        // FocusModifier reached ends the whole search.
                        while (eNode != null) {
                            if (eNode instanceof FocusModifier) {
                                break search;
                            }
                            if ((eNode.kindSet & 0x400) != 0 && eNode instanceof DelegatingNodeEntry) {
                                NodeEntry node = ((DelegatingNodeEntry) eNode).delegate;
                                int found = 0;
                                for (; node != null; node = node.child) {
                                    if ((node.kindSet & 0x400) != 0) {
                                        // When a second match appears, the remembered first match
                                        // is pushed before it, so both are visited later in stack
                                        // order.
                                        if (++found == 1) {
                                            eNode = node;
                                        } else {
                                            if (stack == null) {
                                                stack = new ResponderArray(0, new NodeEntry[16]);
                                            }
                                            if (eNode != null) {
                                                stack.add(eNode);
                                                eNode = null;
                                            }
                                            stack.add(node);
                                        }
                                    }
                                }
                                if (found == 1) {
                                    continue;
                                }
                            }
                            // With no single delegate to follow, the next candidate is popped from
                            // the stack. An empty or missing stack yields null and ends this inner
                            // walk.
                            eNode = FocusNodes.pop(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from the tail of its node chain. A
            // parent without a chain leaves cnode null, so the next pass only climbs further.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    cnode = nodes.tail;
                    continue;
                }
            }
            cnode = null;
        }

        FocusModifier target = (FocusModifier) eNode;
        // Beyond-bounds work is done only when no ancestor was found or the ancestor uses a
        // different layout. If the nearest ancestor shares the layout, null is returned and that
        // ancestor is left to handle it.
        if (target == null || !StringsEq.areEqual(target.getBeyondBoundsLayout(), focusModifier.getBeyondBoundsLayout())) {
            BeyondBoundsLayout result = focusModifier.getBeyondBoundsLayout();

            if (result != null) {
                // Directions 3 to 6 pass through unchanged, 1 becomes 2, and 2 keeps the initial
                // value 1. Any other direction goes to Check.unsupported.
                if (direction == 5 || direction == 6 || direction == 3 || direction == 4) {
                    layoutDirection = direction;
                } else if (direction == 1) {
                    layoutDirection = 2;
                } else if (direction != 2) {
                    Check.unsupported("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // Extension needs items, at least one visible item and an attached layout.
                // Otherwise block runs once with the empty scope.
                if (result.state.itemCount() > 0 && result.state.hasVisibleItems() && result.attached) {
                    boolean forward = result.isForward(layoutDirection);
                    LazyState state = result.state;
                    // Moving forward starts from the last visible index and moving backward from
                    // the first, so growth begins at the edge being extended.
                    int startIndex = forward ? state.lastIndex() : state.firstIndex();

                    DataHolder ref = new DataHolder();

                    ResponderConfig config = result.intervals;
                    // A one-item interval at the start index is registered with the layout's
                    // interval list. ref holds it so that each BeyondBoundsScope sees the current
                    // interval.
                    Interval bounds = new Interval(startIndex, startIndex);
                    config.list.add(bounds);
                    ref.value = bounds;

                    // At most twice the visible count and never more than the item count. With 5
                    // visible items and 7 items in total, the limit is min(10, 7) = 7 extensions.
                    int limit = result.state.visibleCount() * 2;
                    int itemCount = result.state.itemCount();
                    if (limit > itemCount) limit = itemCount;

                    // The loop body extends the interval first, and the update clause then calls
                    // block with a new scope. The first call to block therefore sees an interval
                    // already one item wider. The loop ends on a non-null result, when hasMore is
                    // false, or when count reaches the limit.
                    for (; obj == null && result.hasMore((Interval) ref.value, layoutDirection) && count < limit;
                            obj = block.invoke(new BeyondBoundsScope(result, ref, layoutDirection))) {
                        Interval previous = (Interval) ref.value;
                        int start = previous.start;
                        int end = previous.end;

                        // Forward moves the end up by one and backward moves the start down by
                        // one. For example, [4,4] becomes [4,5] going forward.
                        if (result.isForward(layoutDirection)) end++; else start--;

                        // The new interval is added before the old one is removed, so the list is
                        // never without an interval for this request while the swap happens.
                        Interval next = new Interval(start, end);
                        result.intervals.list.add(next);
                        result.intervals.list.remove((Interval) ref.value);
                        ref.value = next;

                        count++;

                        // A forced remeasure makes the layout compose the newly included item
                        // before block inspects it.
                        FocusNodes.requireLayoutNode(result).forceRemeasure();
                    }
                    // The interval is removed and the layout remeasured once more, so the extra
                    // items are dropped after the search whatever block returned.
                    result.intervals.list.remove((Interval) ref.value);
                    FocusNodes.requireLayoutNode(result).forceRemeasure();
                    return obj;
                }
                return block.invoke(BeyondBoundsLayout.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Inverse of toKeyParams. The DEK parameters are serialized to template bytes, parsed back as
     * a key template, and set on a new envelope key format together with the KEK URI.
     */
    public static EnvelopeKeyFormat toProtoKey(EnvelopeParameters parameters) throws GeneralSecurityException {
        byte[] bytes = Support.serializeParameters(parameters.dekParameters, KeyAccess.INSTANCE);

        try {
            // Parses with an empty extension registry. A ProtoParseException is turned into a
            // GeneralSecurityException with its cause kept.
            KeyTemplateProto fmt = KeyTemplateProto.parseFrom(bytes, ExtensionRegistry.empty());

            EnvelopeFormatBuilder builder = EnvelopeKeyFormat.newBuilder();
            String kekUri = parameters.kekUri;
            builder.copyOnWrite();
            builder.instance.setKekUri(kekUri);

            builder.copyOnWrite();
            builder.instance.setDekTemplate(fmt);
            return builder.build();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
    }

    /**
     * All four slots get the same value, which fixes both width and height to size, as in the
     * square icon buttons.
     */
    public static final Modifier2 paddingAll(Modifier2 modifier, float size) {
        return modifier.then(new SizeConstraint(size, size, size, size, true));
    }

    /**
     * Width goes to both width slots and height to both height slots, fixing the size in each
     * axis.
     */
    public static final Modifier2 paddingSymmetric(Modifier2 modifier, float width, float height) {
        return modifier.then(new SizeConstraint(width, height, width, height, true));
    }

    public static final Modifier2 paddingRaw(Modifier2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeConstraint(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /**
     * Bit 2 of defaultMask resets minHeight to NaN, and maxHeight is always NaN whatever the
     * caller had. maxWidth and minWidth pass through unchanged.
     */
    public static Modifier2 paddingRawDefault(Modifier2 modifier, float minWidth, float minHeight, float maxWidth, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            minHeight = Float.NaN;
        }
        return paddingRaw(modifier, minWidth, minHeight, maxWidth, Float.NaN);
    }

    /**
     * Composable banner for a call view model and peer. It keeps a remembered locked flag,
     * observes the call through CallUi.observeCall, shows an overlay with BannerContent, and adds
     * an accent-coloured text only while the locked flag is true.
     */
    public static final void ConnectionBanner(SessionRepository viewModel, Peer peer, boolean showDetails, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1544643513);
        // Each parameter gets two bits: the higher bit set if the composer reports it changed, the
        // lower bit if not (viewModel 4/2, peer 32/16, showDetails 0x100/0x80). These are ORed
        // with the caller's flags.
        int flags = changedFlags
                | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changed(peer) ? 32 : 16)
                | (composer.changedBoolean(showDetails) ? 0x100 : 0x80);

        // Masking with 0x93 keeps bit 0 and the low bit of each pair. 146 (0x92) means all three
        // parameters are reported unchanged with bit 0 clear, and only then may the body be
        // skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object lock = composer.rememberedValue();
            EmptySentinel empty = EmptyMarker.EMPTY;

            // The locked state is created once as false and survives recomposition through the
            // composer's remembered slots. The empty sentinel marks a slot not yet filled.
            if (lock == empty) {
                lock = StateUtil.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(lock);
            }
            MutableValue lockedState = (MutableValue) lock;

            Object dismissible = composer.rememberedValue();
            // The dismiss lambda captures the locked state, so a change made through it reaches
            // the check further down.
            if (dismissible == empty) {
                dismissible = new StateLambdas(lockedState, (byte) 5);
                composer.updateRememberedValue(dismissible);
            }

            Screen animatedVisibility = CallUi.observeCall(viewModel, (BooleanPredicate) dismissible, composer, flags & 0xe | 0x38, 0);

            // The peer counts as available only if it is neither blocked nor hidden and the view
            // model's sessions are not busy.
            boolean available = !(peer.isBlocked || peer.isHidden || viewModel.sessions.isActive());

            Overlays.overlay(null, null, false,
                    UiHelpers.rememberBlock(-1290288333, new BannerContent(peer, available, animatedVisibility, showDetails), composer),
                    composer, 3072, 7);

            // Each branch opens its own replace group with a distinct key, so the text's slot is
            // never confused with the empty branch. Both share the endGroup below.
            if ((Boolean) lockedState.getValue()) {
                composer.startReplaceGroup(-1656242894);
                Texts.text(
                        StringRes.get(2131689868, composer),
                        null,
                        ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).accent,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262138
                );
            } else {
                composer.startReplaceGroup(196163369);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing read here can trigger recomposition. Otherwise the restart
        // block captures the original arguments and changedFlags so the composer can re-run this
        // function.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerRestart(viewModel, peer, showDetails, changedFlags);
        }
    }

    /**
     * Squares a ten-limb element. It is the product formula with a = b and symmetric terms merged,
     * then reduce and carry, and it also allows r to alias a. For example, t[6] has a[1]*a[5]
     * appearing twice and both limbs odd, which gives the inner 2L, while the outer 2L covers the
     * symmetric pairs a0a6 and a2a4. a[3]*a[3] gets the outer 2L once as an odd-odd square.
     */
    public static void square(long[] r, long[] a)
    {
        long[] t = new long[19];
        t[0] = a[0] * a[0];
        t[1] = 2L * a[0] * a[1];
        t[2] = 2L * (a[0] * a[2] + a[1] * a[1]);
        t[3] = 2L * (a[0] * a[3] + a[1] * a[2]);
        // 4L * a[1] * a[3] merges the two symmetric terms a1a3 and a3a1 (x2) with the odd-odd
        // correction (x2). The unpaired square a[2]*a[2] is even and stays single.
        t[4] = 2L * a[0] * a[4] + 4L * a[1] * a[3] + a[2] * a[2];
        t[5] = 2L * (a[0] * a[5] + a[1] * a[4] + a[2] * a[3]);
        t[6] = 2L * (2L * a[1] * a[5] + a[0] * a[6] + a[2] * a[4] + a[3] * a[3]);
        t[7] = 2L * (a[0] * a[7] + a[1] * a[6] + a[2] * a[5] + a[3] * a[4]);
        t[8] = 2L * (2L * (a[3] * a[5] + a[1] * a[7]) + a[0] * a[8] + a[2] * a[6])
                + a[4] * a[4];
        t[9] = 2L * (a[0] * a[9] + a[1] * a[8] + a[2] * a[7] + a[3] * a[6] + a[4]
                * a[5]);
        t[10] = 2L * (2L * (a[1] * a[9] + a[3] * a[7]) + a[2] * a[8] + a[4] * a[6]
                + a[5] * a[5]);
        t[11] = 2L * (a[2] * a[9] + a[3] * a[8] + a[4] * a[7] + a[5] * a[6]);
        t[12] = 2L * (2L * (a[3] * a[9] + a[5] * a[7]) + a[4] * a[8]) + a[6] * a[6];
        t[13] = 2L * (a[4] * a[9] + a[5] * a[8] + a[6] * a[7]);
        t[14] = 2L * (2L * a[5] * a[9] + a[6] * a[8] + a[7] * a[7]);
        t[15] = 2L * (a[6] * a[9] + a[7] * a[8]);
        t[16] = 4L * a[7] * a[9] + a[8] * a[8];
        t[17] = 2L * a[8] * a[9];
        // t[18] keeps a factor 2 because a[9]*a[9] is an odd-odd product, even though it has no
        // symmetric partner.
        t[18] = 2L * a[9] * a[9];

        // Same order as fieldMultiply: fold the high limbs first, then normalise. carry depends on
        // reduce having run.
        reduce(t);
        carry(t);

        System.arraycopy(t, 0, r, 0, 10);
    }

    /**
     * Composable round action button with a caption. Defaults are filled in when the caller marks
     * them via defaultMask: active false, enabled true, compact false, small false, and
     * activeLabelRes equal to labelRes. Size and typography follow small and compact. The button's
     * background is black when active and white otherwise.
     */
    public static final void DrawCardBackground(VectorIcon icon, int labelRes, long color, BooleanPredicate onClick, boolean active, boolean enabled, boolean compact, int activeLabelRes, boolean small, UiComposer composer, int changedFlags, int defaultMask) {
        composer.startRestartGroup(99276206);

        int changed;
        // For each parameter the caller's bits are checked first. Only when they are zero does the
        // composer compare the value, setting the higher bit of the pair on a change and the lower
        // bit if not.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedInt(labelRes) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // A defaulted argument gets both bits of its pair (for example 0x6000 for active), which
        // keeps it out of the skip test because its real value is only fixed inside the defaults
        // block.
        int activeDefault = defaultMask & 0x10;
        if (activeDefault != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= composer.changedBoolean(active) ? 0x4000 : 0x2000;
        }
        int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0) {
            changed |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            changed |= composer.changedBoolean(enabled) ? 0x20000 : 0x10000;
        }
        int compactDefault = defaultMask & 0x40;
        if (compactDefault != 0) {
            changed |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            changed |= composer.changedBoolean(compact) ? 0x100000 : 0x80000;
        }
        if ((0xc00000 & changedFlags) == 0) {
            // For activeLabelRes, a defaulted value (bit 0x80) forces the "unchanged" bit 0x400000
            // without asking the composer.
            changed |= (defaultMask & 0x80) == 0 && composer.changedInt(activeLabelRes) ? 0x800000 : 0x400000;
        }
        int smallDefault = defaultMask & 0x100;
        if (smallDefault != 0) {
            changed |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            changed |= composer.changedBoolean(small) ? 0x4000000 : 0x2000000;
        }

        // 38347922 equals 0x2492492: every parameter reported unchanged and bit 0 clear. Only then
        // may the body be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x2492493) != 38347922)) {
            composer.startDefaults();

            // When bit 0 of the caller's flags is set and the stored defaults are still valid, the
            // defaults block is skipped and the previous values stand. Otherwise the missing
            // arguments are filled in here.
            if ((changedFlags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears activeLabelRes's bits (0x1c00000), so its stability is no
                // longer claimed once it may come from labelRes.
                if ((defaultMask & 0x80) != 0) changed &= 0xfe3fffff;
            } else {
                if (activeDefault != 0) active = false;
                if (enabledDefault != 0) enabled = true;
                if (compactDefault != 0) compact = false;
                if ((defaultMask & 0x80) != 0) {
                    changed &= 0xfe3fffff;
                    activeLabelRes = labelRes;
                }
                if (smallDefault != 0) small = false;
            }

            composer.endDefaults();

            ModifierRoot root = ModifierRoot.INSTANCE;
            float cardHeight;
            Modifier2 cardHeightMod;
            // Small cards use paddingHorizontal(54) and compact cards paddingHorizontal(64), both
            // of which set the width slots. A regular card adds no size modifier and stays at the
            // root modifier.
            if (small) {
                cardHeight = 54.0f;
                cardHeightMod = paddingHorizontal(cardHeight);
            } else if (!compact) {
                cardHeightMod = root;
            } else {
                cardHeight = 64.0f;
                cardHeightMod = paddingHorizontal(cardHeight);
            }

            HorizontalAlign iconAlignment = UiConstants.CENTER_HORIZONTALLY;
            // Vertical spacing between the icon and the label is 6 for small cards and 8
            // otherwise, applied through the spaced column arrangement.
            float iconSpacing = small ? 6.0f : 8.0f;

            ColumnPolicy iconArrangement = Columns.columnPolicy(new SpacedArrangement(iconSpacing, new Check((byte) 12)), iconAlignment, composer, 48);
            int compositionId = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.localMap();

            // The modifier is resolved against the composer before the node is emitted, so the
            // node receives the final modifier chain.
            Modifier2 iconArrangementMod = FocusNodes.materialize(composer, cardHeightMod);

            // The usual node emission order: start a reusable node, create it when inserting or
            // reuse it otherwise, then set measure policy, locals, composite key and modifier.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, iconArrangement);

            Updaters.set(UiConstants.SET_LOCAL_MAP, composer, compositionLocalMap);

            Integer compositionIdBoxed = compositionId;

            Updaters.set(UiConstants.SET_COMPOSITE_KEY, composer, compositionIdBoxed);

            Updaters.applyKey(composer);

            Updaters.set(UiConstants.SET_MODIFIER, composer, iconArrangementMod);

            // Icon button size by variant: 50 for small, 58 for compact, 68 otherwise. All four
            // size slots get the same value through paddingAll.
            Modifier2 iconMod = paddingAll(root, small ? 50.0f : compact ? 58.0f : 68.0f);

            RoundedShape shape = Shapes.FULL;

            long bgColor = active ? ColorValues.BLACK : ColorValues.WHITE;

            // The accent colour at 8% alpha and white at 35% alpha are passed to buttonPalette
            // next to the main colour and the background.
            long highlightColor = ColorValues.withAlpha(0.08f, color);

            long tintColor = ColorValues.WHITE;

            ButtonPalette buttonColors = ComposeSupport.buttonPalette(color, bgColor, highlightColor, ColorValues.withAlpha(0.35f, tintColor), composer, changed >> 6 & 0xe | 0x6c00, 0);

            ComposableBlock iconContent = UiHelpers.rememberBlock(115247812, new ActionButtonIcon(icon, activeLabelRes, small, compact), composer);

            // Shifting by 9 lines up the caller's icon and onClick change bits with the slots
            // iconButton expects. The added 0x180000 is a fixed flag for its remaining parameters.
            int state = changed >> 9;

            Widgets.iconButton(
                    state & 0x380 | (state & 0xe | 0x180000),
                    32,
                    iconContent,
                    onClick,
                    composer,
                    buttonColors,
                    iconMod,
                    shape,
                    enabled
            );

            // A regular card gets a single 12sp caption at 80% white. Compact and small cards get
            // a separate text call with font 11 or 12sp, line height 13 or 14sp, and a text
            // alignment.
            if (!compact && !small) {
                composer.startReplaceGroup(-601210568);

                Texts.text(StringRes.get(labelRes, composer), null, ColorValues.withAlpha(0.8f, tintColor), StateUtil.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1457928618);

                String cardText = StringRes.get(labelRes, composer);
                long cardTextColor = ColorValues.withAlpha(0.8f, tintColor);

                long fontSize = small ? StateUtil.sp(11) : StateUtil.sp(12);
                long lineHeight = small ? StateUtil.sp(13) : StateUtil.sp(14);

                Texts.text(cardText, null, cardTextColor, fontSize, null, null, 0L, new TextAlignment(3), lineHeight, 0, true, 2, 0, null, composer, 384, 27648, 234474);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every original argument, including changedFlags and
            // defaultMask, so a re-run resolves defaults the same way.
            scope.updateBlock = new ActionButtonRestart(icon, labelRes, color, onClick, active, enabled, compact, activeLabelRes, small, changedFlags, defaultMask);
        }
    }

    /**
     * Limb-wise difference with no carrying. Limbs may turn negative or exceed their width until a
     * later multiply, square or encodeField normalises them.
     */
    public static void subtract(long[] r, long[] a, long[] b)
    {
        for (int i = 0; i < 10; i++) {
            r[i] = a[i] - b[i];
        }
    }

    /**
     * Composable pill-shaped label: the title on a 14%-white background with fully rounded
     * corners, padded 14 horizontally and 6 vertically, in 14sp text at 85% white.
     */
    public static final void SectionTitle(String title, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(106272169);
        // Only the title takes part in the skip test: bits 4/2 for changed or unchanged, and
        // skipping is allowed when (flags & 3) equals 2.
        int flags = changedFlags | (composer.changed(title) ? 4 : 2);

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long baseColor = ColorValues.WHITE;
            long secondaryColor = ColorValues.withAlpha(0.14f, baseColor);
            RoundedShape roundedShape = Shapes.FULL;

            // A 50% corner on all four sides makes the ends fully round whatever the label width.
            PercentCorner radius = new PercentCorner(50.0f);
            RoundedShape corner = new RoundedShape(radius, radius, radius, radius);

            Modifier2 margin = Draw.background(ModifierRoot.INSTANCE, secondaryColor, corner);

            Modifier2 padded = Paddings.padding(margin, 14.0f, 6.0f);

            long textColor = ColorValues.withAlpha(0.85f, baseColor);
            long textSize = StateUtil.sp(14);
            Texts.text(title, padded, textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0x6180, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestart(title, changedFlags, (byte) 1);
        }
    }

    /**
     * Limb-wise sum with no carrying. Each result limb can be up to one bit wider than its inputs.
     */
    public static void add(long[] r, long[] a, long[] b)
    {
        for (int i = 0; i < 10; i++) {
            r[i] = a[i] + b[i];
        }
    }

    /**
     * Composable that decides which call dialog, if any, to show. It collects the call, active
     * call, active group and focused id flows, remembers permission and popup launchers, and then
     * shows either a group dialog or a single-call dialog. Every exit path sets a restart block
     * whose trailing byte identifies the path taken.
     */
    public static final void CallStatusLayer(SessionRepository viewModel, boolean showCall, BooleanPredicate hasAudioPermission, UiComposer composer, int changedFlags, int defaultMask) {
        ActiveSessionHolder sessions = viewModel.sessions;
        composer.startRestartGroup(-2063107646);
        int changed;
        // Bit 8 of the caller's flags selects instance comparison for viewModel instead of the
        // composer's general change check.
        if ((changedFlags & 6) == 0) {
            changed = (((changedFlags & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        int showCallDefault = defaultMask & 2;
        if (showCallDefault != 0) {
            changed |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedBoolean(showCall) ? 0x20 : 0x10;
        }
        BooleanPredicate permissionCheck;
        // When defaultMask bit 4 marks the permission check as omitted, it is reported with the
        // "unchanged" bit 128. The real default is created inside the defaults block.
        if ((changedFlags & 0x180) == 0) {
            int bits;
            permissionCheck = hasAudioPermission;
            if ((defaultMask & 4) == 0) {
                bits = composer.changedInstance(hasAudioPermission) ? 256 : 128;
            } else {
                bits = 128;
            }
            changed |= bits;
        } else {
            permissionCheck = hasAudioPermission;
        }

        // Two labelled blocks route the exits. Breaking out of done jumps straight to setting the
        // restart block. Breaking out of skipped leaves the body and goes through endRestartGroup
        // with tag 6.
        RestartScope scope;
        CallLayerRestart restart;
        done:
        {
            skipped:
            {
                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                    composer.startDefaults();
                    EmptySentinel empty = EmptyMarker.EMPTY;
                    // As in the other composables, valid remembered defaults are reused. Otherwise
                    // showCall defaults to false and, if omitted, the permission check is built
                    // from the current Context.
                    if ((changedFlags & 1) != 0 && !composer.isDefaultsInvalid()) {
                        composer.skipToGroupEnd();
                        if ((defaultMask & 4) != 0) {
                            changed &= ~0x380;
                        }
                    } else {
                        if (showCallDefault != 0) {
                            showCall = false;
                        }
                        // The default PermissionCheck is rebuilt whenever the Context instance
                        // changes, so it never checks permissions against a stale Context.
                        if ((defaultMask & 4) != 0) {
                            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                            boolean contextChanged = composer.changedInstance(context);
                            Object rememberedValue = composer.rememberedValue();
                            if (contextChanged || rememberedValue == empty) {
                                rememberedValue = new PermissionCheck(context, (byte) 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            permissionCheck = (BooleanPredicate) rememberedValue;
                            changed &= ~0x380;
                        }
                    }
                    composer.endDefaults();
                    // These flows are collected as state, so changes to the call, the active call,
                    // the active group or the focused call id recompose this function.
                    ObservedState callData = Containers.collectAsState(sessions.activeState, composer);
                    MutableValue activeCallData = Containers.collectAsState(sessions.ringingState, composer);
                    Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                    Object[] inputs = new Object[0];
                    Object stateFactory = composer.rememberedValue();
                    if (stateFactory == empty) {
                        stateFactory = new StateFactories((byte) 23);
                        composer.updateRememberedValue(stateFactory);
                    }
                    // The id of the call whose permissions were last requested survives
                    // configuration changes through rememberSaveable, with StateFactories
                    // supplying the initial value.
                    MutableValue requestedCallId = (MutableValue) Saveables.rememberSaveable(inputs, (BooleanPredicate) stateFactory, composer, 48);
                    ActivityContracts permissionsContract = new ActivityContracts((byte) 1);
                    boolean requestChanged = composer.changed(requestedCallId);
                    // The permission handler is rebuilt when the permission check, the
                    // requested-id state or the view model change. The check-change test reuses
                    // the parameter bits when they are known and asks the composer only when they
                    // are undecided.
                    boolean checkChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(permissionCheck) || (changed & 0x180) == 256) | requestChanged;
                    int modelBits = changed & 0xe;
                    boolean permissionHandlerChanged = checkChanged | (modelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel));
                    Object permissionHandler = composer.rememberedValue();
                    if (permissionHandlerChanged || permissionHandler == empty) {
                        permissionHandler = new PermissionResultHandler(permissionCheck, viewModel, requestedCallId, (byte) 5);
                        composer.updateRememberedValue(permissionHandler);
                    }
                    // Result of the permission request goes to PermissionResultHandler, which
                    // holds the check, the view model and the requested-id state.
                    Launcher permissionLauncher = Launchers.rememberLauncher(permissionsContract, (ValueFunction) permissionHandler, composer, 0);
                    ActivityContracts popupContract = new ActivityContracts((byte) 2);
                    boolean popupChanged = modelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel);
                    Object popupHandler = composer.rememberedValue();
                    if (popupChanged || popupHandler == empty) {
                        popupHandler = new PopupResultHandler(viewModel, (byte) 1);
                        composer.updateRememberedValue(popupHandler);
                    }
                    Launcher popupLauncher = Launchers.rememberLauncher(popupContract, (ValueFunction) popupHandler, composer, 0);

                    ObservedState activeGroup = Containers.collectAsState(sessions.callContext.state, composer);
                    ObservedState showPopupState = Containers.collectAsState(viewModel.activeCallId, composer);

                    // While showCall is set and a group is active, nothing is shown. The group is
                    // presumably drawn elsewhere, so the function returns early after ending its
                    // restart group.
                    if (showCall && (GroupUi) activeGroup.getValue() != null) {
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 0);
                            break done;
                        }
                        return;
                    }
                    GroupUi group = (GroupUi) activeGroup.getValue();

                    // No active group: an empty replace group keeps the slot layout stable, and
                    // the single call from activeState is considered instead.
                    if (group == null) {
                        composer.startReplaceGroup(-1055345664);
                        composer.endGroup(false);

                        Call call = (Call) callData.getValue();
                        if (call != null) {
                            // A finished call is treated the same as no call, so only unfinished
                            // calls reach the dialog.
                            if (call.finished) {
                                call = null;
                            }
                            if (call != null) {
                                String status = call.status;
                                Object pstnConfirmedState = composer.rememberedValue();
                                if (pstnConfirmedState == empty) {
                                    pstnConfirmedState = StateUtil.mutableState(Boolean.FALSE);
                                    composer.updateRememberedValue(pstnConfirmedState);
                                }
                                MutableValue pstnConfirmed = (MutableValue) pstnConfirmedState;
                                // With showCall set, no dialog is shown for a single call either.
                                if (showCall) {
                                    scope = composer.endRestartGroup();
                                    if (scope != null) {
                                        restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 4);
                                        break done;
                                    }
                                    return;
                                }
                                String focusedId = (String) showPopupState.getValue();
                                Call activeCall = (Call) activeCallData.getValue();
                                // The dialog is suppressed when the call is the focused one and
                                // neither it nor the active call is incoming. Focused incoming
                                // calls still get the dialog.
                                if (focusedId != null && (call.id.equals(focusedId) && !status.equals("incoming")
                                        && !StringsEq.areEqual(activeCall != null ? activeCall.status : null, "incoming"))) {
                                    scope = composer.endRestartGroup();
                                    if (scope != null) {
                                        restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 5);
                                        break done;
                                    }
                                    return;
                                }
                                // The action handler is rebuilt when the view model or the call
                                // instance changes.
                                boolean actionChanged = (modelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(call);
                                Object pstnActionsState = composer.rememberedValue();
                                if (actionChanged || pstnActionsState == empty) {
                                    pstnActionsState = new CallActionHandler(viewModel, call, (byte) 2);
                                    composer.updateRememberedValue(pstnActionsState);
                                }
                                BooleanPredicate pstnActions = (BooleanPredicate) pstnActionsState;
                                // No action is offered for finished, incoming or ended calls. The
                                // null action then disables the dismiss behaviour through
                                // DialogOptions' first flag.
                                if (call.finished || status.equals("incoming") || status.equals("ended")) {
                                    pstnActions = null;
                                }
                                boolean dismissChanged = composer.changed(pstnActions);
                                Object pstnNotifyState = composer.rememberedValue();
                                if (dismissChanged || pstnNotifyState == empty) {
                                    pstnNotifyState = new DismissHandler(pstnActions, (byte) 1);
                                    composer.updateRememberedValue(pstnNotifyState);
                                }
                                // The dialog content gets everything it needs for answering and
                                // permission prompts: the call, the view model, the permission
                                // check, the Context, the requested-id state, both launchers, the
                                // active-call state, the action and the remembered confirmation
                                // flag.
                                Containers.dialog(
                                        (BooleanPredicate) pstnNotifyState,
                                        new DialogOptions(pstnActions != null, false, false, false, 228),
                                        UiHelpers.rememberBlock(-890788213,
                                                new CallDialogContent(call, viewModel, permissionCheck, context, requestedCallId, permissionLauncher, activeCallData, popupLauncher, pstnActions, pstnConfirmed),
                                                composer),
                                        composer,
                                        384,
                                        0
                                );
                                // Leaves the skipped block, so the function finishes through the
                                // shared endRestartGroup with tag 6 instead of an early return.
                                break skipped;
                            }
                        }
                        // Reached when there is no usable call (absent or finished): nothing is
                        // drawn and restart tag 3 is recorded.
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 3);
                            break done;
                        }
                        return;
                    }
                    String groupStatus = group.phase;
                    boolean groupJoined = group.joined;
                    composer.startReplaceGroup(-1055345663);
                    String focusedGroupId = (String) showPopupState.getValue();
                    // A focused, joined group that is not incoming is not shown as a dialog; the
                    // function exits with tag 1.
                    if (focusedGroupId != null && StringsEq.areEqual(group.id, focusedGroupId) && groupJoined && !StringsEq.areEqual(groupStatus, "incoming")) {
                        composer.endGroup(false);
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 1);
                            break done;
                        }
                        return;
                    }
                    boolean groupChanged = (modelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(group);
                    Object groupActionState = composer.rememberedValue();
                    if (groupChanged || groupActionState == empty) {
                        groupActionState = new GroupActionHandler(viewModel, group, (byte) 0);
                        composer.updateRememberedValue(groupActionState);
                    }
                    BooleanPredicate groupAction = (BooleanPredicate) groupActionState;
                    // No group action is offered when the group is not joined, or is incoming or
                    // ended. As in the call branch, a null action is reflected in the dialog
                    // options.
                    if (!groupJoined || StringsEq.areEqual(groupStatus, "incoming") || StringsEq.areEqual(groupStatus, "ended")) {
                        groupAction = null;
                    }
                    boolean groupDismissChanged = composer.changed(groupAction);
                    Object groupDismiss = composer.rememberedValue();
                    if (groupDismissChanged || groupDismiss == empty) {
                        groupDismiss = new DismissHandler(groupAction, (byte) 0);
                        composer.updateRememberedValue(groupDismiss);
                    }
                    Containers.dialog(
                            (BooleanPredicate) groupDismiss,
                            new DialogOptions(groupAction != null, false, false, false, 228),
                            UiHelpers.rememberBlock(917553746,
                                    new GroupDialogContent(viewModel, group, permissionCheck, context, requestedCallId, permissionLauncher, groupAction),
                                    composer),
                            composer,
                            384,
                            0
                    );
                    composer.endGroup(false);
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 2);
                        break done;
                    }
                    return;
                }
                // Reached only when shouldExecute allowed skipping. The composer keeps the
                // previous content of the group.
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new CallLayerRestart(viewModel, showCall, permissionCheck, changedFlags, defaultMask, (byte) 6);
        }
        scope.updateBlock = restart;
    }

    /**
     * Walks caller frames until it finds a ContinuationFrame and returns that frame's lookup of
     * the key. The walk stops with null at a null caller or at a frame that returns itself as its
     * own caller.
     */
    public static Object findInStack(StackFrame frame, FrameKey key) {
        if (frame instanceof ContinuationFrame) {
            return ((ContinuationFrame) frame).find(key);
        }
        if (frame instanceof StackFrame) {
            StackFrame current = frame;
            if (current.callerFrame() != frame) {
                StackFrame caller = current.callerFrame();
                return findInStack(caller, key);
            }
        }
        return null;
    }

    /**
     * Answers a call once the audio permission, and the camera permission for video calls, are
     * granted. Otherwise it asks for the missing ones through the launcher.
     */
    public static final void requestPermissions(SessionRepository viewModel, Launcher launcher, BooleanPredicate hasAudioPermission, Context context, MutableValue requestedCallId, String callId) {
        // wantsVideo is true only when the call exists, has a state flow, and that flow's current
        // value is a video call. Every missing link falls back to false.
        CallSession entry = viewModel.sessions.findSession(callId);
        boolean wantsVideo;
        if (entry != null) {
            kotlinx.coroutines.flow.StateFlow state = entry.state;
            if (state != null) {
                Call value = (Call) state.getValue();
                wantsVideo = value != null && value.videoCall;
            } else {
                wantsVideo = false;
            }
        } else {
            wantsVideo = false;
        }
        // listOfNotNull drops the null entries, so the list holds only the permissions actually
        // missing. For a video call with audio already granted and no camera permission, it is
        // just CAMERA.
        ArrayList missing = Lists.listOfNotNull(new String[]{
                !((Boolean) hasAudioPermission.invoke()).booleanValue() ? "android.permission.RECORD_AUDIO" : null,
                wantsVideo && !CallUi.hasPermission(context, "android.permission.CAMERA") ? "android.permission.CAMERA" : null});
        // With nothing missing, the call is accepted right away with the flag false.
        if (missing.isEmpty()) {
            viewModel.sessions.answer(callId, false);
            return;
        }
        // Launch the request only once per call.
        if (!StringsEq.areEqual((String) requestedCallId.getValue(), callId)) {
            requestedCallId.setValue(callId);
            launcher.launch(missing.toArray(new String[0]));
        }
    }

    /**
     * Returns a standalone constraint, not chained onto a modifier, that sets both width slots to
     * width and both height slots to 0.
     */
    public static final Modifier2 paddingHorizontal(float width) {
        return new SizeConstraint(width, 0.0f, width, 0.0f, 10);
    }

    /**
     * Full-screen composable for one call. It chooses remote or local video or a drawn backdrop,
     * shows avatars when there is no video, builds the list of action buttons from the call's
     * state, and shows the name, a status line, optional notices and an optional floating
     * local-video panel. Secondary-call controls appear when a second call exists.
     */
    public static final void CallScreen(Call call, BooleanPredicate onToggleAudio, BooleanPredicate onToggleOutput, BooleanPredicate onHangUp, BooleanPredicate onAnswer, Call secondCall, BooleanPredicate onSwapCalls, BooleanPredicate onResume, BooleanPredicate onSecondaryAccept, BooleanPredicate onSecondaryEnd, BooleanPredicate onOpenSettings, BooleanPredicate onToggleVideo, BooleanPredicate onSwitchCamera, BooleanPredicate onBack, ComposableSlot remoteContent, ComposableSlot localContent, UiComposer composer, int changedFlags) {
        BoxAlign center = UiConstants.CENTER;
        boolean held = call.held;
        boolean audioOn = call.mode;
        boolean video = call.videoCall;
        long connectedAt = call.connectedAt;
        // 54 is the flags value passed to every video slot invocation below.
        Integer slotFlags = 54;
        boolean cameraOn = call.cameraOn;
        Peer peer = Peer.of(call.contact);
        String status = call.status;
        composer.startRestartGroup(216404842);
        int callBits = changedFlags | (composer.changedInstance(call) ? 4 : 2);
        int audioBits = callBits | (composer.changedInstance(onToggleAudio) ? 32 : 16);
        // Two-bit change pairs for each callback parameter, packed into changed. The remaining
        // parameters continue in changedExtra because one int has no room left.
        int changed = audioBits | (composer.changedInstance(onHangUp) ? 2048 : 1024) | (composer.changedInstance(onAnswer) ? 16384 : 8192)
                | (composer.changedInstance(secondCall) ? 131072 : 65536) | (composer.changedInstance(onSwapCalls) ? 1048576 : 524288)
                | (composer.changedInstance(onResume) ? 8388608 : 4194304) | (composer.changedInstance(onSecondaryAccept) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecondaryEnd) ? 536870912 : 268435456);
        // Instead of testing remoteContent and localContent, the fixed 0x12000 is ORed in. Their
        // real values are produced inside the defaults block below.
        int changedExtra = (composer.changedInstance(onOpenSettings) ? 4 : 2) | (composer.changedInstance(onToggleVideo) ? 32 : 16)
                | (composer.changedInstance(onSwitchCamera) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024) | 0x12000;
        ComposableSlot remote;
        ComposableSlot local;
        // The body is skipped only when both masks show every parameter unchanged and bit 0 is
        // clear: 306783378 is 0x12492492 and 74898 is 0x12492.
        if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changedExtra & 0x12493) != 74898)) {
            composer.startDefaults();
            int extraFlags;
            // When fresh defaults are needed, the remote and local slots are built from the call's
            // own video tracks. A missing track gives a null slot, and the empty replace group
            // keeps the slot layout the same.
            if ((changedFlags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                remote = remoteContent;
                extraFlags = changedExtra & ~0x7e000;
                local = localContent;
            } else {
                VideoRenderer remoteTrack = call.stats;
                if (remoteTrack == null) {
                    composer.startReplaceGroup(171176834);
                    composer.endReplaceGroup();
                    remote = null;
                } else {
                    composer.startReplaceGroup(171176835);
                    remote = UiHelpers.rememberBlock(295206079, new RemoteVideoContent(remoteTrack, (byte) 0), composer);
                    composer.endReplaceGroup();
                }
                FrameSink localTrack = call.renderContext;
                if (localTrack == null) {
                    composer.startReplaceGroup(171310196);
                    composer.endReplaceGroup();
                    local = null;
                } else {
                    composer.startReplaceGroup(171310197);
                    local = UiHelpers.rememberBlock(797491256, new LocalVideoContent(localTrack, call, (byte) 0), composer);
                    composer.endReplaceGroup();
                }
                extraFlags = changedExtra & ~0x7e000;
            }
            composer.endDefaults();
            // The window-insets effect is attached before anything else is drawn.
            WindowInsetsEffect(0, composer);
            // Elapsed seconds live in a remembered LongState that starts at 0 and is filled in by
            // the timer effect.
            Object timer = composer.rememberedValue();
            EmptySentinel empty = EmptyMarker.EMPTY;
            if (timer == empty) {
                timer = new LongState(0L);
                composer.updateRememberedValue(timer);
            }
            LongState elapsed = (LongState) timer;
            Long connectedKey = connectedAt;
            // The timer effect is rebuilt when the call instance changes, and it is relaunched
            // whenever connectedAt changes, because connectedAt is the effect key.
            boolean callChanged = (changed & 0xe) == 4 || composer.changedInstance(call);
            Object timerEffect = composer.rememberedValue();
            if (callChanged || timerEffect == empty) {
                timerEffect = new TimerEffect(call, elapsed, null, (byte) 0);
                composer.updateRememberedValue(timerEffect);
            }
            Effects.launchedEffect((Screen) timerEffect, composer, connectedKey);
            // Nothing video-related is shown once the call has ended. Remote video also needs
            // showsRemoteVideo() and a slot, and local video needs the camera on and a slot.
            boolean ended = StringsEq.areEqual(status, "ended");
            boolean showRemote = !ended && call.showsRemoteVideo() && remote != null;
            boolean showLocal = !ended && cameraOn && local != null;
            boolean hasVideo = showRemote || showLocal;
            boolean idChanged = composer.changed(call.id);
            // The swap flag resets to false whenever the call id changes, so a new call never
            // starts with its views swapped.
            Object swapped = composer.rememberedValue();
            if (idChanged || swapped == empty) {
                swapped = StateUtil.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(swapped);
            }
            ObservedState swapState = (MutableValue) swapped;
            // Swapping only applies when both remote and local video are shown.
            boolean swappedViews = (Boolean) swapState.getValue() && showRemote && showLocal;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // A full-size box with a solid background colour and the dividerSpacer shape.
            // Everything below is emitted inside this root node.
            Modifier2 background = Draw.background(fillMaxSize(root), Draw.color(4278719001L), dividerSpacer);
            BoxAlign topStart = UiConstants.TOP_START;
            BoxPolicy rootPolicy = Boxes.boxPolicy(topStart, false);
            int rootKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
            LocalMap rootLocals = composer.currentLocalMap();
            Modifier2 rootModifier = FocusNodes.materialize(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.isInserting();
            NodeConstructor constructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, rootLocals);
            Integer rootKeyBoxed = rootKey;
            NodeSetter setKey = UiConstants.SET_COMPOSITE_KEY;
            Updaters.set(setKey, composer, rootKeyBoxed);
            Updaters.applyKey(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            Updaters.set(setModifier, composer, rootModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Full-screen video shows the local slot when swapped and the remote slot otherwise,
            // followed by a status-bar spacer. Without remote video, a remembered canvas drawer
            // paints the backdrop.
            if (showRemote) {
                composer.startReplaceGroup(-1225283581);
                if (swappedViews) {
                    composer.startReplaceGroup(-178071826);
                    local.invoke(fillMaxSize(root), Boolean.FALSE, composer, slotFlags);
                } else {
                    composer.startReplaceGroup(-178070289);
                    remote.invoke(fillMaxSize(root), Boolean.FALSE, composer, slotFlags);
                }
                composer.endReplaceGroup();
                CallUi.statusBarSpacer(6, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-178067224);
                Modifier2 backdrop = fillMaxSize(root);
                Object drawer = composer.rememberedValue();
                if (drawer == empty) {
                    drawer = new CanvasDrawers((byte) 11);
                    composer.updateRememberedValue(drawer);
                }
                ArrayUtilsKt.canvas(backdrop, (ValueFunction) drawer, composer, 54);
                composer.endReplaceGroup();
            }
            // With only local video, the centred 112-unit avatar sits behind the controls, since
            // there is no remote picture to show.
            if (hasVideo && !showRemote) {
                composer.startReplaceGroup(-178053902);
                Modifier2 avatarArea = Insets.systemBarsPadding(fillMaxSize(root));
                BoxPolicy avatarPolicy = Boxes.boxPolicy(center, false);
                int avatarKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                LocalMap avatarLocals = composer.currentLocalMap();
                Modifier2 avatarModifier = FocusNodes.materialize(composer, avatarArea);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, avatarPolicy);
                Updaters.set(setLocals, composer, avatarLocals);
                KeyUpdate.setKey(avatarKey, composer, setKey, composer);
                Updaters.set(setModifier, composer, avatarModifier);
                Avatars.avatar(peer.displayName(), true, peer.photoUri, peer.avatarColor, 112.0F, composer, 24624, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1224505698);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-178045473);
            // Action buttons are collected in order: answer for incoming calls, otherwise video,
            // camera switch, microphone and audio output, with hang-up always last.
            ActionList actions = ArrayUtilsKt.newList();
            if (StringsEq.areEqual(status, "incoming")) {
                composer.startReplaceGroup(-1967742617);
                VectorIcon answerIcon = video ? CameraIcons.videoIcon() : PhoneIcons.answerIcon();
                long answerColor = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary;
                actions.add(new CallAction(answerIcon, 2131689507, answerColor, onAnswer, false, 48));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-870297817);
                composer.endReplaceGroup();
                Boolean consent = call.video;
                String currentStatus = call.status;
                // The video toggle appears only for allowed, active, non-incoming calls where
                // consent is TRUE, or where consent is unknown and the camera is on or both sides
                // have video.
                if (call.cameraRequested && !call.finished && !currentStatus.equals("ended") && !currentStatus.equals("incoming")
                        && (StringsEq.areEqual(consent, Boolean.TRUE) || consent == null && (call.cameraOn || call.videoCall && call.mute))) {
                    VectorIcon videoIcon = cameraOn ? CameraIcons.videoIcon() : OutlineShape.videoOffIcon();
                    long videoColor = cameraOn ? ColorValues.WHITE : ColorValues.withAlpha(0.18F, ColorValues.WHITE);
                    boolean cameraActive = call.cameraOn;
                    actions.add(new CallAction(videoIcon, 2131689555, videoColor, onToggleVideo, cameraActive, 32));
                }
                if (cameraOn) {
                    VectorIcon switchIcon = PhoneIcons.switchCameraIcon();
                    long switchColor = ColorValues.withAlpha(0.18F, ColorValues.WHITE);
                    actions.add(new CallAction(switchIcon, 2131689556, switchColor, onSwitchCamera, false, 16));
                }
                // Active controls are drawn in white and inactive ones in white at 18% alpha. The
                // microphone and output entries also pass their active state.
                VectorIcon micIcon = audioOn ? MicIcons.micIcon() : OutlineShape.micOffIcon();
                long white;
                long micColor;
                if (audioOn) {
                    white = ColorValues.WHITE;
                    micColor = white;
                } else {
                    white = ColorValues.WHITE;
                    micColor = ColorValues.withAlpha(0.18F, white);
                }
                boolean micActive = call.mode;
                actions.add(new CallAction(micIcon, 2131689867, micColor, onToggleAudio, micActive, 32));
                AudioEndpoint endpoint = call.device;
                // Output counts as active only when an endpoint exists and its kind equals 4.
                boolean externalOutput = endpoint != null && endpoint.kind == 4;
                VectorIcon outputIcon = ResultUtil.audioOutputIcon();
                long outputColor = !externalOutput ? ColorValues.withAlpha(0.18F, white) : white;
                actions.add(new CallAction(outputIcon, 2131689996, outputColor, onToggleOutput, externalOutput, 32));
            }
            VectorIcon hangUpIcon = Widgets.hangUpIcon();
            long hangUpColor = Draw.color(4294916912L);
            actions.add(new CallAction(hangUpIcon, 2131689762, hangUpColor, onHangUp, false, 48));
            ActionList builtActions = ArrayUtilsKt.build(actions);
            composer.endReplaceGroup();
            // More than four buttons switch the row to compact cards and halve the side padding
            // from 32 to 16.
            boolean crowded = builtActions.size() > 4;
            Modifier2 controlsArea = Paddings.edgePadding(Paddings.symmetricPadding(Insets.systemBarsPadding(fillMaxSize(root)), crowded ? 16.0F : 32.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 64.0F, 5);
            HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.COLUMN_SPACING, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = FocusNodes.materialize(composer, controlsArea);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            KeyUpdate.setKey(columnKey, composer, setKey, composer);
            Updaters.set(setModifier, composer, columnModifier);
            Modifier2 topBar = paddingVertical(fillMaxWidth(root), 52.0F);
            BoxPolicy topBarPolicy = Boxes.boxPolicy(center, false);
            int topBarKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
            LocalMap topBarLocals = composer.currentLocalMap();
            Modifier2 topBarModifier = FocusNodes.materialize(composer, topBar);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, topBarPolicy);
            Updaters.set(setLocals, composer, topBarLocals);
            KeyUpdate.setKey(topBarKey, composer, setKey, composer);
            Updaters.set(setModifier, composer, topBarModifier);
            // The back button appears only when a callback is supplied and the call has not ended.
            // Its flag bits come from onBack's pair in extraFlags.
            if (onBack != null && !ended) {
                composer.startReplaceGroup(-13864341);
                Launchers.backButton(onBack, boxScope.align(root, UiConstants.CENTER_START), composer, extraFlags >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(-429730182);
            }
            composer.endReplaceGroup();
            // Secondary-call controls sit at the top start, shifted right by 52 when the back
            // button takes that space.
            if (secondCall != null && !StringsEq.areEqual(status, "ended")) {
                composer.startReplaceGroup(-13860058);
                Modifier2 chipArea = Paddings.edgePadding(root, onBack != null ? 52.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14);
                BoxPolicy chipPolicy = Boxes.boxPolicy(topStart, false);
                int chipKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                LocalMap chipLocals = composer.currentLocalMap();
                Modifier2 chipModifier = FocusNodes.materialize(composer, chipArea);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, chipPolicy);
                Updaters.set(setLocals, composer, chipLocals);
                KeyUpdate.setKey(chipKey, composer, setKey, composer);
                Updaters.set(setModifier, composer, chipModifier);
                // Shifting changed lines up the bits of secondCall, onSwapCalls, onSecondaryAccept
                // and onSecondaryEnd with CallActionsRow's parameter slots, so their change
                // information is passed on.
                int swapBits = changed >> 15;
                int endBits = changed >> 18;
                CallActionsRow(secondCall, onSwapCalls, onSecondaryAccept, onSecondaryEnd, composer, swapBits & 0x70 | (swapBits & 0xe | 8) | endBits & 0x380 | endBits & 0x1c00);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-429509958);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Support.spacer(composer, paddingVertical(root, 4.0F));
            // Without video, a 210-unit box holds the 132-unit avatar. A pulsing canvas is drawn
            // behind it while the status is one of the five in-progress states.
            if (!hasVideo) {
                composer.startReplaceGroup(1434654036);
                Modifier2 avatarBox = paddingAll(root, 210.0F);
                BoxPolicy avatarBoxPolicy = Boxes.boxPolicy(center, false);
                int avatarBoxKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                LocalMap avatarBoxLocals = composer.currentLocalMap();
                Modifier2 avatarBoxModifier = FocusNodes.materialize(composer, avatarBox);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, avatarBoxPolicy);
                Updaters.set(setLocals, composer, avatarBoxLocals);
                KeyUpdate.setKey(avatarBoxKey, composer, setKey, composer);
                Updaters.set(setModifier, composer, avatarBoxModifier);
                if (ArrayUtilsKt.listOf(new String[]{"preparing", "calling", "ringing", "connecting", "reconnecting"}).contains(status)) {
                    composer.startReplaceGroup(21265059);
                    Modifier2 pulseArea = fillMaxSize(root);
                    Object pulseDrawer = composer.rememberedValue();
                    if (pulseDrawer == empty) {
                        pulseDrawer = new CanvasDrawers((byte) 12);
                        composer.updateRememberedValue(pulseDrawer);
                    }
                    ArrayUtilsKt.canvas(pulseArea, (ValueFunction) pulseDrawer, composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(659576245);
                    composer.endReplaceGroup();
                }
                Avatars.avatar(peer.displayName(), true, peer.photoUri, peer.avatarColor, 132.0F, composer, 24624, 0);
                composer.endNode();
                Support.spacer(composer, paddingVertical(root, 26.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1435392084);
                composer.endReplaceGroup();
            }
            String name = peer.displayName();
            Modifier2 nameArea = Paddings.symmetricPadding(root, hasVideo ? 104.0F : 0.0F, 0.0F, 2);
            long textWhite = ColorValues.WHITE;
            // With video the name is smaller (22sp versus 30sp), limited to one line, and padded
            // 104 on each side to clear the floating panel.
            Texts.text(name, nameArea, textWhite, StateUtil.sp(hasVideo ? 22 : 30), FontWeightValue.TITLE, null, 0L, null, 0L, 2, false,
                    hasVideo ? 1 : Integer.MAX_VALUE, 0, null, composer, 1573248, 384, 241576);
            Support.spacer(composer, paddingVertical(root, hasVideo ? 4.0F : 10.0F));
            String statusText;
            // Held calls, local or remote, show the held text unless the call has ended. Otherwise
            // the status comes from ringback, the running timer, or a per-status resource.
            if (!held && !call.remoteHeld || StringsEq.areEqual(status, "ended")) {
                if (call.waiting && StringsEq.areEqual(status, "ringing")) {
                    composer.startReplaceGroup(-369313608);
                    statusText = StringRes.get(2131689544, composer);
                    composer.endReplaceGroup();
                } else if (StringsEq.areEqual(status, "connected") && connectedAt > 0L) {
                    composer.startReplaceGroup(-369309424);
                    composer.endReplaceGroup();
                    // Minutes and seconds from elapsed. For example, 125 seconds gives 125/60 = 2
                    // and 125%60 = 5, which formats as "02:05".
                    statusText = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(elapsed.longValue() / 60L), Long.valueOf(elapsed.longValue() % 60L)}, 2));
                } else {
                    int statusRes;
                    if (StringsEq.areEqual(status, "incoming") && video) {
                        composer.startReplaceGroup(-369306155);
                        statusRes = 2131690031;
                    } else {
                        composer.startReplaceGroup(-369304384);
                        switch (status) {
                            case "connected":
                                statusRes = 2131689520;
                                break;
                            case "reconnecting":
                                statusRes = 2131689546;
                                break;
                            case "incoming":
                                statusRes = 2131689534;
                                break;
                            case "ended":
                                // Ended calls choose their text by the end reason's ordinal, 0 to
                                // 11. Any other ordinal goes to Failures.unreachable.
                                EndReason reason = call.endState;
                                switch (reason.ordinal()) {
                                    case 0:
                                        statusRes = 2131689533;
                                        break;
                                    case 1:
                                        statusRes = 2131689525;
                                        break;
                                    case 2:
                                        statusRes = 2131689526;
                                        break;
                                    case 3:
                                        statusRes = 2131689524;
                                        break;
                                    case 4:
                                        statusRes = 2131689532;
                                        break;
                                    case 5:
                                        statusRes = 2131689528;
                                        break;
                                    case 6:
                                        statusRes = 2131689530;
                                        break;
                                    case 7:
                                        statusRes = 2131689523;
                                        break;
                                    case 8:
                                        statusRes = 2131689522;
                                        break;
                                    case 9:
                                        statusRes = 2131689527;
                                        break;
                                    case 10:
                                        statusRes = 2131689529;
                                        break;
                                    case 11:
                                        statusRes = 2131689531;
                                        break;
                                    default:
                                        Failures.unreachable();
                                        statusRes = 0;
                                        break;
                                }
                                break;
                            case "calling":
                                statusRes = 2131689517;
                                break;
                            case "ringing":
                                statusRes = 2131689549;
                                break;
                            default:
                                statusRes = 2131689545;
                                break;
                        }
                    }
                    statusText = StringRes.get(statusRes, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-369317133);
                statusText = StringRes.get(2131689543, composer);
                composer.endReplaceGroup();
            }
            Texts.text(statusText, null, ColorValues.withAlpha(0.7F, textWhite), hasVideo ? StateUtil.sp(15) : StateUtil.sp(19), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 384, 0, 262122);
            // A resume button appears for a held call only when no second call exists and the call
            // has not ended.
            if (held && secondCall == null && !StringsEq.areEqual(status, "ended")) {
                composer.startReplaceGroup(1437085831);
                Support.spacer(composer, paddingVertical(root, 18.0F));
                ContentPadding contentPadding = OutlinedDefaults.CONTENT_PADDING;
                long buttonBackground = ColorValues.withAlpha(0.18F, textWhite);
                long transparent = ColorValues.TRANSPARENT;
                Palette palette = (Palette) composer.consume(PaletteLocals.LOCAL_PALETTE);
                ButtonColorSet colors = palette.buttonColorsCache;
                // Button colours are resolved once per palette and cached in buttonColorsCache.
                // Later calls copy them with the white-on-translucent overrides.
                if (colors == null) {
                    long container = PaletteLocals.resolve(palette, Widgets.BUTTON_CONTAINER);
                    long content = PaletteLocals.resolve(palette, Widgets.BUTTON_CONTENT);
                    long disabledContainer = ColorValues.withAlpha(0.12F, PaletteLocals.resolve(palette, Widgets.BUTTON_DISABLED_CONTAINER));
                    long disabledContent = ColorValues.withAlpha(0.38F, PaletteLocals.resolve(palette, Widgets.BUTTON_DISABLED_CONTENT));
                    colors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
                    palette.buttonColorsCache = colors;
                }
                StringsEq.outlinedButton(onResume, null, false, null, colors.copy(buttonBackground, textWhite, transparent, transparent), null, null, composer, changed >> 21 & 0xe | 0x30000000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1437436596);
                composer.endReplaceGroup();
            }
            // A weighted spacer fills the remaining height, pushing the hints, notices and action
            // row to the bottom.
            Support.spacer(composer, new WeightModifier(1.0F, true));
            // The incoming hint and its button only appear on incoming calls that set
            // showIncomingHint. Its button reuses the onOpenSettings callback.
            if (StringsEq.areEqual(status, "incoming") && call.micBlocked) {
                composer.startReplaceGroup(1437562890);
                Texts.text(StringRes.get(2131689868, composer), null, ColorValues.withAlpha(0.8F, textWhite), StateUtil.sp(15), null, null, 0L, TextAlignment.standard(), 0L, 0, false, 0,
                        0, null, composer, 24960, 0, 261098);
                StringsEq.textButton(onOpenSettings, null, false, null, null, null, ButtonLabels.INCOMING_LABEL, composer, extraFlags & 0xe | 0x30000000, 510);
                Support.spacer(composer, paddingVertical(root, 20.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1437941524);
                composer.endReplaceGroup();
            }
            // The warning text is hidden once the call is connected.
            if (call.showWarning && !StringsEq.areEqual(status, "connected")) {
                composer.startReplaceGroup(1438026340);
                Texts.text(StringRes.get(2131689777, composer), null, ColorValues.withAlpha(0.8F, textWhite), StateUtil.sp(15), null, null, 0L, TextAlignment.standard(), 0L, 0, false, 0,
                        0, null, composer, 24960, 0, 261098);
                Support.spacer(composer, paddingVertical(root, 28.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1438287732);
                composer.endReplaceGroup();
            }
            // When video consent is explicitly FALSE on a video call that has not ended, a section
            // label states this.
            if (call.videoCall && StringsEq.areEqual(call.video, Boolean.FALSE) && !ended) {
                composer.startReplaceGroup(1438464556);
                SectionTitle(StringRes.get(2131690032, composer), composer, 0);
                Support.spacer(composer, paddingVertical(root, 16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1438595252);
                composer.endReplaceGroup();
            }
            // The recording notice is skipped for ended and incoming calls and offers the same
            // settings callback.
            if (call.cameraPermissionNeeded && !ended && !StringsEq.areEqual(status, "incoming")) {
                composer.startReplaceGroup(1438681618);
                SectionTitle(StringRes.get(2131689558, composer), composer, 0);
                StringsEq.textButton(onOpenSettings, null, false, null, null, null, ButtonLabels.NOTICE_LABEL, composer, extraFlags & 0xe | 0x30000000, 510);
                Support.spacer(composer, paddingVertical(root, 4.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1438929556);
                composer.endReplaceGroup();
            }
            // Ended calls show no action row. Otherwise each action becomes a card, all compact
            // when the row is crowded.
            if (!StringsEq.areEqual(status, "ended")) {
                composer.startReplaceGroup(-369223289);
                Modifier2 actionRow = fillMaxWidth(root);
                RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.ROW_SPACING, UiConstants.CENTER_VERTICALLY, composer, 6);
                int rowKey = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                LocalMap rowLocals = composer.currentLocalMap();
                Modifier2 rowModifier = FocusNodes.materialize(composer, actionRow);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                KeyUpdate.setKey(rowKey, composer, setKey, composer);
                Updaters.set(setModifier, composer, rowModifier);
                composer.startReplaceGroup(305507892);
                for (CallAction action : (Iterable<CallAction>) builtActions) {
                    // defaultMask 288 is 0x120: bit 0x20 defaults enabled to true and bit 0x100
                    // defaults small to false. active, the label and activeLabel come from the
                    // action.
                    DrawCardBackground(action.icon, action.label, action.color, action.onClick, action.active, false, crowded, action.activeLabel, false, composer, 0, 288);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1439219220);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The floating panel's tap toggles the swap flag. It is rebuilt when showRemote or the
            // swap state changes, so it always acts on the current layout.
            if (showLocal) {
                composer.startReplaceGroup(-177818125);
                boolean toggleChanged = composer.changedBoolean(showRemote) | composer.changed(swapState);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new ToggleHandler((byte) 1, swapState, showRemote);
                    composer.updateRememberedValue(toggle);
                }
                CallUi.floatingPanel(64.0F, 176.0F, (BooleanPredicate) toggle, 0, UiHelpers.rememberBlock(515682745, new VideoPanelContent(swappedViews, remote, local, (byte) 0), composer), composer, 24630, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1217195650);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            remote = remoteContent;
            local = localContent;
        }
        // The restart block receives the resolved remote and local slots rather than the
        // parameters, so a re-run keeps the slots built from the tracks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallScreenRestart(call, onToggleAudio, onToggleOutput, onHangUp, onAnswer, secondCall, onSwapCalls, onResume, onSecondaryAccept, onSecondaryEnd, onOpenSettings, onToggleVideo, onSwitchCamera, onBack, remote, local, changedFlags);
        }
    }

    /**
     * Leaves the minimum width unset (NaN), caps the width at maxWidth, and passes 0 for the
     * height slots.
     */
    public static Modifier2 paddingEnd(Modifier2 modifier, float maxWidth) {
        return modifier.then(new SizeConstraint(Float.NaN, 0.0f, maxWidth, 0.0f, 10));
    }

    /**
     * Thin composable wrapper: it computes change bits for the scope and content and forwards the
     * lower seven bits to Containers.header, so the callee can skip too.
     */
    public static final void SectionHeaderItem(HeaderContentScope headerScope, ComposableBlock content, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(2080741862);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(headerScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Containers.header(headerScope, content, composer, changed & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestart(headerScope, content, changedFlags, (byte) 1);
        }
    }

    /**
     * Same pattern as SectionHeaderItem with a selected flag added. Bits 1 to 9 (mask 0x3fe) carry
     * all three parameters' change pairs to Containers.session.
     */
    public static final void SessionItem(ItemContentScope itemScope, boolean selected, ComposableBlock content, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-579239002);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(itemScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Containers.session(itemScope, selected, content, composer, changed & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SessionRestart(itemScope, selected, content, changedFlags, (byte) 1);
        }
    }

    /**
     * Attaches a disposable effect tied to the current View and Activity. The effect object is
     * rebuilt whenever either instance changes.
     */
    public static final void WindowInsetsEffect(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(2146829844);
        // Runs on any nonzero flags. With zero flags the previous result is kept via
        // skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            boolean ignoreState = composer.changedInstance(view) | composer.changedInstance(activity);
            Object obj = composer.rememberedValue();
            if (ignoreState || obj == EmptyMarker.EMPTY) {
                obj = new WindowFlagsEffect(view, activity, (byte) 12);
                composer.updateRememberedValue(obj);
            }
            Effects.disposableEffect(view, activity, (ValueFunction) obj, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WindowEffectRestart(changedFlags);
        }
    }

    /**
     * Composable chip for a second call. It is disabled while the call is incoming and carries
     * semantics built from a text resource and the incoming state. Its content is ChipContent,
     * which gets the call and both secondary callbacks.
     */
    public static final void CallActionsRow(Call callData, BooleanPredicate muteAction, BooleanPredicate storeAction, BooleanPredicate leaveAction, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1059391414);
        int changed;
        if ((changedFlags & 0x6) == 0) {
            changed = (((changedFlags & 0x8) == 0 ? composer.changed(callData) : composer.changedInstance(callData)) ? 0x4 : 0x2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedInstance(muteAction) ? 0x20 : 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedInstance(storeAction) ? 0x100 : 0x80;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changedInstance(leaveAction) ? 0x800 : 0x400;
        }

        if (composer.shouldExecute(changed & 0x1, (changed & 0x493) != 0x492)) {
            boolean isIncoming = callData.status.equals("incoming");
            String muteText = StringRes.get(2131689550, composer);
            boolean enabled = !isIncoming;

            RoundedShape shape = Shapes.rounded(26.0f);
            long white = ColorValues.WHITE;
            long backgroundColor = ColorValues.withAlpha(0.16f, white);

            // The semantics lambda is rebuilt when the incoming state or the resolved text
            // changes, so the semantics always describe the current state.
            boolean tooltipStrategy = composer.changedBoolean(isIncoming) | composer.changed(muteText);
            Object tooltipState = composer.rememberedValue();
            EmptySentinel lock = EmptyMarker.EMPTY;
            if (tooltipStrategy || tooltipState == lock) {
                tooltipState = new SemanticsLambda((byte) 1, muteText, isIncoming);
                composer.updateRememberedValue(tooltipState);
            }

            ValueFunction tooltip = (ValueFunction) tooltipState;
            Modifier2 tooltipWithModifier = SemanticsSupport.semantics(fillHorizontal, false, tooltip);

            // The click handler is rebuilt when the incoming state changes or when muteAction's
            // bits (0x70) report a change.
            boolean clickHandlerState = composer.changedBoolean(isIncoming) | (changed & 0x70) == 0x20;
            Object clickHandler = composer.rememberedValue();
            if (clickHandlerState || clickHandler == lock) {
                clickHandler = new ToggleClick(isIncoming, muteAction, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }

            Surfaces.clickableSurface(
                    (BooleanPredicate) clickHandler,
                    tooltipWithModifier,
                    enabled,
                    shape,
                    backgroundColor,
                    white,
                    0.0f,
                    null,
                    UiHelpers.rememberBlock(-310579893, new ChipContent(isIncoming, callData, leaveAction, storeAction), composer),
                    composer,
                    221184,
                    960
            );

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRowRestart(callData, muteAction, storeAction, leaveAction, changedFlags);
        }
    }

    /**
     * Wraps a flow with a buffer. Capacity must be non-negative, -2 or -1. -1 becomes a
     * zero-capacity buffer that drops the oldest element, and every other accepted value suspends
     * on overflow. A fusible source merges the settings into itself instead of being wrapped.
     */
    public static FlowSource buffered(FlowSource flow, int capacity) {
        OverflowPolicy overflow;
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            if (capacity == -1) {
                capacity = 0;
                overflow = OverflowPolicy.DROP_OLDEST;
            } else {
                overflow = OverflowPolicy.SUSPEND;
            }
            if (flow instanceof FusibleSource) {
                return ((FusibleSource) flow).fuse(EmptyContext.INSTANCE, capacity, overflow);
            }
            return new ChannelFlowSource(capacity, overflow, EmptyContext.INSTANCE, flow);
        }
        // Rejected capacities, such as -3, go to Check.illegalArgument with the value appended to
        // the message. The null return is reached only if that call returns normally.
        Check.illegalArgument(ProtoAdapter.appendNumber(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
        return null;
    }

    /**
     * Fills each slot of a fresh buffer with the mapper's output. Slot 0 is given (x, y) and every
     * other slot (0, 0). The buffer's value field is then returned.
     */
    public static final float evaluatePoly(TransformHolder holder, float x, float y) {
        AxisMapper mapper = holder.mapper;
        FloatVector1 buffer = new FloatVector1(0.0f);
        int size = buffer.size();
        for (int i = 0; i < size; i++) {
            buffer.set(i, mapper.map(i == 0 ? x : 0.0f, i == 0 ? y : 0.0f));
        }
        return buffer.value;
    }

    /**
     * Cancels the context's job with the given exception. A context without a job is left alone.
     */
    public static final void cancelContextJob(ContextElements context, CancellationException cancellationException) {
        CoroutineJob job = (CoroutineJob) context.get(UiConstants.JOB_KEY);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Tests whether a packed root position falls inside the target's bounds, edges included.
     * Detached targets, or targets with a detached coordinator, always give false.
     */
    public static final boolean containsPoint(SizedNode target, long position) {
        if (target.node.attached) {
            Coordinator coordinator = FocusNodes.requireLayoutNode(target).nodes.outerCoordinator;
            if (coordinator.tail.attached) {
                long origin = coordinator.localToRoot(0L);
                // The origin packs float bits, while size packs plain ints in each half. With
                // origin (10, 20) and size (100, 50), points with x in [10, 110] and y in [20, 70]
                // are inside.
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = target.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Packs a field element into its 32-byte little-endian form.
    public static byte[] encodeField(long[] in)
    {
        // Works on a copy, so the caller's limbs are not modified. Ten limbs are read even if the
        // input array is longer.
        long[] t = Arrays.copyOf(in, 10);

        // Two passes push negative limbs up to the next limb. Each negative limb borrows just
        // enough multiples of its width to become non-negative, and the top limb's borrow comes
        // back into limb 0 times 19.
        for (int i = 0; i < 2; i++)
        {
            for (int j = 0; j < 9; )
            {
                long value = t[j];
                int shift = limbWidths[j & 1];
                // For negative value, (value >> 31 & value) keeps value; for non-negative values
                // below 2^31 it gives 0. Shifting right by the width floors it. For example, value
                // = -5 and width 26 give -1, so borrow = 1 and t[j] becomes 2^26 - 5, while the
                // next limb loses 1.
                int borrow = -(int) ((value >> 31 & value) >> shift);
                t[j] = value + (borrow << shift);
                j++;
                t[j] -= (long) borrow;
            }
            long top = t[9];
            int borrow = -(int) ((top >> 31 & top) >> 25);
            t[9] = top + (borrow << 25);
            // The top limb weighs 2^255 units relative to limb 0, and 2^255 is congruent to 19, so
            // its borrow is charged to limb 0 times 19.
            t[0] -= borrow * 19L;
        }

        // The wrap into limb 0 can make it negative again, so limb 0 gets one more borrow from
        // limb 1.
        long first = t[0];
        int firstBorrow = -(int) ((first >> 31 & first) >> 26);
        t[0] = first + (firstBorrow << 26);
        t[1] -= (long) firstBorrow;

        // All limbs are now non-negative. Two carry passes mask each limb to its width and add the
        // overflow to the next limb.
        for (int i = 0; i < 2; i++)
        {
            for (int j = 0; j < 9; )
            {
                long value = t[j];
                int parity = j & 1;
                int shift = limbWidths[parity];
                t[j] = value & limbMasks[parity];
                j++;
                t[j] += (long) (int) (value >> shift);
            }
        }

        // Overflow above the top limb's 25 bits folds back into limb 0 times 19, so all 255 bits
        // fit in the ten limbs.
        long top = t[9];
        t[9] = top & 0x1ffffffL;
        t[0] = (int) (top >> 25) * 19L + t[0];

        /* All ones when the value is at least 2^255 - 19, zero otherwise. */
        int mask = ~((int) t[0] - 67108845 >> 31);
        // mask starts as all ones when limb 0 is at least 2^26 - 19 (67108845), and stays so only
        // if every higher limb equals its full-width mask. Only then is the value at least 2^255 -
        // 19. The test uses bit operations, so it runs the same steps for every input.
        for (int j = 1; j < 10; j++)
        {
            // equal is all ones when the limb matches its mask. The shift-and chain ANDs all 32
            // bits into bit 31, and the arithmetic shift by 31 turns that into -1 or 0.
            int equal = ~((int) t[j] ^ limbMasks[j & 1]);
            equal &= equal << 16;
            equal &= equal << 8;
            equal &= equal << 4;
            equal &= equal << 2;
            mask &= (equal & equal << 1) >> 31;
        }

        // When the mask is set, the limbs of 2^255 - 19 are subtracted (0x3ffffed = 2^26 - 19 for
        // limb 0, full masks for the rest), giving the canonical value below the modulus.
        t[0] -= (long) (0x3ffffed & mask);
        long oddMask = 0x1ffffff & mask;
        t[1] -= oddMask;
        for (int j = 2; j < 10; j += 2)
        {
            t[j] -= (long) (0x3ffffff & mask);
            t[j + 1] -= oddMask;
        }

        // Each limb is shifted to its bit position within its starting byte, using the tables
        // described at limbShifts.
        for (int i = 0; i < 10; i++)
        {
            t[i] <<= limbShifts[i];
        }

        // Neighbouring limbs share a boundary byte, so bytes are ORed instead of assigned. For
        // example, limb 0 fills bits 0 to 25 and limb 1 starts at bit 2 of byte 3.
        byte[] out = new byte[32];

        for (int i = 0; i < 10; i++)
        {
            int offset = limbOffsets[i];
            long limb = t[i];
            out[offset] |= limb & 0xFFL;
            out[offset + 1] |= limb >> 8 & 0xFFL;
            out[offset + 2] |= limb >> 16 & 0xFFL;
            out[offset + 3] |= limb >> 24 & 0xFFL;
        }

        return out;
    }

    /**
     * Creates a size modifier from the two values directly, not chained onto an existing modifier.
     */
    public static final Modifier2 sizeDp(float f, float f2) {
        return new SizeModifier(f, f2);
    }

    /**
     * Fixes only the width; the second dimension is NaN, which leaves it unspecified.
     */
    public static Modifier2 widthOf(float panelWidth) {
        return new SizeModifier(panelWidth, Float.NaN);
    }

    /**
     * Draws a render layer into the current draw scope. Software canvases get the layer's
     * transform, alpha, blend and clip applied by hand. Hardware canvases let the layer
     * implementation draw itself. The layer is registered as a dependency of the enclosing layer,
     * and all canvas and draw-state changes are undone before returning.
     */
    public static final void drawLayer(DrawScope ds, RenderLayer layer) {
        DrawCanvas canvasScope = ds.getDrawState().getCanvas();
        RenderLayer parent = ds.getDrawState().layer;
        LayerImpl layerModifier = layer.impl;
        // A released layer draws nothing and leaves the canvas untouched.
        if (layer.released) {
            return;
        }

        // topLeft is saved because the software path changes it temporarily. The last line
        // restores it.
        long layerTopLeft = layer.topLeft;
        Canvas canvas = CanvasUtil.nativeCanvas(canvasScope);
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        // Software canvases cannot replay the layer's display list with its properties, so the
        // position, inset bounds and effects are applied on the canvas itself.
        if (!hardwareAccelerated) {
            long origin = layer.layerOrigin;
            float x = (int) (origin >> 32);
            float left = x - layer.insetLeft;
            float y = (int) (origin & 0xffffffffL);
            float top = y - layer.insetTop;
            long size = layer.layerSize;
            float right = x + (int) (size >> 32) + layer.insetRight;
            float bottom = y + (int) (size & 0xffffffffL) + layer.insetBottom;

            float alpha = layerModifier.getAlpha();
            TintFilter colorFilter = layerModifier.getColorFilter();
            int blendMode = layerModifier.getBlendMode();
            // A plain save is enough when alpha is 1, blendMode equals 3, there is no colour
            // filter and the compositing mode is not 1. Any other combination needs an offscreen
            // saveLayer, whose paint is created once per layer and reused.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && layerModifier.getCompositingMode() != 1) {
                canvas.save();
            } else {
                LayerPaint layerPaint = layer.paint;
                if (layerPaint == null) {
                    layerPaint = FocusNodes.newPaint();
                    layer.paint = layerPaint;
                }
                layerPaint.setAlpha(alpha);
                layerPaint.setBlendMode(blendMode);
                layerPaint.setColorFilter(colorFilter);

                canvas.saveLayer(left, top, right, bottom, layerPaint.nativePaint);
            }

            // After moving to the inset bounds' corner, the layer's own matrix is applied with the
            // inset pre-translated, so the content lines up with its unpadded origin.
            canvas.translate(left, top);

            Matrix matrix = layerModifier.calculateMatrix();
            matrix.preTranslate(layer.insetLeft, layer.insetTop);

            canvas.concat(matrix);

            long prev = layer.topLeft;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            long leftBits = Float.floatToRawIntBits(insetLeft);
            // The inset offset is combined into topLeft while drawing; the saved value is put back
            // at the end.
            layer.topLeft = Offsets.combine(prev, Float.floatToRawIntBits(insetTop) & 0xffffffffL | leftBits << 32);
        }

        layer.prepare();

        // A missing display list is recorded now. Any Throwable from recording is swallowed and
        // drawing continues.
        if (!layerModifier.hasDisplayList()) {
            try {
                layer.impl.record(layer.density, layer.direction, layer, layer.drawBlock);
            } catch (Throwable e) {}
        }

        // Elevated layers need Z enabled on the canvas for their shadow. It is disabled again
        // after drawing.
        boolean hasShadow = layerModifier.getShadowElevation() > 0.0f;
        if (hasShadow) {
            canvasScope.enableZ();
        }

        // Clipping by hand is needed only on software canvases for layers that request a clip.
        // Rect, rounded and path outlines each use their own clip call.
        boolean clipped = !hardwareAccelerated && layer.clip;

        if (clipped) {
            canvasScope.save();

            OutlineShape clipShape = layer.outline();
            if (clipShape instanceof RectOutline) {
                DrawCanvas.clipRect(canvasScope, ((RectOutline) clipShape).rect);
            } else if (clipShape instanceof RoundedOutline) {
                // The clip path object is kept on the layer and rewound for reuse instead of being
                // allocated on every draw.
                PathImpl path = layer.clipPath;
                if (path != null) {
                    path.nativePath.rewind();
                } else {
                    path = Paths.newPath();
                    layer.clipPath = path;
                }
                PathImpl.addRoundRect(path, ((RoundedOutline) clipShape).roundRect);
                canvasScope.clipPath(path);
            } else {
                if (!(clipShape instanceof PathOutline)) {
                    Failures.unreachable();
                    return;
                }
                canvasScope.clipPath(((PathOutline) clipShape).path);
            }
        }

        // Inside a parent layer, this layer is recorded as a child. Storage moves from a single
        // slot to a set when a second child arrives. Adding outside a tracking pass goes to
        // GraphicsErrors.fail.
        if (parent != null) {
            ChildTracker tracker = parent.childTracker;
            if (!tracker.tracking) {
                GraphicsErrors.fail("Only add dependencies during a tracking");
            }
            LayerSet current = tracker.set;
            if (current != null) {
                current.add(layer);
            } else if (tracker.single != null) {
                LayerSet emptySet = LayerSets.EMPTY;
                LayerSet created = new LayerSet();
                RenderLayer single = tracker.single;
                created.add(single);
                created.add(layer);
                tracker.set = created;
                tracker.single = null;
            } else {
                tracker.single = layer;
            }
            // A layer found in the previous frame's children is removed from that record. Only a
            // layer that was not present before increments parentUsageCount, so repeated frames do
            // not inflate the count.
            LayerSet previous = tracker.previousSet;
            boolean newlyAdded;
            if (previous != null) {
                newlyAdded = !previous.remove(layer);
            } else if (tracker.previousSingle != layer) {
                newlyAdded = true;
            } else {
                tracker.previousSingle = null;
                newlyAdded = false;
            }
            if (newlyAdded) {
                layer.parentUsageCount++;
            }
        }

        // Software drawing runs through a reusable LayerDrawScope whose draw state is temporarily
        // pointed at this layer's density, direction, canvas and size.
        if (!((NativeDrawCanvas) canvasScope).canvas.isHardwareAccelerated()) {
            LayerDrawScope recorder = layer.drawScope;
            if (recorder == null) {
                recorder = new LayerDrawScope();
                layer.drawScope = recorder;
            }

            DrawState ds2 = recorder.drawState;
            ScreenDensity density = layer.density;
            LayoutDir direction = layer.direction;
            long size = Draw.toSize(layer.layerSize);
            ScreenDensity oldDensity = ds2.getDensity();
            LayoutDir oldDirection = ds2.getLayoutDirection();
            DrawCanvas oldCanvas = ds2.getCanvas();
            long oldSize = ds2.getSize();
            RenderLayer oldLayer = ds2.layer;

            ds2.setDensity(density);
            ds2.setLayoutDirection(direction);
            ds2.setCanvas(canvasScope);
            ds2.setSize(size);
            ds2.layer = layer;

            canvasScope.save();

            // The finally block restores the canvas save and all five draw-state fields even if
            // drawing throws, so the shared draw scope is never left pointing at this layer.
            try {
                layer.drawContent(recorder);
            } finally {
                canvasScope.restore();
                ds2.setDensity(oldDensity);
                ds2.setLayoutDirection(oldDirection);
                ds2.setCanvas(oldCanvas);
                ds2.setSize(oldSize);
                ds2.layer = oldLayer;
            }
        } else {
            layerModifier.draw(canvasScope);
        }

        // Teardown mirrors setup in reverse: clip restore, then Z disable, then the outer software
        // save, then topLeft.
        if (clipped) {
            canvasScope.restore();
        }
        if (hasShadow) {
            canvasScope.disableZ();
        }
        if (!hardwareAccelerated) {
            canvas.restore();
        }
        layer.topLeft = layerTopLeft;
    }

    /**
     * Throws the job's cancellation exception when the context holds an inactive job. No job, or
     * an active one, returns normally.
     */
    public static final void throwIfCancelled(ContextElements context) {
        CoroutineJob job = (CoroutineJob) context.get(UiConstants.JOB_KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * A fraction of exactly 1.0 reuses the shared fillVertical. Any other fraction allocates a new
     * vertical fill.
     */
    public static final Modifier2 fillMaxHeight(Modifier2 modifier, float fraction) {
        return modifier.then((fraction == 1.0f) ? fillVertical : new FillModifier(FillDirection.Vertical, fraction));
    }

    public static Modifier2 fillMaxSize(Modifier2 modifier) {
        return modifier.then(fillBoth);
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier) {
        return modifier.then(fillHorizontal);
    }

    /**
     * Casts both listeners to CombinedListener before delegating, so listeners of any other type
     * fail with a ClassCastException.
     */
    public com.google.android.gms.common.internal.a buildClient(
            Context context,
            Looper looper,
            PruningQueueHolder clientSettings,
            Object apiOptions,
            ConnectionListener connectedListener,
            FailureListener connectionFailedListener
    ) {
        return buildClientInternal(context, looper, clientSettings, apiOptions, (CombinedListener) connectedListener, (CombinedListener) connectionFailedListener);
    }

    /**
     * Always throws UnsupportedOperationException unless a subclass overrides it.
     */
    public com.google.android.gms.common.internal.a buildClientInternal(
            Context context,
            Looper looper,
            PruningQueueHolder clientSettings,
            Object apiOptions,
            CombinedListener connectedListener,
            CombinedListener connectionFailedListener
    ) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /** The modifiers and shape under the names the sign-in screens use. */
    public static final FillModifier fillMaxWidth = fillHorizontal;
    public static final FillModifier horizontalFillModifier = fillHorizontal;
    public static final FillModifier FILL_MAX_WIDTH = fillHorizontal;
    /** The label of an active invite's revoke button: the text "Revoke" (a string resource). */
    public static final ContentLambda2 INVITE_ACTION_LABEL = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextViews.text(StringResources.string(2131690226, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                262142);
        return UnitResult.INSTANCE;
    };
    /** RectangleShape: a background drawn in it covers the node's whole bounds. */
    public static final CornerShape defaultShape = ShapeDefaults.rounded(0.0F);
    /**
     * The actions on another person's contact card: a node that keeps whether the account is
     * linked, holding the call and video call buttons, which start a call to the person.
     */
    public static void contactActions(SessionRepository repository, ContactInfo contact, boolean linked, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "contactActions", linked), () -> {
            for (boolean video : new boolean[]{false, true}) {
                ComposeHelpers.button(composer, () -> {
                    repository.sessions.startCall(contact, video);
                    return kotlin.Unit.INSTANCE;
                }, !contact.blocked, StringResources.string(video ? rs.belsania.dozvon.R.string.person_video_call : rs.belsania.dozvon.R.string.person_call, composer));
            }
            return null;
        });
    }

    /** defaultShape under the name the code screen's icon background uses. */
    public static final CornerShape BACKGROUND_SHAPE = defaultShape;

    /** A square of the side (dp). */
    public static ModifierChain size(Modifier modifier, float size) {
        return (ModifierChain) modifier.then(new SizeConstraint(size, size, size, size, true));
    }

    /** A height of at least min and at most max (dp); NaN leaves a bound open. */
    public static Modifier2 size(Modifier modifier, float min, float max) {
        return modifier.then(new SizeConstraint(Float.NaN, min, Float.NaN, max, true));
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return modifier.then(new SizeConstraint(Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return modifier.then(new SizeConstraint(width, Float.NaN, width, Float.NaN, true));
    }

    /** size under the name the region picker's arrow uses. */
    public static Modifier2 emptyHolder(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /** fillMaxSize under the name the swipe-to-delete background uses. */
    public static final FillModifier bothFillModifier = fillBoth;

    /** A width of w (dp) on its own (Modifier.width on the empty modifier). */
    public static Modifier2 width(float width) {
        return width(EmptyModifier.INSTANCE, width);
    }

    /** A height of at least min and at most max (dp); NaN leaves a bound open. */
    public static Modifier2 heightIn(Modifier modifier, float min, float max) {
        return size(modifier, min, max);
    }

    /** A fixed width and height (dp). */
    public static Modifier2 rectSize(Modifier modifier, float width, float height) {
        return modifier.then(new SizeConstraint(width, height, width, height, true));
    }

    /** defaultShape under the name the switch track's and the dialog surface's backgrounds use. */
    public static final CornerShape rectangleShape = defaultShape;

    /** A width of at most max (dp) (Modifier.widthIn(max = ...)). */
    public static Modifier2 maxWidth(Modifier modifier, float max) {
        return modifier.then(new SizeConstraint(Float.NaN, Float.NaN, max, Float.NaN, true));
    }

    /** width(float) under the name the top bar's menu uses. */
    public static ModifierChain limbWidths(float width) {
        return (ModifierChain) width(width);
    }

    /** The modifier followed by another (Modifier.then), as the drawable background uses it. */
    public static ModifierChain emptyHolder(Modifier modifier, Modifier other) {
        return (ModifierChain) modifier.then(other);
    }

    /** Saves a text field's undo history: the stand-in history holds no edits, so an empty list. */
    public static Object saveValue(SaveScope scope, TextHistory history) {
        return history == null ? null : new ArrayList<Object>();
    }

    /** Restores what saveValue saved: a fresh (empty) history, or null if none was saved. */
    public static TextHistory restoreValue(Object saved) {
        return saved == null ? null : new TextHistory();
    }
}
