package com.fenbevio.iskilibrary.oauth;

import android.content.Context;

import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

/**
 * OAuth 1.0a endpoints of the Delphi ticket server. The three URLs are read from the app settings
 * that the configuration stores (requestTokenUrl, authenticateUrl, accessTokenUrl), so the server
 * follows the configuration instead of being fixed in code.
 */
public class DelphiApi extends DefaultApi10a
{
    /**
     * This is the same settings file HttpModule reads "loginCheckUrl" from.
     */
    private static final String SHARED_PREFERENCES_APP_SETTINGS = "sharedPreferencesAppSettings";

    private final String requestTokenUrl;
    private final String authenticateUrl;
    private final String accessTokenUrl;

    /**
     * The URLs are read once per instance. A later settings change needs a new instance, which
     * instance() always gives.
     */
    protected DelphiApi(Context context)
    {
        requestTokenUrl = SharedPreferencesModule.getString(context, SHARED_PREFERENCES_APP_SETTINGS, "requestTokenUrl");
        authenticateUrl = SharedPreferencesModule.getString(context, SHARED_PREFERENCES_APP_SETTINGS, "authenticateUrl");
        accessTokenUrl = SharedPreferencesModule.getString(context, SHARED_PREFERENCES_APP_SETTINGS, "accessTokenUrl");
    }

    /**
     * A new instance is made on each call, so settings changed by a newer configuration are used
     * by the next service that is built.
     */
    public static DelphiApi instance(Context context)
    {
        return new DelphiApi(context);
    }

    @Override
    public String getRequestTokenEndpoint()
    {
        return requestTokenUrl;
    }

    @Override
    public String getAccessTokenEndpoint()
    {
        return accessTokenUrl;
    }

    @Override
    protected String getAuthorizationBaseUrl()
    {
        // scribejava appends the request token to this base as the oauth_token parameter to form
        // the user's authorization URL.
        return authenticateUrl;
    }
}
