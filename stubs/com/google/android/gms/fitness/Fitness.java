// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers the sessions that a test recorded in SessionsClient (none by default).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Entry point to the Fit clients.
 */
public final class Fitness {
    private Fitness() {
    }

    /**
     * Context and account are ignored; each call gives a new client over one shared store.
     */
    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }
}
