/*
 * Functional no-argument callback, so any lambda or method reference fits.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitEventListener {

    void event();
}
