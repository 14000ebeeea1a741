package com.evletor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.evletor.video.databinding.ItemStatisticsPanelPersonBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /** A layout written from its view-binding class inflates and binds with that class. */
    @Test
    public void layoutBindsWithItsBindingClassAndKeepsTheNumericIds() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_statistics_panel_person, null, false);
        ItemStatisticsPanelPersonBinding binding = ItemStatisticsPanelPersonBinding.bind(root);
        assertSame(root, binding.getRoot());
        // the adapters look these two views up by the numbers an older R gave them
        assertEquals(2131297942, R.id.tvOne);
        assertEquals(2131298043, R.id.tvZhiJi);
        assertSame(binding.tvOne, root.findViewById(2131297942));
        assertSame(binding.tvZhiJi, root.findViewById(2131298043));
    }
}
