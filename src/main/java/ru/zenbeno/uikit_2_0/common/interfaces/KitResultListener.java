/*
 * Callback carrying one boolean success flag; functional, so a lambda fits.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitResultListener {

    void result(boolean success);
}
