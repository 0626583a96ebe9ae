package com.fenbevio.iskilibrary.delphiticketwallet.json;

import java.util.List;

/**
 * One Delphi ticket as sent by the server and stored in the wallet folder under its id. The
 * validity dates stay text ("yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss"); ListItemTicket formats them.
 */
public class Ticket {

    /**
     * Also names the ticket's file in the wallet folder, so tickets with equal ids share one file.
     */
    private String id;
    private String title;
    private String subtitle;
    private List<String> labels;
    /**
     * validFrom and validTo may come in either format, so parse both before comparing them.
     */
    private String validFrom;
    private String validTo;
    private String qrCode;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getQrCode() {
        return qrCode;
    }
}
