/*
 * Callback told whether a modal was closed by swipe.
 */
package ru.zenbeno.uikit_2_0.modal.helpers;

@FunctionalInterface
public interface ICancelListener {
    void closeBySwipe(boolean swipe);
}
