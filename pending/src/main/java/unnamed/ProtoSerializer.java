/*
 * Dispatches on the kind byte so one class can serve as several serializers and primitive
 * factories; each method handles the kinds it knows and sends any other kind to a default. For the
 * AES-CMAC kinds the methods convert between Tink protobuf messages, tagged with the AesCmacKey
 * type URL, and the parameter and key objects: a parses a parameters proto, d builds one, c parses
 * a serialized key and b serializes one. The other kinds in those four methods delegate to ov0,
 * s72 or n92. f turns a key object into a primitive, choosing the implementation from the kind
 * and, for some kinds, from ze0.b() or hb4.b(1).
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class ProtoSerializer implements aj3, ya3, wa3, ge2, ee2 {
    /**
     * DEFAULT uses kind 0, which no switch lists, so every method takes its default branch for it.
     */
    public static final ProtoSerializer DEFAULT = new ProtoSerializer((byte) 0);
    /**
     * The same value selects unrelated branches in each method, and a value a switch does not list
     * falls to that switch's default.
     */
    public final byte kind;

    public ProtoSerializer(byte b) {
        this.kind = b;
    }

    @Override
    public ua3 a(ya2 proto) throws GeneralSecurityException {
        switch (kind) {
            // Kind 13 parses AES-CMAC parameters: proto.Y must be the type URL, proto.X holds the
            // serialized key format and proto.Z the prefix type.
            case 13 -> {
                String typeUrl = (String) proto.Y;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    p6.j(hs0.j("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", typeUrl));
                    return null;
                }
                w4 format;
                try {
                    // Parse errors of type x92 become GeneralSecurityException with the cause
                    // kept.
                    format = w4.B((n00) proto.X, ve1.a());
                } catch (x92 e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
                wk builder = z4.b();
                // Q receives the key size and T the tag size, the same pair that kind 12 of d
                // writes into a format.
                builder.Q(format.y());
                builder.T(format.z().z());
                builder.Z = ku0.g0((sk3) proto.Z);
                return builder.h();
            }
            case 18 -> {
                return ov0.F(proto);
            }
            case 23 -> {
                return s72.Z(proto);
            }
            default -> {
                return n92.N(proto);
            }
        }
    }

    @Override
    public cs b(nd2 key) throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 14 serializes an AES-CMAC key: the tag size goes into a params proto, that is
            // nested in a key proto with the raw key bytes, and the encoded key is wrapped with
            // the type URL, l5.D0, the prefix type from ku0.e0 and the key's b0.
            case 14 -> {
                u4 cmacKey = (u4) key;
                eq1 keyBuilder = t4.B();
                z4 parameters = cmacKey.Y;
                eq1 paramsBuilder = b5.A();
                int tagSize = parameters.b;
                // Each write to a builder's message X is preceded by e(), and b() is called only
                // after all writes to that builder.
                paramsBuilder.e();
                ((b5) paramsBuilder.X).B(tagSize);
                b5 params = (b5) paramsBuilder.b();
                keyBuilder.e();
                ((t4) keyBuilder.X).F(params);
                byte[] keyBytes = ((p00) cmacKey.Z.X).b();
                k00 keyValue = n00.d(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                ((t4) keyBuilder.X).E(keyValue);
                return cs.o("type.googleapis.com/google.crypto.tink.AesCmacKey", ((t4) keyBuilder.b()).f(), l5.D0, ku0.e0(cmacKey.Y.c), cmacKey.b0);
            }
            case 19 -> {
                return ov0.L((g5) key);
            }
            case 24 -> {
                return s72.h0((y5) key);
            }
            default -> {
                return n92.P((k6) key);
            }
        }
    }

    @Override
    public nd2 c(cs serialization) throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 15 parses a serialized key: the type URL must match, the key proto must have
            // version 0, and parameters are rebuilt from the key length, the nested tag size and
            // the prefix type in serialization.a0.
            case 15 -> {
                u4 cmacKey;
                if (!((String) serialization.W).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    p6.j("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    t4 keyProto = t4.C((n00) serialization.X, ve1.a());
                    // This GeneralSecurityException is not among the caught types, so a nonzero
                    // version propagates to the caller.
                    if (keyProto.A() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    wk paramsBuilder = z4.b();
                    paramsBuilder.Q(keyProto.y().size());
                    paramsBuilder.T(keyProto.z().z());
                    paramsBuilder.Z = ku0.g0((sk3) serialization.a0);
                    z4 parameters = paramsBuilder.h();
                    // The key builder starts with Y and Z cleared, then takes the parameters, the
                    // key bytes wrapped in u62, and serialization.Y as the Integer.
                    wk keyBuilder = new wk((byte) 1, false);
                    keyBuilder.Y = null;
                    keyBuilder.Z = null;
                    keyBuilder.X = parameters;
                    byte[] keyBytes = keyProto.y().g();
                    keyBuilder.Y = new u62(p00.a(keyBytes), (byte) 16);
                    keyBuilder.Z = (Integer) serialization.Y;
                    cmacKey = keyBuilder.f();
                } catch (x92 | IllegalArgumentException e) {
                    vh1.j("Parsing AesCmacKey failed");
                    return null;
                }
                return cmacKey;
            }
            case 20 -> {
                return ov0.E(serialization);
            }
            default -> {
                return s72.X(serialization);
            }
        }
    }

    @Override
    public ya2 d(ua3 parametersObject) throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 12 is the reverse of kind 13: for parameters with a = 32 and b = 16 it writes
            // tag size 16 into params and key size 32 into the format, then wraps the encoded
            // format with the type URL and the prefix type from ku0.e0.
            case 12 -> {
                z4 parameters = (z4) parametersObject;
                sk3 prefixType = ku0.e0(parameters.c);
                eq1 formatBuilder = w4.A();
                eq1 paramsBuilder = b5.A();
                int tagSize = parameters.b;
                paramsBuilder.e();
                ((b5) paramsBuilder.X).B(tagSize);
                b5 params = (b5) paramsBuilder.b();
                formatBuilder.e();
                ((w4) formatBuilder.X).D(params);
                int keySize = parameters.a;
                formatBuilder.e();
                ((w4) formatBuilder.X).C(keySize);
                return ya2.f("type.googleapis.com/google.crypto.tink.AesCmacKey", prefixType, ((w4) formatBuilder.b()).f());
            }
            case 17 -> {
                return ov0.M((m5) parametersObject);
            }
            case 22 -> {
                return s72.j0((c6) parametersObject);
            }
            default -> {
                return n92.R((o6) parametersObject);
            }
        }
    }

    @Override
    public Object f(nd2 key) {
        // Kinds 2 and 21 both use v5.a, kinds 4 and 16 both use pb1.a, and kind 7 and the default
        // both use g6.a.
        byte b = this.kind;
        switch (b) {
            case 2:
                return v5.a((y5) key);
            case 3:
                cf0 cipherKey = (cf0) key;
                // When ze0.b() holds, the ze0 cipher's provider goes to the new ze0; otherwise a
                // g6 is built from the same key bytes and a0 bytes with the byte 1.
                if (ze0.b()) {
                    Cipher cipher = ze0.a();
                    return new ze0(((p00) cipherKey.Z.X).b(), cipherKey.a0.b(), cipher.getProvider());
                }
                return new g6(((p00) cipherKey.Z.X).b(), cipherKey.a0.b(), (byte) 1);
            case 4:
                return pb1.a((g5) key);
            case 5:
                w15 extendedKey = (w15) key;
                // Both branches build a g6 from the key bytes and a0 bytes, differing only in
                // whether a cipher provider or the byte 5 is passed.
                if (ze0.b()) {
                    Cipher otherCipher = ze0.a();
                    return new g6(((p00) extendedKey.Z.X).b(), extendedKey.a0.b(), otherCipher.getProvider());
                }
                return new g6(((p00) extendedKey.Z.X).b(), extendedKey.a0.b(), (byte) 5);
            case 6:
                return g6.b((n15) key);
            case 7:
                return g6.a((k6) key);
            case 8:
                u6 sivKey = (u6) key;
                // The AES-GCM-SIV primitive is built only when hb4.b(1) is true; otherwise the
                // FIPS message goes to vh1.j and null follows if it returns.
                if (hb4.b(1)) {
                    return q6.a(sivKey);
                }
                vh1.j("Cannot use AesGcmSiv in FIPS mode");
                return null;
            case 9:
                nl2 legacyKey = (nl2) key;
                // Kind 9 looks up an h4 primitive through ae2.d by the serialization's type URL,
                // builds it from the key bytes, and pairs it with an identifier from pe2.r over
                // the prefix type and the Integer id; only lengths 0 and 5 pass the check.
                cs serialization = legacyKey.Y;
                h4 primitive = (h4) ae2.d.a(h4.class, (String) serialization.W).a((n00) serialization.X);
                byte[] identifier = pe2.r((sk3) serialization.a0, (Integer) legacyKey.Y.Y).b();
                g6 result = new g6(primitive, identifier);
                if (identifier.length != 0 && identifier.length != 5) {
                    p6.j("identifier has an invalid length");
                    throw null;
                }
                return result;
            case 10:
                u4 cmacKey = (u4) key;
                // Kind 10 needs a 32-byte key and hb4.b(1); it first tries rg0.a with the provider
                // from oi0.U(), and builds rg0 directly when that provider is null or the call
                // throws. A 16-byte key reaches the size message and null.
                if (cmacKey.Y.a != 32) {
                    vh1.j("AesCmacKey size wrong, must be 32 bytes");
                } else if (hb4.b(1)) {
                    Provider provider = oi0.U();
                    if (provider != null) {
                        try {
                            return rg0.a(cmacKey, provider);
                        } catch (GeneralSecurityException unused) {
                            // falls back to the built-in implementation below
                        }
                    }
                    return new rg0(cmacKey);
                } else {
                    vh1.j("Cannot use AES-CMAC in FIPS-mode.");
                }
                return null;
            case 11:
                u4 macKey = (u4) key;
                // Kind 11 applies the same 32-byte check with no FIPS test and returns a vi3.
                if (macKey.Y.a != 32) {
                    vh1.j("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new vi3(macKey);
            case 16:
                return pb1.a((g5) key);
            case 21:
                return v5.a((y5) key);
            default:
                return g6.a((k6) key);
        }
    }
}
