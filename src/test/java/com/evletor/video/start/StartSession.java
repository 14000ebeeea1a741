package com.evletor.video.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Toast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * One run of the app for the start command ({@link Start}): launches the launcher activity,
 * then takes steps (tap, type, back, wait) and after each prints what the top window shows,
 * saves a screenshot of it under target/start/ and prints the server's new log lines.
 *
 * Robolectric starts no activity by itself: after each step the intents the app started are
 * taken here and each activity of this app is built and set up (a stack of them; one that
 * finished is destroyed and taken off). A permission request shows as Android's dialog
 * ("Allow" / "Don't allow"); a page of another app shows by its intent, and back leaves it.
 *
 * Not named *Test: it runs through the start command only, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {
    private static final long SETTLE_MAX_MS = 3000;
    private static final long QUIET_MS = 300;

    private final List<Entry> stack = new ArrayList<>();
    private final File shots = new File("target/start");
    private Application app;
    private Screen screen;
    private int step;
    private int serverSeen;
    private int toastsSeen;
    private int failedSteps;
    private boolean killReported;

    /** An entry of the back stack: an activity of this app, a page outside it, or a permission request. */
    static final class Entry {
        final Intent intent;
        final int requestCode;
        final Entry starter;
        ActivityController<? extends Activity> controller;
        String[] permissions;
        ShadowActivity.PermissionsRequest request;
        ShadowActivity.PermissionsRequest lastSeenRequest;
        /** Android's "install unknown apps" page for the app. */
        boolean installSources;
        /** What a page outside the app hands back as it closes (RESULT_OK), when the person picked something there. */
        Intent result;
        boolean resumed;
        boolean stopped;

        Entry(Intent intent, int requestCode, Entry starter) {
            this.intent = intent;
            this.requestCode = requestCode;
            this.starter = starter;
        }

        Activity activity() {
            return controller == null ? null : controller.get();
        }
    }

    /** A step that could not be done as written (no such view, unknown command, ...). */
    static final class StepError extends Exception {
        StepError(String message) {
            super(message);
        }
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        screen = new Screen(app);
        // as on a device, a bound service connects under its name (UMeng push binds its own; no binder here), and
        // unbinding it doesn't call it disconnected (push would unbind again, without end)
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "bound.Service"), null);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // a device's media player reads a video's length from its file
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            int length = videoLength(org.robolectric.util.ReflectionHelpers.getField(source, "dataSource"));
            return length < 0 ? null : new ShadowMediaPlayer.MediaInfo(length, 0);
        });
        // as on a device, a camera app answers the capture intent (the camera step plays it)
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shots.mkdirs();
        File[] old = shots.listFiles((dir, name) -> name.startsWith("step-") && name.endsWith(".png"));
        if (old != null) {
            for (File f : old) f.delete();
        }

        System.setProperty(Start.BEGAN, "true");
        // the manifest's launcher activity
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        header("start: " + launcherClass.getName());
        Entry first = new Entry(launcher, -1, null);
        try {
            first.controller = Robolectric.buildActivity(launcherClass, launcher).setup().windowFocusChanged(true);
        } catch (RuntimeException | Error e) {
            crashed(e);
        }
        first.resumed = true;
        stack.add(first);
        screen.activityWindows.add(first.activity().getWindow().getDecorView());
        println("  opened " + launcherClass.getSimpleName());
        try {
            settle();
        } catch (RuntimeException | Error e) {
            crashed(e);
        }
        report();

        String stepsFile = System.getProperty(Start.STEPS, "");
        if (!stepsFile.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(stepsFile), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.equals("quit")) break;
                runStep(line);
            }
            println("session: " + step + " steps, " + failedSteps + " could not be done");
            if (failedSteps > 0) {
                throw new AssertionError(failedSteps + " step(s) of " + stepsFile + " could not be done");
            }
        } else {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            while (true) {
                System.out.print("> ");
                System.out.flush();
                String line = in.readLine();
                if (line == null) break;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.equals("quit")) break;
                runStep(line);
            }
            println("session: " + step + " steps");
        }
    }

    // ---- steps --------------------------------------------------------------------------------

    private void runStep(String line) {
        header(line);
        try {
            String[] words = line.split("\\s+", 3);
            String rest = line.substring(words[0].length()).trim();
            switch (words[0]) {
                case "tap":
                    if (rest.isEmpty()) throw new StepError("tap what? tap <id-name or visible text>");
                    tap(rest);
                    break;
                case "type":
                    if (words.length < 2) throw new StepError("type where? type <id-name> <text>");
                    type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "enter":
                    if (rest.isEmpty()) throw new StepError("enter where? enter <id-name>");
                    enter(rest);
                    break;
                case "scroll":
                    if (rest.isEmpty()) throw new StepError("scroll what? scroll <list's id-name, or the id-name or text to bring into view>");
                    scroll(rest);
                    break;
                case "back":
                    back();
                    break;
                case "hold":
                    if (rest.isEmpty()) throw new StepError("hold what? hold <id-name or visible text>");
                    hold(rest);
                    break;
                case "swipe":
                    if (rest.isEmpty()) throw new StepError("swipe what? swipe <id-name or visible text>");
                    swipe(rest);
                    break;
                case "wechat":
                    if (rest.isEmpty()) throw new StepError("which code? wechat <code> [<state>]");
                    wechat(words[1], words.length > 2 ? words[2] : "wechat_sdk_demo_test");
                    break;
                case "picture":
                    if (rest.isEmpty()) throw new StepError("which picture? picture <file> [<file> ...]");
                    picture(rest.split("\\s+"));
                    break;
                case "scan":
                    if (rest.isEmpty()) throw new StepError("which code? scan <the QR code's text>");
                    scan(rest);
                    break;
                case "push":
                    if (rest.isEmpty()) throw new StepError("which message? push <UMeng message body, JSON>");
                    notificationTapped(rest);
                    break;
                case "camera":
                    if (rest.isEmpty()) throw new StepError("which picture? camera <file>");
                    camera(rest);
                    break;
                case "location":
                    if (rest.isEmpty()) throw new StepError("which place? location <address>");
                    location(rest);
                    break;
                case "file":
                    if (rest.isEmpty()) throw new StepError("which file? file <file>");
                    file(rest);
                    break;
                case "wait":
                    long ms;
                    try {
                        ms = Long.parseLong(rest);
                    } catch (NumberFormatException e) {
                        throw new StepError("wait how long? wait <ms>");
                    }
                    waitOnClock(ms);
                    break;
                default:
                    throw new StepError("unknown step '" + words[0] + "': tap, hold, type, enter, scroll, swipe, back, wait, wechat, picture, push, camera, location, file, scan, quit");
            }
            // a person's next step comes a second later at the soonest: the page turns and other
            // animations the step began have run out
            if (!words[0].equals("wait")) waitOnClock(1000);
        } catch (StepError e) {
            failedSteps++;
            println("  ! " + e.getMessage());
        } catch (RuntimeException | Error e) {
            crashed(e);
        }
        try {
            settle();
        } catch (RuntimeException | Error e) {
            crashed(e);
        }
        report();
    }

    /**
     * Lets time pass on the app's clock, 100 ms at a time; the replies to requests sent meanwhile
     * arrive before it goes on, as on a device, where the server answers before the app's next tick.
     */
    private void waitOnClock(long ms) {
        for (long left = ms; left > 0; left -= 100) {
            int sent = serverLog().size();
            ShadowLooper.idleMainLooper(Math.min(left, 100), TimeUnit.MILLISECONDS);
            if (serverLog().size() != sent) settle();
        }
    }

    private void tap(String key) throws StepError {
        Screen.Top top = top();
        if (top == null || top.view == null) throw new StepError("nothing of the app is on the screen to tap");
        View v = screen.find(top.view, key);
        if (v == null) {
            ClickableSpan span = screen.findSpan(top.view, key);
            if (span == null) throw new StepError(noView(top, key));
            span.onClick(screen.spanOwner);
            return;
        }
        View target = v;
        while (!target.isClickable() && target != top.view) {
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(parent instanceof View)) break;
            target = (View) parent;
        }
        if (!target.isClickable()) target = v;
        if (!target.isEnabled()) throw new StepError("'" + key + "' is disabled");
        if (!target.performClick() && !(target instanceof Checkable)) {
            println("  (nothing listens to taps on '" + key + "')");
        }
    }

    private String noView(Screen.Top top, String key) {
        return "no view '" + key + "' on the top window" + (screen.outside(top.view, key) ? " within the screen (one lies outside it: scroll to it)" : "");
    }

    /** A finger held on the view (or the nearest one around it that listens to long presses). */
    private void hold(String key) throws StepError {
        Screen.Top top = top();
        if (top == null || top.view == null) throw new StepError("nothing of the app is on the screen to hold");
        View v = screen.find(top.view, key);
        if (v == null) throw new StepError(noView(top, key));
        while (!v.isLongClickable() && v.getParent() instanceof View && v != top.view) v = (View) v.getParent();
        if (!v.performLongClick()) println("  (nothing listens to holding '" + key + "')");
    }

    /**
     * A finger drawn leftwards across the list item (a RecyclerView's child) that holds the view, or
     * across the view itself, as a person swipes a row to show its menu: 10 px a move, as a finger's
     * moves come, so that the list sees the drag before a pager around it would take it.
     */
    private void swipe(String key) throws StepError {
        Screen.Top top = top();
        if (top == null || top.view == null) throw new StepError("nothing of the app is on the screen to swipe");
        View v = screen.find(top.view, key);
        if (v == null) throw new StepError(noView(top, key));
        View item = v;
        while (item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        if (!(item.getParent() instanceof View)) item = v;
        int[] at = new int[2];
        item.getLocationInWindow(at);
        float y = at[1] + item.getHeight() / 2f;
        int from = at[0] + item.getWidth() - 10;
        int to = at[0] + 10;
        View window = top.view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int x = from; ; x = Math.max(x - 10, to)) {
            int action = x == from ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper(8, TimeUnit.MILLISECONDS);
            if (x == to) break;
        }
        MotionEvent up = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
    }

    /** The enabled text field with that id name on the top window, focused as a person's finger focuses it. */
    private EditText field(String idName) throws StepError {
        Screen.Top top = top();
        if (top == null || top.view == null) throw new StepError("nothing of the app is on the screen");
        View v = screen.findById(top.view, idName);
        if (!(v instanceof EditText)) {
            throw new StepError(v == null ? "no view '" + idName + "' on the top window" : "'" + idName + "' is not a text field");
        }
        if (!v.isEnabled()) throw new StepError("'" + idName + "' is disabled");
        v.requestFocus();
        return (EditText) v;
    }

    private void type(String idName, String text) throws StepError {
        EditText field = field(idName);
        field.setText(text);
        field.setSelection(field.length());
    }

    /**
     * Presses the keyboard's action key in the text field, as the keyboard sends it: the field's
     * editor action (its imeOptions'), or, where the field takes no action (a multi-line field), the
     * enter key.
     */
    private void enter(String idName) throws StepError {
        EditText v = field(idName);
        EditorInfo editor = new EditorInfo();
        InputConnection keyboard = v.onCreateInputConnection(editor);
        if ((editor.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            keyboard.performEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    /**
     * Scrolls as a person's finger does: the list (or scroll view) with that id name by a screen,
     * else the top window's lists, down and then up, a screen at a time, until a view with that id
     * name or text is shown.
     */
    private void scroll(String key) throws StepError {
        Screen.Top top = top();
        if (top == null || top.view == null) throw new StepError("nothing of the app is on the screen to scroll");
        View list = screen.findById(top.view, key);
        if (list != null && (list.canScrollVertically(1) || list.canScrollVertically(-1))) {
            if (!list.canScrollVertically(1)) throw new StepError("'" + key + "' is at its end");
            scrollBy(list, 1);
            return;
        }
        for (int direction : new int[] {1, -1}) {
            View v;
            for (int screens = 0; ((v = screen.find(top.view, key)) == null || !Screen.shown(v)) && screens < 50
                    && (list = Screen.scrollable(top.view, direction)) != null; screens++) {
                scrollBy(list, direction);
            }
            if (v != null && Screen.shown(v)) return;
        }
        throw new StepError("no view '" + key + "' in the top window, scrolled to its ends");
    }

    /** Scrolls the view by its height (less a little, so that a row cut at the edge is seen whole), and lays it out. */
    private static void scrollBy(View list, int direction) {
        int by = direction * list.getHeight() * 9 / 10;
        if (list instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(0, by);
        }
        ShadowLooper.idleMainLooper(Screen.FRAME_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Plays WeChat's app, which can't run here: the person allowed the login, and WeChat hands
     * the app's WXEntryActivity a SendAuth.Resp with this code and the state of the app's request
     * (the login's, unless given), as WeChat does after sendReq.
     */
    private void wechat(String code, String state) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        open(new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity").putExtras(extras), -1);
    }

    /**
     * Plays push delivery (UMeng and the phone makers' channels), which can't reach this machine: the
     * person taps the delivered notification, and UMeng opens its click activity, UmengNotifyActivity,
     * handing it the message body in the extra "body" through onMessage.
     */
    private void notificationTapped(String body) {
        Intent tap = new Intent().setClassName(app, app.getPackageName() + ".ui.umeng.UmengNotifyActivity").putExtra("body", body);
        open(tap, -1);
        ((com.umeng.message.UmengNotifyClickActivity) topEntry().activity()).onMessage(tap);
    }

    /**
     * Plays the device's pictures, which PictureSelector's picker can't find here (no media store):
     * the person picks these files in the open picker.
     */
    private void picture(String[] paths) throws StepError {
        Activity picker = topEntry() == null ? null : topEntry().activity();
        if (!(picker instanceof com.luck.picture.lib.PictureBaseActivity)) throw new StepError("no picture picker is open");
        File[] files = new File[paths.length];
        for (int i = 0; i < paths.length; i++) {
            files[i] = new File(paths[i]).getAbsoluteFile();
            if (!files[i].isFile()) throw new StepError("no file " + paths[i]);
        }
        println("  picked " + String.join(", ", paths));
        pick(picker, files);
    }

    /**
     * The person picks these pictures in PictureSelector's open picker: it hands them as its result
     * to the screen that opened it (its listener, or its activity result), as after a pick.
     */
    public static void pick(Activity picker, File... files) {
        List<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            try {
                byte[] bytes = Files.readAllBytes(file.toPath());
                android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
            picked.add(com.luck.picture.lib.entity.LocalMedia.parseLocalMedia(picked.size() + 1, file.getPath(),
                    file.getPath(), file.getName(), file.getParentFile().getName(), 0, com.luck.picture.lib.config.PictureMimeType.ofImage(),
                    type == null ? "image/jpeg" : type, size.outWidth, size.outHeight, file.length(), 0, file.lastModified() / 1000));
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(com.luck.picture.lib.PictureBaseActivity.class, picker,
                "handlerResult", org.robolectric.util.ReflectionHelpers.ClassParameter.from(List.class, picked));
    }

    /**
     * Plays the device's camera app, which can't run here: the person takes this picture, and the
     * camera page closes; PictureSelector's camera screen, which opened it, takes the shot as it
     * does after a photo and hands it to the screen that asked for it.
     */
    private void camera(String path) throws StepError {
        Entry page = topEntry();
        if (page == null || page.controller != null || page.intent == null
                || !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(page.intent.getAction())) {
            throw new StepError("the camera is not open");
        }
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new StepError("no file " + path);
        stack.remove(page);
        println("  took a photo: " + path);
        // what the camera screen asked for while the camera was up has been answered (granted)
        page.starter.lastSeenRequest = shadowOf(page.starter.activity()).getLastRequestedPermission();
        pick(page.starter.activity(), file);
    }

    /**
     * Plays the location service (AMap's), which can't answer here: the place with this address
     * reaches the location listener of the screen on top (its LocationUtils), as a fix does.
     */
    private void location(String address) throws StepError {
        Entry e = topActivityEntry();
        if (e == null) throw new StepError("the app has closed");
        println("  the location service found: " + address);
        if (!locate(e.activity(), address)) throw new StepError("the screen on top asks for no location");
    }

    /** Hands the screen's location listener (its LocationUtils) a fix with this address; false when it has none. */
    public static boolean locate(Activity screen, String address) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() != com.evletor.video.common.util.LocationUtils.class) continue;
                Object utils = org.robolectric.util.ReflectionHelpers.getField(screen, f.getName());
                if (utils == null) continue;
                com.amap.api.location.AMapLocation place = new com.amap.api.location.AMapLocation("gps");
                place.setErrorCode(0);
                place.setAddress(address);
                place.setDescription(address);
                ((com.evletor.video.common.util.LocationUtils) utils).getMLocationListener().onLocationChanged(place);
                return true;
            }
        }
        return false;
    }

    /**
     * Plays the device's file picker (the page that Intent.ACTION_GET_CONTENT opens), which can't
     * run here: the person picks this file, and the picker hands it back to the screen that opened it.
     */
    private void file(String path) throws StepError {
        Entry page = topEntry();
        if (page == null || page.controller != null || page.intent == null || !Intent.ACTION_GET_CONTENT.equals(page.intent.getAction())) {
            throw new StepError("no file picker is open");
        }
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new StepError("no file " + path);
        println("  picked " + path);
        page.result = new Intent().setData(android.net.Uri.fromFile(file));
        close(page);
    }

    /**
     * Plays the camera, which can't run here: the open scanner (ScanQRCodeActivity) reads a QR code
     * that holds this text.
     */
    private void scan(String text) throws StepError {
        Activity scanner = topEntry() == null ? null : topEntry().activity();
        if (!(scanner instanceof cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity)) throw new StepError("no QR code scanner is open");
        println("  the camera reads " + text);
        ((cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity) scanner).onScanQRCodeSuccess(text);
    }

    private void back() throws StepError {
        Entry e = topEntry();
        if (e == null) throw new StepError("the app has closed");
        if (e.permissions != null) {
            answer(e, false); // Android takes back as "Don't allow"
            return;
        }
        if (e.controller == null) {
            close(e); // leaves the other app's page; its starter gets RESULT_CANCELED
            return;
        }
        Screen.Top top = top();
        if (top.window != null) {
            // a dialog or popup window: its window takes the back key
            top.window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            // also reaches the OnBackPressedDispatcher callbacks (e.g. an XPopup's)
            e.activity().onBackPressed();
        }
    }

    /**
     * The length in ms that an MP4's movie header ("mvhd": version, flags, two times, timescale,
     * duration) gives, or -1 when the file can't be read or is no MP4.
     */
    static int videoLength(String url) {
        byte[] file;
        try (java.io.InputStream in = java.net.URI.create(url).toURL().openStream()) {
            file = in.readAllBytes();
        } catch (java.io.IOException | IllegalArgumentException e) {
            return -1;
        }
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.wrap(file);
        for (int i = 4; i + 24 <= file.length; i++) {
            if (file[i] == 'm' && file[i + 1] == 'v' && file[i + 2] == 'h' && file[i + 3] == 'd' && file[i + 4] == 0) {
                long timescale = mp4.getInt(i + 16) & 0xffffffffL;
                long duration = mp4.getInt(i + 20) & 0xffffffffL;
                return timescale == 0 ? -1 : (int) (duration * 1000 / timescale);
            }
        }
        return -1;
    }

    // ---- the back stack ------------------------------------------------------------------------

    private Entry topEntry() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Entry topActivityEntry() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller != null) return stack.get(i);
        }
        return null;
    }

    /** Takes the activities the app started, permission requests, and finished activities. */
    private void syncStack() {
        boolean changed = true;
        while (changed) {
            changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity(); // the same start, in Robolectric's other list
                open(next.intent, next.requestCode);
                changed = true;
            }
            Entry top = topEntry();
            if (top != null && top.controller != null) {
                ShadowActivity.PermissionsRequest request = shadowOf(top.activity()).getLastRequestedPermission();
                if (request != null && request != top.lastSeenRequest) {
                    top.lastSeenRequest = request;
                    Entry ask = new Entry(null, request.requestCode, top);
                    ask.permissions = request.requestedPermissions;
                    ask.request = request;
                    push(ask, false);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.controller != null && (e.activity().isFinishing() || e.activity().isDestroyed())) {
                    close(e);
                    changed = true;
                    break;
                }
            }
            if (changed) ShadowLooper.idleMainLooper();
        }
    }

    private void open(Intent intent, int requestCode) {
        Entry starter = topActivityEntry();
        Entry e = new Entry(intent, requestCode, starter);
        ComponentName component = intent.getComponent();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            e.permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (e.permissions == null) e.permissions = new String[0];
            // the same request, as Robolectric also keeps it: asked once
            if (starter != null) starter.lastSeenRequest = shadowOf(starter.activity()).getLastRequestedPermission();
            push(e, false);
            return;
        }
        if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
            e.installSources = true;
            println("  opened Android's \"install unknown apps\" page for the app");
            push(e, true);
            return;
        }
        Class<? extends Activity> cls = component == null || !component.getPackageName().equals(app.getPackageName())
                ? null : activityClass(component.getClassName());
        if (cls == null) {
            println("  opened a page outside the app: " + Screen.describe(intent));
            push(e, true);
            return;
        }
        // the activities these flags clear go once the new one is up
        List<Entry> cleared = new ArrayList<>();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller != null && stack.get(i).activity().getClass() == cls) {
                    cleared.addAll(stack.subList(i, stack.size()));
                    break;
                }
            }
        }
        Entry below = topActivityEntry();
        if (below != null) pause(below);
        e.controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        e.resumed = true;
        stack.add(e);
        screen.activityWindows.add(e.activity().getWindow().getDecorView());
        println("  opened " + cls.getSimpleName() + extras(intent));
        if (below != null) stop(below);
        for (int i = cleared.size() - 1; i >= 0; i--) close(cleared.get(i));
    }

    /** Puts a page of another app (stop = true) or a permission dialog over the top activity. */
    private void push(Entry e, boolean stop) {
        Entry below = topActivityEntry();
        if (below != null) {
            if (stop) stop(below); else pause(below);
        }
        stack.add(e);
        if (e.permissions != null) {
            println("  asks Android for permissions: " + String.join(", ", Screen.shortNames(e.permissions)));
        }
    }

    /** Takes the entry off the stack; the activity below it comes back and gets a result if it asked for one. */
    private void close(Entry e) {
        boolean wasTop = e == topEntry();
        Activity activity = e.activity();
        pause(e);
        stack.remove(e);
        Entry below = wasTop ? topActivityEntry() : null;
        if (below != null && below.stopped) {
            below.controller.restart();
            below.stopped = false;
        }
        if (e.starter != null && e.requestCode >= 0 && e.permissions == null && stack.contains(e.starter)) {
            int code = activity != null ? shadowOf(activity).getResultCode() : e.result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
            Intent data = activity == null ? e.result : shadowOf(activity).getResultIntent();
            shadowOf(e.starter.activity()).receiveResult(e.intent, code, data);
        }
        if (below != null) resume(below);
        if (activity != null) {
            if (!activity.isDestroyed()) {
                if (!e.stopped) e.controller.stop();
                e.controller.destroy();
            }
            println("  finished " + activity.getClass().getSimpleName());
        } else {
            println(e.permissions != null ? "  the permission dialog went away" : "  left the page outside the app");
        }
    }

    /** Answers the permission dialog on top: grants or denies all it asked for, and tells the asker. */
    void answer(Entry e, boolean allow) {
        if (allow) {
            shadowOf(app).grantPermissions(e.permissions);
        } else {
            shadowOf(app).denyPermissions(e.permissions);
        }
        println("  " + (allow ? "allowed " : "did not allow ") + String.join(", ", Screen.shortNames(e.permissions)));
        int[] results = new int[e.permissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(e.permissions[i]);
        }
        stack.remove(e);
        // as on Android, the answer arrives before the asker resumes
        Activity asker = e.starter.activity();
        if (e.request != null) {
            asker.onRequestPermissionsResult(e.requestCode, e.permissions, results);
        } else {
            Intent data = new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, e.permissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            shadowOf(asker).receiveResult(e.intent, Activity.RESULT_OK, data);
        }
        if (topEntry() == e.starter) resume(e.starter);
    }

    /** Answers the "install unknown apps" page: Allow turns its switch on; either way the page closes. */
    void allowInstalls(Entry e, boolean allow) {
        if (allow) shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        println("  " + (allow ? "allowed" : "did not allow") + " installing apps from the app");
        close(e);
    }

    private void pause(Entry e) {
        if (e.controller != null && e.resumed) {
            e.controller.windowFocusChanged(false).pause();
            e.resumed = false;
        }
    }

    private void stop(Entry e) {
        pause(e);
        if (e.controller != null && !e.stopped) {
            e.controller.stop();
            e.stopped = true;
        }
    }

    private void resume(Entry e) {
        if (e.controller != null && !e.resumed) {
            e.controller.resume().windowFocusChanged(true);
            e.resumed = true;
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(String name) {
        try {
            Class<?> cls = Class.forName(name, true, app.getClassLoader());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String extras(Intent intent) {
        if (intent.getExtras() == null || intent.getExtras().isEmpty()) return "";
        List<String> parts = new ArrayList<>();
        for (String key : intent.getExtras().keySet()) {
            parts.add(key + "=" + Screen.shorten(String.valueOf(intent.getExtras().get(key)), 30));
        }
        Collections.sort(parts);
        return " (" + String.join(", ", parts) + ")";
    }

    // ---- after each step -----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static List<String> serverLog() {
        Object log = System.getProperties().get(Start.SERVER_LOG);
        return log instanceof Supplier ? ((Supplier<List<String>>) log).get() : Collections.emptyList();
    }

    /**
     * Runs what is due on the main thread, takes started activities, and waits (up to 3 s) for
     * replies from the server, which arrive on OkHttp's threads, until all has been quiet a while.
     */
    private void crashed(Throwable e) {
        println("  the app crashed: " + e);
        reportServer();
        if (e instanceof RuntimeException) throw (RuntimeException) e;
        throw (Error) e;
    }

    private void settle() {
        long start = System.currentTimeMillis();
        long quietSince = start;
        int seen = serverLog().size();
        while (true) {
            ShadowLooper.idleMainLooper();
            syncStack();
            long now = System.currentTimeMillis();
            int n = serverLog().size();
            if (n != seen) {
                seen = n;
                quietSince = now;
            }
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            if ((idle && now - quietSince >= QUIET_MS) || now - start >= SETTLE_MAX_MS) break;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    private Screen.Top top() {
        Entry e = topEntry();
        if (e == null) return null;
        if (e.permissions != null) return screen.permissionDialog(e, this);
        if (e.installSources) return screen.installSourcesPage(e, this);
        if (e.controller == null) return new Screen.Top("a page outside the app: " + Screen.describe(e.intent), null, null, null);
        return screen.topOf(e.activity());
    }

    private void report() {
        if (!killReported && ShadowProcess.wasKilled(android.os.Process.myPid())) {
            // e.g. the signature check: on a device the app would end here
            killReported = true;
            println("  the app killed its own process (Process.killProcess); Robolectric only records it, the run goes on");
        }
        Screen.Top top = top();
        if (top == null) {
            println("  top: nothing (the app has closed)");
        } else {
            println("  top: " + top.title);
            for (String line : screen.dump(top.view)) println("    " + line);
            Entry below = topActivityEntry();
            File file = new File(shots, String.format("step-%02d.png", step));
            if (below != null && screen.screenshot(below.activity(), top, file)) {
                println("  screenshot: " + file.getPath());
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            println("  toast: " + Screen.toastText(toasts.get(i)));
        }
        toastsSeen = toasts.size();
        reportServer();
        step++;
    }

    private void reportServer() {
        List<String> log = serverLog();
        for (int i = serverSeen; i < log.size(); i++) println("  server: " + log.get(i));
        serverSeen = log.size();
    }

    private void header(String what) {
        println(String.format("[%02d] %s", step, what));
    }

    private static void println(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
