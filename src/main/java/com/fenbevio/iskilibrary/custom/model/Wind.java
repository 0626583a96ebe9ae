/*
 * Model for a wind reading: a speed and a direction string.
 */
package com.fenbevio.iskilibrary.custom.model;

public class Wind {
    private float speed;
    private String direction;

    public float getSpeed() {
        return speed;
    }

    public String getDirection() {
        return direction;
    }
}
