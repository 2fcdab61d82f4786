/*
 * Matches the device's phone contacts against server accounts and returns the matched ContactInfo
 * list, or an empty list whenever the permission gate is closed. Numbers from the contacts
 * provider are normalized to E.164 and deduplicated with their first display name. They are
 * capped, then sent to the match endpoint in batches. The gate is rechecked before each row, each
 * batch and the final write, so closing it discards everything gathered so far. Matched ids are
 * mapped back to local display names, which are stored on the shared state.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class ContactsSyncCoroutine(
    private val permissionGate: () -> Boolean,
    private val state: SessionRepository,
    private val defaultRegion: String,
    private val client: ApiClient,
) {
    suspend operator fun invoke(): Any? {
        val context = state.context as Context
        // Both the caller's gate and the runtime contacts permission must pass, and either failing
        // yields an empty list rather than an error.
        if (!permissionGate()) return emptyList<ContactInfo>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return emptyList<ContactInfo>()
        }

        val phoneNames = LinkedHashMap<String, String>()
        // Falls back to the device region when the supplied default region does not normalize.
        val region = Phones.normalizeRegion(defaultRegion) ?: Phones.deviceRegion()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ),
            null,
            null,
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Stop with no results as soon as the gate closes.
                if (!permissionGate()) return emptyList<ContactInfo>()
                val raw = cursor.getString(0) ?: ""
                // A null number is passed on as an empty string, and any number whose conversion
                // throws or yields null is skipped.
                val e164 = runCatching { Phones.toE164(raw, region, false) }.getOrNull() ?: continue
                // After 2000 distinct numbers, later rows are still scanned but not added, and
                // putIfAbsent keeps the first display name seen for a repeated number.
                if (phoneNames.size < MAX_PHONES) {
                    phoneNames.putIfAbsent(e164, cursor.getString(1) ?: "")
                }
            }
        }

        val matches = ArrayList<ContactInfo>()
        // The map keeps insertion order, so 2000 numbers become four sequential requests of 500
        // each.
        for (batch in phoneNames.keys.chunked(CONTACT_MATCH_BATCH_SIZE)) {
            if (!permissionGate()) return emptyList<ContactInfo>()
            val response = client.requestString(
                "POST",
                "/api/v1/contacts/match",
                JsonObject(mapOf("phones" to JsonArray(batch.map { JsonPrimitive(it) }))),
                true,
            )
            // Each batch's contacts are appended, and a request or decode failure propagates and
            // ends the sync.
            matches += CallJson.json.decodeFromString(ContactsMatchResponse.serializer(), response).contacts
        }

        if (!permissionGate()) return emptyList<ContactInfo>()

        // Recovers each match's device name through its phone; a phone missing from the map gives
        // an empty name, and a repeated id keeps its last entry.
        val nameById = matches.associate { contact ->
            contact.id to (phoneNames[contact.phone] ?: "")
        }
        // Blank names are dropped before the map replaces state.contactNames.
        state.contactNames = nameById.filterValues { it.isNotBlank() }
        return matches
    }

    private companion object {
        const val MAX_PHONES = 2000
        const val CONTACT_MATCH_BATCH_SIZE = 500
    }
}
