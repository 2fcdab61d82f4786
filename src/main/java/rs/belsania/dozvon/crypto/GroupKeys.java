/*
 * Wraps a random 32-byte call key for one device with HPKE and unwraps it with that device's
 * private keyset. Every keyset uses the single parameter set built in the static block. Both
 * directions bind the ciphertext to info(deviceId, keyIndex), so sender and receiver must agree on
 * the device id, ignoring case, and on the key index. wrap() validates sizes, turns the device's
 * base64 public key into a one-key keyset and encrypts. unwrap() validates the base64 input's size
 * and decrypts with the private keyset. publicKeyBase64() yields the string that wrap() later
 * takes as deviceKeyBase64.
 */
package rs.belsania.dozvon.crypto;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.hybrid.HpkeParameters;

import org.jetbrains.annotations.NotNull;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;

import kotlin.text.Charsets;
import unnamed.Check;
import unnamed.HpkeAeads;
import unnamed.HpkeKdfs;
import unnamed.HpkeKems;
import unnamed.HpkeKeyPair;
import unnamed.HpkeParamsBuilder;
import unnamed.HpkePublicKeyData;
import unnamed.HpkeVariants;
import unnamed.HybridRegistration;
import unnamed.ImmutableBytes;
import unnamed.KeyIdStrategy;
import unnamed.KeysetBuilder;
import unnamed.KeysetDefaults;
import unnamed.KeysetEntry;
import unnamed.SecretKeyBytes;
import unnamed.SecurityFailure;
import unnamed.StringSearchKt;
import unnamed.StringsEq;

public final class GroupKeys {
	/**
	 * Exact lengths enforced by wrap() and unwrap(): a wrapped call key, a raw device public key
	 * and a call key; RING is the number of key index slots.
	 */
	final static public int WRAPPED_SIZE = 80, ENC_SIZE = 32, KEY_SIZE = 32, RING = 16;

	public static final GroupKeys INSTANCE = new GroupKeys();

	public static final @NotNull HpkeParameters hpkeParameters;

	public static final @NotNull SecureRandom random;

	static {
		// Runs once at class load, before the parameter set is built and before any keyset here is
		// used.
		HybridRegistration.register();
		final var builder = new HpkeParamsBuilder();
		builder.variant = HpkeVariants.GROUP;
		builder.kemId = HpkeKems.GROUP;
		builder.kdfId = HpkeKdfs.GROUP;
		builder.aeadId = HpkeAeads.GROUP;
		hpkeParameters = builder.build();
		random = new SecureRandom();
	}

	public @NotNull HpkeParameters getParameters() {
		return hpkeParameters;
	}

	/**
	 * floorMod keeps the result in 0..15 even for negative ids: index(17) is 1 and index(-1) is
	 * 15.
	 */
	public static int index(final int id) { return Math.floorMod(id, RING); }

	/** Builds a keyset holding an HPKE private key from its raw private and public key bytes. */
	public @NotNull KeysetHandle importPrivate$app(final byte[] privateKeyBytes, final byte[] publicKeyBytes) throws GeneralSecurityException {
		final var publicBytes = ImmutableBytes.copyOf(publicKeyBytes);
		final var privateKey = HpkeKeyPair.create(
			HpkePublicKeyData.create(hpkeParameters, publicBytes, null),
			new SecretKeyBytes(ImmutableBytes.copyOf(privateKeyBytes), (byte) 16)
		);
		final var keyset = new KeysetBuilder((byte) 4);
		final var entry = new KeysetEntry(privateKey);
		final var idRequirement = privateKey.idRequirement();
		if (idRequirement != null) {
			entry.idStrategy = new KeyIdStrategy(idRequirement);
		}
		entry.idStrategy = KeyIdStrategy.RANDOM;
		// An entry that already belongs to a builder takes the primary flag from the other entries.
		final var owner = entry.owner;
		if (owner != null) {
			final var entries = (ArrayList<?>) owner.entries;
			final int size = entries.size();
			for (int i = 0; i < size; i++) ((KeysetEntry) entries.get(i)).primary = false;
		}
		entry.primary = true;
		keyset.addEntry(entry);
		return keyset.build();
	}

	public byte[] info(final @NotNull String deviceId, final int keyIndex) {
		// Lowercasing with Locale.ROOT makes "Dev1" and "dev1" give the same info; info("Dev1", 3)
		// is the UTF-8 bytes of "dozvon-group-key|dev1|3".
		final var canonical = deviceId.toLowerCase(Locale.ROOT);
		return ("dozvon-group-key" + '|' + canonical + '|' + keyIndex).getBytes(Charsets.UTF_8);
	}

	public @NotNull byte[] newCallKey() {
		final var key = new byte[KEY_SIZE];
		// Draws from the shared SecureRandom, so each call returns new random bytes.
		random.nextBytes(key);
		return key;
	}

	public @NotNull KeysetHandle newDeviceKeys() throws GeneralSecurityException {
		final var options = KeysetDefaults.OPTIONS;
		final var keyset = new KeysetBuilder((byte) 4);
		keyset.options = options;
		final var entry = new KeysetEntry(hpkeParameters);
		entry.idStrategy = KeyIdStrategy.RANDOM;
		// The keyset's only entry is marked primary, and that is the key publicKey() reads.
		entry.primary = true;
		keyset.addEntry(entry);
		return keyset.build();
	}

	public @NotNull byte[] publicKey(final @NotNull KeysetHandle privateKeys) {
		final var primaryKey = HpkeKeyPair.of(privateKeys.getPrimary().getKey());
		// The primary key must be an HPKE key pair with exactly hpkeParameters; anything else
		// raises a failure instead of yielding bytes.
		final var keySlot0 = primaryKey instanceof HpkeKeyPair ? (HpkeKeyPair) primaryKey : null;
		if (keySlot0 == null) {
			SecurityFailure.raise("Not an HPKE private key");
			return null;
		}
		final var encryptionKey = keySlot0.publicKey;
		if (!StringsEq.areEqual(encryptionKey.parameters, hpkeParameters)) {
			Check.illegalArgument("Unexpected HPKE parameters");
			return null;
		}
		return encryptionKey.keyBytes.toByteArray();
	}

	public @NotNull String publicKeyBase64(final @NotNull KeysetHandle privateKeys) {
		return Base64.getEncoder().encodeToString(publicKey(privateKeys));
	}

	public byte[] unwrap(
		final @NotNull String wrapped,
		final @NotNull KeysetHandle privateKeys,
		final @NotNull String deviceId,
		final int keyIndex
	) throws GeneralSecurityException {
		final byte[] input;
		try {
			// Surrounding whitespace is trimmed first; malformed base64 is reported through
			// SecurityFailure rather than as an IllegalArgumentException.
			input = Base64.getDecoder().decode(StringSearchKt.trim(wrapped).toString());
		} catch (final IllegalArgumentException e) {
			SecurityFailure.raise("Not base64");
			return null;
		}
		// The length is checked before decryption, so truncated or padded input fails with its own
		// message.
		if (input.length != WRAPPED_SIZE) {
			SecurityFailure.raise("wrapped is not " + WRAPPED_SIZE + " bytes");
			return null;
		}
		// Uses the same info() as wrap(), so a mismatched device id, key index or private key
		// makes decryption fail.
		final var key = privateKeys.getPrimitive(HybridDecrypt.class).decrypt(input, info(deviceId, keyIndex));
		if (key.length != KEY_SIZE) {
			SecurityFailure.raise("The call key is not " + KEY_SIZE + " bytes");
			return null;
		}
		return key;
	}

	public @NotNull String wrap(
		final byte[] callKey,
		final @NotNull String deviceKeyBase64,
		final @NotNull String deviceId,
		final int keyIndex
	) throws GeneralSecurityException {
		// Both inputs are checked up front: the call key must be 32 bytes and the decoded device
		// key 32 bytes.
		if (callKey.length != KEY_SIZE) {
			Check.illegalArgument("The call key is " + KEY_SIZE + " bytes");
			return null;
		}
		final byte[] deviceKey;
		try {
			deviceKey = Base64.getDecoder().decode(StringSearchKt.trim(deviceKeyBase64).toString());
		} catch (final IllegalArgumentException e) {
			SecurityFailure.raise("Not base64");
			return null;
		}
		if (deviceKey.length != ENC_SIZE) {
			SecurityFailure.raise("The device key is not " + ENC_SIZE + " bytes");
			return null;
		}
		final var keyset = new KeysetBuilder((byte) 4);
		// The peer's raw public key becomes a one-entry keyset so that an encryption primitive can
		// be taken from it.
		final var encryptionKey = HpkePublicKeyData.create(hpkeParameters, ImmutableBytes.copyOf(deviceKey), null);
		final var entry = new KeysetEntry(encryptionKey);
		final var idRequirement = encryptionKey.idRequirement();
		if (idRequirement != null) {
			entry.idStrategy = new KeyIdStrategy(idRequirement);
		}
		entry.idStrategy = KeyIdStrategy.RANDOM;
		// An entry that already belongs to a builder takes the primary flag from the other entries.
		final var owner = entry.owner;
		if (owner != null) {
			final var entries = (ArrayList<?>) owner.entries;
			final int size = entries.size();
			for (int i = 0; i < size; i++) ((KeysetEntry) entries.get(i)).primary = false;
		}
		entry.primary = true;
		keyset.addEntry(entry);
		// The result must be exactly WRAPPED_SIZE bytes, the same size unwrap() demands, before it
		// is base64-encoded.
		final var wrapped = keyset.build().getPrimitive(HybridEncrypt.class).encrypt(callKey, info(deviceId, keyIndex));
		if (wrapped.length != WRAPPED_SIZE) {
			Check.illegalState("Check failed.");
			return null;
		}
		return Base64.getEncoder().encodeToString(wrapped);
	}
}
