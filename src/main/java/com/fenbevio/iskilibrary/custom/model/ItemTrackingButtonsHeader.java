/*
 * Holds a tracking header with start, stop and camera buttons, a track-type label and a list of
 * track types. The camera button gains a default dispatch the first time it is read. The
 * track-type image is derived from the first track type's icon only when first requested, and kept
 * in a transient field that Gson neither reads nor writes.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemTrackingButtonsHeader extends Item {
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
     * Sets the dispatch type captureTrackingImage only if none was supplied. The button is changed
     * in place, so the default persists for later calls.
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

            // Serializing the icon and parsing it back gives a new Image, so the changes below do
            // not touch the icon inside trackTypes.
            String json = new Gson().toJson(trackTypes.get(0).getIcon());
            imageTrackType = new Gson().fromJson(json, Image.class);
            // Round backgrounds of either kind are turned off and replaced by padding from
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
     * Defaults to true when the field is absent; otherwise the stored JSON boolean is unboxed.
     */
    public boolean getPersistTrackType() {
        return persistTrackType == null || (boolean) persistTrackType;
    }
}
