/*
 * Checks the group call key helpers and the device key store. Keys are shared through the
 * GroupKeys singleton. A call key is wrapped against one device's public key, device id and key
 * index. It must open only with that same keyset, the same id (in any case) and the same index.
 * Wrong input sizes fail with exceptions. The store keeps a device keyset across instances and
 * swaps a keyset it cannot read for a new one that is not yet uploaded.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.KeysetHandle;

import java.security.GeneralSecurityException;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rs.belsania.dozvon.crypto.DeviceKeyStore;
import rs.belsania.dozvon.crypto.GroupKeys;

/** The group call keys: a call key wrapped for one device and key index opens only there, and sizes are checked. */
@RunWith(RobolectricTestRunner.class)
public class GroupKeysTest {
    /**
     * All tests use the one shared instance, so key generation here has no per-test setup.
     */
    final GroupKeys keys = GroupKeys.INSTANCE;

    @Test
    public void aWrappedCallKeyOpensOnlyForItsDeviceAndKeyIndex() throws Exception {
        // A new keyset for one device; its public half is what the key is wrapped against.
        KeysetHandle device = keys.newDeviceKeys();
        byte[] callKey = keys.newCallKey();
        String wrapped = keys.wrap(callKey, keys.publicKeyBase64(device), "Dev1", 3);
        // The wrapped form decodes to a fixed number of bytes, whatever the device id.
        assertEquals(GroupKeys.WRAPPED_SIZE, Base64.getDecoder().decode(wrapped).length);
        // The device id is compared without case.
        assertArrayEquals(callKey, keys.unwrap(wrapped, device, "dev1", 3));
        // Each of the three calls changes a single input from the working unwrap: the device id,
        // then the key index, then the keyset.
        assertThrows(GeneralSecurityException.class, () -> keys.unwrap(wrapped, device, "dev2", 3));
        assertThrows(GeneralSecurityException.class, () -> keys.unwrap(wrapped, device, "dev1", 4));
        assertThrows(GeneralSecurityException.class, () -> keys.unwrap(wrapped, keys.newDeviceKeys(), "dev1", 3));
    }

    @Test
    public void sizesAreCheckedBeforeAnyCrypto() throws Exception {
        KeysetHandle device = keys.newDeviceKeys();
        String publicKey = keys.publicKeyBase64(device);
        // A call key of the wrong length is an argument error, thrown as IllegalArgumentException.
        // The other bad inputs below fail as GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> keys.wrap(new byte[16], publicKey, "d", 0));
        // A 31-byte public key is rejected before wrapping.
        assertThrows(GeneralSecurityException.class, () -> keys.wrap(keys.newCallKey(), Base64.getEncoder().encodeToString(new byte[31]), "d", 0));
        // A blob one byte short of 80 is refused before any decryption, and so is text that is not
        // Base64.
        assertThrows(GeneralSecurityException.class, () -> keys.unwrap(Base64.getEncoder().encodeToString(new byte[79]), device, "d", 0));
        assertThrows(GeneralSecurityException.class, () -> keys.unwrap("not base64!", device, "d", 0));
        // A negative index still maps into range: -1 gives 15.
        assertEquals(15, GroupKeys.index(-1));
    }

    @Test
    public void aKeysetThatNoLongerDecryptsIsReplacedAndCountsAsNotUploaded() throws Exception {
        DeviceKeyStore store = new DeviceKeyStore(RuntimeEnvironment.getApplication());
        String first = keys.publicKeyBase64(store.keys("d1"));
        store.markUploaded("d1", first);
        assertTrue(store.uploaded("d1"));
        // Kept across a new store; a damaged stored keyset gives a fresh one, not yet uploaded.
        assertEquals(first, keys.publicKeyBase64(new DeviceKeyStore(RuntimeEnvironment.getApplication()).keys("d1")));
        // Replaces the stored keyset with 40 bytes the store cannot open; commit writes
        // synchronously, so the next store reads it.
        store.prefs.edit().putString(DeviceKeyStore.KEYSET, Base64.getEncoder().encodeToString(new byte[40])).commit();
        // Only a new instance rereads preferences; the old store still holds the earlier keyset.
        DeviceKeyStore reopened = new DeviceKeyStore(RuntimeEnvironment.getApplication());
        assertNotEquals(first, keys.publicKeyBase64(reopened.keys("d1")));
        // The uploaded mark no longer matches the new public key, so it must be uploaded again.
        assertFalse(reopened.uploaded("d1"));
    }
}
