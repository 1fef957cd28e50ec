package com.zalbedor.android.megalivnesslibrary.listeners;

/**
 * Listener for prompt view events
 */
public interface PromptListener {

    /** Called when the "Start" button is clicked */
    void start();

    /** Called when the "Back" button is clicked */
    void back();
}
