/*
 * Callback receiving an int state value; functional, so a lambda fits.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitStateChangeListener {

    void onStateChanged(int newState);
}
