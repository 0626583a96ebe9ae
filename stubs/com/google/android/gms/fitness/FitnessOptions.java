// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers the sessions that a test recorded in SessionsClient (none by default).
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * The Fit data types and sessions an app asks to access, handed to GoogleSignIn as an extension.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;

    private FitnessOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /**
     * No Fit service stands behind this stand-in, so no OAuth scope is asked for: GoogleSignIn
     * then counts the permissions as granted and the sessions are read.
     */
    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>();
    }

    /**
     * The builder keeps nothing: the requested sessions and data types are dropped, whereas real
     * FitnessOptions derives OAuth scopes from them.
     */
    public static final class Builder {
        public Builder accessActivitySessions(int access) {
            return this;
        }

        public Builder addDataType(DataType dataType, int access) {
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions();
        }
    }
}
