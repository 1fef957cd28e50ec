/*
 * Contract for views whose shimmer animation can be started and stopped.
 */
package ru.zenbeno.uikit_2_0.shimmers.helpers;

public interface KitShimmer {
    void startShimmer();
    void stopShimmer();
}
