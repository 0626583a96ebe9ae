package com.fenbevio.iskilibrary.custom.model;

/**
 * A ranged iBeacon as posted to the server: its UUID, major and minor id and the signal strength
 * (RSSI) measured for it.
 */
public class Beacon {
    private String uuid;
    private int major;
    private int minor;
    private int rssi;

    /**
     * The fields are only written here; Gson serializes them under their field names.
     */
    public Beacon(String uuid, int major, int minor, int rssi) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
    }
}
