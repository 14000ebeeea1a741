package com.evletor.video.buildshop.ui;

import static com.evletor.video.TestServer.await;
import static com.evletor.video.TestServer.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evletor.video.R;
import com.evletor.video.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 25: the shops by platform and status, and a rejected shop with its reasons. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class BuildShopTest {

    @Test
    public void everyShopIsListedWithItsStatusOnEachPlatform() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopNewActivity shops = Robolectric.buildActivity(BuildShopNewActivity.class).setup().get();
        View all = shops.allFragment.requireView();
        await("the shops", () -> withText(all, "3. 浦东新店") != null);
        View jingan = (View) withText(all, "1. 静安店").getParent();
        assertEquals("已建店", ((android.widget.TextView) jingan.findViewById(R.id.tvtMeiTuanBuildStatus)).getText().toString());
        View xuhui = (View) withText(all, "2. 徐汇店").getParent();
        assertEquals("被驳回", ((android.widget.TextView) xuhui.findViewById(R.id.tvKouBeiBuildStatus)).getText().toString());
    }

    @Test
    public void aRejectedShopShowsTheReasonsOfItsMarkedFields() {
        TestServer.logIn("13800000001", "zhangsan");
        BuildShopRejectActivity rejected = Robolectric.buildActivity(BuildShopRejectActivity.class).setup().get();
        View page = rejected.getWindow().getDecorView();
        await("the rejected shop", () -> withText(page, "店名：徐汇店") != null);
        ((View) withText(page, "店名：徐汇店").getParent()).findViewById(R.id.tivReject).performClick();
        // the popup (XPopup) shows over the screen, in its window
        await("its reasons", () -> withText(rejected.getWindow().getDecorView(), "地址与营业执照不一致") != null);
    }
}
