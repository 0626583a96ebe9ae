package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.fenbevio.iskilibrary.web.view.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebTest {

    private static final String PAGE = "http://127.0.0.1:8765/web/index.html";

    @Before
    public void boot() throws Exception {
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
        assertEquals(PAGE, shadowWebView.getLastLoadedUrl());

        // What the WebView does when the page has come: the client's page-started/-finished calls.
        shadowWebView.getWebViewClient().onPageStarted(webView, PAGE, null);
        shadowWebView.getWebViewClient().onPageFinished(webView, PAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = AppRunner.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.appName)));
        assertEquals(View.GONE, activity.findViewById(R.id.viewLoading).getVisibility());
    }
}
