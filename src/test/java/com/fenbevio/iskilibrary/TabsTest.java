/*
 * Opens TabsActivity from a tabs dispatch and checks its two tabs: their labels, the first tab's
 * content, and that selecting the second tab replaces that content with its own.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenbevio.iskilibrary.tabs.view.TabsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsTest {

    @Before
    public void boot() throws Exception {
        AppRunner.boot();
    }

    /** The tab bar shows the tabs of tabs.json; choosing the second tab shows that tab's screen. */
    @Test
    public void tabBarShowsItsTabsAndSwitchesScreens() throws Exception {
        // The dispatch JSON names the screen type and the stub server address that the tab list is
        // fetched from.
        TabsActivity tabs = AppRunner.open(TabsActivity.class, "{\"type\":\"tabs\",\"url\":\"http://127.0.0.1:8765/tabs.json\"}");
        View root = tabs.getWindow().getDecorView();
        // Tab content arrives asynchronously, so the decor view's texts are polled for the first
        // tab's line before anything is asserted.
        AppRunner.idleUntil(() -> AppRunner.onScreenTexts(root).contains("Bansko: 14 of 16 lifts open"), 60000);
        List<String> texts = AppRunner.onScreenTexts(root);
        assertTrue(texts.toString(), texts.contains("Home") && texts.contains("Info"));
        assertTrue(texts.toString(), texts.contains("Bansko: 14 of 16 lifts open"));
        // The second tab's text must not be on screen yet, because only the selected tab's screen
        // is shown.
        assertFalse(texts.toString(), texts.contains("About this app"));

        TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        // Two tabs, matching the two labels checked above.
        assertEquals(2, tabLayout.getTabCount());
        tabLayout.getTabAt(1).select();
        AppRunner.idleUntil(() -> AppRunner.onScreenTexts(root).contains("About this app"), 30000);
        texts = AppRunner.onScreenTexts(root);
        assertTrue(texts.toString(), texts.contains("About this app"));
        // After the switch the first tab's line is gone, so the tab screens replace each other
        // rather than stacking.
        assertFalse(texts.toString(), texts.contains("Bansko: 14 of 16 lifts open"));
    }
}
