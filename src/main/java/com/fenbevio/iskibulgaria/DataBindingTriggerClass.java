/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenbevio.iskibulgaria;

public class DataBindingTriggerClass {
}
