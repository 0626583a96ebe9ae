package com.fenbevio.iskilibrary.web.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.fenbevio.iskilibrary.base.BaseViewModel;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the web screen that fragment_web binds to: the loading view (from BaseViewModel), the
 * page load progress and the visibility of the progress bar. It also keeps the headers that every
 * page request of the screen carries, which start as the app's common request headers.
 */
public class WebViewModel extends BaseViewModel
{
    /**
     * 0 to 100; reset to 0 each time a page starts.
     */
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableInt progressBarVisibility = new ObservableInt(View.GONE);

    private Map<String, String> headers;

    public WebViewModel(Context context)
    {
        headers = new HashMap<>();

        // The map is filled here, before any page is requested with it.
        HelperModule.addHeaders(context, headers);
    }

    /**
     * The map itself is returned, so headers added by the caller are sent with later requests too.
     */
    public Map<String, String> getHeaders()
    {
        return headers;
    }

    /**
     * Replaces the whole map: the common headers stay only if the given map holds them.
     */
    public void setHeaders(Map<String, String> headers)
    {
        this.headers = headers;
    }

    /**
     * Called when a page starts loading; the bar starts again from 0.
     */
    public void showProgressBar()
    {
        // Reset first so the bar does not start at the last page's 100.
        progress.set(0);
        progressBarVisibility.set(View.VISIBLE);
    }

    public void hideProgressBar()
    {
        progressBarVisibility.set(View.GONE);
    }

    /**
     * Progress of the current page in percent (0 to 100), as the WebChromeClient reports it.
     */
    public void updateProgressBar(int progress)
    {
        this.progress.set(progress);
    }

    /**
     * Hides the loading view once the first page has finished; the web view stays visible.
     */
    public void hideLoading()
    {
        // Only the loading view; the progress bar keeps its own visibility.
        loadingViewVisibility.set(View.GONE);
    }
}
