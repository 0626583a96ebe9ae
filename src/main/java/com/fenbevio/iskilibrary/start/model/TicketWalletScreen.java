/*
 * Configuration for one ticket wallet screen: a Dispatch, a set of single service URLs, and two
 * maps of URLs keyed by string, all returned unchanged by getters.
 */
package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Java serialization of an instance also writes dispatch and both maps. HashMap is serializable,
 * and a non-null dispatch must be as well, or writing throws NotSerializableException.
 */
public class TicketWalletScreen implements Serializable {

    private Dispatch dispatch;
    private String ticketUrl;
    private String capcornTicketUrl;
    private String avsHashUrl;
    private String avsBookingCodeUrl;
    private String feratelAuthUrl;
    private String feratelCardUrl;
    private String feratelRegistrationFormUrl;
    private HashMap<String, String> feratelTicketUrls;
    private HashMap<String, String> feratelRegistrationFormUrls;
    private String clubcardUrl;
    private String delphiTicketUrl;
    private String delphiWebsiteUrl;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public String getCapcornTicketUrl() {
        return capcornTicketUrl;
    }

    public String getAvsHashUrl() {
        return avsHashUrl;
    }

    public String getAvsBookingCodeUrl() {
        return avsBookingCodeUrl;
    }

    public String getFeratelAuthUrl() {
        return feratelAuthUrl;
    }

    public String getFeratelCardUrl() {
        return feratelCardUrl;
    }

    public String getFeratelRegistrationFormUrl() {
        return feratelRegistrationFormUrl;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes alter this screen's
     * configuration; the same holds for getFeratelRegistrationFormUrls.
     */
    public HashMap<String, String> getFeratelTicketUrls() {
        return feratelTicketUrls;
    }

    public HashMap<String, String> getFeratelRegistrationFormUrls() {
        return feratelRegistrationFormUrls;
    }

    public String getClubcardUrl() {
        return clubcardUrl;
    }

    public String getDelphiTicketUrl() {
        return delphiTicketUrl;
    }

    public String getDelphiWebsiteUrl() {
        return delphiWebsiteUrl;
    }
}
