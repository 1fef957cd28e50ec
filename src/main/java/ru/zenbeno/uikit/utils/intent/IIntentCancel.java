/*
 * Callback with a single no-argument method that signals cancellation.
 */
package ru.zenbeno.uikit.utils.intent;

public interface IIntentCancel {
    void cancel();
}
