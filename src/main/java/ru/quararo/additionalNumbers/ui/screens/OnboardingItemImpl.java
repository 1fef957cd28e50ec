/*
 * Immutable onboarding entry that holds the image and text resource ids passed to its
 * package-private constructor.
 */
package ru.quararo.additionalNumbers.ui.screens;

class OnboardingItemImpl implements OnboardingItem {

    private final int imageRes;
    private final int textRes;

    OnboardingItemImpl(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getTextRes() {
        return textRes;
    }
}
