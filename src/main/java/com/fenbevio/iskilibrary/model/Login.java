package com.fenbevio.iskilibrary.model;

import java.io.Serializable;

/**
 * Gson model: a dispatch carrying a login sends the stored login data with its request.
 */
public class Login implements Serializable {
    /**
     * Gson leaves this false when the JSON has no such field.
     */
    private boolean showLoginScreen;

    public boolean getShowLoginScreen() {
        return showLoginScreen;
    }
}
