/*
 * Robolectric tests of the web screen, each starting WebActivity from the intent that a JSON "web"
 * dispatch yields. The first test calls the WebView client's page callbacks itself, then checks
 * the toolbar text and the hidden loading view. The second drives the chrome client's file chooser
 * through the picker and cropper results and checks the picture that reaches the page's callback.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Native graphics make the JPEG written and the bitmap decoded in the upload test hold real pixels
 * and sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebTest {

    /**
     * Never fetched: ShadowWebView only records the URL it is asked to load.
     */
    private static final String PAGE = "http://127.0.0.1:8765/web/index.html";

    @Before
    public void boot() throws Exception {
        // Runs before each test, so each one starts from a freshly booted app.
        AppRunner.boot();
    }

    /** A "web" dispatch opens the web screen, whose WebView loads the page; once loaded the toolbar names the app. */
    @Test
    public void webDispatchLoadsThePage() {
        Intent intent = AppRunner.dispatch("{\"type\":\"web\",\"url\":\"" + PAGE + "\"}");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadowWebView = shadowOf(webView);
        // No page content is loaded under Robolectric, so only the requested URL can be checked.
        assertEquals(PAGE, shadowWebView.getLastLoadedUrl());

        // What the WebView does when the page has come: the client's page-started/-finished calls.
        shadowWebView.getWebViewClient().onPageStarted(webView, PAGE, null);
        shadowWebView.getWebViewClient().onPageFinished(webView, PAGE);
        // Runs anything the page callbacks posted to the main thread with a delay of up to one
        // second before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = AppRunner.visibleTexts(activity.getWindow().getDecorView());
        // The visible texts are the failure message, so a miss shows what the screen held.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.appName)));
        assertEquals(View.GONE, activity.findViewById(R.id.viewLoading).getVisibility());
    }

    /**
     * A file upload of the page: the picker's picture goes to the cropper, and the cropped picture,
     * scaled to at most 512 px, is handed back to the page.
     */
    @Test
    public void fileUploadHandsTheCroppedPictureToThePage() throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, AppRunner.dispatch("{\"type\":\"web\",\"url\":\"" + PAGE + "\"}")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // A one-element array lets the lambda store the URIs, since a lambda may only capture
        // effectively final locals.
        Uri[][] handed = new Uri[1][];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> handed[0] = uris, null);
        // Asks AppRunner for the next started activity, with 20000 as its wait bound.
        Intent picker = AppRunner.nextStartedActivity(activity, 20000);
        assertNotNull("no picture picker", picker);

        File picked = new File(activity.getCacheDir(), "picked.jpg");
        // 1600 x 1200 is larger than 512 on both sides and not square, so the 512 x 512 result
        // cannot be the picked picture unchanged.
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = AppRunner.nextStartedActivity(activity, 20000);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Robolectric doesn't deliver one activity's result to another, so the cropper's result
        // code and intent are passed to the web screen by hand.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        assertNotNull("nothing handed to the page", handed[0]);
        // The first URI handed back is expected to be a file path the decoder can open.
        Bitmap avatar = BitmapFactory.decodeFile(handed[0][0].getPath());
        assertEquals(512, avatar.getWidth());
        assertEquals(512, avatar.getHeight());
    }
}
