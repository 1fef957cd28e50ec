/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitClickListener {

    void click();
}
