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

    public static synchronized StubServer get() {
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

    /** Runs the main looper until the condition holds: the server's replies arrive on OkHttp's threads. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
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
