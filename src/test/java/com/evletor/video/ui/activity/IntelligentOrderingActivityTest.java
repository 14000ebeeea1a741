/*
 * Takes zhangsan's forecast for 静安店 through the ordering screen, the saved file and the history
 * against the stub server, then checks that wangwu, who has no store, is refused before any
 * request is sent. The forecast's id is read from the server log line written on save. Each
 * downloaded file's name is matched against that id, which ties the saved record to its file. The
 * helper next pops the app's next started activity, so each click that opens a screen is followed
 * by one call to it. Twenty forecasts posted straight to the server plus the one saved here make
 * 21 history rows, paged ten at a time.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.evletor.video.common.Constant;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.tbsfile.utils.IntelligentDownloadTbsReaderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** zhangsan's forecast for 静安店 is calculated, saved, downloaded, found in the history and picked there. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentOrderingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static View screen(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Pops one intent from the shadow application's queue and fails if it targets another class;
     * otherwise builds that activity through setup with the same intent, so its extras reach it.
     */
    private <T extends android.app.Activity> T next(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Twenty more of 静安店's forecasts saved today, as its other managers save them. */
    private static void twentyMoreForecasts() throws java.io.IOException {
        // The line list is sent as Base64 of UTF-8 JSON; it is encoded once and reused by all
        // twenty posts.
        String lines = java.util.Base64.getEncoder().encodeToString(
                "[{\"bty_bizbd_material_id_view\":\"牛肉\",\"forecast_qty\":\"15\",\"uom_view\":\"千克\"}]".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        for (int i = 1; i <= 20; i++) {
            // Posts through TestServer.call with the logged-in html token rather than the screen,
            // giving titles 日常预测1 to 日常预测20 for store s1.
            TestServer.call("POST", "/xcx/intelligentOrder", "{\"handle\":\"add\",\"shop_id\":\"s1\",\"type\":\"DICTSCM001001\",\"estimate_amt\":\"10000\","
                    + "\"title\":\"日常预测" + i + "\",\"bty_purch_forecast_line_line\":\"" + lines + "\"}", SharePreferencesUtils.getHtmlToken());
        }
    }

    /** How many rows the history's list holds (not only those on screen). */
    private static int rows(IntelligentOrderingHistoryActivity history) {
        return ((androidx.recyclerview.widget.RecyclerView) history.findViewById(R.id.rv_main_history)).getAdapter().getItemCount();
    }

    @Test
    public void aForecastIsCalculatedSavedDownloadedAndFoundInTheHistory() throws Exception {
        TestServer.logIn("13800000001", "zhangsan");
        IntelligentOrderingActivity ordering = Robolectric.buildActivity(IntelligentOrderingActivity.class).setup().get();
        await("静安店's materials", () -> withText(screen(ordering), "牛肉") != null);
        ((EditText) ordering.findViewById(R.id.et_search)).setText("100000");
        ordering.findViewById(R.id.btn_js).performClick();
        await("the forecast", () -> withText(screen(ordering), "150") != null); // 牛肉: 15 kg per 10,000 yuan

        ordering.findViewById(R.id.btn_save_result).performClick();
        // The save button opens a dialog, and the latest shown dialog is taken as that one.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("春节预测");
        dialog.findViewById(R.id.tvOk).performClick();
        await("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The log line confirms the title, store, turnover and quantity in one match, and the
        // regex below pulls out the numeric id that the file names are checked against.
        String saved = TestServer.get().log().stream().filter(l -> l.contains(" saved: 春节预测, 静安店, turnover 100000, 牛肉 150千克"))
                .findFirst().orElseThrow(() -> new AssertionError("no forecast saved"));
        Matcher id = Pattern.compile("forecast (\\d+) saved").matcher(saved);
        assertTrue(id.find());

        ordering.findViewById(R.id.btn_download).performClick();
        // peek leaves the intent queued, so next() below still finds it.
        await("the file", () -> shadowOf(app).peekNextStartedActivity() != null);
        IntelligentDownloadTbsReaderActivity reader = next(IntelligentDownloadTbsReaderActivity.class);
        // The reader is opened on forecast-<id>.html for the id just saved.
        assertTrue(reader.getIntent().getStringExtra(Constant.outNoConnectUrl).endsWith("/files/forecast-" + id.group(1) + ".html"));
        await("the file shown", () -> reader.findViewById(R.id.tvRecord).getVisibility() == View.VISIBLE);

        twentyMoreForecasts();
        ordering.findViewById(R.id.btn_history).performClick();
        IntelligentOrderingHistoryActivity history = next(IntelligentOrderingHistoryActivity.class);
        SmartRefreshLayout pull = history.findViewById(R.id.refreshLayout);
        pull.autoRefresh(); // pulled before the dates are chosen: refused, and the spinner stops
        await("the refusal", () -> "未选择开始时间".equals(ShadowToast.getTextOfLatestToast()));
        // RefreshState.None means the layout is neither refreshing nor loading, so the refused
        // pull has been finished.
        await("the spinner stopped", () -> pull.getState() == RefreshState.None);
        for (String date : new String[] {"开始日期", "结束日期"}) {
            ((View) withText(screen(history), date).getParent()).performClick(); // its card: the date picker opens on today
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        history.findViewById(R.id.tv_search).performClick();
        // 10 rows is a full first page out of the 21 forecasts dated today.
        await("the first page", () -> rows(history) == 10);
        // The log size before the pull; logSince(asked) then sees only later entries, so the
        // search's earlier reply cannot satisfy the wait.
        int asked = TestServer.get().log().size();
        pull.autoRefresh(); // the first page again, and more to come: the spinner stops
        await("the refresh's reply", () -> TestServer.logSince(asked).stream().anyMatch(l -> l.startsWith("forecasts of s1")));
        await("the spinner stopped", () -> pull.getState() == RefreshState.None);
        pull.autoLoadMore(); // a full second page, and more to come: the footer stops
        await("the second page", () -> rows(history) == 20);
        await("the footer stopped", () -> pull.getState() == RefreshState.None);
        pull.autoLoadMore();
        // 21 is the twenty posted plus 春节预测: a third page holding one row.
        await("the last page", () -> rows(history) == 21);
        ((androidx.recyclerview.widget.RecyclerView) history.findViewById(R.id.rv_main_history)).scrollToPosition(20);
        await("the forecast in the history", () -> withText(screen(history), "春节预测") != null);

        // a new calculation is a new forecast: its download saves it first
        ((EditText) ordering.findViewById(R.id.et_search)).setText("200000");
        ordering.findViewById(R.id.btn_js).performClick();
        await("the new forecast", () -> withText(screen(ordering), "300") != null);
        ordering.findViewById(R.id.btn_download).performClick(); // saved under the time, then downloaded
        await("the second file", () -> shadowOf(app).peekNextStartedActivity() != null);
        String file = next(IntelligentDownloadTbsReaderActivity.class).getIntent().getStringExtra(Constant.outNoConnectUrl);
        // [^,]* accepts whatever title the save under the time produced; joining the log lets one
        // regex search every line.
        Matcher fresh = Pattern.compile("forecast (\\d+) saved: [^,]*, 静安店, turnover 200000, 牛肉 300千克")
                .matcher(String.join("\n", TestServer.get().log()));
        assertTrue("the new calculation saved and its file downloaded, not " + file,
                fresh.find() && file.endsWith("/files/forecast-" + fresh.group(1) + ".html"));

        // a forecast tapped in the history comes back, and it is the one downloaded
        TestServer.tapItem(withText(screen(history), "春节预测"));
        assertTrue(history.isFinishing());
        // The two activities were built apart, so the history's result code and intent are handed
        // to the ordering screen by hand.
        shadowOf(ordering).receiveResult(history.getIntent(), shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        await("the chosen forecast", () -> withText(screen(ordering), "150") != null);
        ordering.findViewById(R.id.btn_download).performClick();
        await("the chosen forecast's file", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The chosen forecast downloads under the first saved id, not the one saved by the newer
        // calculation.
        assertTrue(next(IntelligentDownloadTbsReaderActivity.class).getIntent().getStringExtra(Constant.outNoConnectUrl)
                .endsWith("/files/forecast-" + id.group(1) + ".html"));
    }

    @Test
    public void calculatingWithoutAStoreOrTurnoverIsRefused() {
        TestServer.logIn("13800000003", "wangwu"); // in no team: no store to forecast for
        IntelligentOrderingActivity ordering = Robolectric.buildActivity(IntelligentOrderingActivity.class).setup().get();
        // Waits for the store lookup's toast, so its reply cannot land between the clicks below
        // and change the latest toast.
        await("the stores", () -> "未获取到门店".equals(ShadowToast.getTextOfLatestToast()));
        int before = TestServer.get().log().size();
        ordering.findViewById(R.id.btn_js).performClick();
        // Turnover is checked first, so this toast comes while the field is still empty.
        assertEquals("未输入营业额", ShadowToast.getTextOfLatestToast());
        ((EditText) ordering.findViewById(R.id.et_search)).setText("100000");
        ordering.findViewById(R.id.btn_js).performClick();
        // With turnover entered, the missing store is the refusal.
        assertEquals("门店数据为空", ShadowToast.getTextOfLatestToast());
        // An empty logSince(before) shows that neither click reached the server.
        assertTrue("nothing asked of the server", TestServer.logSince(before).isEmpty());
    }
}
