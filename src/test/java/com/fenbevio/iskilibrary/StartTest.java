package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void boot() throws Exception {
        AppRunner.boot(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The start loads the configuration and opens the screen that it names: the tab bar. */
    @Test
    public void startOpensTheFirstScreenOfTheConfiguration() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = AppRunner.nextStartedActivity(start, 60000);
        assertNotNull("the start opened no screen", next);
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());

        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, next).setup().get();
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(tabs.getWindow().getDecorView()).contains("Bansko: 14 of 16 lifts open"), 60000);
        List<String> texts = AppRunner.visibleTexts(tabs.getWindow().getDecorView());
        System.out.println("First screen shows: " + texts);
        AppRunner.screenshot(tabs, "target/start.png");
        assertTrue(texts.toString(), texts.contains("Home"));
        assertTrue(texts.toString(), texts.contains("Bansko: 14 of 16 lifts open"));
    }
}
