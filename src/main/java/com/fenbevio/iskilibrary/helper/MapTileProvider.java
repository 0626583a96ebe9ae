package com.fenbevio.iskilibrary.helper;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Serves the custom map tiles of a map (map type "customTiles") from a URL template in which
 * "{x}", "{y}" and "{z}" stand for the tile column, row and zoom level, e.g.
 * "https://tiles.example/{z}/{x}/{y}.png". Tiles are 256 px square.
 */
public class MapTileProvider extends UrlTileProvider {

    private static final int TILE_SIZE = 256;

    private final String urlTemplate;

    public MapTileProvider(String urlTemplate) {
        // Both the tile width and the tile height are 256 px.
        super(TILE_SIZE, TILE_SIZE);
        this.urlTemplate = urlTemplate;
    }

    /**
     * A template that does not form a valid URL gives no tile (null).
     */
    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        // A null template gives no tile for any coordinate.
        if (urlTemplate == null) {
            return null;
        }
        // Every occurrence of each placeholder is replaced. For x 3, y 5 and zoom 4, the example
        // template gives ".../4/3/5.png".
        String url = urlTemplate
                .replace("{x}", String.valueOf(x))
                .replace("{y}", String.valueOf(y))
                .replace("{z}", String.valueOf(zoom));
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
