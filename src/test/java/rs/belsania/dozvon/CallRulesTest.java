/*
 * Feeds JSON messages into a real SessionRepository's socket message flow and checks the first
 * call-session slot. An "incoming" message whose call id is not a UUID leaves the slot empty,
 * while an upper-case UUID is accepted and stored in lower case. ICE candidates are buffered only
 * when they name the slot's call, and at most 64 of them wait for the peer. After each emit the
 * test sleeps, so the repository has time to handle the message before the slot is read.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Call;
import unnamed.CallSession;
import unnamed.SessionRepository;

/** How the socket's messages reach a call session: routing by type and call id, and the ICE queue. */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {
    /**
     * Kept in lower case, so sending CALL.toUpperCase() checks that the stored id comes back equal
     * to this form.
     */
    static final String CALL = "0b0e4b5c-6f5e-4f21-9a43-0e3c1b1d2a10";
    static final String OTHER = "6a1f2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d";

    final SessionRepository repository = new SessionRepository(RuntimeEnvironment.getApplication());

    void receive(String json) throws InterruptedException {
        repository.connections.messages.tryEmit(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)));
        // tryEmit only hands the message to the flow, and the 200 ms pause lets the repository
        // process it before the caller's assertions run.
        Thread.sleep(200);
    }

    CallSession slot() {
        return (CallSession) repository.sessions.calls.get(0);
    }

    static String ice(String callId, int n) {
        // Every candidate differs by n in both its foundation and its port, so the 70 emitted
        // below are all distinct; for example, n = 3 gives "candidate:3 … 5003".
        return "{\"type\":\"ice\",\"call_id\":\"" + callId + "\",\"candidate\":{\"candidate\":\"candidate:" + n
                + " 1 udp 1 127.0.0.1 " + (5000 + n) + " typ relay\",\"sdpMid\":\"0\",\"sdpMLineIndex\":0}}";
    }

    @Test
    public void anIncomingCallNeedsAUuidAndIceBeforeThePeerIsQueuedUpTo64() throws Exception {
        String from = ",\"from\":{\"user_id\":\"u9\",\"display_name\":\"Vesna\"}";
        receive("{\"type\":\"incoming\",\"call_id\":\"not-a-uuid\"" + from + "}");
        assertNull(slot().state.getValue());

        receive("{\"type\":\"incoming\",\"call_id\":\"" + CALL.toUpperCase() + "\"" + from + "}");
        Call call = (Call) slot().state.getValue();
        assertEquals(CALL, call.id);
        assertEquals("incoming", call.status);

        // Candidates of another call are not this call's; this call's wait for its peer, at most 64.
        receive(ice(OTHER, 0));
        assertEquals(0, slot().getBufferedCandidates().size());
        // Seventy messages are emitted with no pause between them, and then one 500 ms wait
        // follows; a count of 64 shows the six extra candidates were not kept.
        for (int n = 1; n <= 70; n++) {
            repository.connections.messages.tryEmit(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(ice(CALL, n))));
        }
        Thread.sleep(500);
        assertEquals(64, slot().getBufferedCandidates().size());
    }
}
