package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Server answer to a track import: the ids of the imported tracks.
 */
public class ImportedTracks {
    /**
     * Null when the answer has no uuids field.
     */
    private List<String> uuids;

    public List<String> getUuids() {
        return uuids;
    }
}
