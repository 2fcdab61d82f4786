// Server stand-in for the app's server, which cannot be had here. Written from the
// requests the app sends and the replies its code parses: an in-memory HTTP + websocket
// server that keeps real state (accounts, sessions, pending phone codes) and checks
// what it is sent. SMS codes are printed to System.out instead of being sent.
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

  static final class Account {
    String phone, password, displayName, username, userId;
  }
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
    if (!path.startsWith("/api/v1/")) throw new Failure(404, "not_found");
    Session session = null;
    if (!PUBLIC.contains(path)) {
      String auth = request.getHeader("Authorization");
      if (auth != null && auth.startsWith("Bearer ")) session = sessions.get(auth.substring(7).trim());
      if (session == null) throw new Failure(401, "unauthorized");
    }
    String key = method + " " + path;
    if (key.equals("GET /api/v1/config")) {
      return ok(obj("trusted", true, "known_accounts", new JsonArray(List.of())));
    }
    if (key.equals("GET /api/v1/contacts")) return ok(new JsonArray(List.of()));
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
