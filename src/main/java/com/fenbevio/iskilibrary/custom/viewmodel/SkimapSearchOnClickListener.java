package com.fenbevio.iskilibrary.custom.viewmodel;

import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;

/**
 * A result of the skimap search tapped.
 */
public interface SkimapSearchOnClickListener {
    /**
     * Receives the tapped result itself, not its position.
     */
    void onClick(SkimapSearchItem skimapSearchItem);
}
