/*
 * Holds a tracking header with start, stop and camera buttons, a track-type label, a list of track
 * types and a url string. Two getters add behaviour. The camera button gets a default dispatch the
 * first time it is read. The track-type image is built on first use from the first track type's
 * icon and cached in a transient field that Gson skips.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemTrackingButtonsFamilyparkHeader extends Item {
    private Button buttonStartTracking, buttonStopTracking, buttonCamera;
    private Object persistTrackType;
    private Label labelTrackType;
    private List<TrackType> trackTypes;
    private transient Image imageTrackType;
    private String url;

    public Button getButtonStartTracking() {
        return buttonStartTracking;
    }

    public Button getButtonStopTracking() {
        return buttonStopTracking;
    }

    /**
     * Adds the dispatch type captureTrackingImage only when the data brought none. Since the
     * button object itself is changed, later calls return the same default.
     */
    public Button getButtonCamera() {
        if (buttonCamera.getNavigationDispatch() == null){
            NavigationDispatch navigationDispatch = new NavigationDispatch();
            navigationDispatch.setType("captureTrackingImage");
            buttonCamera.setNavigationDispatch(navigationDispatch);
        }
        return buttonCamera;
    }

    public List<TrackType> getTrackTypes() {
        return trackTypes;
    }

    public Label getLabelTrackType() {
        return labelTrackType;
    }

    public Image getImageTrackType() {
        if (trackTypes == null || trackTypes.size() == 0)
            return null;
        if (imageTrackType == null){
            if (trackTypes == null || trackTypes.size() == 0)
                return null;

            // The Gson round trip builds a separate Image, so the edits below leave the track
            // type's own icon unchanged.
            String json = new Gson().toJson(trackTypes.get(0).getIcon());
            imageTrackType = new Gson().fromJson(json, Image.class);
            // A round or rounded-corner background is switched off and replaced by padding taken
            // from HelperModule.getPxFromDp(4).
            if (imageTrackType.getBackgroundRoundedCorners() || imageTrackType.getBackgroundRound()){
                imageTrackType.setBackgroundRoundedCorners(false);
                imageTrackType.setBackgroundRound(false);
                imageTrackType.setPadding(HelperModule.getPxFromDp(4));
            }
        }
        return imageTrackType;
    }

    /**
     * A missing persistTrackType counts as true; otherwise the JSON boolean that Gson stored is
     * unboxed.
     */
    public boolean getPersistTrackType() {
        return persistTrackType == null || (boolean) persistTrackType;
    }

    public String getUrl() {
        return url;
    }
}
