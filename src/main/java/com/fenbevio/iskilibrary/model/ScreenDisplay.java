package com.fenbevio.iskilibrary.model;

import java.io.Serializable;

/**
 * Gson model of how a dispatched screen is presented. DispatchModule passes it on to the screen
 * as JSON; no field of it is read in the app code.
 */
public class ScreenDisplay implements Serializable {
}
