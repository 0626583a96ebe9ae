package com.fenbevio.iskilibrary.helper;

import android.content.res.AssetManager;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Serves the tiles of a skimap picture from the app's assets, stored as
 * "NAME/ZOOM/X/Y.png" (Google tile coordinates, 256 px square tiles). Zoom levels above zoomMax,
 * the deepest level present, and tiles that are not in the assets (outside the picture) give
 * NO_TILE, so the empty map shows there.
 */
public class SkimapTileProvider implements TileProvider {

    private static final int TILE_SIZE = 256;

    private final AssetManager assetManager;
    private final String name;
    private final int zoomMax;

    public SkimapTileProvider(AssetManager assetManager, String name, int zoomMax) {
        this.assetManager = assetManager;
        this.name = name;
        this.zoomMax = zoomMax;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // Levels deeper than zoomMax are not stored, so no asset lookup is attempted for them.
        if (zoom > zoomMax) {
            return NO_TILE;
        }
        // For name "alps", zoom 14, x 8600 and y 5700 the path is "alps/14/8600/5700.png".
        byte[] data = readAsset(name + "/" + zoom + "/" + x + "/" + y + ".png");
        if (data == null) {
            return NO_TILE;
        }
        return new Tile(TILE_SIZE, TILE_SIZE, data);
    }

    /**
     * The bytes of an asset, or null when it does not exist or cannot be read.
     */
    private byte[] readAsset(String path) {
        InputStream inputStream = null;
        try {
            // A missing asset makes open throw IOException, which ends as null and so as NO_TILE.
            inputStream = assetManager.open(path);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // The asset is read in 8 KiB chunks until the end of the stream, and the whole PNG is
            // held in memory.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path. A failing close is only logged and does not
            // change the value already returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
