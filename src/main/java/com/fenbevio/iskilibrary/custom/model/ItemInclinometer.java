package com.fenbevio.iskilibrary.custom.model;

/**
 * Page item that turns the screen into an inclinometer; it has no content of its own.
 */
public class ItemInclinometer extends Item {
}
