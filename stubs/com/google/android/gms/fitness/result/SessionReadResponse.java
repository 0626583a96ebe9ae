// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers the sessions that a test recorded in SessionsClient (none by default).
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The sessions a SessionReadRequest found, each with the data sets recorded in it.
 */
public class SessionReadResponse {
    private final List<Session> sessions;
    private final Map<Session, List<DataSet>> dataSets;

    public SessionReadResponse(List<Session> sessions, Map<Session, List<DataSet>> dataSets) {
        this.sessions = sessions;
        this.dataSets = dataSets;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    /**
     * The data sets of one session; an empty list when the session has none.
     */
    public List<DataSet> getDataSet(Session session) {
        List<DataSet> sessionDataSets = dataSets.get(session);
        return sessionDataSets != null ? sessionDataSets : new ArrayList<DataSet>();
    }
}
