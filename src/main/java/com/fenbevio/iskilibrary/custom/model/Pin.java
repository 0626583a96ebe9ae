package com.fenbevio.iskilibrary.custom.model;

/**
 * A pin of a competition that can be chosen for tracking. The colour is not in JSON: the
 * selection dialog sets it from the pin's state (achieved, selected or not).
 */
public class Pin {
    private int id;
    private String name;
    private boolean achieved;
    /**
     * Transient, so Gson neither fills nor writes it; it stays 0 until setColor is called.
     */
    private transient int color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
