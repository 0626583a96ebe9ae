/*
 * Holds an access token and its expires_in value, exposed only through getters with no setters.
 */
package com.fenbevio.iskilibrary.salecardwallet.json;

public class AuthResponse {
    private String access_token;
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
