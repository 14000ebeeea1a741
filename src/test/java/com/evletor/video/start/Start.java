package com.evletor.video.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Supplier;

import server.StubServer;

/**
 * The start command: runs the app under Robolectric from its launcher, against the server
 * stand-in, and takes a person's steps one a line from a steps file (args[0]) or typed at a
 * "> " prompt ("quit" or end of input ends). {@link StartSession} runs the steps and says after
 * each what the top window shows. Exits 0 when the session ran through, 1 when the app crashed
 * or a step of a steps file could not be done.
 */
public final class Start {
    /** System property: absolute path of the steps file, empty for the prompt. */
    static final String STEPS = "evletor.start.steps";
    /** Entry of the system properties holding a {@code Supplier<List<String>>} of the server's log. */
    static final String SERVER_LOG = "evletor.start.serverLog";
    /** System property the session sets once it runs (the app has started). */
    static final String BEGAN = "evletor.start.began";

    /**
     * Console lines left out: the server's echo of its log (the session prints the new lines
     * after each step) and the framework's chatter about lifecycles and windows.
     */
    private static final String[] QUIET = {
        "[stub-server] ", "D/LifecycleMonitor: ", "W/WindowOnBackDispatcher: ", "W/OverlayConfig: ",
    };

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        // Robolectric moves a FileDescriptor's fd by reflection when Android's code closes a file
        // (e.g. BitmapFactory.decodeFile): run again with java.io open to it, as the build runs it
        if (!Object.class.getModule().isOpen("java.io", Start.class.getModule())) {
            List<String> again = new java.util.ArrayList<>();
            again.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
            again.addAll(java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments());
            again.addAll(List.of("--add-opens=java.base/java.io=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"), Start.class.getName()));
            again.addAll(List.of(args));
            System.exit(new ProcessBuilder(again).inheritIO().start().waitFor());
        }
        String steps = "";
        if (args.length > 0 && !args[0].trim().isEmpty()) {
            Path path = Paths.get(args[0]).toAbsolutePath();
            if (!Files.isReadable(path)) {
                System.err.println("start: cannot read the steps file " + path);
                System.exit(2);
            }
            steps = path.toString();
        }
        System.setOut(new PrintStream(new QuietLines(System.out), true, StandardCharsets.UTF_8.name()));
        StubServer server = new StubServer();
        server.start(0);
        // AppConfig reads the server address once, when the app first runs: set it before.
        System.setProperty("evletor.server", server.url());
        System.setProperty(STEPS, steps);
        // Robolectric loads the session through its own class loader, which does not share this
        // class's statics: the server's log is handed over in the JVM-wide system properties.
        Supplier<List<String>> log = server::log;
        System.getProperties().put(SERVER_LOG, log);
        // the app's Log lines, printed as they are written
        setDefault("robolectric.logging", "stdout");
        setDefault("robolectric.usePreinstrumentedJars", "false");

        Result result;
        try {
            result = new JUnitCore().run(StartSession.class);
        } finally {
            server.stop();
        }
        if (System.getProperty(BEGAN) == null) {
            // the app did not get as far as the first step: its server calls so far
            for (String line : server.log()) System.out.println("server: " + line);
        }
        for (Failure failure : result.getFailures()) {
            Throwable e = failure.getException();
            System.out.println("start: the session ended with " + e);
            if (e instanceof AssertionError) continue; // steps that could not be done, listed above
            StackTraceElement[] trace = e.getStackTrace();
            for (int i = 0; i < Math.min(trace.length, 25); i++) {
                System.out.println("    at " + trace[i]);
            }
            for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("  caused by " + cause);
                StackTraceElement[] frames = cause.getStackTrace();
                for (int i = 0; i < Math.min(frames.length, 10); i++) {
                    System.out.println("    at " + frames[i]);
                }
            }
        }
        // OkHttp's and Robolectric's threads would keep the JVM alive
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    /** Passes the console through, line by line, less the lines that start with a QUIET prefix. */
    private static final class QuietLines extends OutputStream {
        private final OutputStream out;
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        QuietLines(OutputStream out) {
            this.out = out;
        }

        @Override
        public synchronized void write(int b) throws IOException {
            line.write(b);
            if (b == '\n') {
                String s = line.toString(StandardCharsets.UTF_8.name());
                if (!quiet(s, false)) line.writeTo(out);
                line.reset();
            }
        }

        @Override
        public synchronized void flush() throws IOException {
            // a line still being written (the "> " prompt) goes out unless it may become a quiet one
            if (line.size() > 0 && !quiet(line.toString(StandardCharsets.UTF_8.name()), true)) {
                line.writeTo(out);
                line.reset();
            }
            out.flush();
        }

        private static boolean quiet(String s, boolean partial) {
            for (String prefix : QUIET) {
                if (s.startsWith(prefix) || (partial && prefix.startsWith(s))) return true;
            }
            return false;
        }
    }
}
