package com.evletor.video;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * The server stand-in for tests: one for the whole run, on the port that the build reserved and
 * handed to the app as its evletor.server setting (surefire's system properties).
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * The server, and fresh preferences for the test: blankj's SPUtils keeps the SharedPreferences
     * it first opened, while Robolectric gives each test a new Application with empty ones.
     */
    public static synchronized StubServer get() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP")).clear();
        // the test device lets the app run in the background already: the chat tab doesn't ask for it
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // as on a device, a bound service connects under its name (UMeng push binds its own, at a time of its
        // choosing), and unbinding it doesn't call it disconnected (push would unbind again, without end)
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, "bound.Service"), null);
        org.robolectric.Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // PictureSelector ignores a tap within 800 ms after its last one, timed by the clock that each
        // test starts afresh: a test's first tap must not count as a double tap
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        // ARouter keeps the Application it was first started with; screens it opens are started from this test's
        org.robolectric.util.ReflectionHelpers.setStaticField(org.robolectric.util.ReflectionHelpers.loadClass(
                TestServer.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // FileProvider keeps the folders of the Application it first served: this test's are new
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
        if (server == null) {
            server = new StubServer();
            try {
                server.start(URI.create(System.getProperty("evletor.server")).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** The server's log lines since the first that many (one copy of the log, which may grow meanwhile). */
    public static List<String> logSince(int from) {
        List<String> log = get().log();
        return log.subList(from, log.size());
    }

    /** The last SMS code the server logged for this phone. */
    public static String smsCode(String phone) {
        List<String> log = get().log();
        Pattern p = Pattern.compile("SMS code for " + phone + ": (\\d+)");
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = p.matcher(log.get(i));
            if (m.matches()) return m.group(1);
        }
        throw new AssertionError("no SMS code logged for " + phone);
    }

    /**
     * A session as the login screen leaves it: asks the server for a code, logs in with it and
     * stores the token and login name in "userParts", then has UserInfoMgr load them.
     */
    public static void logIn(String phone, String loginName) {
        try {
            call("GET", "/api/login/vCode/" + phone, null);
            String reply = call("POST", "/api/login",
                    "{\"account\":\"" + phone + "\",\"password\":\"" + smsCode(phone) + "\"}");
            Matcher token = Pattern.compile("\"token\":\"(Bearer [0-9a-f]+)\"").matcher(reply);
            if (!token.find()) throw new AssertionError("no token in " + reply);
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("userParts", 0).edit()
                    .putString("token", token.group(1)).putString("userId", loginName).commit();
            com.evletor.common.common.UserInfoMgr.INSTANCE.loadUserInfo();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String call(String method, String path, String json) throws IOException {
        return call(method, path, json, null);
    }

    /** A request to the server as another device would send it (a JSON body, the header token); its reply. */
    public static String call(String method, String path, String json, String token) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                URI.create(get().url() + path).toURL().openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Another device of the person with this phone and name: logs in to IM; its IM token. */
    public static String imToken(String mobile, String name) throws IOException {
        String login = call("POST", "/api/im/login", "{\"mobile\":\"" + mobile + "\",\"name\":\"" + name + "\"}", null);
        Matcher token = Pattern.compile("\"token\":\"([0-9a-f]+)\"").matcher(login);
        if (!token.find()) throw new AssertionError("no IM token in " + login);
        return token.group(1);
    }

    /** Taps the list item (a RecyclerView's child) that holds this view. */
    public static void tapItem(android.view.View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /** A shown view under root whose text is exactly this, or null. */
    public static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the screen (or the app) started, once it is started, built as Android would. */
    public static <T extends android.app.Activity> T next(android.content.ContextWrapper from, Class<T> type) {
        android.content.Intent[] started = new android.content.Intent[1];
        await(type.getSimpleName(), () -> (started[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(type.getName(), started[0].getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Runs the main looper until the condition holds: the server's replies arrive on OkHttp's threads. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame: lists lay out
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
