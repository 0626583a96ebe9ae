package com.fenbevio.iskilibrary.network;

import android.graphics.Bitmap;

/**
 * Callbacks of {@link HttpModule}. Each request answers through the overload that matches its
 * kind: text requests (get, post, delete, login check) through the String one, image requests
 * through the Bitmap one and byte-array requests through the byte[] one.
 */
public interface HttpModuleListener {
    /**
     * @param response the body, or null when the request failed
     * @param success  true for a 2xx answer
     * @param message  on success the request's tag (its URL), on failure the error message
     */
    void onHttpResponse(String response, boolean success, String message);

    /**
     * bitmap is null and success is false when the request failed.
     */
    void onHttpResponse(Bitmap bitmap, boolean success);

    /**
     * response is null and success is false when the request failed.
     */
    void onHttpResponse(byte[] response, boolean success);

    /**
     * Called instead of onHttpResponse when the server answers 401 or 403.
     */
    void onAuthorizationFailed();
}
