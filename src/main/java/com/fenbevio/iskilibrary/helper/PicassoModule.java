/*
 * Builds one shared Picasso image loader that downloads through OkHttp with a 50 MB disk cache in
 * the app cache directory and an in-memory LRU cache. The application interceptor forces cached
 * copies when offline, strips a sendLoginData flag and signs such requests with OAuth 1.0a for a
 * logged-in user, and retries once with signed headers on a 401. The network interceptor adds the
 * app's standard headers and, when online, rewrites responses so they are cached for one second.
 */
package com.fenbevio.iskilibrary.helper;

import android.content.Context;
import android.net.Uri;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.oauth.DelphiApi;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PicassoModule {
    private Picasso picasso;
    private LruCache lruCache;
    private Context context;
    private static PicassoModule instance;

    /**
     * Lazily creates the single instance on first call; the context passed then is kept for its
     * lifetime and later contexts are ignored.
     */
    public static synchronized PicassoModule getInstance(Context context){
        if(instance == null){
            instance = new PicassoModule(context);
        }
        return instance;
    }

    private PicassoModule(Context context){
        // Network interceptors run only when a request reaches the network, so responses served
        // from cache skip the header and Cache-Control rewriting.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(getNetworkInterceptor(context))
                .addInterceptor(getInterceptor(context))
                .cache(new Cache(new File(context.getCacheDir(),"imageCache"),50*1024*1024))
                .build();

        lruCache = new LruCache(context);

        picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .memoryCache(lruCache)
                .build();

        this.context = context;
    }

    public Picasso getPicasso(){
        return  picasso;
    }

    public void clearCache() {
        lruCache.clear();
    }

    private Interceptor getInterceptor(final Context context){
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                //if there is no network, force the use of cache
                if (!HelperModule.isNetworkAvailable(context)) {
                    // only-if-cached with max-stale of 60*60*24*365 = 31,536,000 seconds lets
                    // OkHttp serve any stored copy up to a year old; with no copy it answers 504
                    // without touching the network.
                    request = request.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 365)
                            .build();
                    return chain.proceed(request);
                }
                // A URL carrying sendLoginData=true is rebuilt without that parameter before
                // sending, and the OAuth signature is computed over the stripped URL so it matches
                // the request actually sent.
                if (request
                        .url()
                        .toString()
                        .contains("sendLoginData=true")) {
                    Request.Builder requestBuilder = request.newBuilder();
                    String url = removeUriParameter(Uri.parse(request
                            .url()
                            .toString()), "sendLoginData");
                    requestBuilder.url(new URL(url));
                    if (HelperModule.isUserLoggedIn(context)) {
                        OAuthRequest oAuthRequest = createOAuthRequest(url);
                        for (Map.Entry<String, String> entry :
                                oAuthRequest.getHeaders().entrySet()) {
                            requestBuilder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    request = requestBuilder.build();
                }
                Response response = chain.proceed(request);
                // On a 401 the request is signed and sent once more whether or not the user is
                // logged in, and the retry's response is returned as is.
                if (response.code() == 401) {
                    OAuthRequest oAuthRequest = createOAuthRequest(request.url().toString());
                    Request.Builder requestBuilder = request.newBuilder();
                    for (Map.Entry<String, String> entry :
                            oAuthRequest.getHeaders().entrySet()) {
                        requestBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(requestBuilder.build());
                }
                return response;
            }
        };
    }

    private Interceptor getNetworkInterceptor(final Context context){
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                HelperModule.addHeaders(context,builder);
                request = builder.build();
                Response originalResponse = chain.proceed(request);
                if (HelperModule.isNetworkAvailable(context)) {
                    // max-age=1 lets the disk cache store the image and reuse it for one second;
                    // dropping Vary, Date and Last-Modified keeps them out of cache matching and
                    // freshness checks.
                    int maxAge = 1; // read from cache for 1 second
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Vary")
                            .removeHeader("Date")
                            .removeHeader("Last-Modified")
                            .build();
                } else {
                    return originalResponse;
                }
            }
        };
    }

    /**
     * Signs a GET of exactly this URL with the app's OAuth key and secret plus the stored token,
     * token secret and raw response; callers copy only the resulting headers.
     */
    private OAuthRequest createOAuthRequest(String url) {
        OAuthRequest oAuthRequest = new OAuthRequest(
                Verb.GET,
                url);

        ServiceBuilder builder = new ServiceBuilder(context.getResources().getString(R.string.oAuthKey))
                .apiSecret(context.getResources().getString(R.string.oAuthSecret))
                .callback("oauth://delphi");

        OAuth10aService service = builder.build(DelphiApi.instance(context));
        OAuth1AccessToken token =
                new OAuth1AccessToken(
                        SharedPreferencesModule.getString(context,
                                "sharedPreferencesCommunity",
                                "token"),
                        SharedPreferencesModule.getString(context,
                                "sharedPreferencesCommunity",
                                "tokenSecret"),
                        SharedPreferencesModule.getString(context,
                                "sharedPreferencesCommunity",
                                "rawResponse"));
        service.signRequest(token, oAuthRequest);
        return oAuthRequest;
    }

    /**
     * Rebuilds the URI with every query parameter except key, and each kept name keeps only its
     * first value, so a=1&a=2&x=3 with key x becomes a=1.
     */
    public static String removeUriParameter(Uri uri, String key) {
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            if (!param.equals(key)) {
                newUri.appendQueryParameter(param, uri.getQueryParameter(param));
            }
        }
        return newUri.build().toString();
    }
}
