package com.fenbevio.iskilibrary.custom.viewmodel;

/**
 * The favourite toggle of a skimap item switched on (true) or off.
 */
public interface SkimapFavoritesOnClickListener {
    /**
     * enabled is the toggle's new state: true for on, false for off.
     */
    void onClick(boolean enabled);
}
