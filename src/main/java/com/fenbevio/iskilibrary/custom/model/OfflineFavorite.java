package com.fenbevio.iskilibrary.custom.model;

/**
 * A favourite as stored (as JSON) in the shared preferences: what to open (url and dispatch type),
 * its statistic type, the texts of its row, its place in the user's order and when it was stored.
 * P2p favourites also keep the routing request and the route parameters.
 */
public class OfflineFavorite {
    /**
     * Neither the constructor nor any setter sets it, so it is null unless read back from JSON.
     */
    private String itemId;
    private String url;
    private String type;
    private String statisticType;
    private String title;
    private String subtitle;
    private int position;
    /**
     * Stays 0 until setTimestamp is called; the constructor leaves it unset.
     */
    private long timestamp;
    /**
     * Null unless set through its setter, as for p2p favourites; the same holds for
     * p2pRouteParams.
     */
    private P2pParameters p2pParameters;
    private String[] p2pRouteParams;

    /**
     * position is the place in the user's order; change it through setPosition when the order
     * changes.
     */
    public OfflineFavorite(String url, String type, String statisticType, String title, String subtitle, int position) {
        this.url = url;
        this.type = type;
        this.statisticType = statisticType;
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public P2pParameters getP2pParameters() {
        return p2pParameters;
    }

    public void setP2pParameters(P2pParameters p2pParameters) {
        this.p2pParameters = p2pParameters;
    }

    public String[] getP2pRouteParams() {
        return p2pRouteParams;
    }

    public void setP2pRouteParams(String[] p2pRouteParams) {
        this.p2pRouteParams = p2pRouteParams;
    }
}
