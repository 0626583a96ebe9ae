// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers the sessions that a test recorded in SessionsClient (none by default).
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reads workout sessions from the phone's Fit store, which this stand-in holds in memory: it is
 * empty until a test records sessions in it, as a fitness app on the phone would.
 */
public class SessionsClient {
    private static final Map<Session, List<DataSet>> store = new LinkedHashMap<>();

    SessionsClient() {
    }

    /**
     * Puts a session with its data sets into the Fit store.
     */
    public static synchronized void record(Session session, DataSet... dataSets) {
        store.put(session, Arrays.asList(dataSets));
    }

    /**
     * Answers the recorded sessions that lie in the request's time interval, each with its data
     * sets of the requested types.
     */
    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        List<Session> sessions = new ArrayList<>();
        Map<Session, List<DataSet>> dataSets = new HashMap<>();
        // Whether sessions of other apps were asked for is not checked; Google Fit otherwise
        // answers only the calling app's own sessions.
        synchronized (SessionsClient.class) {
            for (Map.Entry<Session, List<DataSet>> entry : store.entrySet()) {
                Session session = entry.getKey();
                if (session.getStartTime(TimeUnit.MILLISECONDS) < request.getStartTime(TimeUnit.MILLISECONDS)
                        || session.getEndTime(TimeUnit.MILLISECONDS) > request.getEndTime(TimeUnit.MILLISECONDS)) {
                    continue;
                }
                List<DataSet> requested = new ArrayList<>();
                for (DataSet dataSet : entry.getValue()) {
                    if (request.getDataTypes().contains(dataSet.getDataType())) {
                        requested.add(dataSet);
                    }
                }
                sessions.add(session);
                dataSets.put(session, requested);
            }
        }
        return Tasks.forResult(new SessionReadResponse(sessions, dataSets));
    }
}
