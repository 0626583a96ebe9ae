package com.fenbevio.iskilibrary.custom.model;

/**
 * Bar at the bottom of a screen; it is laid out as a multiline row.
 */
public class NotificationBar extends ItemMultiline {
}
