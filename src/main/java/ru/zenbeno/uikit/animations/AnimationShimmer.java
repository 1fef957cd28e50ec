/*
 * Runs a grey shimmer placeholder on a ShimmerFrameLayout. start installs a shared
 * colour-highlight shimmer and runs it. stop halts the animation and swaps in a zero-intensity
 * alpha shimmer. The stopDelay variants post stop to the layout's message queue, either for the
 * next pass or after a delay in milliseconds.
 */
package ru.zenbeno.uikit.animations;

import android.graphics.Color;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AnimationShimmer {

    private static final int DEFAULT_DURATION = 1500;

    // Серый
    private static final float DEFAULT_BASE_ALPHA = 1F;
    private static final String COLOR_HIGHLIGHT = "#fafafa";
    private static final String COLOR_BASE = "#ededed";


    /**
     * Shared by every layout passed to start, with a 1500 ms animation duration and the highlight
     * colour drawn over the base colour.
     */
    private static Shimmer start = new Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(DEFAULT_BASE_ALPHA)
            .setHighlightColor(Color.parseColor(COLOR_HIGHLIGHT))
            .setBaseColor(Color.parseColor(COLOR_BASE))
            .setDuration(DEFAULT_DURATION)
            .build();

    private static Shimmer finish = new Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(DEFAULT_BASE_ALPHA)
            .setIntensity(0)
            .build();

    public static void start(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.setShimmer(start);
        shimmerLayout.startShimmer();
    }

    public static void stop(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.clearAnimation();
        // Set after stopping so the layout keeps a shimmer whose highlight has zero intensity
        // instead of the coloured one.
        shimmerLayout.setShimmer(finish);
    }

    public static void stopDelay(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.post(() -> stop(shimmerLayout));
    }

    public static void stopDelay(ShimmerFrameLayout shimmerLayout, int delay) {
        shimmerLayout.postDelayed(() -> stop(shimmerLayout), delay);
    }

}
