/*
 * Drives the course player under Robolectric against the stub server. It logs in as wangwu, gives
 * each of the two series videos a 20-second length in the shadow media player, opens series 201
 * and starts the first video. It then advances the main looper and waits for the server's log to
 * show that video finished and the course list requested a second time. Last, after a second of
 * quiet, it checks that the title has moved to the second video and stays there.
 */
package com.evletor.video.ui.activity;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.TestServer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import server.StubServer;

/** A series' videos play in turn; each one watched to its end is saved as studied. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerActivityTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // a screen that holds the course's list
    public void aSeriesGoesOnToItsNextVideoOnceOneIsWatched() {
        StubServer server = TestServer.get();
        TestServer.logIn("13800000003", "wangwu");
        // Without a MediaInfo registered for the exact URL, the shadow player has no length for
        // it; 20_000 ms is what the duration label below renders as 00:20.
        for (String video : new String[] {"food-safety-1.mp4", "food-safety-2.mp4"}) {
            // the length a device's player reads from the file (the seed's 20 s)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/" + video),
                    new ShadowMediaPlayer.MediaInfo(20_000, 0));
        }
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, new Intent()
                .putExtra("id", "201").putExtra("classfication", "2").putExtra("Type", "系列课")).setup().get();
        View screen = player.getWindow().getDecorView();
        TextView title = player.findViewById(R.id.tvCourseTitle);
        await("the first video", () -> withText(screen, "本次视频培训总时长 00:20") != null);
        assertEquals("食品安全基础（一）", title.getText().toString());

        ((StandardGSYVideoPlayer) player.findViewById(R.id.detailPlayer)).getStartButton().performClick();
        // Runs the main looper's queued work over 17 simulated seconds; whether the first video
        // counts as finished is judged only through the server's log that follows.
        ShadowLooper.idleMainLooper(17, TimeUnit.SECONDS);
        await("the first video saved", () -> server.log().contains("wangwu finished course file 2001"));
        // Exactly two list requests, the first from opening the screen and the second from the
        // reload after the save; a third request would keep this count from matching.
        await("the list reloaded", () -> server.log().stream().filter(l -> l.startsWith("GET /api/trainSubjectFiles/list")).count() == 2);
        await("the list's replies", () -> withText(screen, "已学完") != null);
        // One wall-clock second past the list's replies, so that any late reply moving the player
        // back or on shows in the title before it is checked.
        long quiet = System.currentTimeMillis() + 1000;
        await("any later replies", () -> System.currentTimeMillis() > quiet);
        assertEquals("the player went on, and stays there", "食品安全基础（二）", title.getText().toString());
        assertNotNull(withText(screen, "本次视频培训总时长 00:20"));
    }
}
