// Stand-in for the company's server, whose code we don't have: its data, kept in memory and
// seeded from seed.json. Every change (codes sent, tokens issued, WeChat bindings, device tokens)
// is kept here and read back by later requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ServerData {

    /** How long an SMS code can be used. */
    static final long CODE_VALID_MILLIS = 5 * 60 * 1000;

    private static final String[] SEED_FILES = {"stubs/server/seed.json", "server/seed.json"};
    private static final String SEED_RESOURCE = "server/seed.json";

    private final SecureRandom random = new SecureRandom();
    private Clock clock = Clock.systemDefaultZone();

    /** Users by loginName, each the seed object plus what changed since. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** WeChat auth code -> loginName of the user it is bound to. */
    private final Map<String, String> wechatCodes = new HashMap<>();
    /** uuid handed out on a WeChat login -> the WeChat code it stands for. */
    private final Map<String, String> wechatUuids = new HashMap<>();
    /** mobile -> SMS code sent and not used yet. */
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** token (without "Bearer ") -> loginName. */
    private final Map<String, String> tokens = new HashMap<>();

    /** The seed as read, for the server's parts that keep data of their own (each takes a copy). */
    final JsonObject seed;
    final JsonObject appVersion;
    final JsonArray menu;
    final JsonArray stores;
    final JsonArray teams;
    final JsonObject myPage;
    final JsonArray notes;
    final JsonArray trainCategories;
    final JsonArray trainSubjects;
    final JsonArray subjectFiles;
    /** The course files each user has finished, by login name. */
    private final Map<String, Set<String>> finishedFiles = new HashMap<>();
    /** Where each user left each video, in seconds: login name -> file id -> seconds. */
    private final Map<String, Map<String, Integer>> latestProcess = new HashMap<>();
    /** Uploaded files by the name they are published under, /files/name. */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    ServerData(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("loginName").getAsString(), user);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wechatCodes").entrySet()) {
            wechatCodes.put(e.getKey(), e.getValue().getAsString());
        }
        appVersion = seed.getAsJsonObject("appVersion").deepCopy();
        menu = seed.getAsJsonArray("menu").deepCopy();
        stores = seed.getAsJsonArray("stores").deepCopy();
        teams = seed.getAsJsonArray("teams").deepCopy();
        myPage = seed.getAsJsonObject("myPage").deepCopy();
        notes = seed.getAsJsonArray("notes").deepCopy();
        trainCategories = seed.getAsJsonArray("trainCategories").deepCopy();
        trainSubjects = seed.getAsJsonArray("trainSubjects").deepCopy();
        subjectFiles = seed.getAsJsonArray("subjectFiles").deepCopy();
    }

    /**
     * Reads the seed from the file system (relative to the working directory, or the path in the
     * system property stub.seed), else from the class path resource server/seed.json.
     */
    static ServerData load() {
        try {
            String override = System.getProperty("stub.seed");
            if (override != null) {
                return new ServerData(parse(Files.newBufferedReader(Paths.get(override), StandardCharsets.UTF_8)));
            }
            for (String name : SEED_FILES) {
                Path path = Paths.get(name);
                if (Files.isRegularFile(path)) {
                    return new ServerData(parse(Files.newBufferedReader(path, StandardCharsets.UTF_8)));
                }
            }
            InputStream in = ServerData.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
            if (in == null) {
                throw new IllegalStateException("seed.json not found (tried " + String.join(", ", SEED_FILES)
                        + " and class path " + SEED_RESOURCE + ")");
            }
            return new ServerData(parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static JsonObject parse(Reader reader) throws IOException {
        try (Reader r = reader) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Lets a test move time forward (e.g. past a code's expiry). */
    synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    synchronized long now() {
        return clock.millis();
    }

    synchronized String formatNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now()));
    }

    // --- users

    /** The users as the server keeps them now, in the seed's order. */
    synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    synchronized JsonObject userByLoginName(String loginName) {
        return loginName == null ? null : users.get(loginName);
    }

    synchronized JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** An account is a login name or a mobile number. */
    synchronized JsonObject userByAccount(String account) {
        JsonObject user = userByLoginName(account);
        return user != null ? user : userByMobile(account);
    }

    static String loginName(JsonObject user) {
        return user.get("loginName").getAsString();
    }

    synchronized void recordLogin(JsonObject user, String ip) {
        user.addProperty("lastLoginTime", formatNow());
        user.addProperty("lastLoginIp", ip);
    }

    synchronized void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
    }

    synchronized void setDeviceToken(JsonObject user, String deviceToken) {
        user.addProperty("deviceToken", deviceToken);
    }

    // --- SMS codes

    /** A new 6-digit code for this mobile, replacing any earlier one. */
    synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new SmsCode(code, now() + CODE_VALID_MILLIS));
        return code;
    }

    /** The code sent to this mobile and not used yet, or null. */
    synchronized SmsCode smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A code can be used once. */
    synchronized void useSmsCode(String mobile) {
        smsCodes.remove(mobile);
    }

    // --- tokens

    /** A new token for the user, as the app stores it ("Bearer " + value). */
    synchronized String newToken(JsonObject user) {
        String value = UUID.randomUUID().toString().replace("-", "");
        tokens.put(value, loginName(user));
        return "Bearer " + value;
    }

    /** The token (with or without "Bearer ") opens nothing from now on. */
    synchronized void forgetToken(String token) {
        String value = token.startsWith("Bearer ") ? token.substring("Bearer ".length()) : token;
        tokens.remove(value.trim());
    }

    /** The user a token belongs to (with or without "Bearer "), or null. */
    synchronized JsonObject userByToken(String token) {
        if (token == null) {
            return null;
        }
        String value = token.startsWith("Bearer ") ? token.substring("Bearer ".length()) : token;
        return userByLoginName(tokens.get(value.trim()));
    }

    // --- WeChat

    synchronized JsonObject userByWechatCode(String code) {
        return userByLoginName(wechatCodes.get(code));
    }

    /** The WeChat code the user is bound to, or null. */
    synchronized String wechatCodeOf(JsonObject user) {
        for (Map.Entry<String, String> e : wechatCodes.entrySet()) {
            if (e.getValue().equals(loginName(user))) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Remembers a WeChat code under a new uuid, for a later bind. */
    synchronized String newWechatUuid(String code) {
        String uuid = UUID.randomUUID().toString();
        wechatUuids.put(uuid, code);
        return uuid;
    }

    synchronized String wechatCodeOfUuid(String uuid) {
        return uuid == null ? null : wechatUuids.get(uuid);
    }

    /** Binds the code to the user: one WeChat per user, one user per WeChat. */
    synchronized void bindWechat(String code, JsonObject user) {
        unbindWechat(user);
        wechatCodes.put(code, loginName(user));
    }

    synchronized void unbindWechat(JsonObject user) {
        wechatCodes.values().removeIf(name -> name.equals(loginName(user)));
    }

    synchronized void forgetWechatUuid(String uuid) {
        wechatUuids.remove(uuid);
    }

    // --- message board

    /** The notes the user has not read yet. */
    synchronized int unreadNotes(JsonObject user) {
        int unread = 0;
        for (JsonElement note : notes) {
            if (!note.getAsJsonObject().getAsJsonArray("readBy").contains(user.get("loginName"))) {
                unread++;
            }
        }
        return unread;
    }

    // --- study progress

    synchronized boolean hasFinished(JsonObject user, String fileId) {
        return finishedFiles.getOrDefault(loginName(user), Collections.emptySet()).contains(fileId);
    }

    synchronized void finish(JsonObject user, String fileId) {
        finishedFiles.computeIfAbsent(loginName(user), k -> new HashSet<>()).add(fileId);
    }

    synchronized int latestProcess(JsonObject user, String fileId) {
        return latestProcess.getOrDefault(loginName(user), Collections.emptyMap()).getOrDefault(fileId, 0);
    }

    synchronized void setLatestProcess(JsonObject user, String fileId, int seconds) {
        latestProcess.computeIfAbsent(loginName(user), k -> new HashMap<>()).put(fileId, seconds);
    }

    /** The files of a course (a subject with no files is its own single file). */
    synchronized int fileCount(String subjectId) {
        int count = 0;
        for (JsonElement file : subjectFiles) {
            if (file.getAsJsonObject().get("subjectId").getAsString().equals(subjectId)) {
                count++;
            }
        }
        return Math.max(count, 1);
    }

    /** The length in seconds of the video published as /files/name (a course or a course file), or null. */
    synchronized Integer videoSeconds(String name) {
        for (JsonArray list : new JsonArray[] {trainSubjects, subjectFiles}) {
            for (JsonElement e : list) {
                JsonObject video = e.getAsJsonObject();
                if (video.get("fileType").getAsInt() == 1 && video.get("fileUrl").getAsString().endsWith("/files/" + name)) {
                    return Integer.valueOf(video.get("courseTime").getAsString());
                }
            }
        }
        return null;
    }
}
