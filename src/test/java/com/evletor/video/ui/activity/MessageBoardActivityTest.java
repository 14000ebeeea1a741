/*
 * Drives the message board end to end under Robolectric against TestServer. It reads the board,
 * posts a note through the release screen, finds it under both tabs and again after a recreate,
 * then deletes it through a confirm dialog. logIn must run before any activity is built, because
 * the board and the release screen are built from the session and the stored nickName. openRelease
 * turns the title bar's tap into a built ReleaseMessageBoardActivity. Server effects are checked
 * through TestServer's log lines, and screen effects through texts found in view trees.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.ui.fragment.MessageBoardHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The message board lists the notes (read from then on), posts one and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardActivityTest {
    /**
     * Robolectric's application for this test; the helpers read its started-activity queue and
     * write its shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** wangwu's session, with the phone that the main screen keeps as nickName (getLoginUser). */
    private void logIn() {
        TestServer.logIn("13800000003", "wangwu");
        // commit writes the preference synchronously, so the board built right after this already
        // sees the nickName.
        app.getSharedPreferences("userParts", 0).edit().putString("nickName", "13800000003").commit();
    }

    private ReleaseMessageBoardActivity openRelease(MessageBoardActivity board) {
        withText(board.findViewById(R.id.titleBar), "发布").performClick();
        // The title bar's tap only records an intent in Robolectric; the release screen is built
        // from that same intent so its extras reach it.
        Intent release = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ReleaseMessageBoardActivity.class, release).setup().get();
    }

    private static View minePage(MessageBoardActivity board) {
        for (androidx.fragment.app.Fragment f : board.getSupportFragmentManager().getFragments()) {
            // Every fragment is cast to MessageBoardHistoryFragment, and the one whose type is 1
            // is treated as the 我的 page; with none, an AssertionError is thrown.
            if (((MessageBoardHistoryFragment) f).getType() == 1) return f.getView();
        }
        throw new AssertionError("no 我的 page");
    }

    @Test
    public void theNotesAreReadANoteIsPostedUnderBothTabsAndDeleted() {
        logIn();
        MessageBoardActivity board = Robolectric.buildActivity(MessageBoardActivity.class).setup().get();
        await("the notes", () -> withText(board.getWindow().getDecorView(), "本周五起开始季度门店检查。") != null);
        // The listing's log line must end in "unread now 0", so opening the board leaves wangwu
        // with no unread notes.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.startsWith("notes listed to wangwu: ") && l.endsWith("unread now 0")));

        ReleaseMessageBoardActivity release = openRelease(board);
        EditText content = release.findViewById(R.id.etCOntent);
        content.setText("今天门店到货了\uD83D\uDE00");
        // setText passes through the field's input handling, so reading the text back already
        // shows it without the emoji's surrogate pair.
        assertEquals("the emoji is filtered out", "今天门店到货了", content.getText().toString());
        release.findViewById(R.id.btnCOmmit).performClick();
        await("the note posted", () -> release.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Posting closes both screens: the release screen finishes itself, and the board that
        // opened it finishes on a broadcast.
        assertTrue("the board closes on the broadcast", board.isFinishing());

        // The controller is kept, not only its activity, so that recreate can be called on it
        // later.
        org.robolectric.android.controller.ActivityController<MessageBoardActivity> shown = Robolectric.buildActivity(MessageBoardActivity.class).setup();
        await("the note under 全部", () -> withText(shown.get().getWindow().getDecorView(), "今天门店到货了") != null);
        ((ViewPager) shown.get().findViewById(R.id.vp)).setCurrentItem(1);
        await("the note under 我的", () -> withText(minePage(shown.get()), "今天门店到货了") != null);
        shown.recreate(); // rotated: the system builds the board and its pages again
        // After recreate, shown.get() returns the new activity, so it is fetched again before its
        // pages are looked up.
        MessageBoardActivity again = shown.get();
        await("the note under 我的 again", () -> withText(minePage(again), "今天门店到货了") != null);

        ((View) withText(minePage(again), "删除").getParent()).performClick(); // the row's swipe menu item
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits on the same page until the note's text has gone, before checking the toast.
        await("the note deleted", () -> withText(minePage(again), "今天门店到货了") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The note's id is not known to the test, so the server's delete line is matched by a
        // pattern.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.matches("note .* deleted by wangwu")));
    }

    @Test
    public void anEmptyNoteIsRefused() {
        logIn();
        MessageBoardActivity board = Robolectric.buildActivity(MessageBoardActivity.class).setup().get();
        ReleaseMessageBoardActivity release = openRelease(board);
        // The log's current size marks where this test's own requests begin in TestServer's log.
        int logged = TestServer.get().log().size();
        ((EditText) release.findViewById(R.id.etCOntent)).setText("\uD83D\uDE00 ");
        release.findViewById(R.id.btnCOmmit).performClick();
        // An emoji and a space leave nothing to post, so the screen refuses with this toast.
        assertEquals("当前未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse("nothing is sent", release.isFinishing());
        // No POST to the add endpoint after the mark shows that the refusal happens before any
        // request is sent.
        assertFalse(TestServer.logSince(logged).contains("POST /api/notify/add"));
    }
}
