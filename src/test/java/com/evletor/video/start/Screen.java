package com.evletor.video.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** What the top window shows, found, listed and drawn for {@link StartSession}. */
final class Screen {
    private static final int MAX_LINES = 80;
    private static final int MAX_TEXT = 60;
    static final long FRAME_MS = 16;
    private static final long ANIMATIONS_MAX_MS = 3000;

    /** The window on top: what it is, the views a person sees (null: nothing of the app). */
    static final class Top {
        final String title;
        /** Views to list and search. */
        final View view;
        /** A window over the activity's (a dialog, a popup window), which takes the back key. */
        final View window;
        /** A view drawn by the start command over the activity (Android's permission dialog). */
        final View card;

        Top(String title, View view, View window, View card) {
            this.title = title;
            this.view = view;
            this.window = window;
            this.card = card;
        }
    }

    private final Application app;
    /** The window (decor view) of every activity opened so far. */
    final Set<View> activityWindows = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The TextView holding the span that the last findSpan() found. */
    TextView spanOwner;

    Screen(Application app) {
        this.app = app;
    }

    // ---- the top window --------------------------------------------------------------------------

    /** The activity's window, or the last shown window over it, or an XPopup inside it. */
    Top topOf(Activity activity) {
        String name = activity.getClass().getSimpleName();
        View decor = activity.getWindow().getDecorView();
        View over = null;
        for (View root : windowsOver(decor)) over = root;
        if (over != null) {
            Dialog dialog = dialogOf(over);
            String what = dialog != null ? "dialog " + dialog.getClass().getName()
                    : over.getClass().getName().startsWith("android.widget.PopupWindow") ? "popup window"
                    : "window " + over.getClass().getName();
            return new Top(what + " over " + name, over, over, null);
        }
        BasePopupView popup = showingPopup(decor, null);
        if (popup != null) {
            return new Top("popup " + popup.getClass().getName() + " over " + name, popup, null, null);
        }
        View content = decor.findViewById(android.R.id.content);
        return new Top("activity " + activity.getClass().getName(), content != null ? content : decor, null, null);
    }

    /** Android's permission dialog, drawn here: "Allow" and "Don't allow" answer it. */
    Top permissionDialog(StartSession.Entry entry, StartSession session) {
        return androidsChoice(entry, "Android's permission dialog", "Allow " + label() + " to use: "
                + String.join(", ", shortNames(entry.permissions)) + "?", allow -> session.answer(entry, allow));
    }

    /** Android's "install unknown apps" settings page for the app: Allow grants it, as the page's switch would. */
    Top installSourcesPage(StartSession.Entry entry, StartSession session) {
        return androidsChoice(entry, "Android's \"install unknown apps\" page", "Install unknown apps: allow "
                + label() + " to install apps from this source?", allow -> session.allowInstalls(entry, allow));
    }

    private CharSequence label() {
        return app.getApplicationInfo().loadLabel(app.getPackageManager());
    }

    /** A card with the question and its Allow / Don't allow buttons, drawn over the asking activity. */
    private Top androidsChoice(StartSession.Entry entry, String what, String question,
                               java.util.function.Consumer<Boolean> answer) {
        Activity asker = entry.starter.activity();
        float dp = app.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(asker);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * dp);
        card.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        card.setBackground(bg);
        card.addView(text(asker, question, 16, false));
        TextView allow = text(asker, "Allow", 16, true);
        allow.setOnClickListener(v -> answer.accept(true));
        TextView deny = text(asker, "Don't allow", 16, true);
        deny.setOnClickListener(v -> answer.accept(false));
        card.addView(allow);
        card.addView(deny);
        return new Top(what + " over " + asker.getClass().getSimpleName(), card, null, card);
    }

    private static TextView text(Activity context, String s, int sp, boolean button) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(button ? 0xFF1A73E8 : 0xFF202124);
        if (button) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
        }
        return tv;
    }

    /** Shown windows added after the activity's own (dialogs, popup windows), oldest first. */
    private List<View> windowsOver(View decor) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> over = new ArrayList<>();
        int at = roots.indexOf(decor);
        if (at < 0) return over;
        for (View root : roots.subList(at + 1, roots.size())) {
            if (!activityWindows.contains(root) && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                over.add(root);
            }
        }
        return over;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    /** The last shown XPopup in the tree: popups add themselves over the activity's content. */
    private static BasePopupView showingPopup(View v, BasePopupView found) {
        if (v instanceof BasePopupView && ((BasePopupView) v).isShow()) found = (BasePopupView) v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) found = showingPopup(group.getChildAt(i), found);
        }
        return found;
    }

    // ---- listing and finding views -------------------------------------------------------------

    /** Every visible view's id name and TextView's text, one a line, indented by depth. */
    List<String> dump(View root) {
        List<String> lines = new ArrayList<>();
        if (root != null) dump(root, 0, lines);
        if (lines.size() > MAX_LINES) {
            int more = lines.size() - MAX_LINES;
            lines = new ArrayList<>(lines.subList(0, MAX_LINES));
            lines.add("… " + more + " more");
        }
        return lines;
    }

    private void dump(View v, int depth, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) return;
        String line = describe(v);
        if (line != null) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) indent.append("  ");
            out.add(indent + line);
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth, out);
        }
    }

    private String describe(View v) {
        String id = idName(v);
        String text = null;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence t = tv.getText();
            if (v instanceof EditText) {
                text = "\"" + shorten(t, MAX_TEXT) + "\"";
                if (t.length() == 0 && tv.getHint() != null) text += " (hint: " + shorten(tv.getHint(), MAX_TEXT) + ")";
            } else if (t != null && t.length() > 0) {
                text = "\"" + shorten(t, MAX_TEXT) + "\"";
            }
            if (v instanceof CompoundButton) {
                text = (((CompoundButton) v).isChecked() ? "[x]" : "[ ]") + (text == null ? "" : " " + text);
            }
        }
        if (v instanceof android.webkit.WebView) {
            // no web engine draws here: what the page was given, its html as text
            org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) v);
            String page = web.getLastLoadData() != null ? web.getLastLoadData().data.replaceAll("<script.*?</script>|<[^>]*>", " ")
                    : web.getLastLoadedUrl() != null && web.getLastLoadedUrl().startsWith("file:")
                    ? "the file " + web.getLastLoadedUrl().substring(web.getLastLoadedUrl().lastIndexOf('/') + 1)
                    : web.getLastLoadedUrl();
            text = page == null ? null : "page: " + shorten(page.replaceAll("\\s+", " ").trim(), MAX_TEXT);
        }
        if (id == null && text == null) return null;
        String line = id == null ? text : text == null ? id : id + " " + text;
        return v.isEnabled() ? line : line + " (disabled)";
    }

    /** The id's name when it is one of the app's ids (not Android's, not generated). */
    private String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) != 0x7f) return null;
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A visible view with this id name (or "parent-id/id-name": one inside that view), else one whose text is exactly this. */
    View find(View root, String key) {
        int slash = key.indexOf('/');
        View parent = slash > 0 ? findById(root, key.substring(0, slash)) : null;
        if (parent != null) return find(parent, key.substring(slash + 1));
        View v = findById(root, key);
        return v != null ? v : findByText(root, key);
    }

    View findById(View root, String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id == 0 ? null : search(root, v -> v.getId() == id);
    }

    /** A view with this text that is within the screen and its parents' visible area (not one clipped away, e.g. a closed swipe menu's). */
    private static View findByText(View root, String text) {
        return search(root, v -> hasText(v, text) && shown(v));
    }

    /** Whether a visible view with this text lies outside the screen or its parents' visible area. */
    boolean outside(View root, String text) {
        return search(root, v -> hasText(v, text) && !shown(v)) != null;
    }

    private static boolean hasText(View v, String text) {
        return v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text);
    }

    /** In the window's visible area; a view of no window (the permission card, drawn here) counts as shown. */
    static boolean shown(View v) {
        return !v.isAttachedToWindow() || v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The first visible view (a list, a scroll view) that can scroll further down (direction 1) or up (-1). */
    static View scrollable(View root, int direction) {
        return search(root, v -> v.canScrollVertically(direction) && shown(v));
    }

    /** A link (ClickableSpan) whose text is exactly this, in a visible TextView; sets spanOwner. */
    ClickableSpan findSpan(View root, String text) {
        ClickableSpan[] found = new ClickableSpan[1];
        View owner = search(root, v -> {
            if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) return false;
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim().equals(text)) {
                    found[0] = span;
                    return true;
                }
            }
            return false;
        });
        spanOwner = (TextView) owner;
        return found[0];
    }

    private interface Match {
        boolean test(View v);
    }

    /** A page of a pager that the pager does not show now (e.g. another tab's). */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof androidx.viewpager.widget.ViewPager)) return false;
        View pager = (View) v.getParent();
        return v.getRight() <= pager.getScrollX() || v.getLeft() >= pager.getScrollX() + pager.getWidth();
    }

    private static View search(View v, Match match) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- screenshot -----------------------------------------------------------------------------

    /**
     * Draws what the screen shows into a PNG: the activity's window, each window shown over it
     * (dimmed behind when it asks for that), and the permission dialog. False when nothing of the
     * app is on top.
     */
    boolean screenshot(Activity activity, Top top, File file) {
        if (top.view == null) return false;
        View decor = activity.getWindow().getDecorView();
        int w = app.getResources().getDisplayMetrics().widthPixels;
        int h = app.getResources().getDisplayMetrics().heightPixels;
        if (decor.getWidth() == 0 || decor.isLayoutRequested()) {
            decor.measure(exactly(w), exactly(h));
            decor.layout(0, 0, w, h);
        }
        w = decor.getWidth();
        h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // what is first drawn starts its animations (a list's layout animation): draw until they have run out
        for (long ms = 0; ; ms += FRAME_MS) {
            canvas.drawColor(Color.WHITE);
            frame(decor);
            decor.draw(canvas);
            for (View root : windowsOver(decor)) {
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                if (lp instanceof WindowManager.LayoutParams
                        && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (((WindowManager.LayoutParams) lp).dimAmount * 255), 0, 0, 0));
                }
                int[] at = new int[2];
                if (root.getWidth() == 0 || root.isLayoutRequested()) {
                    root.measure(atMost(w), atMost(h));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                    at[0] = (w - root.getWidth()) / 2;
                    at[1] = (h - root.getHeight()) / 2;
                } else {
                    root.getLocationOnScreen(at);
                }
                canvas.save();
                canvas.translate(at[0], at[1]);
                frame(root);
                root.draw(canvas);
                canvas.restore();
            }
            if (top.card != null) {
                canvas.drawColor(0x80000000);
                top.card.measure(exactly(w * 85 / 100), atMost(h));
                top.card.layout(0, 0, top.card.getMeasuredWidth(), top.card.getMeasuredHeight());
                canvas.save();
                canvas.translate((w - top.card.getWidth()) / 2f, (h - top.card.getHeight()) / 2f);
                top.card.draw(canvas);
                canvas.restore();
            }
            if (ms >= ANIMATIONS_MAX_MS || !animating(decor) && !animating(top.view)) break;
            ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            System.out.println("  (screenshot not saved: " + e + ")");
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    /** As a window's frame on a device: its views are drawn at the clock's time (animations go on from it). */
    private static void frame(View root) {
        Object window = ReflectionHelpers.getField(root, "mAttachInfo");
        if (window != null) ReflectionHelpers.setField(window, "mDrawingTime", android.os.SystemClock.uptimeMillis());
    }

    /** A view in the tree whose animation has not run out. */
    private static boolean animating(View v) {
        if (v.getAnimation() != null && !v.getAnimation().hasEnded()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (animating(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static int atMost(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
    }

    // ---- text -----------------------------------------------------------------------------------

    static String shorten(CharSequence text, int max) {
        String s = text == null ? "" : text.toString().trim().replaceAll("\\s*\\n\\s*", " ↵ ");
        return s.length() <= max ? s : s.substring(0, max - 1) + "…";
    }

    static List<String> shortNames(String[] permissions) {
        List<String> names = new ArrayList<>();
        for (String p : permissions) names.add(p.replaceFirst("^android\\.permission\\.", ""));
        return names;
    }

    static String describe(Intent intent) {
        StringBuilder s = new StringBuilder();
        if (intent.getAction() != null) s.append(intent.getAction());
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        if (intent.getComponent() != null) s.append(' ').append(intent.getComponent().flattenToShortString());
        return s.toString().trim();
    }

    /** A toast's text (Robolectric keeps it), or the texts in its custom view. */
    static String toastText(Toast toast) {
        Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
        if (text != null) return shorten(text.toString(), MAX_TEXT);
        List<String> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(shorten(((TextView) v).getText(), MAX_TEXT));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
