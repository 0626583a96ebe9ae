/*
 * Requests a URL as soon as it is constructed, parses the JSON reply into a TabsModel on a
 * background thread, and tells the listener when the model is ready. The constructor passes itself
 * to HttpModule as the callback, so the string overload of onHttpResponse drives the whole flow.
 * getTabsModel returns null until a parse has succeeded. A failed request, malformed JSON or a
 * null parse result all end in showError.
 */
package com.fenbevio.iskilibrary.tabs.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.base.BaseViewModel;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.tabs.model.TabsModel;

public class TabsViewModel extends BaseViewModel implements HttpModuleListener {
    private TabsModel tabsModel;
    private BaseViewModelListener baseViewModelListener;

    public TabsViewModel(Context context, String url, BaseViewModelListener baseViewModelListener, boolean useCache) {
        this.baseViewModelListener = baseViewModelListener;
        HttpModule httpModule = HttpModule.getInstance(context);
        // The request starts inside the constructor, so the response can arrive at any time after
        // construction; useCache is passed to HttpModule as it stands.
        httpModule.performHttpGet(url, this, useCache);
    }

    public TabsModel getTabsModel() {
        return tabsModel;
    }

    @Override
    public void onHttpResponse(final String response, boolean success, String errorMessage) {
        if (success) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    try {
                        // tabsModel is written on a pool thread; callers should read it through
                        // getTabsModel only after onNewData has fired.
                        tabsModel = new Gson().fromJson(response, TabsModel.class);
                        // A null result from Gson counts as a failure, just like a syntax error.
                        return tabsModel != null;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    // onPostExecute runs on the main thread, so both the listener call and
                    // showError happen there.
                    if (success) {
                        baseViewModelListener.onNewData();
                    } else {
                        showError();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            showError();
        }
    }

    @Override
    public void onHttpResponse(Bitmap image, boolean success) {

    }

    @Override
    public void onHttpResponse(byte[] data, boolean b) {

    }

    @Override
    public void onAuthorizationFailed() {

    }
}
