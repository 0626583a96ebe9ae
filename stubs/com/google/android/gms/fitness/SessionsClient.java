// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers an empty result.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads workout sessions. With no Fit store behind it, every read succeeds with no sessions.
 */
public class SessionsClient {
    SessionsClient() {
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        return Tasks.forResult(new SessionReadResponse(new ArrayList<Session>(), new HashMap<Session, List<DataSet>>()));
    }
}
