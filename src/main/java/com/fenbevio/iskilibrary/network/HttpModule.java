package com.fenbevio.iskilibrary.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.oauth.DelphiApi;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * All HTTP traffic of the app, over one Volley request queue. Every request is tagged with its
 * URL and answers its listener on the main thread: text requests through
 * onHttpResponse(String, boolean, String), image requests through onHttpResponse(Bitmap, boolean)
 * and byte-array requests through onHttpResponse(byte[], boolean). A 401 or 403 answer calls
 * onAuthorizationFailed instead.
 * <p>
 * With sendLoginData the request is signed with the OAuth 1 token of the logged-in user (stored in
 * "sharedPreferencesCommunity" by the login screen); without a stored token it is sent unsigned.
 * <p>
 * Answers to GET requests are kept in Volley's cache. When a GET request fails and an earlier
 * answer is cached, that answer is delivered as a success, with the date it was received as the
 * third argument (the "last updated" stamp); a fresh answer passes null there. Failures pass the
 * error message there.
 */
public class HttpModule {
    private static HttpModule instance;

    private final Context context;
    private final RequestQueue requestQueue;

    private HttpModule(Context context) {
        // The application context lives as long as the singleton, so no Activity is held after it
        // is destroyed.
        this.context = context.getApplicationContext();
        requestQueue = Volley.newRequestQueue(this.context);
    }

    /**
     * Synchronized so that two threads cannot create two queues. Only the first caller's context
     * is used.
     */
    public static synchronized HttpModule getInstance(Context context) {
        if (instance == null)
            instance = new HttpModule(context);
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    // ---------------------------------------------------------------------------------------------
    // GET

    public void performHttpGet(String url, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        performHttpGet(url, httpModuleListener, false, sendLoginData, null, null);
    }

    /**
     * @param uncached    the cached answer is not used; the request goes to the network (a
     *                    cached answer still serves as the fallback when it fails)
     * @param headers     additional request headers, or null
     * @param accessToken sent as "Authorization: Bearer ..." when not null
     */
    public void performHttpGet(String url, HttpModuleListener httpModuleListener, boolean uncached, boolean sendLoginData,
                               Map<String, String> headers, String accessToken) {
        // True marks the entry as expired rather than removing it, so the request goes to the
        // network while the fallback in addStringRequest can still find the old answer.
        if (uncached)
            requestQueue.getCache().invalidate(url, true);
        addStringRequest(Request.Method.GET, url, null, null, null, headers, accessToken, sendLoginData, httpModuleListener);
    }

    // ---------------------------------------------------------------------------------------------
    // POST

    /**
     * Sends the parameters form-encoded.
     */
    public void performHttpPost(String url, HashMap<String, String> parameters, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        addStringRequest(Request.Method.POST, url, parameters, null, null, null, null, sendLoginData, httpModuleListener);
    }

    /**
     * Sends the body as JSON.
     *
     * @param uncached only meaningful for GET; answers to POST are never cached
     */
    public void performHttpPost(String url, String body, boolean uncached, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        addStringRequest(Request.Method.POST, url, null, toBytes(body), CONTENT_TYPE_JSON, null, null, sendLoginData, httpModuleListener);
    }

    /**
     * Sends a multipart/form-data body; its boundary is taken from the body's first line.
     *
     * @param uncached only meaningful for GET; answers to POST are never cached
     */
    public void performHttpPost(String url, byte[] multipartBody, boolean uncached, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        addStringRequest(Request.Method.POST, url, null, multipartBody, getMultipartContentType(multipartBody), null, null, sendLoginData, httpModuleListener);
    }

    /**
     * Sends the body as JSON with additional headers.
     */
    public void performHttpPost(String url, String body, HashMap<String, String> headers, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        performHttpPost(url, body, headers, null, false, httpModuleListener, sendLoginData);
    }

    /**
     * Sends the body as JSON with additional headers.
     *
     * @param accessToken sent as "Authorization: Bearer ..." when not null
     * @param uncached    only meaningful for GET; answers to POST are never cached
     */
    public void performHttpPost(String url, String body, HashMap<String, String> headers, String accessToken, boolean uncached,
                                HttpModuleListener httpModuleListener, boolean sendLoginData) {
        addStringRequest(Request.Method.POST, url, null, toBytes(body), CONTENT_TYPE_JSON, headers, accessToken, sendLoginData, httpModuleListener);
    }

    // ---------------------------------------------------------------------------------------------
    // DELETE

    public void performHttpDelete(String url, HttpModuleListener httpModuleListener, boolean sendLoginData) {
        performHttpDelete(url, httpModuleListener, false, sendLoginData);
    }

    /**
     * @param uncached only meaningful for GET; answers to DELETE are never cached
     */
    public void performHttpDelete(String url, HttpModuleListener httpModuleListener, boolean uncached, boolean sendLoginData) {
        addStringRequest(Request.Method.DELETE, url, null, null, null, null, null, sendLoginData, httpModuleListener);
    }

    // ---------------------------------------------------------------------------------------------
    // Images, raw bytes, login check

    /**
     * Loads a bitmap in its full size; answers through onHttpResponse(Bitmap, boolean).
     */
    public void performImageRequest(final String url, final HttpModuleListener httpModuleListener) {
        // Width and height of 0 mean no downscaling. ARGB_8888 takes 4 bytes per pixel, e.g. 4 MB
        // for a 1000 x 1000 image.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                httpModuleListener.onHttpResponse(response, true);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The casts pick the overload, because a plain null would fit more than one
                // onHttpResponse.
                if (isAuthorizationFailure(error))
                    httpModuleListener.onAuthorizationFailed();
                else
                    httpModuleListener.onHttpResponse((Bitmap) null, false);
            }
        });
        imageRequest.setTag(url);
        requestQueue.add(imageRequest);
    }

    /**
     * Loads the raw body, e.g. an audio file; answers through onHttpResponse(byte[], boolean).
     */
    public void performByteArrayRequest(final String url, final HttpModuleListener httpModuleListener) {
        ByteArrayRequest byteArrayRequest = new ByteArrayRequest(url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                httpModuleListener.onHttpResponse(response, true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAuthorizationFailure(error))
                    httpModuleListener.onAuthorizationFailed();
                else
                    httpModuleListener.onHttpResponse((byte[]) null, false);
            }
        });
        byteArrayRequest.setTag(url);
        requestQueue.add(byteArrayRequest);
    }

    /**
     * Asks the login check URL of the configuration, with login data, whether the stored login is
     * still valid. An invalid login calls onAuthorizationFailed; any other answer, and a missing
     * URL, is passed to onHttpResponse(String, boolean, String).
     */
    public void performLoginCheck(HttpModuleListener httpModuleListener) {
        String loginCheckUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "loginCheckUrl");
        // Answers without touching the network when the configuration has no login check URL.
        if (loginCheckUrl == null) {
            httpModuleListener.onHttpResponse((String) null, false, "no login check URL");
            return;
        }
        // Uncached, so the check reaches the server rather than being answered by the last stored
        // answer.
        performHttpGet(loginCheckUrl, httpModuleListener, true, true, null, null);
    }

    // ---------------------------------------------------------------------------------------------

    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    private static byte[] toBytes(String body) {
        if (body == null)
            return null;
        return body.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A multipart body starts with "--" and its boundary, e.g. "--abc\r\n" gives boundary "abc".
     */
    private static String getMultipartContentType(byte[] multipartBody) {
        if (multipartBody == null)
            return "multipart/form-data";
        // Scans up to the first CR or LF. A body without a line break is taken whole as the first
        // line.
        int end = 0;
        while (end < multipartBody.length && multipartBody[end] != '\r' && multipartBody[end] != '\n')
            end++;
        String firstLine = new String(multipartBody, 0, end, StandardCharsets.UTF_8);
        if (!firstLine.startsWith("--"))
            return "multipart/form-data";
        return "multipart/form-data; boundary=" + firstLine.substring(2);
    }

    private static boolean isAuthorizationFailure(VolleyError error) {
        // Without a server answer (timeout, no connection) the failure is never treated as an
        // authorization failure.
        if (error.networkResponse == null)
            return false;
        int statusCode = error.networkResponse.statusCode;
        return statusCode == 401 || statusCode == 403;
    }

    private static String getErrorMessage(VolleyError error) {
        if (error.networkResponse != null)
            return "HTTP " + error.networkResponse.statusCode;
        if (error.getMessage() != null)
            return error.getMessage();
        return error.getClass().getSimpleName();
    }

    private void addStringRequest(final int method, final String url, final HashMap<String, String> parameters,
                                  byte[] body, String contentType, Map<String, String> headers, String accessToken,
                                  boolean sendLoginData, final HttpModuleListener httpModuleListener) {
        // The order matters: caller headers come first, a bearer token replaces their
        // "Authorization", and a stored OAuth token replaces that in turn.
        Map<String, String> requestHeaders = new HashMap<>();
        if (headers != null)
            requestHeaders.putAll(headers);
        if (accessToken != null)
            requestHeaders.put("Authorization", "Bearer " + accessToken);
        if (sendLoginData)
            addLoginData(requestHeaders, method, url, parameters);

        // The error listener is set afterwards because it reads request.getCacheKey(), so the
        // request has to exist first.
        final StringBodyRequest request = new StringBodyRequest(method, url, requestHeaders, parameters, body, contentType,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        httpModuleListener.onHttpResponse(response, true, null);
                    }
                }, null);
        request.setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAuthorizationFailure(error)) {
                    httpModuleListener.onAuthorizationFailed();
                    return;
                }
                // A failed GET falls back to the last answer received for this URL.
                if (method == Request.Method.GET) {
                    // Only GET answers are ever written to the cache, so POST and DELETE failures
                    // always end in the error branch.
                    Cache.Entry entry = requestQueue.getCache().get(request.getCacheKey());
                    if (entry != null && entry.data != null) {
                        String stamp = null;
                        // Without a server Date header the stamp stays null.
                        if (entry.serverDate != 0)
                            stamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(entry.serverDate));
                        // The stored headers are decoded with the same charset rule as a fresh
                        // answer.
                        httpModuleListener.onHttpResponse(decode(entry.data, entry.responseHeaders), true, stamp);
                        return;
                    }
                }
                httpModuleListener.onHttpResponse((String) null, false, getErrorMessage(error));
            }
        });
        // With the URL as tag, all pending requests for one URL can be cancelled through the
        // queue's cancelAll(url).
        request.setTag(url);
        // Volley caches by default, so POST and DELETE must switch it off explicitly.
        request.setShouldCache(method == Request.Method.GET);
        requestQueue.add(request);
    }

    /**
     * Adds the OAuth 1 "Authorization" header of the logged-in user. Form parameters are signed
     * along with the URL.
     */
    private void addLoginData(Map<String, String> headers, int method, String url, HashMap<String, String> parameters) {
        String token = SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "token");
        // Without a stored token the request is sent unsigned and keeps any bearer header.
        if (token == null)
            return;
        // A missing secret is signed as an empty string.
        String tokenSecret = SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "tokenSecret");
        String rawResponse = SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "rawResponse");

        // Any method other than POST or DELETE is signed as GET.
        Verb verb = method == Request.Method.POST ? Verb.POST : method == Request.Method.DELETE ? Verb.DELETE : Verb.GET;
        OAuthRequest oAuthRequest = new OAuthRequest(verb, url);
        // Only form parameters enter the OAuth 1 signature; JSON and multipart bodies are not
        // signed.
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet())
                oAuthRequest.addBodyParameter(entry.getKey(), entry.getValue());
        }
        // The service is built again for every signed request.
        OAuth10aService service = new ServiceBuilder(context.getString(R.string.oAuthKey))
                .apiSecret(context.getString(R.string.oAuthSecret))
                .build(DelphiApi.instance(context));
        service.signRequest(new OAuth1AccessToken(token, tokenSecret == null ? "" : tokenSecret, rawResponse), oAuthRequest);
        // The OAuth "Authorization" header overwrites a bearer header added before it.
        headers.putAll(oAuthRequest.getHeaders());
    }

    /**
     * The body in the charset of its Content-Type header, UTF-8 when none is given.
     */
    private static String decode(byte[] data, Map<String, String> headers) {
        Charset charset = StandardCharsets.UTF_8;
        if (headers != null) {
            // With no charset in Content-Type, the "UTF-8" default is returned.
            String name = HttpHeaderParser.parseCharset(headers, "UTF-8");
            try {
                // An unknown or malformed charset name throws an IllegalArgumentException
                // subclass, so it falls back to UTF-8.
                charset = Charset.forName(name);
            } catch (IllegalArgumentException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new String(data, charset);
    }

    /**
     * A request whose answer is text, with optional headers, form parameters or raw body.
     */
    private static class StringBodyRequest extends Request<String> {
        private final Map<String, String> headers;
        private final Map<String, String> parameters;
        private final byte[] body;
        private final String contentType;
        private final Response.Listener<String> listener;
        private Response.ErrorListener errorListener;

        StringBodyRequest(int method, String url, Map<String, String> headers, Map<String, String> parameters, byte[] body,
                          String contentType, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, null);
            this.headers = headers;
            this.parameters = parameters;
            this.body = body;
            this.contentType = contentType;
            this.listener = listener;
            this.errorListener = errorListener;
        }

        void setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Never null, since addStringRequest always passes a map, which may be empty.
            return headers;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            return parameters;
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // A raw body takes precedence over form parameters.
            if (body != null)
                return body;
            // Volley form-encodes getParams here; with no parameters the body is null.
            return super.getBody();
        }

        @Override
        public String getBodyContentType() {
            if (contentType != null)
                return contentType;
            // Volley's default is the form-urlencoded type, which matches the body built from
            // parameters.
            return super.getBodyContentType();
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // If the server marks an answer no-cache or no-store, no cache entry is made, so it
            // cannot serve as a fallback later.
            return Response.success(decode(response.data, response.headers), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            listener.onResponse(response);
        }

        @Override
        public void deliverError(VolleyError error) {
            // Checked because the error listener is only set after construction.
            if (errorListener != null)
                errorListener.onErrorResponse(error);
        }
    }

    /**
     * A GET request whose answer is the raw body.
     */
    private static class ByteArrayRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> listener;

        ByteArrayRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            // Volley caches these answers by default, but a failure never falls back to them.
            super(Method.GET, url, errorListener);
            this.listener = listener;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(byte[] response) {
            listener.onResponse(response);
        }
    }
}
