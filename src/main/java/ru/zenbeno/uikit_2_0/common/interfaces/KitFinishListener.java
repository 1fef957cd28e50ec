/*
 * No-argument, no-result callback; being functional, it accepts a lambda.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitFinishListener {

    void finish();
}
