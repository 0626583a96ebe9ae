/*
 * Plain holder of one screen's settings, with no setters and no constructor, so its values can
 * only come from deserialization. Screens read each part through its getter and get null for any
 * object, string or array the JSON left out.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;

/**
 * Settings of a custom screen (or of its slide-in panel): navigation, search, p2p routing, map
 * favourites, the overlays it shows (access key view, moveable button, pop-over, action sheet)
 * and the dispatch to run when it opens.
 */
public class Configuration {
    private Navigation navigation;
    private Image imageBackground;

    /**
     * The flags are primitives, so a flag missing from the JSON reads as false, never null; the
     * same holds for accessKeyInvalid.
     */
    private boolean search;
    private String searchUrl;
    private String searchHint;
    private boolean skimapSearch;
    private boolean updateUserLocationOnMap;

    /**
     * favoriteListId is text while mapFavorite is a nested object, and the JSON may supply either
     * one without the other.
     */
    private String favoriteListId;
    private MapFavorite mapFavorite;

    private SlideInPanel slideInPanelBottom;
    private SlideLimits slideLimits;

    /**
     * The p2p fields are independent references, so a screen without point-to-point routing may
     * leave every one of them null.
     */
    private P2pSearchMask p2pSearchMask;
    private Button p2pSubmitButton;
    private ItemMultiline p2pUserLocation;
    private P2pParameters p2pParameters;
    private String[] p2pRouteParams;

    /**
     * Both overlay buttons share the AccessKeyView type, which converts its JSON point sizes to
     * pixels on first read.
     */
    private AccessKeyView accessKeyView;
    private AccessKeyView moveableButtonView;
    private PopOver popOver;
    private ActionSheet actionSheet;
    /**
     * initialDispatch may hold a Dispatch, a NavigationDispatch or both, because InitialDispatch
     * keeps them in separate fields.
     */
    private InitialDispatch initialDispatch;

    private String accessKeyId;
    private boolean accessKeyInvalid;

    public Navigation getNavigation() {
        return navigation;
    }

    public Image getImageBackground() {
        return imageBackground;
    }

    public boolean getSearch() {
        return search;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public boolean getSkimapSearch() {
        return skimapSearch;
    }

    public boolean getUpdateUserLocationOnMap() {
        return updateUserLocationOnMap;
    }

    public String getFavoriteListId() {
        return favoriteListId;
    }

    public MapFavorite getMapFavorite() {
        return mapFavorite;
    }

    public SlideInPanel getSlideInPanelBottom() {
        return slideInPanelBottom;
    }

    public SlideLimits getSlideLimits() {
        return slideLimits;
    }

    public P2pSearchMask getP2pSearchMask() {
        return p2pSearchMask;
    }

    public Button getP2pSubmitButton() {
        return p2pSubmitButton;
    }

    public ItemMultiline getP2pUserLocation() {
        return p2pUserLocation;
    }

    /**
     * The routing request a p2p result screen was made from.
     */
    public P2pParameters getP2pParameters() {
        return p2pParameters;
    }

    /**
     * The parameters of the route a p2p result screen shows.
     */
    public String[] getP2pRouteParams() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // configuration too.
        return p2pRouteParams;
    }

    public AccessKeyView getAccessKeyView() {
        return accessKeyView;
    }

    public AccessKeyView getMoveableButtonView() {
        return moveableButtonView;
    }

    public PopOver getPopOver() {
        return popOver;
    }

    public ActionSheet getActionSheet() {
        return actionSheet;
    }

    public InitialDispatch getInitialDispatch() {
        return initialDispatch;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public boolean getAccessKeyInvalid() {
        return accessKeyInvalid;
    }
}
