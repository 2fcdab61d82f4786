// Server stand-in for the app's server, which cannot be had here. Written from the
// requests the app sends and the replies its code parses: an in-memory HTTP + websocket
// server that keeps real state (accounts, sessions, pending phone codes) and checks
// what it is sent. SMS codes are printed to System.out instead of being sent. The /ws socket
// also carries one-to-one call signalling: the server keeps each call (caller, callee, the
// device that answered) and turns what one side sends into what the other side's CallSession
// reads; GET /api/v1/turn hands out TURN credentials for a relay on this machine (a listener on
// their port answers connections). The calls it
// relays make each party's call log (GET /api/v1/calls); the settings read and change the
// account's devices (sessions), blocks and profile photo. Group calls (group_*) are kept too: the
// invitation, every member's state, the end-to-end frame keys wrapped per device, and the offer
// a media server would make each member (see "group calls" below: no media flows).
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class DozvonServer {
  private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
  private static final Set<String> PUBLIC = Set.of("/api/v1/config", "/api/v1/register/check",
      "/api/v1/phone/request", "/api/v1/phone/verify", "/api/v1/register", "/api/v1/login",
      "/api/v1/password/reset", "/api/v1/health");
  private static final Set<String> PURPOSES = Set.of("register", "reset_password", "change_phone", "login");
  /** How a phone code can be sent, and how long before the same request's code may be sent again. */
  private static final List<String> CHANNELS = List.of("sms", "voice");
  private static final int RESEND_SECONDS = 5;
  private static final Set<String> REASONS = Set.of("photo", "name", "spam", "other");
  private static final int INVITE_LIMIT = 5;
  /** The TURN relay the app is told about: this machine, on the port of turnListener. */
  private static final String TURN_HOST = "127.0.0.1";
  private static final int TURN_TTL = 86400;
  /**
   * The protocol version GET /api/v1/config gives (ProtocolInfo, shown by the diagnostics): 16, the
   * level whose options the app knows all of (ConfigResponse.EXTENDED_OPTIONS_PROTOCOL: the profile
   * header in the settings, the "about" visibility, "nobody" for the photo).
   */
  private static final int PROTOCOL = 16;
  /** The group video setting GET /api/v1/config gives ("group_video": how many video streams a group call carries). */
  private static final int GROUP_VIDEO_LIMIT = 4;
  /** The bandwidth limits GET /api/v1/config gives, in kbit/s: for calls' sent video, and over a TLS relay. */
  private static final int MAX_KBPS = 800, TLS_MAX_KBPS = 400;
  /** The largest profile photo taken, in bytes after base64 decoding. */
  private static final int PHOTO_MAX = 5 * 1024 * 1024;
  /** The call log's page size when the request gives none, and the largest it may ask for. */
  private static final int CALLS_PAGE = 50, CALLS_PAGE_MAX = 200;
  /** Paths the app sends without the /api/v1 prefix; they are answered as if they had it. */
  private static final Pattern ROOT =
      Pattern.compile("/(blocks|reports)|/(blocks|contacts|invites|devices)/[^/]+|/devices/me/(push|key)");
  /** A path ending in an id: the collection and the id. */
  private static final Pattern WITH_ID = Pattern.compile("(/api/v1/(?:contacts|blocks|invites|devices))/([^/]+)");
  /** A stored profile photo, by its photo_id. */
  private static final Pattern PHOTO = Pattern.compile("/api/v1/photos/([^/]+)");

  static final class Account {
    String phone, password, displayName, username, userId, linkCode;
    /** The profile photo's id in photos, null before one is set. */
    String photoId;
    /** Deleted: only its id and name stay, for the people who have it in their contacts. */
    boolean deleted;
    /** Who may call this account and see its parts (calls, phone, last_seen, photo, about): everyone, contacts or nobody. */
    final Map<String, String> privacy = new HashMap<>(Map.of("calls", "everyone", "phone", "contacts",
        "last_seen", "everyone", "photo", "everyone", "about", "everyone"));
    /** Other users' ids -> the name this user gave them (null for none), in the order added. */
    final Map<String, String> contacts = new LinkedHashMap<>();
    final Set<String> blocks = new LinkedHashSet<>();
    final List<Invite> invites = new ArrayList<>();
  }
  /** An invite; its id is the code a new user signs up with, and usedBy the account that did. */
  record Invite(String id, String status, String createdAt, Account usedBy) {}
  /**
   * A one-to-one call between two accounts: the caller's device that placed it, and once a device
   * of the callee accepts, that device. Until then the caller's offer and ICE candidates wait here.
   */
  static final class Call {
    final String id, caller, callerDevice, callee;
    final boolean video;
    String sdp, calleeDevice;
    /** For the call log: when it was placed, answered and ended, and how it ended (null while it runs). */
    final String createdAt = Instant.now().toString();
    String answeredAt, endedAt, outcome, endReason;
    boolean delivered, callerHeld, calleeHeld, callerCamera, calleeCamera;
    final List<String> heldIce = new ArrayList<>();
    ScheduledFuture<?> ringTimer;
    Call(String id, String caller, String callerDevice, String callee, boolean video) {
      this.id = id;
      this.caller = caller;
      this.callerDevice = callerDevice;
      this.callee = callee;
      this.video = video;
      this.callerCamera = video;
    }
    boolean accepted() { return calleeDevice != null; }
  }
  record Session(Account account, String deviceId, String deviceName, String createdAt) {}
  /** A phone code sent (by "sms" or "voice") at a time (ms): it may be sent again RESEND_SECONDS later. */
  record PhoneRequest(String phone, String purpose, String code, long sentAt) {}
  record Verification(String phone, String purpose) {}
  /** Thrown by handlers to answer with an error status and {"error": code}. */
  static final class Failure extends RuntimeException {
    final int status;
    /** The seconds to wait before asking again (the Retry-After header), 0 for none. */
    long retryAfter;
    Failure(int status, String code) { super(code); this.status = status; }
  }

  private final MockWebServer server = new MockWebServer();
  private final SecureRandom random = new SecureRandom();
  private final List<Account> accounts = new ArrayList<>();
  /** Session tokens, in the order they were made (the device list's order). */
  private final Map<String, Session> sessions = new LinkedHashMap<>();
  /** Profile photos by photo_id. */
  private final Map<String, byte[]> photos = new HashMap<>();
  /** Push tokens by device id (PUT /devices/me/push). */
  private final Map<String, String> pushTokens = new HashMap<>();
  private final Map<String, PhoneRequest> phoneRequests = new HashMap<>();
  private final Map<String, Verification> verifications = new HashMap<>();
  private final Map<String, String> lastCodes = new HashMap<>();
  private final List<String> reports = new ArrayList<>();
  private final Map<String, Set<WebSocket>> sockets = new HashMap<>();
  private final Set<WebSocket> allSockets = new HashSet<>();
  /** The device id of each authenticated socket. */
  private final Map<WebSocket, String> socketDevices = new HashMap<>();
  private final Map<String, Call> calls = new HashMap<>();
  /** Every call placed, oldest first, kept after it ends: the call log. */
  private final List<Call> callLog = new ArrayList<>();
  private final List<String> signals = new ArrayList<>();
  private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "dozvon-server-timers");
    t.setDaemon(true);
    return t;
  });
  /** Where the TURN entries point: a listener on a free port that answers connections (and relays nothing). */
  private java.net.ServerSocket turnListener;
  /** Secret the TURN credentials are made with (coturn's use-auth-secret scheme). */
  private final String turnSecret = token();
  private final long ringTimeoutMillis = 60_000;
  private int nextUser = 1, nextDevice = 1, nextPhoto = 1;

  private DozvonServer() {}

  public static DozvonServer start() {
    MWS_LOG.setLevel(Level.WARNING);
    DozvonServer s = new DozvonServer();
    s.server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) { return s.handle(request); }
    });
    try {
      s.server.start(InetAddress.getByName("127.0.0.1"), 0);
      s.turnListener = new java.net.ServerSocket(0, 50, InetAddress.getByName(TURN_HOST));
    } catch (IOException e) {
      throw new IllegalStateException("server did not start", e);
    }
    Thread turn = new Thread(() -> {
      while (true) {
        try {
          s.turnListener.accept().close();
        } catch (IOException e) {
          return;
        }
      }
    }, "dozvon-server-turn");
    turn.setDaemon(true);
    turn.start();
    return s;
  }

  /** Stops the TURN listener: its entries then point at a closed port. */
  public void stopTurn() {
    try {
      turnListener.close();
    } catch (IOException ignored) {
    }
  }

  public String url() { return "http://127.0.0.1:" + server.getPort(); }

  public void close() {
    synchronized (this) {
      for (WebSocket ws : allSockets) ws.close(1001, "server closing");
      allSockets.clear();
      sockets.clear();
      socketDevices.clear();
      calls.clear();
      groupCalls.clear();
    }
    timers.shutdownNow();
    stopTurn();
    try {
      server.shutdown();
    } catch (IOException ignored) {
    }
  }

  public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

  /** The reports received, one line each: "reporter user reason". */
  public synchronized List<String> reports() { return List.copyOf(reports); }

  /** Every message relayed between two users' sockets, one line each: "u1 -> u2: type" (the sender's type). */
  public synchronized List<String> signals() { return List.copyOf(signals); }

  /** The pushes sent so far, as their data maps (one per registered device of the callee). */
  public synchronized List<Map<String, String>> pushes() { return List.copyOf(pushes); }

  private final List<Map<String, String>> pushes = new ArrayList<>();

  /** A high-priority push of the call to each of the account's devices that registered a push token. */
  private void push(Account account, String callId) {
    for (Session s : sessions.values()) {
      if (s.account() == account && pushTokens.containsKey(s.deviceId())) {
        pushes.add(Map.of("call_id", callId, "recipient_id", account.userId,
            "sent_at", String.valueOf(System.currentTimeMillis()), "google.delivered_priority", "high"));
        System.out.println("[server] push " + callId + " -> " + account.userId + " (" + s.deviceId() + ")");
      }
    }
  }

  // ---- HTTP ----

  private synchronized MockResponse handle(RecordedRequest request) {
    String method = request.getMethod();
    String path = request.getPath() == null ? "" : request.getPath();
    int q = path.indexOf('?');
    if (q >= 0) path = path.substring(0, q);
    MockResponse response;
    try {
      response = route(method, path, request);
    } catch (Failure f) {
      response = reply(f.status, obj("error", f.getMessage()));
      if (f.retryAfter > 0) response.setHeader("Retry-After", f.retryAfter);
    }
    System.out.println("[server] " + method + " " + path + " -> " + response.getStatus().split(" ")[1]);
    return response;
  }

  private MockResponse route(String method, String path, RecordedRequest request) {
    if (path.equals("/ws") && method.equals("GET")) {
      return new MockResponse().withWebSocketUpgrade(new SocketListener());
    }
    if (ROOT.matcher(path).matches()) path = "/api/v1" + path;
    if (!path.startsWith("/api/v1/")) throw new Failure(404, "not_found");
    Session session = null;
    if (!PUBLIC.contains(path)) {
      String auth = request.getHeader("Authorization");
      if (auth != null && auth.startsWith("Bearer ")) session = sessions.get(auth.substring(7).trim());
      if (session == null) throw new Failure(401, "unauthorized");
    }
    String key = method + " " + path, pathId = null;
    Matcher withId = WITH_ID.matcher(path);
    if (!method.equals("GET") && !method.equals("POST") && withId.matches()) {
      key = method + " " + withId.group(1) + "/{id}";
      pathId = URLDecoder.decode(withId.group(2), StandardCharsets.UTF_8);
    }
    Account me = session == null ? null : session.account();
    Matcher photo = PHOTO.matcher(path);
    if (method.equals("GET") && photo.matches()) {
      byte[] bytes = photos.get(URLDecoder.decode(photo.group(1), StandardCharsets.UTF_8));
      if (bytes == null) throw new Failure(404, "not_found");
      return new MockResponse().setResponseCode(200).setHeader("Content-Type", imageType(bytes))
          .setBody(new okio.Buffer().write(bytes));
    }
    switch (key) {
      case "GET /api/v1/config":
        return ok(obj("trusted", true, "known_accounts", new JsonArray(List.of()), "reports_enabled", true,
            "protocol", PROTOCOL, "group_video", obj("limit", GROUP_VIDEO_LIMIT),
            "max_kbps", MAX_KBPS, "tls_max_kbps", TLS_MAX_KBPS));
      case "GET /api/v1/health":
        // The diagnostics show the first line of the body as it is.
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody("ok\n");
      case "GET /api/v1/devices": return ok(devices(me, session));
      case "GET /api/v1/calls": return ok(callLog(me, request));
      case "PUT /api/v1/devices/me/push": {
        Map<String, JsonElement> body = parseBody(request);
        String provider = str(body, "provider"), token = str(body, "token");
        if (provider == null || token == null || token.isEmpty()) throw new Failure(400, "bad_request");
        pushTokens.put(session.deviceId(), provider + ":" + token);
        return ok(obj());
      }
      case "PUT /api/v1/devices/me/key": {
        // The device's group call key (DeviceEntry.public_key): base64 of a 32-byte HPKE public key.
        String publicKey = str(parseBody(request), "public_key");
        if (!validKey(publicKey)) throw new Failure(400, "bad_request");
        deviceKeys.put(session.deviceId(), publicKey.trim());
        return ok(obj());
      }
      case "GET /api/v1/devices/keys": {
        okhttp3.HttpUrl url = request.getRequestUrl();
        String uid = url == null ? null : url.queryParameter("user_id");
        Account user = uid == null ? me : byId(uid);
        if (user == null) throw new Failure(404, "not_found");
        return ok(deviceKeysOf(user));
      }
      case "DELETE /api/v1/devices/{id}":
        removeDevice(me, pathId.equals("me") ? session.deviceId() : pathId);
        return ok(obj());
      case "GET /api/v1/contacts": {
        List<JsonElement> people = new ArrayList<>();
        for (String uid : me.contacts.keySet()) people.add(person(me, byId(uid)));
        return ok(new JsonArray(people));
      }
      case "GET /api/v1/blocks": {
        List<JsonElement> blocked = new ArrayList<>();
        for (String uid : me.blocks) blocked.add(person(me, byId(uid)));
        return ok(obj("blocks", new JsonArray(blocked)));
      }
      case "GET /api/v1/invites": return ok(invites(me));
      case "GET /api/v1/turn": return ok(turn(me));
      case "GET /api/v1/me":
        return ok(profile(me));
      case "PATCH /api/v1/me": {
        // The account editors: the name (1 to 40 characters) and the username (letters, digits, underscores).
        Map<String, JsonElement> body = parseBody(request);
        String name = str(body, "display_name"), username = str(body, "username");
        if (name != null && (name.isBlank() || name.trim().length() > 40)) throw new Failure(400, "name_invalid");
        if (username != null && !username.matches("[A-Za-z0-9_]{1,32}")) throw new Failure(400, "username_invalid");
        Account owner = username == null ? null : byUsername(username);
        if (owner != null && owner != me) throw new Failure(409, "username_taken");
        if (name != null) me.displayName = name.trim();
        if (username != null) me.username = username;
        return ok(profile(me));
      }
      case "PATCH /api/v1/me/privacy": {
        Map<String, JsonElement> body = parseBody(request);
        for (String setting : body.keySet()) {
          String value = str(body, setting);
          if (!me.privacy.containsKey(setting) || !List.of("everyone", "contacts", "nobody").contains(value)) {
            throw new Failure(400, "bad_request");
          }
          me.privacy.put(setting, value);
        }
        return ok(profile(me));
      }
      case "POST /api/v1/me/password": {
        Map<String, JsonElement> body = parseBody(request);
        if (!me.password.equals(str(body, "current_password"))) throw new Failure(403, "invalid_credentials");
        checkPassword(str(body, "password"));
        me.password = str(body, "password");
        return ok(obj());
      }
      case "DELETE /api/v1/me": {
        // Its devices are removed (their sockets closed, their calls hung up), then what identifies it.
        for (Session s : List.copyOf(sessions.values())) if (s.account() == me) removeDevice(me, s.deviceId());
        me.deleted = true;
        me.phone = me.password = me.username = me.linkCode = me.photoId = null;
        return ok(obj());
      }
      case "GET /api/v1/me/contact-link": return ok(contactLink(me, false));
      case "POST /api/v1/me/contact-link/reset": return ok(contactLink(me, true));
      case "PATCH /api/v1/contacts/{id}": {
        Map<String, JsonElement> body = parseBody(request);
        if (!me.contacts.containsKey(pathId)) throw new Failure(404, "not_found");
        me.contacts.put(pathId, str(body, "name"));
        return ok(person(me, byId(pathId)));
      }
      case "DELETE /api/v1/contacts/{id}":
        me.contacts.remove(pathId);
        return ok(obj());
      case "DELETE /api/v1/blocks/{id}":
        me.blocks.remove(pathId);
        return ok(obj());
      case "DELETE /api/v1/invites/{id}": {
        for (int i = 0; i < me.invites.size(); i++) {
          Invite inv = me.invites.get(i);
          if (inv.id().equals(pathId)) {
            me.invites.set(i, new Invite(inv.id(), "revoked", inv.createdAt(), inv.usedBy()));
            return ok(obj());
          }
        }
        throw new Failure(404, "not_found");
      }
      default: break;
    }
    if (!method.equals("POST")) throw new Failure(404, "not_found");
    Map<String, JsonElement> body = parseBody(request);
    switch (path) {
      case "/api/v1/register/check": {
        String phone = str(body, "phone"), username = str(body, "username");
        String invite = str(body, "invite");
        // The form shows its own text for a phone answer, and the username answer as it is.
        return ok(obj("phone", phone != null && byPhone(phone) != null ? "phone_taken" : null,
            "username", username != null && byUsername(username) != null ? "This username is already taken." : null,
            "invite", invite != null && inviter(invite) == null ? "invite_invalid" : null));
      }
      case "/api/v1/phone/request": return phoneRequest(body);
      case "/api/v1/phone/verify": {
        String id = str(body, "request_id"), code = str(body, "code");
        PhoneRequest pr = id == null ? null : phoneRequests.get(id);
        if (pr == null || code == null || !pr.code().equals(code.trim())) {
          throw new Failure(400, "verification_invalid");
        }
        phoneRequests.remove(id);
        String token = token();
        verifications.put(token, new Verification(pr.phone(), pr.purpose()));
        return ok(obj("token", token));
      }
      case "/api/v1/register": {
        String phone = str(body, "phone"), password = str(body, "password");
        String vt = needVerification(body, phone, "register");
        if (byPhone(phone) != null) throw new Failure(409, "phone_taken");
        checkPassword(password);
        String username = str(body, "username");
        if (username != null && byUsername(username) != null) throw new Failure(409, "username_taken");
        // An invite code (sent as contact), when given, must be one that is active; it is then used.
        String invite = str(body, "contact");
        Account inviter = invite == null ? null : inviter(invite);
        if (invite != null && inviter == null) throw new Failure(400, "invite_invalid");
        Account a = new Account();
        a.phone = phone;
        a.password = password;
        a.displayName = str(body, "display_name");
        a.username = username;
        a.userId = "u" + nextUser++;
        accounts.add(a);
        if (inviter != null) {
          inviter.invites.replaceAll(inv -> inv.id().equals(invite) ? new Invite(inv.id(), "used", inv.createdAt(), a) : inv);
        }
        verifications.remove(vt);
        return ok(newSession(a, str(body, "device_name")));
      }
      case "/api/v1/login": {
        Account a = byPhone(str(body, "phone"));
        String password = str(body, "password");
        if (a == null || password == null || !a.password.equals(password)) {
          throw new Failure(401, "invalid_credentials");
        }
        return ok(newSession(a, str(body, "device_name")));
      }
      case "/api/v1/password/reset": {
        // The SMS code itself (reset_code) or a verified code's token proves the phone.
        String phone = str(body, "phone"), password = str(body, "password"), code = str(body, "reset_code");
        String vt = code != null ? null : needVerification(body, phone, "reset_password");
        Account a = byPhone(phone);
        if (a == null) throw new Failure(404, "not_found");
        checkPassword(password);
        if (code != null && !phoneRequests.values().removeIf(r -> r.phone().equals(phone)
            && r.purpose().equals("reset_password") && r.code().equals(code))) {
          throw new Failure(400, "verification_invalid");
        }
        a.password = password;
        if (vt != null) verifications.remove(vt);
        return ok(newSession(a, str(body, "device_name")));
      }
      case "/api/v1/phone/change": {
        String phone = str(body, "phone");
        String vt = needVerification(body, phone, "change_phone");
        Account owner = byPhone(phone);
        if (owner != null && owner != session.account()) throw new Failure(409, "phone_taken");
        session.account().phone = phone;
        verifications.remove(vt);
        return ok(obj("phone", phone));
      }
      case "/api/v1/lookup": {
        String phone = str(body, "phone"), username = str(body, "username"), code = str(body, "link_code");
        Account found = phone != null ? byPhone(phone)
            : username != null ? byUsername(username)
            : code != null ? byLinkCode(code) : null;
        if (found == null) throw new Failure(404, "not_found");
        return ok(phone != null ? person(me, found, true) : person(me, found));
      }
      case "/api/v1/contacts": {
        Account other = otherUser(me, str(body, "user_id"));
        me.contacts.put(other.userId, str(body, "name"));
        return ok(person(me, other));
      }
      case "/api/v1/contacts/match": {
        if (!(body.get("phones") instanceof JsonArray phones)) throw new Failure(400, "bad_request");
        Set<String> wanted = new HashSet<>();
        for (JsonElement e : phones) if (e instanceof JsonPrimitive p && p.isString()) wanted.add(p.getContent());
        List<JsonElement> people = new ArrayList<>();
        for (Account a : accounts) if (a != me && wanted.contains(a.phone)) people.add(person(me, a, true));
        return ok(obj("contacts", new JsonArray(people)));
      }
      case "/api/v1/blocks": {
        Account other = otherUser(me, str(body, "user_id"));
        me.blocks.add(other.userId);
        return ok(obj());
      }
      case "/api/v1/reports": {
        Account other = otherUser(me, str(body, "user_id"));
        String reason = str(body, "reason");
        if (reason == null || !REASONS.contains(reason)) throw new Failure(400, "bad_request");
        reports.add(me.userId + " " + other.userId + " " + reason);
        System.out.println("[server] report " + me.userId + " -> " + other.userId + ": " + reason);
        return ok(obj());
      }
      case "/api/v1/me/photo":
        return ok(obj("photo_id", setPhoto(me, str(body, "photo"))));
      case "/api/v1/photo":
        return ok(obj("photo_id", setPhoto(me, str(body, "image"))));
      case "/api/v1/invites": {
        if (activeInvites(me) >= INVITE_LIMIT) throw new Failure(403, "invite_quota_exceeded");
        Invite inv = new Invite(code(), "active", Instant.now().toString(), null);
        me.invites.add(inv);
        return ok(invite(inv));
      }
      default: throw new Failure(404, "not_found");
    }
  }

  private MockResponse phoneRequest(Map<String, JsonElement> body) {
    String phone = str(body, "phone"), purpose = str(body, "purpose");
    if (phone == null || purpose == null || !PURPOSES.contains(purpose)) {
      throw new Failure(400, "bad_request");
    }
    boolean taken = byPhone(phone) != null;
    if ((purpose.equals("register") || purpose.equals("change_phone")) && taken) {
      throw new Failure(409, "phone_taken");
    }
    if (purpose.equals("reset_password") && !taken) throw new Failure(404, "not_found");
    String resendOf = str(body, "resend_of"), channel = str(body, "channel") == null ? "sms" : str(body, "channel");
    if (!CHANNELS.contains(channel)) throw new Failure(400, "bad_request");
    PhoneRequest earlier = resendOf == null ? null : phoneRequests.get(resendOf);
    long wait = earlier == null ? 0 : earlier.sentAt() + RESEND_SECONDS * 1000L - System.currentTimeMillis();
    if (wait > 0) {
      Failure tooSoon = new Failure(429, "rate_limited");
      tooSoon.retryAfter = (wait + 999) / 1000;
      throw tooSoon;
    }
    if (resendOf != null) phoneRequests.remove(resendOf);
    String code = String.format("%06d", random.nextInt(1_000_000));
    String id = token();
    phoneRequests.put(id, new PhoneRequest(phone, purpose, code, System.currentTimeMillis()));
    lastCodes.put(phone, code);
    System.out.println("[server] " + (channel.equals("sms") ? "SMS to " : "voice call to ") + phone + ": " + code);
    return ok(obj("request_id", id, "code_length", 6, "expires_in", 600, "channel", channel,
        "channels", new JsonArray(CHANNELS.stream().map(c -> (JsonElement) JsonElementKt.JsonPrimitive(c)).toList()),
        "resend_in", RESEND_SECONDS));
  }

  /** Returns the verification token from the body if it proves the phone for the purpose. */
  private String needVerification(Map<String, JsonElement> body, String phone, String purpose) {
    String vt = str(body, "verification_token");
    Verification v = vt == null ? null : verifications.get(vt);
    if (phone == null || v == null || !v.phone().equals(phone) || !v.purpose().equals(purpose)) {
      throw new Failure(403, "verification_required");
    }
    return vt;
  }

  private static void checkPassword(String password) {
    if (password == null || password.length() < 8) throw new Failure(400, "password_weak");
  }

  private JsonObject newSession(Account a, String deviceName) {
    String token = token();
    Session s = new Session(a, "d" + nextDevice++, deviceName, Instant.now().toString());
    sessions.put(token, s);
    // The account's devices that are online hear of the sign-in on this new one.
    for (WebSocket ws : sockets.getOrDefault(a.userId, Set.of())) ws.send(obj("type", "new_login").toString());
    return obj("token", token, "user_id", a.userId, "device_id", s.deviceId());
  }

  private Account byPhone(String phone) {
    for (Account a : accounts) if (phone != null && phone.equals(a.phone)) return a;
    return null;
  }

  private Account byId(String userId) {
    for (Account a : accounts) if (a.userId.equals(userId)) return a;
    return null;
  }

  private Account byLinkCode(String code) {
    for (Account a : accounts) if (a.linkCode != null && a.linkCode.equals(code)) return a;
    return null;
  }

  /** The account a contact, block or report names: unknown -> 404, the caller's own -> 400. */
  private Account otherUser(Account me, String userId) {
    Account other = userId == null ? null : byId(userId);
    if (other == null) throw new Failure(404, "not_found");
    if (other == me) throw new Failure(400, "bad_request");
    return other;
  }

  /** The account as its owner reads it (GET /api/v1/me), with its privacy settings. */
  private static JsonObject profile(Account me) {
    Map<String, JsonElement> privacy = new LinkedHashMap<>();
    me.privacy.forEach((setting, value) -> privacy.put(setting, JsonElementKt.JsonPrimitive(value)));
    return obj("user_id", me.userId, "display_name", me.displayName, "username", me.username, "phone", me.phone,
        "photo_id", me.photoId, "privacy", new JsonObject(privacy));
  }

  /** Whether the account's privacy setting lets caller call it. */
  private static boolean mayCall(Account callee, Account caller) {
    return allows(callee, caller, "calls");
  }

  /** Whether the owner's privacy setting lets the viewer through: everyone, only its contacts, or nobody. */
  private static boolean allows(Account owner, Account viewer, String setting) {
    String who = owner.privacy.get(setting);
    return who.equals("everyone") || who.equals("contacts") && owner.contacts.containsKey(viewer.userId);
  }

  /** Account a as the viewer sees them, with the phone as a's setting "phone" lets the viewer see it. */
  private static JsonObject person(Account viewer, Account a) {
    return person(viewer, a, viewer == a || allows(a, viewer, "phone"));
  }

  /** Account a as the viewer sees them: the app's person JSON (ContactInfo); the phone only when shown. */
  private static JsonObject person(Account viewer, Account a, boolean showPhone) {
    return obj("user_id", a.userId, "display_name", a.displayName, "username", a.username,
        "contact_name", viewer.contacts.get(a.userId), "in_contacts", viewer.contacts.containsKey(a.userId),
        "blocked", viewer.blocks.contains(a.userId), "phone", showPhone ? a.phone : null, "deleted", a.deleted, "photo_id", a.photoId);
  }

  /** A's name for people who must have one (display_name is required there): username, phone or id. */
  private static String nameOf(Account a) {
    return a.displayName != null ? a.displayName
        : a.username != null ? a.username : a.phone != null ? a.phone : a.userId;
  }

  // ---- devices ----

  /**
   * The account's devices (DeviceListResponse): {"devices": [{id, name, current, created_at,
   * online, push}]}, in the order they signed in; current marks the asking session's device.
   */
  private JsonObject devices(Account me, Session current) {
    List<JsonElement> list = new ArrayList<>();
    Set<String> online = new HashSet<>();
    for (WebSocket ws : sockets.getOrDefault(me.userId, Set.of())) online.add(socketDevices.get(ws));
    for (Session s : sessions.values()) {
      if (s.account() != me) continue;
      list.add(obj("id", s.deviceId(), "name", s.deviceName(), "current", s.deviceId().equals(current.deviceId()),
          "created_at", s.createdAt(), "online", online.contains(s.deviceId()),
          "push", pushTokens.containsKey(s.deviceId())));
    }
    return obj("devices", new JsonArray(list));
  }

  /**
   * Signs one of the account's devices out: its token stops working, its sockets are closed with
   * 4001 (the app then does not reconnect) and the calls it was in end for the other side.
   */
  private void removeDevice(Account me, String deviceId) {
    if (!sessions.values().removeIf(s -> s.account() == me && s.deviceId().equals(deviceId))) {
      throw new Failure(404, "not_found");
    }
    pushTokens.remove(deviceId);
    deviceKeys.remove(deviceId);
    Set<WebSocket> set = sockets.get(me.userId);
    if (set != null) {
      for (WebSocket ws : List.copyOf(set)) {
        if (!deviceId.equals(socketDevices.get(ws))) continue;
        set.remove(ws);
        socketDevices.remove(ws);
        ws.close(4001, "device_removed");
      }
      if (set.isEmpty()) sockets.remove(me.userId);
    }
    JsonObject hangup = obj("type", "hangup");
    for (Call call : List.copyOf(calls.values())) {
      if (call.caller.equals(me.userId) && call.callerDevice.equals(deviceId)) {
        fromCaller(call, "hangup", hangup, hangup.toString());
      } else if (call.callee.equals(me.userId) && deviceId.equals(call.calleeDevice)) {
        fromCallee(call, deviceId, "hangup", hangup, hangup.toString());
      }
    }
    for (GroupCall call : List.copyOf(groupCalls.values())) {
      Member m = call.members.get(me.userId);
      if (!call.ended && m != null && deviceId.equals(m.device)) leaveGroup(call, me.userId, "group_leave");
    }
    System.out.println("[server] device " + deviceId + " of " + me.userId + " removed");
  }

  // ---- profile photos ----

  /** Stores the base64 image as me's photo under a new photo_id (the old one goes) and returns the id. */
  private String setPhoto(Account me, String base64) {
    byte[] bytes;
    try {
      bytes = base64 == null ? null : Base64.getMimeDecoder().decode(base64);
    } catch (IllegalArgumentException e) {
      bytes = null;
    }
    if (bytes == null || bytes.length == 0) throw new Failure(400, "bad_request");
    if (bytes.length > PHOTO_MAX) throw new Failure(413, "photo_too_large");
    // Only JPEG, PNG and WebP images are taken; other bytes are no photo.
    if (imageType(bytes).equals("application/octet-stream")) throw new Failure(400, "photo_invalid");
    if (me.photoId != null) photos.remove(me.photoId);
    me.photoId = "p" + nextPhoto++ + "-" + code();
    photos.put(me.photoId, bytes);
    System.out.println("[server] photo " + me.photoId + " of " + me.userId + ": " + bytes.length + " bytes");
    return me.photoId;
  }

  /** The content type of an image's bytes, by their signature. */
  private static String imageType(byte[] b) {
    if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
    if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
    if (b.length > 11 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "image/webp";
    return "application/octet-stream";
  }

  // ---- call log ----

  /**
   * One page of me's call log, newest first: {"calls": [CallRecord], "next_before": the call_id to
   * pass as before for the next, older page, or null at the end}. Query: limit (1..200, 50 unless
   * given), before (a call_id of the log: the calls placed before it; or an ISO instant: the calls
   * created before it).
   */
  private JsonObject callLog(Account me, RecordedRequest request) {
    okhttp3.HttpUrl url = request.getRequestUrl();
    String limitText = url == null ? null : url.queryParameter("limit");
    String before = url == null ? null : url.queryParameter("before");
    int limit = CALLS_PAGE;
    if (limitText != null) {
      try {
        limit = Integer.parseInt(limitText.trim());
      } catch (NumberFormatException e) {
        throw new Failure(400, "bad_request");
      }
      if (limit < 1 || limit > CALLS_PAGE_MAX) throw new Failure(400, "bad_request");
    }
    // me's calls, one-to-one and group, oldest first.
    List<Object> log = new ArrayList<>();
    for (Call call : callLog) if (call.caller.equals(me.userId) || call.callee.equals(me.userId)) log.add(call);
    for (GroupCall call : groupCalls.values()) if (call.members.containsKey(me.userId)) log.add(call);
    log.sort(java.util.Comparator.comparing(c -> Instant.parse(c instanceof Call d ? d.createdAt : ((GroupCall) c).createdAt)));
    Instant beforeTime = null;
    int start = log.size() - 1;
    if (before != null && !before.isEmpty()) {
      String id = callId(before);
      int at = -1;
      for (int i = 0; id != null && i < log.size(); i++) {
        if ((log.get(i) instanceof Call d ? d.id : ((GroupCall) log.get(i)).id).equals(id)) at = i;
      }
      if (at >= 0) {
        start = at - 1;
      } else {
        try {
          beforeTime = Instant.parse(before);
        } catch (java.time.format.DateTimeParseException e) {
          throw new Failure(400, "bad_request");
        }
      }
    }
    List<JsonElement> page = new ArrayList<>();
    String next = null;
    for (int i = start; i >= 0; i--) {
      Object call = log.get(i);
      String createdAt = call instanceof Call d ? d.createdAt : ((GroupCall) call).createdAt;
      if (beforeTime != null && !Instant.parse(createdAt).isBefore(beforeTime)) continue;
      if (page.size() == limit) {
        next = ((JsonPrimitive) ((JsonObject) page.get(page.size() - 1)).get("call_id")).getContent();
        break;
      }
      page.add(call instanceof Call d ? callRecord(me, d) : groupRecord(me, (GroupCall) call));
    }
    return obj("calls", new JsonArray(page), "next_before", next);
  }

  /**
   * A call as viewer's log shows it (CallRecord): direction incoming/outgoing, peer (the other
   * party, as viewer sees them), state ringing/active while it runs, then answered, declined,
   * missed (rang out, or the caller gave up) or busy; end_reason the hangup's reason or timeout.
   */
  private JsonObject callRecord(Account viewer, Call call) {
    boolean outgoing = call.caller.equals(viewer.userId);
    Account other = byId(outgoing ? call.callee : call.caller);
    JsonObject peer = person(viewer, other);
    Map<String, JsonElement> named = new LinkedHashMap<>(peer);
    named.put("display_name", JsonElementKt.JsonPrimitive(nameOf(other)));
    String state = call.outcome != null ? call.outcome : call.accepted() ? "active" : "ringing";
    return obj("call_id", call.id, "direction", outgoing ? "outgoing" : "incoming", "peer", new JsonObject(named),
        "video", call.video, "state", state, "end_reason", call.endReason, "created_at", call.createdAt,
        "answered_at", call.answeredAt, "ended_at", call.endedAt, "kind", "direct");
  }

  /**
   * A group call as viewer's log shows it (CallRecord, kind group): direction outgoing for its
   * creator, else incoming; participants the other members (GroupParticipant); state active while
   * it runs, then ended with end_reason; joined_at when viewer first joined (null if never).
   */
  private JsonObject groupRecord(Account viewer, GroupCall call) {
    List<JsonElement> others = new ArrayList<>();
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      if (e.getKey().equals(viewer.userId)) continue;
      Account a = byId(e.getKey());
      Member m = e.getValue();
      JsonObject user = obj("user_id", a.userId, "display_name", nameOf(a), "username", a.username,
          "contact_name", viewer.contacts.get(a.userId), "photo_id", a.photoId);
      others.add(obj("user", user, "state", m.state, "muted", m.muted, "by_device_id", m.device, "camera", m.camera));
    }
    return obj("call_id", call.id, "direction", call.creator.equals(viewer.userId) ? "outgoing" : "incoming",
        "video", call.video, "state", call.ended ? "ended" : "active", "end_reason", call.endReason,
        "created_at", call.createdAt, "ended_at", call.endedAt, "kind", "group",
        "participants", new JsonArray(others), "joined_at", call.members.get(viewer.userId).joinedAt);
  }

  private JsonObject contactLink(Account me, boolean reset) {
    if (reset || me.linkCode == null) me.linkCode = code();
    return obj("url", url() + "/add?c=" + me.linkCode, "code", me.linkCode);
  }

  private static int activeInvites(Account me) {
    int n = 0;
    for (Invite inv : me.invites) if (inv.status().equals("active")) n++;
    return n;
  }

  private static JsonObject invite(Invite inv) {
    Account u = inv.usedBy();
    return obj("id", inv.id(), "status", inv.status(), "created_at", inv.createdAt(), "used_by",
        u == null ? null : obj("id", u.userId, "name", nameOf(u), "username", u.username, "photo", u.photoId));
  }

  /** The account whose active invite has the code, or null when no invite with it is active. */
  private Account inviter(String code) {
    for (Account a : accounts) for (Invite inv : a.invites) if (inv.id().equals(code) && inv.status().equals("active")) return a;
    return null;
  }

  private static JsonObject invites(Account me) {
    List<JsonElement> list = new ArrayList<>();
    for (Invite inv : me.invites) list.add(invite(inv));
    return obj("limit", INVITE_LIMIT, "remaining", INVITE_LIMIT - activeInvites(me), "invites", new JsonArray(list));
  }

  /**
   * The TURN reply (SessionConfig): ice_servers entries with urls, username and credential, and
   * the ttl in seconds. The username is "expiry:user.nonce", new on every request, and the
   * credential its HMAC-SHA1 under turnSecret, as coturn's use-auth-secret checks it.
   */
  private JsonObject turn(Account me) {
    String username = (Instant.now().getEpochSecond() + TURN_TTL) + ":" + me.userId + "." + code();
    String credential;
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(turnSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
      credential = Base64.getEncoder().encodeToString(mac.doFinal(username.getBytes(StandardCharsets.UTF_8)));
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    String base = "turn:" + TURN_HOST + ":" + turnListener.getLocalPort() + "?transport=";
    JsonObject server = obj("urls", new JsonArray(List.of(JsonElementKt.JsonPrimitive(base + "udp"),
        JsonElementKt.JsonPrimitive(base + "tcp"))), "username", username, "credential", credential);
    return obj("ice_servers", new JsonArray(List.of(server)), "ttl", TURN_TTL);
  }

  /** A short random code (invite ids, contact-link codes). */
  private String code() {
    byte[] bytes = new byte[6];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private Account byUsername(String username) {
    for (Account a : accounts) if (a.username != null && a.username.equalsIgnoreCase(username)) return a;
    return null;
  }

  private String token() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  // ---- websocket ----

  private final class SocketListener extends WebSocketListener {
    private String userId, deviceId;

    @Override public void onOpen(WebSocket ws, Response response) {
      synchronized (DozvonServer.this) { allSockets.add(ws); }
    }

    @Override public void onMessage(WebSocket ws, String text) {
      synchronized (DozvonServer.this) {
        Map<String, JsonElement> msg;
        try {
          msg = asObject(Json.Default.parseToJsonElement(text));
        } catch (RuntimeException e) {
          msg = Map.of();
        }
        String type = str(msg, "type");
        // A socket of a removed device: the server closed it, whatever still arrives is dropped.
        if (userId != null && !socketDevices.containsKey(ws)) return;
        if (userId == null) {
          Session s = "auth".equals(type) && str(msg, "token") != null ? sessions.get(str(msg, "token")) : null;
          if (s == null) {
            ws.send(obj("type", "error", "error", "unauthorized").toString());
            ws.close(4001, "unauthorized");
            return;
          }
          userId = s.account().userId;
          deviceId = s.deviceId();
          sockets.computeIfAbsent(userId, k -> new HashSet<>()).add(ws);
          socketDevices.put(ws, deviceId);
          ws.send(obj("type", "auth_ok", "user_id", userId, "device_id", deviceId).toString());
          ringPending(ws, userId);
          ringGroupPending(ws, userId);
        } else if ("ping".equals(type)) {
          Map<String, JsonElement> pong = new LinkedHashMap<>();
          pong.put("type", JsonElementKt.JsonPrimitive("pong"));
          pong.put("ts", msg.getOrDefault("ts", JsonNull.INSTANCE));
          ws.send(new JsonObject(pong).toString());
        } else if (type != null) {
          signal(ws, userId, deviceId, type, msg, text);
        }
      }
    }

    @Override public void onClosing(WebSocket ws, int code, String reason) {
      drop(ws);
      ws.close(1000, null);
    }

    @Override public void onClosed(WebSocket ws, int code, String reason) { drop(ws); }

    @Override public void onFailure(WebSocket ws, Throwable t, Response response) { drop(ws); }

    private void drop(WebSocket ws) {
      synchronized (DozvonServer.this) {
        allSockets.remove(ws);
        socketDevices.remove(ws);
        Set<WebSocket> set = userId == null ? null : sockets.get(userId);
        if (set != null && set.remove(ws) && set.isEmpty()) sockets.remove(userId);
      }
    }
  }

  // ---- calls ----
  //
  // What each side's CallSession sends and what the server makes of it:
  //   caller  call {call_id, to, video, sdp} -> callee's devices: incoming {call_id, from: person, video};
  //           caller: call_state ringing once a device has it (an offline callee gets it when a
  //           socket of theirs authenticates; unanswered, both sides get call_state timeout)
  //   callee  ringing_ack       -> caller: call_state ringing
  //   callee  accept {camera}   -> caller: call_state accepted {by_device_id, held, camera};
  //           the callee's other devices: call_state accepted {by_device_id} (answered elsewhere);
  //           the accepting device: offer {call_id, sdp} (the caller's), then the caller's ice
  //   callee  decline           -> caller and the callee's other devices: call_state declined {by_device_id}
  //   callee  busy              -> caller: call_state busy; the callee's other devices: call_state declined
  //   either  hangup {reason}   -> the other side: call_state ended {end_reason: reason}
  //   either  resume            -> back to the sender: the call's call_state (accepted, ringing or ended)
  //   either  offer, answer, ice, hold, camera, restart_request, anything else -> the other side, unchanged

  /** The canonical form of a call id, or null if it is not a UUID (the app drops such messages). */
  private static String callId(String raw) {
    if (raw == null) return null;
    try {
      return UUID.fromString(raw).toString();
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  private void signal(WebSocket ws, String userId, String deviceId, String type,
      Map<String, JsonElement> msg, String text) {
    String id = callId(str(msg, "call_id"));
    if (type.startsWith("group_") || (id != null && groupCalls.containsKey(id))) {
      groupSignal(ws, userId, deviceId, type, msg, id);
      return;
    }
    if (type.equals("call")) {
      placeCall(ws, userId, deviceId, id, msg);
      return;
    }
    Call call = id == null ? null : calls.get(id);
    boolean caller = call != null && call.caller.equals(userId) && call.callerDevice.equals(deviceId);
    boolean callee = call != null && call.callee.equals(userId);
    if (!caller && !callee) {
      if (type.equals("resume") && id != null) {
        // The call ended while this device was away (or never was): it ends here too.
        toSocket(ws, userId, obj("type", "call_state", "call_id", id, "state", "ended"));
      } else {
        System.out.println("[server] ws " + type + " from " + userId + ": no call " + id + " of theirs, dropped");
      }
      return;
    }
    if (type.equals("resume")) {
      JsonObject state = resumeState(call, caller, deviceId);
      if (state != null) toSocket(ws, userId, state);
      return;
    }
    if (caller) fromCaller(call, type, msg, text);
    else fromCallee(call, deviceId, type, msg, text);
  }

  private void placeCall(WebSocket ws, String userId, String deviceId, String id, Map<String, JsonElement> msg) {
    String to = str(msg, "to"), sdp = str(msg, "sdp");
    Call existing = id == null ? null : calls.get(id);
    if (existing != null && existing.caller.equals(userId) && existing.callerDevice.equals(deviceId)) {
      // Sent again after a reconnect (the offer had not gone out): the newest offer counts.
      if (!existing.accepted() && sdp != null) existing.sdp = sdp;
      System.out.println("[server] ws call " + userId + " -> " + existing.callee + " again, call " + id);
      return;
    }
    Account me = byId(userId), other = to == null ? null : byId(to);
    String refusal = null, reason = null;
    if (id == null || sdp == null || existing != null) refusal = "invalid";
    else if (other == null || other.deleted) refusal = "not_found";
    else if (other == me) refusal = "invalid";
    else if (other.blocks.contains(userId) || me.blocks.contains(other.userId)) {
      refusal = "forbidden";
      reason = "blocked";
    } else if (!mayCall(other, me)) {
      refusal = "forbidden";
      reason = "privacy";
    }
    if (refusal != null) {
      JsonObject error = reason == null ? obj("type", "error", "call_id", id, "code", refusal)
          : obj("type", "error", "call_id", id, "code", refusal, "reason", reason);
      toSocket(ws, userId, error);
      return;
    }
    Call call = new Call(id, userId, deviceId, other.userId, bool(msg, "video") == Boolean.TRUE);
    call.sdp = sdp;
    calls.put(id, call);
    callLog.add(call);
    call.ringTimer = timers.schedule(() -> ringTimeout(id), ringTimeoutMillis, TimeUnit.MILLISECONDS);
    push(other, id);
    if (!sockets.containsKey(other.userId)) {
      System.out.println("[server] ws call " + userId + " -> " + other.userId
          + ": no socket, it rings when one connects");
      return;
    }
    deliverIncoming(call, d -> true);
  }

  /** Incoming calls still ringing for a device that has just authenticated. */
  private void ringPending(WebSocket ws, String userId) {
    for (Call call : List.copyOf(calls.values())) {
      if (call.callee.equals(userId) && !call.accepted()) deliverIncoming(call, socketDevices.get(ws)::equals);
    }
  }

  /**
   * The call as the callee's devices read it: incoming, with the caller as the callee sees them
   * (display_name is required; an account without one is named by username, phone or id). The
   * first delivery tells the caller it rings.
   */
  private void deliverIncoming(Call call, Predicate<String> devices) {
    Account from = byId(call.caller), me = byId(call.callee);
    JsonObject person = obj("user_id", from.userId, "display_name", nameOf(from), "username", from.username,
        "contact_name", me.contacts.get(from.userId), "photo_id", from.photoId);
    send(call.caller, call.callee, "call", call.callee, devices,
        obj("type", "incoming", "call_id", call.id, "from", person, "video", call.video));
    if (!call.delivered && sockets.containsKey(call.callee)) {
      call.delivered = true;
      sendFromServer(call.caller, call.callerDevice::equals,
          obj("type", "call_state", "call_id", call.id, "state", "ringing", "waiting", false));
    }
  }

  private void fromCaller(Call call, String type, Map<String, JsonElement> msg, String text) {
    Predicate<String> callee = calleeDevices(call);
    switch (type) {
      case "hangup": {
        String reason = str(msg, "reason");
        endCall(call, call.accepted() ? "answered" : "missed", reason == null ? "hangup" : reason);
        send(call.caller, call.callee, type, call.callee, callee, obj("type", "call_state", "call_id", call.id,
            "state", "ended", "end_reason", reason == null ? "hangup" : reason));
        return;
      }
      case "offer":
        // Before an answer the offer replaces the one the accepting device will get.
        if (!call.accepted() && str(msg, "sdp") != null) call.sdp = str(msg, "sdp");
        break;
      case "ice":
        if (!call.accepted()) {
          call.heldIce.add(text);
          System.out.println("[server] ws ice " + call.caller + " -> " + call.callee + " held until a device accepts");
          return;
        }
        break;
      case "hold":
        if (bool(msg, "held") != null) call.callerHeld = bool(msg, "held");
        break;
      case "camera":
        if (bool(msg, "on") != null) call.callerCamera = bool(msg, "on");
        break;
      default: break;
    }
    send(call.caller, call.callee, type, call.callee, callee, text);
  }

  private void fromCallee(Call call, String deviceId, String type, Map<String, JsonElement> msg, String text) {
    Predicate<String> caller = call.callerDevice::equals;
    Predicate<String> others = d -> !d.equals(deviceId);
    boolean answering = deviceId.equals(call.calleeDevice);
    if (call.accepted() && !answering) {
      // Another device of the callee answered: this one hears that, and nothing else goes through.
      if (type.equals("accept") || type.equals("ringing_ack")) {
        send(call.callee, call.callee, type, call.callee, deviceId::equals, obj("type", "call_state",
            "call_id", call.id, "state", "accepted", "by_device_id", call.calleeDevice));
      } else {
        System.out.println("[server] ws " + type + " from " + call.callee + " on " + deviceId
            + ": call " + call.id + " was answered on " + call.calleeDevice + ", dropped");
      }
      return;
    }
    switch (type) {
      case "ringing_ack":
        if (!call.accepted()) {
          send(call.callee, call.caller, type, call.caller, caller,
              obj("type", "call_state", "call_id", call.id, "state", "ringing", "waiting", false));
        }
        return;
      case "accept": {
        if (answering) return; // sent again after a call_state ringing; the call already runs
        Boolean camera = bool(msg, "camera");
        call.calleeDevice = deviceId;
        call.calleeCamera = camera == Boolean.TRUE;
        call.answeredAt = Instant.now().toString();
        if (call.ringTimer != null) call.ringTimer.cancel(false);
        send(call.callee, call.caller, type, call.caller, caller, obj("type", "call_state", "call_id", call.id,
            "state", "accepted", "by_device_id", deviceId, "held", call.calleeHeld, "camera", call.calleeCamera));
        send(call.callee, call.callee, type, call.callee, others,
            obj("type", "call_state", "call_id", call.id, "state", "accepted", "by_device_id", deviceId));
        // The accepting device answers the caller's offer, then takes the candidates behind it.
        Predicate<String> me = deviceId::equals;
        send(call.caller, call.callee, "offer", call.callee, me,
            obj("type", "offer", "call_id", call.id, "sdp", call.sdp));
        for (String ice : call.heldIce) send(call.caller, call.callee, "ice", call.callee, me, ice);
        call.heldIce.clear();
        return;
      }
      case "decline":
      case "busy": {
        if (call.accepted()) {
          System.out.println("[server] ws " + type + " from " + call.callee + " on an answered call, dropped");
          return;
        }
        endCall(call, type.equals("busy") ? "busy" : "declined", null);
        JsonObject toCaller = type.equals("busy")
            ? obj("type", "call_state", "call_id", call.id, "state", "busy")
            : obj("type", "call_state", "call_id", call.id, "state", "declined", "by_device_id", deviceId);
        send(call.callee, call.caller, type, call.caller, caller, toCaller);
        send(call.callee, call.callee, type, call.callee, others,
            obj("type", "call_state", "call_id", call.id, "state", "declined", "by_device_id", deviceId));
        return;
      }
      case "hangup": {
        String reason = str(msg, "reason");
        JsonObject ended = obj("type", "call_state", "call_id", call.id, "state", "ended",
            "end_reason", reason == null ? "hangup" : reason);
        boolean ringing = !call.accepted();
        endCall(call, ringing ? "declined" : "answered", reason == null ? "hangup" : reason);
        send(call.callee, call.caller, type, call.caller, caller, ended);
        if (ringing) send(call.callee, call.callee, type, call.callee, others, ended);
        return;
      }
      default: break;
    }
    if (!answering) {
      System.out.println("[server] ws " + type + " from " + call.callee + " before answering, dropped");
      return;
    }
    if (type.equals("hold") && bool(msg, "held") != null) call.calleeHeld = bool(msg, "held");
    if (type.equals("camera") && bool(msg, "on") != null) call.calleeCamera = bool(msg, "on");
    send(call.callee, call.caller, type, call.caller, caller, text);
  }

  /** The call_state a resuming device gets: where the call stands, as that side reads it. */
  private static JsonObject resumeState(Call call, boolean caller, String deviceId) {
    if (caller) {
      if (call.accepted()) {
        return obj("type", "call_state", "call_id", call.id, "state", "accepted",
            "by_device_id", call.calleeDevice, "held", call.calleeHeld, "camera", call.calleeCamera);
      }
      return call.delivered ? obj("type", "call_state", "call_id", call.id, "state", "ringing", "waiting", false) : null;
    }
    if (!call.accepted()) return obj("type", "call_state", "call_id", call.id, "state", "ringing");
    if (!deviceId.equals(call.calleeDevice)) {
      return obj("type", "call_state", "call_id", call.id, "state", "accepted", "by_device_id", call.calleeDevice);
    }
    return obj("type", "call_state", "call_id", call.id, "state", "accepted", "by_device_id", call.calleeDevice,
        "held", call.callerHeld, "camera", call.callerCamera);
  }

  private void ringTimeout(String id) {
    synchronized (this) {
      Call call = calls.get(id);
      if (call == null || call.accepted()) return;
      endCall(call, "missed", "timeout");
      JsonObject timeout = obj("type", "call_state", "call_id", id, "state", "timeout");
      System.out.println("[server] ws call " + id.substring(0, 8) + " rang out");
      sendFromServer(call.caller, call.callerDevice::equals, timeout);
      sendFromServer(call.callee, d -> true, timeout);
    }
  }

  /** Ends the call: it leaves the running calls and its log entry gets its outcome and end_reason. */
  private void endCall(Call call, String outcome, String endReason) {
    calls.remove(call.id);
    if (call.outcome == null) {
      call.outcome = outcome;
      call.endReason = endReason;
      call.endedAt = Instant.now().toString();
    }
    if (call.ringTimer != null) call.ringTimer.cancel(false);
  }

  /** The callee's devices a message for them goes to: the one that answered, or all while ringing. */
  private static Predicate<String> calleeDevices(Call call) {
    String device = call.calleeDevice;
    return device == null ? d -> true : device::equals;
  }

  /** Relays what from sent (of type) to user's devices as message; to names the other party. */
  private void send(String from, String to, String type, String user, Predicate<String> devices,
      JsonObject message) {
    note(from, to, type, describe(message), sendText(user, devices, message.toString()));
  }

  /** Relays from's message text unchanged. */
  private void send(String from, String to, String type, String user, Predicate<String> devices, String text) {
    note(from, to, type, type, sendText(user, devices, text));
  }

  /** A message of the server's own (not relayed) to user's devices. */
  private void sendFromServer(String user, Predicate<String> devices, JsonObject message) {
    int n = sendText(user, devices, message.toString());
    System.out.println("[server] ws " + describe(message) + " -> " + user + (n == 0 ? ": no socket" : ""));
  }

  /** A reply from the server to one socket. */
  private static void toSocket(WebSocket ws, String user, JsonObject message) {
    ws.send(message.toString());
    System.out.println("[server] ws " + describe(message) + " -> " + user);
  }

  /** A message's type, with the state of a call_state and the code of an error. */
  private static String describe(JsonObject message) {
    String type = str(message, "type");
    return type.equals("call_state") ? type + " " + str(message, "state")
        : type.equals("error") ? type + " " + str(message, "code") : type;
  }

  /** Sends text to the user's sockets on the devices the filter takes; returns how many took it. */
  private int sendText(String user, Predicate<String> devices, String text) {
    Set<WebSocket> set = sockets.get(user);
    if (set == null) return 0;
    int n = 0;
    for (WebSocket ws : set) {
      String device = socketDevices.get(ws);
      if (device != null && devices.test(device) && ws.send(text)) n++;
    }
    return n;
  }

  /**
   * Logs one relay and, if a socket took it, adds it to signals(): type is what the sender sent,
   * as what the receiver got.
   */
  private void note(String from, String to, String type, String as, int delivered) {
    String line = "[server] ws " + type + " " + from + " -> " + to + (as.equals(type) ? "" : " (as " + as + ")");
    if (delivered == 0) {
      System.out.println(line + ": no socket, dropped");
      return;
    }
    signals.add(from + " -> " + to + ": " + type);
    System.out.println(line);
  }

  // ---- group calls ----
  //
  // The app's group calls (CallContext) go through a media server: each device has one peer
  // connection, to the server, which sends it group_offer (SDP and ICE servers) once it has joined
  // and takes its group_answer, group_ice, group_view and group_restart_request. This stand-in is
  // no media server: it keeps the call, its members and their frame keys moving, hands each device
  // that joins an offer that carries no media (offerMedia, through groupOffer; a device's next
  // offer waits for its answer to the last), and logs the media messages without answering them.
  //
  //   creator  group_call {call_id, to: [user_id], video} -> creator: group_state (the creator is
  //            joined, the invitees ringing), group_refused {refused: [{user_id, reason}]} for
  //            invitees that are unknown or blocked (all of them: then error); group_key_request
  //            {epoch 0, rotate, devices: []} (the creator makes the first frame key); each
  //            invitee's devices: group_incoming {call_id, from: person, video, participants}, and
  //            a push; an invitee offline gets group_incoming when a socket of theirs authenticates
  //   member   group_accept / group_join -> everyone: group_state (joined, by_device_id); the
  //            member's other devices read it as answered elsewhere; the longest-joined device:
  //            group_key_request {epoch, rotate false, devices: [{device_id, public_key}]}
  //   member   group_decline / busy (ringing) -> everyone: group_state; joined devices: group_refused
  //   member   group_leave -> everyone: group_state; the key holder: group_key_request for a new
  //            epoch (rotate true, every other joined device)
  //   joined   group_key {epoch, keys: [{device_id, wrapped}]} -> each device named:
  //            group_key {call_id, epoch, wrapped, from_device_id}
  //   joined   group_mute {muted}, group_camera {on} -> everyone: group_state with the flags
  //   member   resume -> back to the sender: group_state (ended once the call is over)
  //   joined   group_answer -> the SSRC its microphone sends under is noted; when it is new, each other
  //            joined device gets a fresh group_offer that carries it (as the media server forwards it)
  //   joined   group_ice, group_view, group_restart_request -> logged (media server's); group_view's pin kept (groupView)
//   (each device that joins, the creator first) -> that device: group_offer {sdp, ice_servers, ttl},
//            the media server's offer (offerMedia), so that its media connects; in it each other
//            member who joined has an audio section of their own, under the mid the participants list gives
  // The call ends (group_state status ended) when the last member leaves, or when nobody answered
  // and nobody rings any more (reason declined, busy or missed).

  /** One member of a group call: ringing, joined, left, declined, busy or missed; the device in it while joined. */
  static final class Member {
    String state = "ringing", device;
    /** For the call log: when the member first joined (null if never). */
    String joinedAt;
    boolean muted, camera;
    long joinedSeq;
    /** The mid under which the others receive this member's audio (from the first join), and the SSRC it comes under. */
    String audioMid, ssrc;
    /** An offer sent is not answered yet; a newer one waits for that answer, as a peer connection's offers do. */
    boolean offering, offerWaiting;
  }
  static final class GroupCall {
    final String id, creator;
    final boolean video;
    /** Members by user id, the creator first, then the invitees in the order asked. */
    final Map<String, Member> members = new LinkedHashMap<>();
    /** The last group_view of each member (the pinned user id, "" for none), by user id, for tests. */
    final Map<String, String> views = new HashMap<>();
    int epoch;
    long nextSeq;
    int nextAudioMid;
    /** Set once two members have been in the call at the same time. */
    boolean talked;
    boolean ended;
    String endReason;
    /** For the call log: when it was placed and ended. */
    final String createdAt = Instant.now().toString();
    String endedAt;
    ScheduledFuture<?> ringTimer;
    GroupCall(String id, String creator, boolean video) {
      this.id = id;
      this.creator = creator;
      this.video = video;
    }
    int count(String state) {
      int n = 0;
      for (Member m : members.values()) if (m.state.equals(state)) n++;
      return n;
    }
    String status() { return ended ? "ended" : talked ? "active" : "ringing"; }
  }

  /** Group calls by call id, kept after they end (a late resume learns it ended). */
  private final Map<String, GroupCall> groupCalls = new LinkedHashMap<>();
  /** Devices' base64 HPKE public keys (32 bytes raw), by device id. */
  private final Map<String, String> deviceKeys = new HashMap<>();

  /** The members of a group call and their states (user id -> state), empty for an unknown call. */
  public synchronized Map<String, String> groupMembers(String callId) {
    GroupCall call = groupCalls.get(callId(callId));
    Map<String, String> out = new LinkedHashMap<>();
    if (call != null) for (Map.Entry<String, Member> e : call.members.entrySet()) out.put(e.getKey(), e.getValue().state);
    return out;
  }

  /** Whom the user's device last asked the media server to pin (group_view): a user id, "" for nobody, null before any. */
  public synchronized String groupView(String callId, String userId) {
    GroupCall call = groupCalls.get(callId(callId));
    return call == null ? null : call.views.get(userId);
  }

  /** The public key a device put on the server (base64), or null. */
  public synchronized String deviceKey(String deviceId) { return deviceKeys.get(deviceId); }

  /**
   * Sends the joined device of user a group_offer with sdp (what a media server would send), with
   * the user's TURN servers; returns how many sockets took it.
   */
  private synchronized int groupOffer(String callId, String userId, String sdp) {
    GroupCall call = groupCalls.get(callId(callId));
    Member m = call == null ? null : call.members.get(userId);
    if (m == null || m.device == null || call.ended) return 0;
    JsonObject turn = turn(byId(userId));
    int n = sendText(userId, m.device::equals, obj("type", "group_offer", "call_id", call.id, "sdp", sdp,
        "ice_servers", turn.get("ice_servers"), "ttl", TURN_TTL).toString());
    System.out.println("[server] ws group_offer -> " + userId + " (" + m.device + ")" + (n == 0 ? ": no socket" : ""));
    return n;
  }

  private static boolean validKey(String base64) {
    try {
      return base64 != null && Base64.getDecoder().decode(base64.trim()).length == 32;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  /** A device's keys for other members (DeviceEntry): {"devices": [{device_id, public_key}]} of the user's devices. */
  private JsonObject deviceKeysOf(Account user) {
    List<JsonElement> list = new ArrayList<>();
    for (Session s : sessions.values()) {
      String key = s.account() == user ? deviceKeys.get(s.deviceId()) : null;
      if (key != null) list.add(obj("device_id", s.deviceId(), "public_key", key));
    }
    return obj("devices", new JsonArray(list));
  }

  private void groupSignal(WebSocket ws, String userId, String deviceId, String type,
      Map<String, JsonElement> msg, String id) {
    if (id == null) {
      System.out.println("[server] ws " + type + " from " + userId + ": no call_id, dropped");
      return;
    }
    String key = str(msg, "public_key");
    if (key != null && validKey(key)) deviceKeys.put(deviceId, key.trim());
    GroupCall call = groupCalls.get(id);
    if (type.equals("group_call")) {
      placeGroupCall(ws, userId, deviceId, id, msg, call);
      return;
    }
    Member me = call == null ? null : call.members.get(userId);
    boolean asks = type.equals("resume") || type.equals("group_accept") || type.equals("group_join");
    if (me == null) {
      if (asks) toSocket(ws, userId, obj("type", "error", "call_id", id, "code", "not_found"));
      else System.out.println("[server] ws " + type + " from " + userId + ": no group call " + id + " of theirs, dropped");
      return;
    }
    if (call.ended) {
      if (type.equals("resume")) toSocket(ws, userId, groupState(call, byId(userId)));
      else if (asks) toSocket(ws, userId, obj("type", "error", "call_id", id, "code", "not_found"));
      else System.out.println("[server] ws " + type + " from " + userId + ": group call " + id + " ended, dropped");
      return;
    }
    boolean inCall = me.state.equals("joined") && deviceId.equals(me.device);
    switch (type) {
      case "resume":
        toSocket(ws, userId, groupState(call, byId(userId)));
        return;
      case "ringing_ack":
        System.out.println("[server] ws ringing_ack from " + userId + " for group call " + id);
        return;
      case "group_accept":
      case "group_join":
        joinGroup(ws, call, userId, deviceId, type);
        return;
      case "group_decline":
      case "busy":
        refuseGroup(call, userId, type);
        return;
      default: break;
    }
    if (!inCall) {
      System.out.println("[server] ws " + type + " from " + userId + " on " + deviceId
          + ": not in group call " + id + ", dropped");
      return;
    }
    switch (type) {
      case "group_leave":
        leaveGroup(call, userId, type);
        return;
      case "group_mute":
      case "group_camera": {
        Boolean flag = bool(msg, type.equals("group_mute") ? "muted" : "on");
        if (flag == null) return;
        if (type.equals("group_mute")) me.muted = flag;
        else me.camera = flag;
        groupBroadcast(call, userId, type);
        return;
      }
      case "group_key":
        forwardKeys(call, userId, deviceId, msg);
        return;
      case "group_answer": {
        // The answer's a=ssrc line of its audio section "0" names the SSRC the member's microphone sends under.
        String ssrc = null, mid = null;
        for (String line : String.valueOf(str(msg, "sdp")).split("\r?\n")) {
          if (line.startsWith("m=")) mid = null;
          else if (line.startsWith("a=mid:")) mid = line.substring(6);
          else if (line.startsWith("a=ssrc:") && "0".equals(mid) && ssrc == null) ssrc = line.substring(7).split(" ")[0];
        }
        System.out.println("[server] ws group_answer from " + userId + ": microphone ssrc " + ssrc);
        me.offering = false;
        if (me.offerWaiting) {
          me.offerWaiting = false;
          offerMedia(call, userId);
        }
        if (ssrc == null || ssrc.equals(me.ssrc)) return;
        me.ssrc = ssrc;
        for (Map.Entry<String, Member> e : call.members.entrySet()) {
          if (!e.getKey().equals(userId) && e.getValue().state.equals("joined")) offerMedia(call, e.getKey());
        }
        return;
      }
      case "group_view":
        call.views.put(userId, str(msg, "pinned") != null ? str(msg, "pinned") : "");
        // falls through: logged as well
      case "group_ice":
      case "group_restart_request":
        System.out.println("[server] ws " + type + " from " + userId + ": for the media server, none here");
        return;
      default:
        System.out.println("[server] ws " + type + " from " + userId + ": not a group message served, dropped");
    }
  }

  private void placeGroupCall(WebSocket ws, String userId, String deviceId, String id,
      Map<String, JsonElement> msg, GroupCall existing) {
    if (existing != null) {
      Member m = existing.members.get(userId);
      if (existing.creator.equals(userId) && m != null && deviceId.equals(m.device) && !existing.ended) {
        // Sent again after a reconnect: the call stands; the creator hears where it is.
        toSocket(ws, userId, groupState(existing, byId(userId)));
      } else {
        toSocket(ws, userId, obj("type", "error", "call_id", id, "code", "invalid"));
      }
      return;
    }
    Account me = byId(userId);
    List<String> to = new ArrayList<>();
    if (msg.get("to") instanceof JsonArray list) {
      for (JsonElement e : list) {
        if (e instanceof JsonPrimitive p && p.isString() && !to.contains(p.getContent())) to.add(p.getContent());
      }
    }
    if (to.isEmpty()) {
      toSocket(ws, userId, obj("type", "error", "call_id", id, "code", "invalid"));
      return;
    }
    GroupCall call = new GroupCall(id, userId, bool(msg, "video") == Boolean.TRUE);
    Member creator = new Member();
    creator.state = "joined";
    creator.joinedAt = call.createdAt;
    creator.device = deviceId;
    creator.joinedSeq = call.nextSeq++;
    creator.audioMid = "a" + call.nextAudioMid++;
    call.members.put(userId, creator);
    List<JsonElement> refused = new ArrayList<>();
    for (String uid : to) {
      Account other = byId(uid);
      String reason = other == null || other == me || other.deleted ? "not_found"
          : other.blocks.contains(userId) || me.blocks.contains(uid) ? "blocked" : !mayCall(other, me) ? "privacy" : null;
      if (reason != null) refused.add(obj("user_id", uid, "reason", reason));
      else call.members.put(uid, new Member());
    }
    if (call.members.size() == 1) {
      toSocket(ws, userId, obj("type", "group_refused", "call_id", id, "refused", new JsonArray(refused)));
      toSocket(ws, userId, obj("type", "error", "call_id", id, "code", refused.size() == 1
          && !str((JsonObject) refused.get(0), "reason").equals("not_found") ? "forbidden" : "not_found"));
      return;
    }
    groupCalls.put(id, call);
    call.ringTimer = timers.schedule(() -> groupRingTimeout(id), ringTimeoutMillis, TimeUnit.MILLISECONDS);
    toSocket(ws, userId, groupState(call, me));
    if (!refused.isEmpty()) {
      toSocket(ws, userId, obj("type", "group_refused", "call_id", id, "refused", new JsonArray(refused)));
    }
    requestKey(call, null, true);
    offerMedia(call, userId);
    for (String uid : call.members.keySet()) {
      if (uid.equals(userId)) continue;
      push(byId(uid), id);
      deliverGroupIncoming(call, uid, d -> true);
    }
  }

  /** The invitation as the invitee's devices read it: group_incoming with the creator as the invitee sees them. */
  private void deliverGroupIncoming(GroupCall call, String uid, Predicate<String> devices) {
    Account from = byId(call.creator), me = byId(uid);
    JsonObject person = obj("user_id", from.userId, "display_name", nameOf(from), "username", from.username,
        "contact_name", me.contacts.get(from.userId), "photo_id", from.photoId);
    JsonObject incoming = obj("type", "group_incoming", "call_id", call.id, "from", person, "video", call.video,
        "participants", participants(call, me));
    noteGroup(call.creator, uid, "group_call", sendText(uid, devices, incoming.toString()));
  }

  /** Group calls still ringing for the user, for a device of theirs that has just authenticated. */
  private void ringGroupPending(WebSocket ws, String userId) {
    for (GroupCall call : List.copyOf(groupCalls.values())) {
      Member m = call.members.get(userId);
      if (!call.ended && m != null && m.state.equals("ringing")) {
        deliverGroupIncoming(call, userId, socketDevices.get(ws)::equals);
      }
    }
  }

  private void joinGroup(WebSocket ws, GroupCall call, String userId, String deviceId, String type) {
    Member m = call.members.get(userId);
    if (m.state.equals("joined")) {
      // Already in (again after a resume on the same device, or answered on another): where it stands.
      toSocket(ws, userId, groupState(call, byId(userId)));
      return;
    }
    m.state = "joined";
    if (m.joinedAt == null) m.joinedAt = Instant.now().toString();
    m.device = deviceId;
    m.offering = m.offerWaiting = false;
    m.muted = false;
    m.camera = false;
    m.joinedSeq = call.nextSeq++;
    if (m.audioMid == null) m.audioMid = "a" + call.nextAudioMid++;
    if (call.count("joined") >= 2) call.talked = true;
    groupBroadcast(call, userId, type);
    requestKey(call, deviceId, false);
    offerMedia(call, userId);
  }

  /**
   * What the media server would send a device that has joined: group_offer with an SDP offer of
   * one audio section (and one video section in a video call) that it sends and receives on, the
   * other members' video mixed into stream "sfu", and one audio section for each other member who
   * joined, under that member's mid, which forwards their microphone (its SSRC, once their answer
   * gave it) while they are in the call and is closed (port 0) once they left; in the form
   * org.webrtc's PeerConnection reads.
   */
  private void offerMedia(GroupCall call, String userId) {
    Member m = call.members.get(userId);
    if (m.offering) {
      m.offerWaiting = true;
      return;
    }
    List<Member> others = new ArrayList<>();
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      if (!e.getKey().equals(userId) && e.getValue().audioMid != null) others.add(e.getValue());
    }
    StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(call.id.hashCode())).append(' ')
        .append(call.nextSeq).append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0")
        .append(call.video ? " 1" : "");
    for (Member o : others) if (o.state.equals("joined")) sdp.append(' ').append(o.audioMid);
    sdp.append("\r\na=msid-semantic: WMS\r\n");
    String[] kinds = call.video ? new String[]{"audio", "video"} : new String[]{"audio"};
    for (int mid = 0; mid < kinds.length; mid++) {
      boolean audio = kinds[mid].equals("audio");
      sdp.append("m=").append(kinds[mid]).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96")
          .append("\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:sfu").append(mid).append("\r\na=ice-pwd:sfu-media-server-")
          .append(mid).append("\r\na=setup:actpass\r\na=mid:").append(mid).append("\r\na=sendrecv\r\na=msid:sfu ")
          .append(kinds[mid]).append("-mix\r\na=rtcp-mux\r\n")
          .append(audio ? "a=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1\r\n" : "a=rtpmap:96 VP8/90000\r\n");
    }
    for (Member o : others) {
      boolean in = o.state.equals("joined");
      sdp.append("m=audio ").append(in ? 9 : 0).append(" UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:sfu0")
          .append("\r\na=ice-pwd:sfu-media-server-0\r\na=setup:actpass\r\na=mid:").append(o.audioMid)
          .append(in ? "\r\na=sendonly\r\na=msid:sfu " + o.audioMid : "\r\na=inactive").append("\r\n")
          .append(in && o.ssrc != null ? "a=ssrc:" + o.ssrc + " cname:sfu\r\n" : "")
          .append("a=rtcp-mux\r\na=rtpmap:111 opus/48000/2\r\n");
    }
    m.offering = groupOffer(call.id, userId, sdp.toString()) > 0;
  }

  private void refuseGroup(GroupCall call, String userId, String type) {
    Member m = call.members.get(userId);
    if (!m.state.equals("ringing") && !m.state.equals("missed")) {
      System.out.println("[server] ws " + type + " from " + userId + " in group call " + call.id
          + " (" + m.state + "), dropped");
      return;
    }
    String reason = type.equals("busy") ? "busy" : "declined";
    m.state = reason;
    groupBroadcast(call, userId, type);
    JsonObject refused = obj("type", "group_refused", "call_id", call.id,
        "refused", new JsonArray(List.of(obj("user_id", userId, "reason", reason))));
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      Member other = e.getValue();
      if (!e.getKey().equals(userId) && other.state.equals("joined")) {
        noteGroup(userId, e.getKey(), "group_refused", sendText(e.getKey(), other.device::equals, refused.toString()));
      }
    }
    endIfDone(call);
  }

  private void leaveGroup(GroupCall call, String userId, String type) {
    Member m = call.members.get(userId);
    m.state = "left";
    m.device = null;
    m.muted = false;
    m.camera = false;
    groupBroadcast(call, userId, type);
    if (!endIfDone(call)) {
      // The one who left holds the current key: the rest go on under a new one.
      call.epoch++;
      requestKey(call, null, true);
    }
  }

  /**
   * Ends the call when at most one member is left in it and nobody rings any more (the last one
   * would stay alone).
   */
  private boolean endIfDone(GroupCall call) {
    int joined = call.count("joined"), ringing = call.count("ringing");
    if (joined >= 2 || (joined == 1 && ringing > 0)) return false;
    String reason = "hangup";
    if (!call.talked) {
      int busy = call.count("busy"), declined = call.count("declined"), missed = call.count("missed");
      reason = declined > 0 ? "declined" : busy > 0 ? "busy" : missed > 0 ? "missed" : "hangup";
    }
    endGroup(call, reason);
    return true;
  }

  private void endGroup(GroupCall call, String reason) {
    call.ended = true;
    call.endReason = reason;
    call.endedAt = Instant.now().toString();
    if (call.ringTimer != null) call.ringTimer.cancel(false);
    for (Member m : call.members.values()) {
      if (m.state.equals("ringing")) m.state = "missed";
      if (m.state.equals("joined")) m.state = "left";
      m.device = null;
    }
    System.out.println("[server] group call " + call.id.substring(0, 8) + " ended: " + reason);
    for (String uid : call.members.keySet()) sendFromServer(uid, d -> true, groupState(call, byId(uid)));
  }

  private void groupRingTimeout(String id) {
    synchronized (this) {
      GroupCall call = groupCalls.get(id);
      if (call == null || call.ended || call.count("ringing") == 0) return;
      for (Member m : call.members.values()) if (m.state.equals("ringing")) m.state = "missed";
      System.out.println("[server] group call " + id.substring(0, 8) + " rang out");
      if (endIfDone(call)) return;
      for (Map.Entry<String, Member> e : call.members.entrySet()) {
        Member m = e.getValue();
        if (m.state.equals("joined") || m.state.equals("missed")) {
          sendFromServer(e.getKey(), d -> true, groupState(call, byId(e.getKey())));
        }
      }
    }
  }

  /**
   * The call's group_state to every member still ringing or joined, and to all of the sender's
   * devices (their other devices learn it was answered or declined elsewhere), each as they see it.
   */
  private void groupBroadcast(GroupCall call, String from, String type) {
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      String uid = e.getKey();
      String state = e.getValue().state;
      if (!uid.equals(from) && !state.equals("ringing") && !state.equals("joined")) continue;
      int n = sendText(uid, d -> true, groupState(call, byId(uid)).toString());
      if (uid.equals(from)) System.out.println("[server] ws group_state -> " + uid + (n == 0 ? ": no socket" : ""));
      else noteGroup(from, uid, type, n);
    }
  }

  /** group_state as viewer reads it (GroupStateMessage): status, the end reason, every member. */
  private JsonObject groupState(GroupCall call, Account viewer) {
    return call.ended
        ? obj("type", "group_state", "call_id", call.id, "status", "ended", "reason", call.endReason,
            "participants", participants(call, viewer))
        : obj("type", "group_state", "call_id", call.id, "status", call.status(), "participants",
            participants(call, viewer));
  }

  /** The members as viewer sees them (GroupParticipantSerializer): {user, state, muted, mid, by_device_id, camera}. */
  private JsonArray participants(GroupCall call, Account viewer) {
    List<JsonElement> list = new ArrayList<>();
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      Account a = byId(e.getKey());
      Member m = e.getValue();
      JsonObject user = obj("user_id", a.userId, "display_name", nameOf(a), "username", a.username,
          "contact_name", viewer.contacts.get(a.userId), "photo_id", a.photoId);
      list.add(obj("user", user, "state", m.state, "muted", m.muted, "mid", m.audioMid, "by_device_id", m.device,
          "camera", m.camera));
    }
    return new JsonArray(list);
  }

  /**
   * Asks the longest-joined device (other than newcomer) to wrap the frame key of the call's epoch:
   * for the newcomer alone, or with rotate for a new epoch, for every other joined device. Devices
   * without a public key on file cannot be given one and are left out.
   */
  private void requestKey(GroupCall call, String newcomer, boolean rotate) {
    String holderUser = null, holderDevice = null;
    long first = Long.MAX_VALUE;
    for (Map.Entry<String, Member> e : call.members.entrySet()) {
      Member m = e.getValue();
      if (m.state.equals("joined") && !m.device.equals(newcomer) && m.joinedSeq < first) {
        first = m.joinedSeq;
        holderUser = e.getKey();
        holderDevice = m.device;
      }
    }
    if (holderDevice == null) {
      if (newcomer == null) return;
      // Alone in the call: the newcomer makes a key of its own.
      for (Map.Entry<String, Member> e : call.members.entrySet()) {
        if (newcomer.equals(e.getValue().device)) holderUser = e.getKey();
      }
      holderDevice = newcomer;
      rotate = true;
      newcomer = null;
    }
    List<JsonElement> devices = new ArrayList<>();
    for (Member m : call.members.values()) {
      if (!m.state.equals("joined") || m.device.equals(holderDevice)) continue;
      if (!rotate && !m.device.equals(newcomer)) continue;
      String key = deviceKeys.get(m.device);
      if (key == null) {
        System.out.println("[server] group key: device " + m.device + " has no public key, it gets no frame key");
      } else {
        devices.add(obj("device_id", m.device, "public_key", key));
      }
    }
    if (!rotate && devices.isEmpty()) return;
    String device = holderDevice;
    sendFromServer(holderUser, device::equals, obj("type", "group_key_request", "call_id", call.id,
        "epoch", call.epoch, "rotate", rotate, "devices", new JsonArray(devices)));
  }

  /** A joined device's wrapped keys, each to the joined device it names. */
  private void forwardKeys(GroupCall call, String userId, String deviceId, Map<String, JsonElement> msg) {
    Integer epoch;
    try {
      String text = str(msg, "epoch");
      epoch = text == null ? null : Integer.valueOf(text);
    } catch (NumberFormatException e) {
      epoch = null;
    }
    if (epoch == null || !(msg.get("keys") instanceof JsonArray keys)) {
      System.out.println("[server] ws group_key from " + userId + " without epoch or keys, dropped");
      return;
    }
    for (JsonElement e : keys) {
      if (!(e instanceof JsonObject entry)) continue;
      String target = str(entry, "device_id"), wrapped = str(entry, "wrapped");
      String targetUser = null;
      for (Map.Entry<String, Member> m : call.members.entrySet()) {
        if (m.getValue().state.equals("joined") && target != null && target.equals(m.getValue().device)) {
          targetUser = m.getKey();
        }
      }
      if (targetUser == null || wrapped == null || target.equals(deviceId)) {
        System.out.println("[server] group group_key " + userId + " -> device " + target + ": not in the call, dropped");
        continue;
      }
      JsonObject key = obj("type", "group_key", "call_id", call.id, "epoch", epoch, "wrapped", wrapped,
          "from_device_id", deviceId);
      noteGroup(userId, targetUser, "group_key", sendText(targetUser, target::equals, key.toString()));
    }
  }

  /** Logs one group relay, or that no socket took it. */
  private void noteGroup(String from, String to, String type, int delivered) {
    String line = "[server] group " + type + " " + from + " -> " + to;
    if (delivered == 0) {
      System.out.println(line + ": no socket, dropped");
      return;
    }
    System.out.println(line);
  }

  // ---- JSON helpers ----

  private static Map<String, JsonElement> parseBody(RecordedRequest request) {
    try {
      return asObject(Json.Default.parseToJsonElement(request.getBody().readUtf8()));
    } catch (RuntimeException e) {
      throw new Failure(400, "bad_request");
    }
  }

  private static Map<String, JsonElement> asObject(JsonElement e) {
    if (!(e instanceof JsonObject)) throw new IllegalArgumentException("not an object");
    return (JsonObject) e;
  }

  /** The string content of a field; absent and JSON null both give null. */
  private static String str(Map<String, JsonElement> o, String key) {
    JsonElement e = o.get(key);
    if (e == null || e instanceof JsonNull || !(e instanceof JsonPrimitive)) return null;
    return ((JsonPrimitive) e).getContent();
  }

  /** A JSON boolean literal's value; absent, null, strings and other values give null. */
  private static Boolean bool(Map<String, JsonElement> o, String key) {
    JsonElement e = o.get(key);
    if (!(e instanceof JsonPrimitive p) || e instanceof JsonNull || p.isString()) return null;
    return JsonElementKt.getBooleanOrNull(p);
  }

  private static JsonObject obj(Object... kv) {
    Map<String, JsonElement> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      JsonElement e;
      if (v == null) e = JsonNull.INSTANCE;
      else if (v instanceof JsonElement je) e = je;
      else if (v instanceof Boolean b) e = JsonElementKt.JsonPrimitive(b);
      else if (v instanceof Number n) e = JsonElementKt.JsonPrimitive(n);
      else e = JsonElementKt.JsonPrimitive(v.toString());
      m.put((String) kv[i], e);
    }
    return new JsonObject(m);
  }

  private static MockResponse ok(JsonElement body) { return reply(200, body); }

  private static MockResponse reply(int status, JsonElement body) {
    return new MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(body.toString());
  }
}
