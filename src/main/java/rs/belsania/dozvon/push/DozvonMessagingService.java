/*
 * Handles push messages carrying call invites, acting only on ones that parse, are addressed to
 * the signed-in account and are recent. Recent invites delivered at high priority start
 * CallService in the foreground, with the push data as extras. Every other accepted invite shows a
 * fallback notification.
 */
package rs.belsania.dozvon.push;

import android.content.Intent;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.Set;

import rs.belsania.dozvon.calls.CallService;

import unnamed.CallParser;
import unnamed.Coroutines;
import unnamed.EmptyContext;
import unnamed.MessageTask;
import unnamed.Notifications;
import unnamed.PushMessage;
import unnamed.StoredSession;
import unnamed.StringsEq;

public final class DozvonMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(final @NotNull PushMessage remoteMessage) {
		// Messages whose data does not parse as an invite are dropped with no notification.
		final var invite = CallParser.parse(remoteMessage.getData());
		if (invite == null) return;
		final var callId = invite.callId;
		// The session is read by blocking this callback; with no session or a different recipient
		// the message is dropped silently.
		final var session = (StoredSession) Coroutines.runBlocking(EmptyContext.INSTANCE, new MessageTask(this, null, (byte) 1));
		if (session == null || !StringsEq.areEqual(session.accountId, invite.recipientId)) return;
		final var ageMillis = System.currentTimeMillis() - invite.sentAt;
		// Invites from up to 5 s in the future to 55 s in the past are still handled.
		if (-5000L <= ageMillis && ageMillis < 55001L) {
			final BaseBundle messageBundle = remoteMessage.bundle;
			// The delivered priority wins; without it, a reduced-priority flag goes straight to
			// the fallback, otherwise the requested priority is used.
			var delivery = messageBundle.getString("google.delivered_priority");
			if (delivery == null) {
				if ("1".equals(messageBundle.getString("google.priority_reduced"))) {
					Notifications.showFallback(this, callId);
					return;
				}
				delivery = messageBundle.getString("google.priority");
			}
			if ("high".equals(delivery)) {
				// Every data pair is copied as a string extra, so CallService receives the same
				// fields the invite was parsed from.
				final var intent = new Intent(this, CallService.class).setAction("push");
				for (final Map.Entry entry : (Set<Map.Entry>) remoteMessage.getData().entrySet()) {
					intent.putExtra((String) entry.getKey(), (String) entry.getValue());
				}

				try {
					startForegroundService(intent);
					return;
				} catch (final IllegalStateException | SecurityException failure) {
					// The service could not be started; show a notification instead.
					Notifications.showFallback(this, callId);
					return;
				}
			}
		}
		// Reached for invites outside the age window or not delivered at high priority, such as
		// one sent 60 s ago.
		Notifications.showFallback(this, callId);
	}

	@Override
	public void onNewToken(final @NotNull String token) {
		Coroutines.runBlockingDefault(new MessageTask(this, null, (byte) 2));
	}
}
