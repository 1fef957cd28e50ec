package com.github.gallera.storieslib.widgets.screen;

/**
 * A screen part that may handle the back press; true when it did.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
