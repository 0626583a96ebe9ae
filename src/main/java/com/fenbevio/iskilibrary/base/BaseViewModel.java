package com.fenbevio.iskilibrary.base;

import android.view.View;

import androidx.databinding.ObservableInt;

/**
 * Visibility of the loading, content and error views that the screen layouts bind to. Exactly one
 * of them is visible at a time; a new view model starts in the loading state.
 */
public class BaseViewModel {
    /**
     * The defaults match showLoading, so a screen shows loading before any data arrives.
     */
    public final ObservableInt loadingViewVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt contentViewVisibility = new ObservableInt(View.GONE);
    public final ObservableInt errorViewVisibility = new ObservableInt(View.GONE);

    /**
     * Each switch sets all three values, so two views are never visible together.
     */
    public void showLoading() {
        loadingViewVisibility.set(View.VISIBLE);
        contentViewVisibility.set(View.GONE);
        errorViewVisibility.set(View.GONE);
    }

    public void showContent() {
        loadingViewVisibility.set(View.GONE);
        contentViewVisibility.set(View.VISIBLE);
        errorViewVisibility.set(View.GONE);
    }

    public void showError() {
        loadingViewVisibility.set(View.GONE);
        contentViewVisibility.set(View.GONE);
        errorViewVisibility.set(View.VISIBLE);
    }
}
