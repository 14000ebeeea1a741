/*
 * Robolectric tests that drive the app's screens against TestServer, logged in before each test,
 * to check how course documents and articles open. The open helper types a query into
 * SearchActivity, taps the matching result and returns the intent that tap started. Two tests then
 * build the started activity from that intent and check what its web view was given. The third
 * calls DataUtils.courseDetail directly with an empty file URL and expects a toast instead of a
 * new screen.
 */
package com.evletor.video.common.util.tbsfile.utils;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.tapItem;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.ui.activity.SearchActivity;
import com.evletor.video.ui.activity.WenZhangActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A course's document is downloaded, shown and saved as studied; an article shows its text and its files. */
@RunWith(RobolectricTestRunner.class)
public class TbsReaderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void x5HasStarted() {
        TestServer.logIn("13800000003", "wangwu");
        // X5's answer to the app's start-up: its library gives it once a process, here the tests' JVM
        SharePreferencesUtils.saveTbsRunFor(true);
    }

    /** Searches as a person would and taps the result: the screen the course opens. */
    private Intent open(String words, String course) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the search text is set.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(words);
        search.findViewById(R.id.tv_search).performClick();
        // The search reply comes back asynchronously, so this polls until the result's text
        // appears; tapping earlier would find no view.
        await("the result", () -> withText(search.getWindow().getDecorView(), course) != null);
        tapItem(withText(search.getWindow().getDecorView(), course));
        // Returns null when the tap started nothing; the shadow application queues started
        // intents, and this call takes the oldest.
        return shadowOf(app).getNextStartedActivity();
    }

    private static WebView page(View v) {
        // The X5 view wraps a platform WebView, and only that platform view has a ShadowWebView
        // that records what it loaded.
        return (WebView) ((com.tencent.smtt.sdk.WebView) v).getView();
    }

    @Test
    public void aDocumentCourseIsDownloadedShownAndSavedAsStudied() {
        Intent intent = open("投诉", "顾客投诉处理");
        assertEquals(TbsReaderActivity.class.getName(), intent.getComponent().getClassName());
        TbsReaderActivity reader = Robolectric.buildActivity(TbsReaderActivity.class, intent).setup().get();
        // The server log is checked first, so the later assertions run only after the study record
        // has been sent.
        await("the study record", () -> TestServer.get().log().contains("wangwu finished course file 202"));
        await("the mark", () -> withText(reader.getWindow().getDecorView(), "已学完") != null);
        // The reader puts its document view as the first child of li_root.
        String shown = shadowOf(page(((ViewGroup) reader.findViewById(R.id.li_root)).getChildAt(0))).getLastLoadedUrl();
        // The URL is passed as the message, so a failure prints what was actually loaded.
        assertTrue(shown, shown.startsWith("file:") && shown.endsWith("/documents/complaint-handling.pdf"));
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
    }

    @Test
    public void anArticleShowsItsTextAndOpensItsDocument() {
        Intent intent = open("准则", "员工行为准则");
        WenZhangActivity article = Robolectric.buildActivity(WenZhangActivity.class, intent).setup().get();
        // getLastLoadData holds the HTML passed to loadData, which is how the article's text
        // reaches its page.
        String text = shadowOf(page(article.findViewById(R.id.tvNoteContent))).getLastLoadData().data;
        assertTrue(text, text.startsWith("<h3>员工行为准则</h3><p>诚信、守时、尊重顾客。</p>"));
        tapItem(withText(article.getWindow().getDecorView(), "文档"));
        Intent document = shadowOf(app).getNextStartedActivity();
        assertEquals(TbsReaderActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(document.getStringExtra("outNoConnectUrl").endsWith("/files/code-of-conduct.pdf"));
    }

    @Test
    public void aDocumentWithNoFileOpensNothing() {
        CoursePlayerBean document = new CoursePlayerBean();
        document.setId("1001");
        document.setFileType(2);
        document.setFileUrl("");
        // A file type of 2 with an empty URL must end in the "no file" toast rather than an
        // activity start.
        DataUtils.courseDetail(null, "103", document, Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("当前没有文件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
