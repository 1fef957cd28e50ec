/*
 * Sizes the onboarding video to a fixed aspect ratio that fits both the available width and the
 * height left under the tallest page text. start must come before the page heights, and
 * setFullHeight and setMaxWidth must be called before the last setTextHeight, because the size is
 * computed and sent to the callback when the final page height arrives. start also records in
 * SpOnboardings that the welcome onboarding is done.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

public class InteractorAuthOnboarding extends Interactor {

    private final float VIDEO_WIDTH_RATIO = 79f;
    private final float VIDEO_HEIGHT_RATIO = 90f;

    private int pagesAmount;

    private int fullHeight = 0;
    private int pagesWithKnownHeight = 0;
    private int maxWidth = 0;
    private int maxTextHeight = 0;

    Callback callback;

    private void setVideoHeight() {
        // Example: with maxWidth 400, fullHeight 800 and a tallest text of 500, the candidate
        // height is 455. It is capped to 300, so the width is recomputed as 263.
        int videoHeightCandidate = (int) (maxWidth * (VIDEO_HEIGHT_RATIO / VIDEO_WIDTH_RATIO));
        int videoHeight = Math.min(videoHeightCandidate, fullHeight - maxTextHeight);
        int videoWidth = videoHeight == videoHeightCandidate ? maxWidth : (int) (videoHeight / (VIDEO_HEIGHT_RATIO / VIDEO_WIDTH_RATIO));
        callback.sizeKnown(videoHeight, videoWidth);
    }

    public void setFullHeight(int height) {
        this.fullHeight = height;
    }

    public void setMaxWidth(int width, int leftMargin, int rightMargin) {
        // Each margin is subtracted twice: a width of 400 with margins of 16 and 24 gives 400 - 80
        // = 320.
        this.maxWidth = width - (leftMargin + rightMargin) * 2;
    }

    public void setTextHeight(int height, int bottomMargin) {
        // Calls beyond pagesAmount are ignored, so the size is reported only once. With a
        // pagesAmount of 0 it is never reported.
        if (pagesWithKnownHeight < pagesAmount) {
            pagesWithKnownHeight++;
            maxTextHeight = Math.max(maxTextHeight, height + bottomMargin);
            if (pagesWithKnownHeight == pagesAmount) {
                setVideoHeight();
            }
        }
    }

    public InteractorAuthOnboarding start(int pagesAmount, Callback callback) {
        this.pagesAmount = pagesAmount;
        this.callback = callback;
        SpOnboardings.setOnboardingWelcomeDone(true);
        return this;
    }

    public interface Callback {
        void sizeKnown(int height, int width);
    }
}
