/*
 * Holds a tracking header with start, stop and camera buttons, a track-type label and a list of
 * track types. Reading the camera button fills in a default dispatch when the data gave none. The
 * track-type image is copied from the first track type's icon on first use and then cached in a
 * transient field that Gson ignores.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemTrackingButtonsLightHeader extends Item {
    private Button buttonStartTracking, buttonStopTracking, buttonCamera;
    private Object persistTrackType;
    private Label labelTrackType;
    private transient Image imageTrackType;
    private List<TrackType> trackTypes;

    public Button getButtonStartTracking() {
        return buttonStartTracking;
    }

    public Button getButtonStopTracking() {
        return buttonStopTracking;
    }

    /**
     * Supplies the dispatch type captureTrackingImage only when no dispatch is set. The change is
     * stored on the button, so later calls see the same default.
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

            // The JSON round trip yields an independent Image, so the adjustments below leave the
            // original icon as it was.
            String json = new Gson().toJson(trackTypes.get(0).getIcon());
            imageTrackType = new Gson().fromJson(json, Image.class);
            // A rounded or fully round background is cleared and replaced by padding from
            // HelperModule.getPxFromDp(4).
            if (imageTrackType.getBackgroundRoundedCorners() || imageTrackType.getBackgroundRound()){
                imageTrackType.setBackgroundRoundedCorners(false);
                imageTrackType.setBackgroundRound(false);
                imageTrackType.setPadding(HelperModule.getPxFromDp(4));
            }
        }
        return imageTrackType;
    }

    /**
     * A null persistTrackType means true; any other value is the JSON boolean Gson stored,
     * unboxed.
     */
    public boolean getPersistTrackType() {
        return persistTrackType == null || (boolean) persistTrackType;
    }
}
