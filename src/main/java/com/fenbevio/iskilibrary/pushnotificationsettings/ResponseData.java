package com.fenbevio.iskilibrary.pushnotificationsettings;

import java.util.List;

/**
 * Server answer listing the push notification channels with the device's subscription state.
 */
public class ResponseData {
    /**
     * May be missing from the answer; the fragment then treats no channel as subscribed.
     */
    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }
}
