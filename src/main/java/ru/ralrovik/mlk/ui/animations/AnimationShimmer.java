/*
 * Starts and stops the shimmer loading effect on a ShimmerFrameLayout with two shared
 * configurations. A light gray colour sweep runs while loading. On stop, an alpha config with zero
 * intensity replaces it so no highlight stays visible. stopDelay posts stop to the view's message
 * queue, optionally after a delay in milliseconds.
 */
package ru.ralrovik.mlk.ui.animations;

import android.graphics.Color;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AnimationShimmer {

    private static final String COLOR_BASE = "#ededed";
    private static final String COLOR_HIGHLIGHT = "#fafafa";
    private static final int DEFAULT_DURATION = 1500;
    private static final float DEFAULT_BASE_ALPHA = 1f;

    /**
     * Built once and shared by every view passed to start.
     */
    private static Shimmer start = new Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(DEFAULT_BASE_ALPHA)
            .setHighlightColor(Color.parseColor(COLOR_HIGHLIGHT))
            .setBaseColor(Color.parseColor(COLOR_BASE))
            .setDuration(DEFAULT_DURATION)
            .build();

    private static Shimmer finish = new Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(DEFAULT_BASE_ALPHA)
            .setIntensity(0f)
            .build();

    public static void start(ShimmerFrameLayout view) {
        view.setShimmer(start);
        view.startShimmer();
    }

    public static void stop(ShimmerFrameLayout view) {
        view.stopShimmer();
        view.clearAnimation();
        view.setShimmer(finish);
    }

    public static void stopDelay(ShimmerFrameLayout view) {
        view.post(() -> stop(view));
    }

    public static void stopDelay(ShimmerFrameLayout view, int delayMills) {
        view.postDelayed(() -> stop(view), delayMills);
    }
}
