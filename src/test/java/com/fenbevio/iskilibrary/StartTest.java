/*
 * Robolectric tests of the start screen, which loads a configuration and opens the first screen
 * that it names. The configuration comes from the start's "url" extra; without the extra, the
 * start still loads one. The tests follow each hand-off by reading the started intent and building
 * that activity themselves. The hand-offs are start to tabs, start to the licence screen and back
 * with its result, and the loading screen with its images. Repeated starts within one test check
 * what the app keeps between launches: an accepted licence, and images stored as files.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.fenbevio.iskilibrary.licenceagreement.view.LicenceAgreementActivity;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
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
        // With no "url" extra, the configuration the start loads names the tabs as its first
        // screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = AppRunner.nextStartedActivity(start, 60000);
        assertNotNull("the start opened no screen", next);
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());

        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, next).setup().get();
        // The content arrives after setup, so the wait is on served text rather than on the tab
        // title.
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(tabs.getWindow().getDecorView()).contains("Bansko: 14 of 16 lifts open"), 60000);
        List<String> texts = AppRunner.visibleTexts(tabs.getWindow().getDecorView());
        // Printed so that the test log shows what the first screen displayed.
        System.out.println("First screen shows: " + texts);
        AppRunner.screenshot(tabs, "target/start.png");
        assertTrue(texts.toString(), texts.contains("Home"));
        assertTrue(texts.toString(), texts.contains("Bansko: 14 of 16 lifts open"));
    }

    /**
     * A configuration (given by the start's "url" extra) with a licence agreement the user has not
     * accepted: the start opens the licence screen, which shows the agreement; accepting it returns
     * RESULT_OK to the start, which then opens the first screen. The next start does not ask again.
     */
    @Test
    public void startAsksForTheLicenceAgreementOnce() throws Exception {
        // This configuration adds a licence agreement that has not yet been accepted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("url", "http://127.0.0.1:" + AppRunner.PORT + "/configuration-licence.json");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Intent licence = AppRunner.nextStartedActivity(start, 60000);
        assertNotNull("the start opened no screen", licence);
        assertEquals(LicenceAgreementActivity.class.getName(), licence.getComponent().getClassName());

        LicenceAgreementActivity agreement = Robolectric.buildActivity(LicenceAgreementActivity.class, licence).setup().get();
        String text = "By using iSKI Bulgaria you accept the terms of use and the privacy policy of the app. Snow and lift data are given without warranty.";
        List<String> texts = AppRunner.waitForTexts(agreement, "Terms of use", text);
        assertTrue(texts.toString(), texts.contains("Terms of use") && texts.contains(text));
        agreement.findViewById(R.id.buttonAccept).performClick();
        assertTrue("accepting did not close the licence screen", agreement.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());

        // Robolectric does not deliver the licence screen's result by itself, so the test hands
        // the code and intent to the start by hand.
        shadowOf(start).receiveResult(licence, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        Intent next = AppRunner.nextStartedActivity(start, 60000);
        assertNotNull("accepting the licence opened no screen", next);
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());

        // A fresh start with the same intent must skip the licence, so the acceptance has to
        // outlive the activity.
        StartActivity again = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        next = AppRunner.nextStartedActivity(again, 60000);
        assertNotNull("the second start opened no screen", next);
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A configuration with three loading images: the start shows the first with no error text over
     * it, stores the images as files and then opens the first screen; the next start shows them
     * from those files without fetching them again. A loading screen without images opens the first
     * screen at once; a broken configuration shows the error text.
     */
    @Test
    public void loadingScreenShowsItsCachedImagesAndNoErrorText() throws Exception {
        String error = "An error occurred.";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("url", "http://127.0.0.1:" + AppRunner.PORT + "/configuration-loading.json");
        // The first run fetches the images and stores them; the second run must show them from the
        // stored files.
        for (int run = 1; run <= 2; run++) {
            StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
            ImageView image = start.findViewById(R.id.imageViewLoadingScreen);
            // idleUntil's result is asserted, so the test fails if no image is shown within 60 s.
            assertTrue("start " + run + " showed no loading image", AppRunner.idleUntil(() -> image.isShown() && image.getDrawable() != null, 60000));
            // The pixel at (5, 5) must be rgb(200, 30, 30), which ties the drawable to the served
            // first image.
            assertEquals(Color.rgb(200, 30, 30), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
            assertFalse(AppRunner.visibleTexts(start.getWindow().getDecorView()).toString(), AppRunner.shows(start, error));
            // Four seconds of looper time let the loading screen run its course before the start
            // opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = AppRunner.nextStartedActivity(start, 60000);
            assertNotNull("start " + run + " opened no screen", next);
            assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
        }
        // Across both runs the third image was fetched once, so the second run read it from its
        // file.
        assertEquals(1, AppRunner.server().getRequested().stream().filter("GET /loading/3.png"::equals).count());

        // putExtra replaces the earlier "url" value, so the same intent now points at a
        // configuration without images.
        intent.putExtra("url", "http://127.0.0.1:" + AppRunner.PORT + "/configuration-loading-empty.json");
        StartActivity noImages = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Intent first = AppRunner.nextStartedActivity(noImages, 60000);
        assertNotNull("a loading screen without images opened no screen", first);
        assertEquals(TabsActivity.class.getName(), first.getComponent().getClassName());

        intent.putExtra("url", "http://127.0.0.1:" + AppRunner.PORT + "/errors/broken.json");
        StartActivity broken = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // A broken configuration must bring up the error text within the wait.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(broken, error), 60000));
    }
}
