package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;

/**
 * Audio guide row: the track's url, the name it is stored under for offline use, its metadata for
 * the media session and its thumbnail.
 */
public class ItemAudioPlayer extends Item {
    private String url;
    /**
     * Name the downloaded track is stored under, kept separate from url; null when the JSON gives
     * none.
     */
    private String fileName;
    private String title;
    private String artist;
    private String album;
    /**
     * Thumbnail for the media session; null when absent from the JSON.
     */
    private Image imageThumbnail;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public Image getImageThumbnail() {
        return imageThumbnail;
    }
}
