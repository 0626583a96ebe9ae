/*
 * Holds the application settings that Gson fills from JSON: nested screen configurations, refresh
 * times and timeouts, and a set of service URLs, each returned by a plain getter. Unannotated
 * fields are read from the key of the same name, and fields marked with @SerializedName take the
 * given key instead. The only computed value is the loading background colour, which is converted
 * from its string form on first request and then kept. Keys missing from the input leave objects
 * and lists null and ints 0, so callers must handle both.
 */
package com.fenbevio.iskilibrary.start.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

public class AppSettings {

    private LoadingScreen loadingScreen;
    private TicketWalletScreen ticketWalletScreen;
    /**
     * Nine wallet screens share the TicketWalletScreen type, and each is read from its own key, so
     * one missing key leaves only that getter returning null.
     */
    private TicketWalletScreen familyparkWalletScreen;
    private TicketWalletScreen jokercardWalletScreen;
    private TicketWalletScreen digicardWalletScreen;
    private TicketWalletScreen salecardWalletScreen;
    private TicketWalletScreen clubcardWalletScreen;
    private TicketWalletScreen delphiTicketWalletScreen;
    private TicketWalletScreen guestMobilityTicketWalletScreen;
    /**
     * Read from the key imWalletScreen but returned by getWalletOverviewScreen.
     */
    private WalletOverviewScreen imWalletScreen;
    private LicenceAgreement licenceAgreement;
    private PopUpScreen popUpScreen;
    private TrackingNotifications trackingNotifications;
    private String activeUserInterfaceStyle;
    private List<String> userInterfaceExceptionColors;
    private List<String> specialWebsites;
    private Image imageLoading;
    /**
     * These five timing values carry no unit in this class, and an absent key leaves 0.
     */
    private int screenRefreshTime;
    private int checkpointsRefreshTime;
    private int deepLinkRefreshTime;
    private int requestTimeoutInterval;
    private int requestOAuthTimeoutInterval;
    private WorkoutActivityImport workoutActivityImport;

    /**
     * The IM-prefixed keys map to shorter field names. Renaming a field does not change the key
     * that is read, but changing the annotation string does.
     */
    @SerializedName("IMCheckpointsUrl")
    private String checkpointsUrl;
    @SerializedName("IMFavoritesUrl")
    private String favoritesUrl;
    @SerializedName("IMOfflineFavoritesUrl")
    private String offlineFavoritesUrl;
    @SerializedName("IMRegisterDeviceTokenUrl")
    private String registerDeviceTokenUrl;
    @SerializedName("IMAppStartPingUrl")
    private String appStartPingUrl;
    @SerializedName("IMDeepLinkUrl")
    private String deepLinkUrl;
    /**
     * The colour arrives as a string under backgroundColorLoading and is stored here, while the
     * field of that name below holds the converted int.
     */
    @SerializedName("backgroundColorLoading")
    private String backgroundColorLoadingOriginal;
    /**
     * Because the field is transient, Gson neither reads nor writes this cache, so it starts at 0
     * until getBackgroundColorLoading fills it.
     */
    private transient int backgroundColorLoading;

    @SerializedName("IMStatisticsUrl")
    private String statisticsUrl;
    @SerializedName("IMLoginCheckUrl")
    private String loginCheckUrl;
    @SerializedName("IMSubmitTracksUrl")
    private String submitTracksUrl;

    @SerializedName("IMRequestTokenUrl")
    private String requestTokenUrl;
    @SerializedName("IMAuthenticateUrl")
    private String authenticateUrl;
    @SerializedName("IMAccessTokenUrl")
    private String accessTokenUrl;
    @SerializedName("IMUserInfoUrl")
    private String userInfoUrl;

    public LoadingScreen getLoadingScreen() {
        return loadingScreen;
    }

    public TicketWalletScreen getTicketWalletScreen() {
        return ticketWalletScreen;
    }

    public TicketWalletScreen getFamilyparkWalletScreen() {
        return familyparkWalletScreen;
    }

    public TicketWalletScreen getJokercardWalletScreen() {
        return jokercardWalletScreen;
    }

    public TicketWalletScreen getDigicardWalletScreen() {
        return digicardWalletScreen;
    }

    public TicketWalletScreen getSalecardWalletScreen() {
        return salecardWalletScreen;
    }

    public TicketWalletScreen getClubcardWalletScreen() {
        return clubcardWalletScreen;
    }

    public TicketWalletScreen getDelphiTicketWalletScreen() {
        return delphiTicketWalletScreen;
    }

    public TicketWalletScreen getGuestMobilityTicketWalletScreen() {
        return guestMobilityTicketWalletScreen;
    }

    public WalletOverviewScreen getWalletOverviewScreen() {
        return imWalletScreen;
    }

    public LicenceAgreement getLicenceAgreement() {
        return licenceAgreement;
    }

    public PopUpScreen getPopUpScreen() {
        return popUpScreen;
    }

    public Image getImageLoading() {
        return imageLoading;
    }

    public int getScreenRefreshTime() {
        return screenRefreshTime;
    }

    public int getCheckpointsRefreshTime() {
        return checkpointsRefreshTime;
    }

    public int getDeepLinkRefreshTime() {
        return deepLinkRefreshTime;
    }

    public int getRequestTimeoutInterval() {
        return requestTimeoutInterval;
    }

    public int getRequestOAuthTimeoutInterval() {
        return requestOAuthTimeoutInterval;
    }

    public List<String> getSpecialWebsites() {
        return specialWebsites;
    }

    public WorkoutActivityImport getWorkoutActivityImport() {
        return workoutActivityImport;
    }

    public String getActiveUserInterfaceStyle() {
        return activeUserInterfaceStyle;
    }

    public List<String> getUserInterfaceExceptionColors() {
        return userInterfaceExceptionColors;
    }

    public TrackingNotifications getTrackingNotifications() {
        return trackingNotifications;
    }

    /**
     * Returns 0 when no colour string was given. Otherwise the first call converts the string with
     * HelperModule.getColor, and later calls return the cached int. Because 0 marks "not yet
     * converted", a string that converts to 0 is converted again on each call and still yields 0.
     */
    public int getBackgroundColorLoading() {
        if (backgroundColorLoadingOriginal == null) {
            return 0;
        }
        if (backgroundColorLoading == 0) {
            backgroundColorLoading = HelperModule.getColor(backgroundColorLoadingOriginal);
        }
        return backgroundColorLoading;
    }

    public String getStatisticsUrl() {
        return statisticsUrl;
    }

    public String getLoginCheckUrl() {
        return loginCheckUrl;
    }

    public String getSubmitTracksUrl() {
        return submitTracksUrl;
    }

    public String getCheckpointsUrl() {
        return checkpointsUrl;
    }

    public String getFavoritesUrl() {
        return favoritesUrl;
    }

    public String getOfflineFavoritesUrl() {
        return offlineFavoritesUrl;
    }

    public String getRegisterDeviceTokenUrl() {
        return registerDeviceTokenUrl;
    }

    public String getAppStartPingUrl() {
        return appStartPingUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getRequestTokenUrl() {
        return requestTokenUrl;
    }

    public String getAuthenticateUrl() {
        return authenticateUrl;
    }

    public String getAccessTokenUrl() {
        return accessTokenUrl;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }
}
