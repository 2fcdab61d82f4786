/*
 * Creates or restores the device's HPKE keyset and records whether its public key was uploaded for
 * a given device id. keys() first checks a one-entry in-memory cache, then tries to decrypt the
 * stored keyset with a key from the Android Keystore, using the device id as associated data. If
 * that fails, it generates, encrypts and stores a fresh keyset. Writing a new keyset drops the
 * upload record, so its public key counts as not yet uploaded.
 */
package rs.belsania.dozvon.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.KeysetHandle;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;

import kotlin.text.Charsets;

import unnamed.AndroidKeyStoreStandIn;
import unnamed.Canvas2;
import unnamed.DeviceMasterKey;
import unnamed.IntParser;
import unnamed.KeyStoreWrapper;
import unnamed.KeyValue;
import unnamed.StringsEq;
import unnamed.Typeface2;

/**
 * Keeps the device's HPKE keyset in [SharedPreferences], encrypted with a key from the Android
 * Keystore and bound to the device id.
 */
public final class DeviceKeyStore {

	public static final String
		ALIAS = "dozvon" + '.' + "group" + '.' + "device-key" + '.' + "v1",

		DEVICE = "device_id",
		KEYSET = "keyset",
		UPLOADED = "uploaded";

	public final @NotNull SharedPreferences prefs;

	public final @NotNull Object lock = new Object();

	static {
		// Where no provider named "AndroidKeyStore" exists (Robolectric), the in-memory stand-in
		// is registered under that name before any keys() call asks for it.
		AndroidKeyStoreStandIn.install();
	}

	public DeviceKeyStore(final @NotNull Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("group_device_key", Context.MODE_PRIVATE);
	}

	/**
	 * Holds the device id and keyset from the last keys() call, read and replaced only under lock;
	 * a call with a different id misses the cache.
	 */
	public KeyValue cache;

	public void clear() {
		synchronized (lock) {
			cache = null;
			prefs.edit().clear().commit();
		}
	}

	public @NotNull KeysetHandle keys(final @NotNull String deviceId) throws GeneralSecurityException {
		synchronized (lock) {
			final var deviceCache = cache;
			if (deviceCache != null && StringsEq.areEqual(deviceCache.key, deviceId)) return (KeysetHandle) deviceCache.value;
			// The stored keyset is encrypted with this associated data, so a keyset saved for one
			// device id cannot be read back under another.
			final var aad = ("dozvon-device-key" + '|' + deviceId).getBytes(Charsets.UTF_8);

			final var encodedKeys = this.prefs.getString(KEYSET, null);
			KeysetHandle loaded = null;
			// A stored keyset is only tried when it was saved for this same device id.
			if (encodedKeys != null && StringsEq.areEqual(this.prefs.getString(DEVICE, null), deviceId)) {
				try {
					final var keyset = Base64.getDecoder().decode(encodedKeys);
					final KeyStore keyStore;
					try {
						keyStore = KeyStore.getInstance("AndroidKeyStore");
						keyStore.load(null);
					} catch (final IOException e) {
						throw new GeneralSecurityException(e);
					}
					final var aead = new KeyStoreWrapper(keyStore);
					try {
						loaded = KeysetHandle.readWithAssociatedData(new Typeface2(new ByteArrayInputStream(keyset), (byte) 10), aead, aad);
					} catch (final IOException e) {
						throw new GeneralSecurityException("Parse keyset failed");
					}
				} catch (final Throwable failure) { loaded = null; }
			}
			// Reached when nothing was stored, the id differed, or any decoding or decryption step
			// threw; the old keyset is then replaced, not repaired.
			if (loaded == null) {
				loaded = GroupKeys.INSTANCE.newDeviceKeys();
				final KeyStore keyStore;
				try {
					keyStore = KeyStore.getInstance("AndroidKeyStore");
					keyStore.load(null);
				} catch (final IOException e) {
					throw new GeneralSecurityException(e);
				}
				// The Keystore key under ALIAS is created only when absent, so an existing one
				// keeps protecting later keysets.
				if (!keyStore.containsAlias(ALIAS)) {
					DeviceMasterKey.generate();
				}
				final KeyStore aeadKeyStore;
				try {
					aeadKeyStore = KeyStore.getInstance("AndroidKeyStore");
					aeadKeyStore.load(null);
				} catch (final IOException e) {
					throw new GeneralSecurityException(e);
				}
				final var aead = new KeyStoreWrapper(aeadKeyStore);
				final byte[] serialized;
				try {
					final var file = new ByteArrayOutputStream();
					loaded.writeWithAssociatedData(new Canvas2(file), aead, aad);
					serialized = file.toByteArray();
				} catch (final IllegalArgumentException | IOException e) {
					throw new GeneralSecurityException("Serialize keyset failed", e);
				}
				// commit() writes synchronously before the keyset is cached and returned.
				this.prefs.edit()
					.putString(KEYSET, Base64.getEncoder().encodeToString(serialized))
					.putString(DEVICE, deviceId)
					.remove(UPLOADED)
					.commit();
			}
			cache = new KeyValue(deviceId, loaded);
			return loaded;
		}
	}

	public void markUploaded(final @NotNull String deviceId, final @NotNull String keyBase64) {
		prefs.edit().putString(UPLOADED, deviceId + '|' + keyBase64).apply();
	}

	/**
	 * True only when the stored device id equals expected and the record starts with expected plus
	 * '|'; after markUploaded("abc", "K") the record is "abc|K", so uploaded("abc") holds until
	 * another id's keyset is stored or clear() runs.
	 */
	public boolean uploaded(final String expected) {
		if (expected == null || expected.isEmpty()) return false;
		final var persisted = prefs.getString(UPLOADED, null);
		return persisted != null && StringsEq.areEqual(prefs.getString(DEVICE, null), expected) && IntParser.startsWith(persisted, expected + '|', false);
	}
}
