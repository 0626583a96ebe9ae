package com.fenbevio.iskilibrary.fit;

import com.google.android.gms.fitness.data.Session;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * Orders Google Fit sessions newest first, by their start time.
 */
public class ComparatorSessions implements Comparator<Session> {

    @Override
    public int compare(Session left, Session right) {
        // right is compared before left, which gives descending order; Long.compare cannot
        // overflow the way a subtraction can.
        return Long.compare(right.getStartTime(TimeUnit.MILLISECONDS), left.getStartTime(TimeUnit.MILLISECONDS));
    }
}
