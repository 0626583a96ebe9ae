package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Contents of a skimap's skimap_info.json in the assets: the size of the picture in pixels, the
 * deepest tile zoom level, the area it covers, and the areas that map a user location to a pixel.
 */
public class SkimapInfo {
    private GeneralInfo generalInfo;
    private List<UserLocationMappingItem> userLocationMapping;

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public List<UserLocationMappingItem> getUserLocationMapping() {
        return userLocationMapping;
    }

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class GeneralInfo {
        /**
         * Size of the full picture in pixels, the frame for the [x, y] points of skimap lines.
         */
        private int width;
        private int height;
        private int zoomMax;
        /**
         * Uses the same type as the mapping entries, since both describe an area.
         */
        private UserLocationMappingItem coveredArea;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getZoomMax() {
            return zoomMax;
        }

        public UserLocationMappingItem getCoveredArea() {
            return coveredArea;
        }
    }
}
