/*
 * Callback run when a file pick is denied, cancelled or fails.
 */
package ru.zenbeno.utils.intent;

public interface IIntentCancel {

    void cancel();
}
