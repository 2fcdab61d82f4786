// Server stand-in for the app's server, which cannot be had here. Written from the
// requests the app sends and the replies its code parses: an in-memory HTTP + websocket
// server that keeps real state (accounts, sessions, pending phone codes) and checks
// what it is sent. SMS codes are printed to System.out instead of being sent.
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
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
      "/api/v1/password/reset");
  private static final Set<String> PURPOSES = Set.of("register", "reset_password", "change_phone", "login");
  private static final Set<String> REASONS = Set.of("photo", "name", "spam", "other");
  private static final int INVITE_LIMIT = 5;
  /** Paths the app sends without the /api/v1 prefix; they are answered as if they had it. */
  private static final Pattern ROOT = Pattern.compile("/(blocks|reports)|/(blocks|contacts|invites)/[^/]+");
  /** A path ending in an id: the collection and the id. */
  private static final Pattern WITH_ID = Pattern.compile("(/api/v1/(?:contacts|blocks|invites))/([^/]+)");

  static final class Account {
    String phone, password, displayName, username, userId, linkCode;
    /** Other users' ids -> the name this user gave them (null for none), in the order added. */
    final Map<String, String> contacts = new LinkedHashMap<>();
    final Set<String> blocks = new LinkedHashSet<>();
    final List<Invite> invites = new ArrayList<>();
  }
  record Invite(String id, String status, String createdAt) {}
  record Session(Account account, String deviceId, String deviceName) {}
  record PhoneRequest(String phone, String purpose, String code) {}
  record Verification(String phone, String purpose) {}
  /** Thrown by handlers to answer with an error status and {"error": code}. */
  static final class Failure extends RuntimeException {
    final int status;
    Failure(int status, String code) { super(code); this.status = status; }
  }

  private final MockWebServer server = new MockWebServer();
  private final SecureRandom random = new SecureRandom();
  private final List<Account> accounts = new ArrayList<>();
  private final Map<String, Session> sessions = new HashMap<>();
  private final Map<String, PhoneRequest> phoneRequests = new HashMap<>();
  private final Map<String, Verification> verifications = new HashMap<>();
  private final Map<String, String> lastCodes = new HashMap<>();
  private final List<String> reports = new ArrayList<>();
  private final Map<String, Set<WebSocket>> sockets = new HashMap<>();
  private final Set<WebSocket> allSockets = new HashSet<>();
  private int nextUser = 1, nextDevice = 1;

  private DozvonServer() {}

  public static DozvonServer start() {
    MWS_LOG.setLevel(Level.WARNING);
    DozvonServer s = new DozvonServer();
    s.server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) { return s.handle(request); }
    });
    try {
      s.server.start(InetAddress.getByName("127.0.0.1"), 0);
    } catch (IOException e) {
      throw new IllegalStateException("server did not start", e);
    }
    return s;
  }

  public String url() { return "http://127.0.0.1:" + server.getPort(); }

  public void close() {
    synchronized (this) {
      for (WebSocket ws : allSockets) ws.close(1001, "server closing");
      allSockets.clear();
      sockets.clear();
    }
    try {
      server.shutdown();
    } catch (IOException ignored) {
    }
  }

  public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

  /** The reports received, one line each: "reporter user reason". */
  public synchronized List<String> reports() { return List.copyOf(reports); }

  public synchronized int connectedSockets() {
    int n = 0;
    for (Set<WebSocket> set : sockets.values()) n += set.size();
    return n;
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
    switch (key) {
      case "GET /api/v1/config":
        return ok(obj("trusted", true, "known_accounts", new JsonArray(List.of()), "reports_enabled", true));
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
            me.invites.set(i, new Invite(inv.id(), "revoked", inv.createdAt()));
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
        return ok(obj("phone", phone != null && byPhone(phone) != null ? "phone_taken" : null,
            "username", username != null && byUsername(username) != null ? "username_taken" : null));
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
        Account a = new Account();
        a.phone = phone;
        a.password = password;
        a.displayName = str(body, "display_name");
        a.username = username;
        a.userId = "u" + nextUser++;
        accounts.add(a);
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
        return ok(person(me, found));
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
        for (Account a : accounts) if (a != me && wanted.contains(a.phone)) people.add(person(me, a));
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
      case "/api/v1/invites": {
        if (activeInvites(me) >= INVITE_LIMIT) throw new Failure(403, "invite_quota_exceeded");
        Invite inv = new Invite(code(), "active", Instant.now().toString());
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
    String resendOf = str(body, "resend_of");
    if (resendOf != null) phoneRequests.remove(resendOf);
    String code = String.format("%06d", random.nextInt(1_000_000));
    String id = token();
    phoneRequests.put(id, new PhoneRequest(phone, purpose, code));
    lastCodes.put(phone, code);
    System.out.println("[server] SMS to " + phone + ": " + code);
    return ok(obj("request_id", id, "code_length", 6, "expires_in", 600));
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
    Session s = new Session(a, "d" + nextDevice++, deviceName);
    sessions.put(token, s);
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

  /** Account a as the viewer sees them: the app's person JSON (ContactInfo). */
  private static JsonObject person(Account viewer, Account a) {
    return obj("user_id", a.userId, "display_name", a.displayName, "username", a.username,
        "contact_name", viewer.contacts.get(a.userId), "in_contacts", viewer.contacts.containsKey(a.userId),
        "blocked", viewer.blocks.contains(a.userId), "phone", a.phone, "deleted", false, "photo_id", null);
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
    return obj("id", inv.id(), "status", inv.status(), "created_at", inv.createdAt(), "used_by", null);
  }

  private static JsonObject invites(Account me) {
    List<JsonElement> list = new ArrayList<>();
    for (Invite inv : me.invites) list.add(invite(inv));
    return obj("limit", INVITE_LIMIT, "remaining", INVITE_LIMIT - activeInvites(me), "invites", new JsonArray(list));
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
    private String userId;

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
        if (userId == null) {
          Session s = "auth".equals(type) && str(msg, "token") != null ? sessions.get(str(msg, "token")) : null;
          if (s == null) {
            ws.send(obj("type", "error", "error", "unauthorized").toString());
            ws.close(4001, "unauthorized");
            return;
          }
          userId = s.account().userId;
          sockets.computeIfAbsent(userId, k -> new HashSet<>()).add(ws);
          ws.send(obj("type", "auth_ok", "user_id", userId, "device_id", s.deviceId()).toString());
        } else if ("ping".equals(type)) {
          Map<String, JsonElement> pong = new LinkedHashMap<>();
          pong.put("type", JsonElementKt.JsonPrimitive("pong"));
          pong.put("ts", msg.getOrDefault("ts", JsonNull.INSTANCE));
          ws.send(new JsonObject(pong).toString());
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
        Set<WebSocket> set = userId == null ? null : sockets.get(userId);
        if (set != null && set.remove(ws) && set.isEmpty()) sockets.remove(userId);
      }
    }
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
