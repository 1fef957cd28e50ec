/*
 * Contract for an onboarding entry: one image resource and one text resource.
 */
package ru.quararo.additionalNumbers.ui.screens;

interface OnboardingItem {

    int getImageRes();
    int getTextRes();
}
