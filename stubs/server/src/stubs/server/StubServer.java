// Stands in for the app's backend (catalogue, story downloads, accounts, subscriptions, push tokens,
// analytics) on this machine: plain Java 17 with the JDK's HTTP server, state in memory, stories and
// promo codes from its data folder. Run alone:  java stubs/server/src/stubs/server/StubServer.java [port] [dataDir]
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Endpoints of Api, AuthApiService and ResourcesApi that the app calls. Stories live in
 * dataDir/stories/<id>/: story.json (catalogue entry without tokens), cover.jpg and the content tree
 * the app unpacks into filesDir/resources/<id>/. Each story's tree is split into the parts the
 * catalogue names (data, assets r, assets c, one per language); every part's token is derived from
 * its zip, so changed content gets a new token.
 */
public final class StubServer {
    /**
     * Resolved against the working directory, so the default finds the data only when run from the
     * folder that holds stubs/.
     */
    public static final String DEFAULT_DATA = "stubs/server/data";
    /** Lifetime of an access token; a later use answers 401 until the app refreshes it. */
    public static long accessTokenTtlMs = 60 * 60 * 1000L;

    /**
     * The single live server; start and stop replace it under the class lock, and start stops any
     * earlier one first.
     */
    private static StubServer running;

    private final HttpServer http;
    private final Path data;
    /**
     * Downloadable bytes by token, with the matching Content-Type in resourceTypes; register adds
     * entries and nothing removes them, so tokens from an older catalogue still answer.
     */
    private final Map<String, byte[]> resources = new HashMap<>();
    private final Map<String, String> resourceTypes = new HashMap<>();
    /**
     * Live users by id; deleteUser removes them here and from usersByAuthCode, and every token
     * check also requires the user to be here.
     */
    private final Map<String, User> usersById = new HashMap<>();
    /**
     * A Google auth code maps to the user it created, so signing in again with the same code
     * returns the same account.
     */
    private final Map<String, User> usersByAuthCode = new HashMap<>();
    /**
     * Raw access token to its owner and expiry; refreshTokens maps each refresh token to the
     * access token issued with it.
     */
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Push token per device uuid. */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** Analytics: session token -> uploads as received (binary TraceSession). */
    public final Map<String, List<byte[]>> sessions = new LinkedHashMap<>();
    /**
     * Both counters only grow: userCount numbers default names and emails, subscriptionCount gives
     * subscription ids across all users.
     */
    private int userCount;
    private int subscriptionCount;

    static final class User {
        final String id = UUID.randomUUID().toString();
        /**
         * A non-null appleEmail means an Apple account is attached; appleAttached holds when, as
         * an ISO instant string.
         */
        String email, fullName, created, updated, appleEmail, appleAttached;
        final List<Map<String, Object>> subscriptions = new ArrayList<>();
    }

    /**
     * expiresAt is in epoch milliseconds.
     */
    record Token(String userId, long expiresAt) {}

    private StubServer(int port, Path data) throws IOException {
        this.data = data;
        // Bound to the loopback address only; a backlog of 0 lets the system choose its default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // Requests run in parallel on a cached pool, which is why handle, resource and analytics
        // touch the shared maps inside synchronized blocks.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with the default data folder; returns the port. */
    public static int start(int port) throws IOException {
        // The stub.server.data system property overrides the default data folder.
        return start(port, Path.of(System.getProperty("stub.server.data", DEFAULT_DATA)));
    }

    public static synchronized int start(int port, Path data) throws IOException {
        stop();
        running = new StubServer(port, data);
        // The bound port, so start(0) tells the caller which free port was picked.
        return running.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        // Stops at once, without waiting for exchanges still in progress.
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** The running instance, for tests that look at what it stored. */
    public static synchronized StubServer instance() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        // Port 8080 and the default data folder when no arguments are given.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Stub backend on http://127.0.0.1:" + port + "/  (run the app with -Dstub.server.url=http://127.0.0.1:" + port + "/)");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        // The raw path keeps percent escapes, which resource and redeem decode only for their
        // token or code.
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        try {
            // The body is read before routing, so every request's body is consumed even when the
            // route ignores it.
            byte[] body = ex.getRequestBody().readAllBytes();
            System.out.println("stub: " + method + " " + ex.getRequestURI());
            // Downloads and analytics take the lock themselves, so resource bytes stream to the
            // client outside it.
            if (path.startsWith("/api/v1/resources/") && method.equals("POST")) {
                resource(ex, URLDecoder.decode(path.substring("/api/v1/resources/".length()), StandardCharsets.UTF_8));
            } else if (path.equals("/api/v1/analytics/sessions") && method.equals("POST")) {
                analytics(ex, body);
            } else if (path.equals("/api/v1/user/delete") && method.equals("DELETE")) {
                synchronized (this) { json(ex, 200, deleteUser(ex)); }
            } else if (method.equals("POST")) {
                // An empty body counts as an empty object; a body that is not a JSON object fails
                // in asMap and ends as a 400.
                Map<String, Object> request = body.length == 0 ? Map.of() : asMap(new Json(new String(body, StandardCharsets.UTF_8)).value());
                // Routing and writing the reply both happen under the instance lock, so each JSON
                // request sees and leaves the maps in one consistent state.
                synchronized (this) { json(ex, 200, route(ex, path, request)); }
            } else {
                throw new Failure(405, "method_not_allowed", method + " " + path);
            }
        } catch (Failure f) {
            // Known failures reply with their own status and error code, and the description as
            // error_description.
            json(ex, f.status, Map.of("error", f.error, "error_description", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Any other runtime error, such as a missing field from text or a bad cast, becomes a
            // 400; a null message is sent as the text "null".
            json(ex, 400, Map.of("error", "bad_request", "error_description", String.valueOf(e.getMessage())));
        } finally {
            // Closing here ends every exchange, whether it succeeded or failed.
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path, Map<String, Object> request) throws IOException {
        switch (path) {
            // The catalogue is open to anonymous callers; optionalUser only rejects a known access
            // token that has expired.
            case "/api/v1/metadata/1": optionalUser(ex); return catalogue();
            case "/api/v1/signin/google": optionalUser(ex); return signIn(text(request, "auth_code"));
            // The Authorization header names the access token being replaced; refresh checks it
            // against the refresh token.
            case "/api/v1/refresh/token": return refresh(ex.getRequestHeaders().getFirst("Authorization"), text(request, "refresh_token"));
            case "/api/v1/firebase/token": {
                optionalUser(ex);
                // Both uuid and token must be non-empty strings, so a request without
                // context.device fails with 400.
                pushTokens.put(text(device(request), "uuid"), text(request, "token"));
                return Map.of();
            }
            case "/api/v1/user": return userJson(user(ex));
            case "/api/v1/user/shared": {
                User u = user(ex);
                Map<String, Object> shared = new LinkedHashMap<>();
                shared.put("attached", u.appleEmail != null);
                shared.put("email", u.appleEmail == null ? "" : u.appleEmail);
                // Nothing attached gives attached false with empty email and created_at.
                shared.put("created_at", u.appleAttached == null ? "" : u.appleAttached);
                return shared;
            }
            case "/api/v1/user/attach/apple": {
                User u = user(ex);
                // auth_code must be present and non-empty, but its value is not used; the attached
                // email comes from the first eight characters of the user id.
                text(request, "auth_code");
                u.appleEmail = "apple-" + u.id.substring(0, 8) + "@privaterelay.example";
                u.appleAttached = u.updated = now();
                return Map.of();
            }
            case "/api/v1/user/detach": {
                User u = user(ex);
                // Detaching with nothing attached answers 409.
                if (u.appleEmail == null) throw new Failure(409, "not_attached", "no account is attached");
                u.appleEmail = u.appleAttached = null;
                u.updated = now();
                return Map.of();
            }
            case "/api/v1/user/subscriptions": {
                User u = user(ex);
                // Only the exact query actual=true filters; any other query, or none, lists every
                // subscription.
                boolean actual = "actual=true".equals(ex.getRequestURI().getRawQuery());
                long nowMs = System.currentTimeMillis();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : u.subscriptions) {
                    // is_active is recomputed on each call from expiration_at, so a gift turns
                    // inactive on its own once that time passes; the cast holds because redeem
                    // stores a long.
                    boolean active = (Long) s.get("expiration_at") > nowMs;
                    s.put("is_active", active);
                    if (active || !actual) list.add(s);
                }
                return list;
            }
            case "/api/v1/user/signout": {
                user(ex);
                String access = ex.getRequestHeaders().getFirst("Authorization");
                // Sign-out drops only this access token and any refresh token paired with it; the
                // user's other sessions keep working.
                accessTokens.remove(access);
                refreshTokens.values().removeIf(access::equals);
                return Map.of();
            }
            default:
                // Any other POST under this prefix redeems the decoded code, e.g. /redeem/welcome
                // redeems welcome for the caller's device.
                if (path.startsWith("/api/v1/user/subscriptions/redeem/")) {
                    return redeem(user(ex), device(request),
                            URLDecoder.decode(path.substring("/api/v1/user/subscriptions/redeem/".length()), StandardCharsets.UTF_8));
                }
                throw new Failure(404, "not_found", path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private static String now() {
        return Instant.now().toString();
    }

    /** The user of the Authorization header (the raw access token); 401 when it is missing, unknown or stale. */
    private User user(HttpExchange ex) {
        String access = ex.getRequestHeaders().getFirst("Authorization");
        Token token = access == null ? null : accessTokens.get(access);
        // The check is strictly before now, so a token is still accepted in the millisecond it
        // expires; a deleted user's token fails too.
        if (token == null || token.expiresAt < System.currentTimeMillis() || !usersById.containsKey(token.userId)) {
            throw new Failure(401, "invalid_token", access == null ? "no access token" : "stale or unknown access token");
        }
        return usersById.get(token.userId);
    }

    /** Calls open to everyone still answer 401 to a stale token of a known session, so the app refreshes it. */
    private void optionalUser(HttpExchange ex) {
        // A missing header becomes the text "null", which no issued token equals, so an anonymous
        // call passes; an unknown token also passes.
        Token token = accessTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        if (token != null && token.expiresAt < System.currentTimeMillis()) throw new Failure(401, "invalid_token", "stale access token");
    }

    private Map<String, Object> signIn(String authCode) {
        User u = usersByAuthCode.get(authCode);
        // An unknown code, or one whose user was deleted, makes a new user; otherwise the same
        // user gets a fresh token pair.
        if (u == null || !usersById.containsKey(u.id)) {
            u = new User();
            userCount++;
            u.email = authCode.contains("@") ? authCode : "user" + userCount + "@example.com";
            u.fullName = "User " + userCount;
            u.created = u.updated = now();
            usersById.put(u.id, u);
            usersByAuthCode.put(authCode, u);
        }
        return issueTokens(u.id);
    }

    private Map<String, Object> issueTokens(String userId) {
        String access = "a-" + UUID.randomUUID();
        String refresh = "r-" + UUID.randomUUID();
        // Each call adds a new pair and leaves the user's earlier pairs valid until they are
        // refreshed, signed out or deleted.
        accessTokens.put(access, new Token(userId, System.currentTimeMillis() + accessTokenTtlMs));
        refreshTokens.put(refresh, access);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", access);
        tokens.put("refresh_token", refresh);
        return tokens;
    }

    /** Rotates both tokens: the refresh token must be the live one issued with this access token (stale or not). */
    private Map<String, Object> refresh(String access, String refresh) {
        String pairedAccess = refreshTokens.get(refresh);
        Token token = pairedAccess == null ? null : accessTokens.get(pairedAccess);
        // The paired access token must still be stored, equal the header and belong to a live
        // user; its expiry is not checked, so an expired access token can still be refreshed.
        if (token == null || !pairedAccess.equals(access) || !usersById.containsKey(token.userId)) {
            throw new Failure(401, "invalid_grant", "unknown refresh token");
        }
        // Both old tokens are removed before new ones are issued, so each refresh token works only
        // once.
        refreshTokens.remove(refresh);
        accessTokens.remove(pairedAccess);
        return issueTokens(token.userId);
    }

    private Map<String, Object> userJson(User u) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", u.id);
        // Every user is reported as a Google user with an empty avatar.
        json.put("provider", "google");
        json.put("avatar", "");
        json.put("full_name", u.fullName);
        json.put("email", u.email);
        json.put("shared_user", u.appleEmail != null);
        json.put("created_at", u.created);
        json.put("updated_at", u.updated);
        return json;
    }

    private Map<String, Object> deleteUser(HttpExchange ex) {
        User u = user(ex);
        usersById.remove(u.id);
        usersByAuthCode.values().removeIf(u::equals);
        // Access tokens are removed first, so the next line finds the refresh tokens whose paired
        // access token is gone and drops them too.
        accessTokens.values().removeIf(t -> t.userId.equals(u.id));
        refreshTokens.values().removeIf(a -> !accessTokens.containsKey(a));
        return Map.of();
    }

    /**
     * Promo-code rule: dataDir/promo-codes.txt lists "CODE DAYS" per line (# starts a comment). A listed
     * code, redeemed once per user, adds a GIFT subscription that ends DAYS days from now.
     */
    private Map<String, Object> redeem(User u, Map<String, Object> device, String code) throws IOException {
        Path file = data.resolve("promo-codes.txt");
        // A missing file means no codes, so every redeem answers 404.
        for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
            // Text after # is cut and the rest split on whitespace; "WELCOME 30" gives two parts,
            // while blank or malformed lines give other counts and are skipped.
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            if (parts.length != 2 || !parts[0].equalsIgnoreCase(code)) continue;
            // Codes match without regard to case, and the product id uses the listed code in upper
            // case, so welcome and WELCOME both become promo.WELCOME.
            String productId = "promo." + parts[0].toUpperCase();
            // A user can redeem each code once; another user can still redeem it.
            if (u.subscriptions.stream().anyMatch(s -> productId.equals(s.get("product_id")))) {
                throw new Failure(409, "already_redeemed", "this code was already used");
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", ++subscriptionCount);
            s.put("is_active", true);
            s.put("bundle_id", text(device, "app_bundle_id"));
            s.put("uuid", text(device, "uuid"));
            s.put("store", "PROMOTIONAL");
            s.put("product_id", productId);
            s.put("type", "promo");
            s.put("period", "GIFT");
            // Days are turned into milliseconds in long arithmetic, e.g. 30 days adds
            // 2,592,000,000; a non-numeric DAYS fails with a 400.
            s.put("expiration_at", System.currentTimeMillis() + Long.parseLong(parts[1]) * 24 * 60 * 60 * 1000);
            // New subscriptions go first, so the list runs newest first.
            u.subscriptions.add(0, s);
            return Map.of();
        }
        throw new Failure(404, "invalid_code", "unknown promo code");
    }

    // ---------------------------------------------------------------- analytics

    /** Stores the TraceSession bytes as received under a session token, issued on the first upload of a session. */
    private void analytics(HttpExchange ex, byte[] body) throws IOException {
        var headers = ex.getRequestHeaders();
        // Missing headers are rejected before any body bytes are parsed or stored.
        if (!String.valueOf(headers.getFirst("Content-Type")).startsWith("application/protobuf")
                || headers.getFirst("bundle_id") == null || headers.getFirst("uuid") == null) {
            throw new Failure(400, "bad_request", "needs Content-Type application/protobuf, bundle_id and uuid");
        }
        // The lock is released while the body is parsed, so a slow or bad upload does not hold up
        // other requests; a truncated body answers 400 before anything is stored.
        synchronized (this) { optionalUser(ex); }
        int events = countEvents(body);
        String token = headers.getFirst("token");
        synchronized (this) {
            // No token, or one this server does not hold (e.g. from before a restart), opens a new
            // session.
            if (token == null || !sessions.containsKey(token)) {
                token = "s-" + UUID.randomUUID();
                sessions.put(token, new ArrayList<>());
            }
            sessions.get(token).add(body);
        }
        System.out.println("stub: analytics session " + token + ": " + events + " events from " + headers.getFirst("uuid"));
        // The session token comes back in a header, so the client can send it on its next upload
        // to add to the same session.
        ex.getResponseHeaders().add("session-token", token);
        // A length of -1 sends the 200 with no body.
        ex.sendResponseHeaders(200, -1);
    }

    /** Counts field 1 (repeated TraceEvent events) of a TraceSession, walking the protobuf wire format. */
    static int countEvents(byte[] b) {
        int count = 0;
        int[] pos = {0};
        while (pos[0] < b.length) {
            // Each field starts with a key of field number shifted left by three, plus the wire
            // type in the low three bits; 0x0A is field 1, type 2.
            long key = varint(b, pos);
            // Wire types 0 (varint), 1 (eight bytes), 2 (length-prefixed) and 5 (four bytes) are
            // skipped over; groups and unknown types are rejected.
            switch ((int) (key & 7)) {
                case 0 -> varint(b, pos);
                case 1 -> pos[0] += 8;
                case 2 -> {
                    int length = (int) varint(b, pos);
                    pos[0] += length;
                }
                case 5 -> pos[0] += 4;
                default -> throw new Failure(400, "bad_request", "not a TraceSession");
            }
            // Only top-level field 1 counts; nested fields sit inside the skipped length-prefixed
            // bytes.
            if (key >>> 3 == 1) count++;
        }
        // A length that runs past the end leaves pos beyond the buffer, which is caught here.
        if (pos[0] != b.length) throw new Failure(400, "bad_request", "truncated TraceSession");
        return count;
    }

    private static long varint(byte[] b, int[] pos) {
        long value = 0;
        // Seven bits per byte, lowest first; a byte with its high bit clear (non-negative as a
        // Java byte) ends the number. Bytes 0x96 0x01 give 22 + (1 << 7) = 150.
        for (int shift = 0; ; shift += 7) {
            if (pos[0] >= b.length) throw new Failure(400, "bad_request", "truncated TraceSession");
            byte next = b[pos[0]++];
            value |= (long) (next & 0x7f) << shift;
            if (next >= 0) return value;
        }
    }

    // ---------------------------------------------------------------- catalogue and resources

    /** StoriesMetadata built from dataDir/stories/*: story.json plus the tokens of its cover and zips. */
    private Map<String, Object> catalogue() throws IOException {
        List<Object> stories = new ArrayList<>();
        try (Stream<Path> dirs = Files.list(data.resolve("stories"))) {
            // Sorted folder names give a stable story order in the catalogue.
            for (Path dir : dirs.filter(Files::isDirectory).sorted().toList()) {
                Map<String, Object> story = asMap(new Json(Files.readString(dir.resolve("story.json"))).value());
                Map<String, Object> entry = new LinkedHashMap<>();
                // The id is written as JSON text to build tokens, so an id parsed as 3.0 becomes
                // "3".
                String id = write(story.get("id"), new StringBuilder()).toString();
                entry.put("id", story.get("id"));
                entry.put("sort", story.get("sort"));
                entry.put("title", story.get("title"));
                // Every catalogue call rebuilds and re-registers each cover and zip, so changed
                // files get new tokens on the next request.
                entry.put("cover", register(id, "cover", Files.readAllBytes(dir.resolve("cover.jpg")), "image/jpeg"));
                entry.put("subscribable", story.get("subscribable"));
                // A story without a content folder is listed with resources null.
                entry.put("resources", Files.isDirectory(dir.resolve("content")) ? resources(id, dir.resolve("content"), story) : null);
                stories.add(entry);
            }
        }
        return Map.of("stories", stories);
    }

    private Map<String, Object> resources(String id, Path content, Map<String, Object> story) throws IOException {
        Map<String, Object> coloring = asMap(new Json(Files.readString(content.resolve("assets/coloring.json"))).value());
        Map<String, Object> paths = asMap(coloring.get("paths"));
        // The three coloring folders come from the l, m and p entries of coloring.json's paths
        // object.
        List<String> coloringDirs = List.of("assets/" + paths.get("l") + "/", "assets/" + paths.get("m") + "/", "assets/" + paths.get("p") + "/");
        // The small JSON files every screen reads first go into every zip, so any download order works.
        Predicate<String> base = f -> f.equals("assets/info.json") || f.startsWith("config/") || f.matches("[^/]+/(info|content)\\.json") && !f.startsWith("assets/");
        // The c part is coloring.json, its theme music and the three coloring folders.
        Predicate<String> c = f -> f.equals("assets/coloring.json") || f.equals("assets/music/c_theme.mp3") || coloringDirs.stream().anyMatch(f::startsWith);
        // r takes every other file under assets/, so r and c share only the base files.
        Predicate<String> r = f -> f.startsWith("assets/") && !c.test(f);

        Map<String, Object> assets = new LinkedHashMap<>();
        assets.put("r", Map.of("token", register(id, "r", zip(content, base.or(r)), "application/zip")));
        assets.put("c", Map.of("token", register(id, "c", zip(content, base.or(c)), "application/zip")));
        List<Object> ls = new ArrayList<>();
        Map<String, Object> descriptions = asMap(story.get("descriptions"));
        Map<String, Object> authors = asMap(story.get("authors"));
        // One part per language key in descriptions, holding base plus that language's top-level
        // folder.
        for (String lang : descriptions.keySet()) {
            Map<String, Object> localized = new LinkedHashMap<>();
            localized.put("language", lang);
            localized.put("description", descriptions.get(lang));
            localized.put("authors", authors.get(lang));
            localized.put("token", register(id, "ls-" + lang, zip(content, base.or(f -> f.startsWith(lang + "/"))), "application/zip"));
            ls.add(localized);
        }
        Map<String, Object> resources = new LinkedHashMap<>();
        // The data part carries only the base files.
        resources.put("data", Map.of("token", register(id, "data", zip(content, base), "application/zip")));
        resources.put("assets", assets);
        resources.put("ls", ls);
        return resources;
    }

    /** The token of one downloadable item: story id, part and a hash of its bytes. */
    private synchronized String register(String id, String part, byte[] bytes, String type) {
        try {
            // Twelve hex digits of the content's SHA-256, so a token looks like 3-r-followed by 12
            // hex digits, and the same bytes always give the same token.
            String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)).substring(0, 12);
            String token = id + "-" + part + "-" + hash;
            resources.put(token, bytes);
            resourceTypes.put(token, type);
            return token;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void resource(HttpExchange ex, String token) throws IOException {
        byte[] bytes;
        synchronized (this) {
            // An unknown token rebuilds the catalogue first, so a download can succeed before the
            // catalogue was asked for in this run.
            if (!resources.containsKey(token)) catalogue();
            bytes = resources.get(token);
        }
        if (bytes == null) throw new Failure(404, "not_found", "unknown resource token " + token);
        ex.getResponseHeaders().add("Content-Type", resourceTypes.get(token));
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            // Written in 4096-byte pieces, each flushed before the next.
            for (int off = 0; off < bytes.length; off += 4096) {
                out.write(bytes, off, Math.min(4096, bytes.length - off));
                out.flush();
            }
        }
    }

    /** A zip of the files under root that match: every folder entry first (parents before children), then the files, stored. */
    static byte[] zip(Path root, Predicate<String> include) throws IOException {
        List<String> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/'))
                    .filter(include).sorted().toList();
        }
        // A TreeSet sorts the folders, and a parent such as assets/ sorts before assets/music/
        // since it is its prefix.
        TreeSet<String> dirs = new TreeSet<>();
        for (String f : files) {
            // Each slash marks a folder: assets/music/c_theme.mp3 adds assets/ and assets/music/.
            for (int i = f.indexOf('/'); i >= 0; i = f.indexOf('/', i + 1)) dirs.add(f.substring(0, i + 1));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Stored entries need size, compressed size and CRC set before writing, which entry
            // provides.
            zip.setMethod(ZipOutputStream.STORED);
            for (String d : dirs) zip.putNextEntry(entry(d, new byte[0]));
            for (String f : files) {
                byte[] content = Files.readAllBytes(root.resolve(f));
                zip.putNextEntry(entry(f, content));
                zip.write(content);
            }
        }
        return bytes.toByteArray();
    }

    private static ZipEntry entry(String name, byte[] content) {
        ZipEntry e = new ZipEntry(name);
        CRC32 crc = new CRC32();
        crc.update(content);
        e.setSize(content.length);
        e.setCompressedSize(content.length);
        e.setCrc(crc.getValue());
        e.setTime(946684800000L); // fixed, so the same content gives the same token
        return e;
    }

    // ---------------------------------------------------------------- JSON

    private static final class Failure extends RuntimeException {
        /**
         * The HTTP status and the error code handle puts in the JSON reply.
         */
        final int status;
        final String error;

        Failure(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    /**
     * The exchange is left open; handle closes it in its finally.
     */
    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        byte[] bytes = write(value, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
        return (Map<String, Object>) o;
    }

    private static Map<String, Object> device(Map<String, Object> request) {
        return asMap(asMap(request.get("context")).get("device"));
    }

    private static String text(Map<String, Object> m, String key) {
        // The value must be a non-empty string; anything else fails with a message naming the key.
        if (!(m.get(key) instanceof String s) || s.isEmpty()) throw new IllegalArgumentException("missing \"" + key + "\"");
        return s;
    }

    static StringBuilder write(Object v, StringBuilder out) {
        if (v == null || v instanceof Boolean || v instanceof Number) {
            // Whole doubles print without a fraction, so 3.0 writes 3 and 2.5 writes 2.5; longs,
            // booleans and null print as they are.
            out.append(v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(v));
        } else if (v instanceof Map<?, ?> m) {
            out.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                // Map keys are always written as strings, via String.valueOf.
                write(String.valueOf(e.getKey()), out.append(sep)).append(':');
                write(e.getValue(), out);
                sep = ",";
            }
            out.append('}');
        } else if (v instanceof List<?> l) {
            out.append('[');
            for (int i = 0; i < l.size(); i++) write(l.get(i), out.append(i == 0 ? "" : ","));
            out.append(']');
        } else {
            out.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
        return out;
    }

    /** A small JSON reader: objects become LinkedHashMap, arrays ArrayList, numbers Double. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        /**
         * Reads one value starting at i and leaves i just past it; text after the first complete
         * value is never read.
         */
        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    skip();
                    // A key that is not a string fails the cast, which handle answers with 400.
                    String key = (String) value();
                    skip();
                    expect(':');
                    m.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad JSON object at " + i);
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(value()); skip(); } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad JSON array at " + i);
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        switch (ch) {
                            case 'n' -> b.append('\n');
                            case 't' -> b.append('\t');
                            case 'r' -> b.append('\r');
                            case 'b' -> b.append('\b');
                            case 'f' -> b.append('\f');
                            case 'u' -> { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                            default -> b.append(ch);
                        }
                    } else {
                        b.append(ch);
                    }
                }
                i++;
                return b.toString();
            }
            // Literals are matched only by prefix, so truenull reads as true and leaves i at null.
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.valueOf(s.substring(start, i));
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            // i moves past the character even when it does not match.
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
        }
    }
}
