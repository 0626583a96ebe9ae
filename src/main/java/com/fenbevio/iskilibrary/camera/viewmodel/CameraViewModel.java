/*
 * Loads a camera JSON document over HTTP and exposes it as a CameraModel. run stores the caller's
 * listener and asks HttpModule for a GET, with this object as the callback. A successful string
 * response is parsed by Gson on AsyncTask's thread pool. The outcome is then reported on the main
 * thread through onNewData or showError, so getCameraModel should be read after onNewData.
 */
package com.fenbevio.iskilibrary.camera.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.base.BaseViewModel;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.camera.model.CameraModel;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;

public class CameraViewModel extends BaseViewModel implements HttpModuleListener
{
	private BaseViewModelListener baseViewModelListener;
	private CameraModel cameraModel;

	public void run(Context context, String url, BaseViewModelListener baseViewModelListener, boolean forceRefresh)
	{
		// Kept in a field because the answer arrives later through onHttpResponse; a second run
		// replaces it, so only the latest caller is notified.
		this.baseViewModelListener = baseViewModelListener;

		HttpModule.getInstance(context).performHttpGet(url, this, forceRefresh);
	}

	public CameraModel getCameraModel()
	{
		return this.cameraModel;
	}

	public void onHttpResponse(final String response, boolean success, String error)
	{
		if (success)
		{
			// cameraModel is written on the background thread and only announced from
			// onPostExecute, which runs on the main thread.
			new AsyncTask<Void, Void, Boolean>()
			{
				@Override
				protected Boolean doInBackground(Void... params)
				{
					try
					{
						cameraModel = new Gson().fromJson(response, CameraModel.class);

						// Gson yields null rather than throwing for an empty document, so a null
						// model counts as failure and leads to showError just like a syntax error.
						return cameraModel == null ? false : true;
					}
					catch(JsonSyntaxException e)
					{
						e.printStackTrace();
					}

					return false;
				}

				@Override
				protected void onPostExecute(Boolean response)
				{
					if (response)
					{
						baseViewModelListener.onNewData();
					}
					else
					{
						showError();
					}
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			showError();
		}
	}

	public void onHttpResponse(Bitmap response, boolean success)
	{

	}

	public void onHttpResponse(final byte[] response, boolean success)
	{

	}

	@Override
	public void onAuthorizationFailed()
	{

	}
}
