/*
 * Describes the main services block as its host sees it: two views, scroll and search state,
 * onboarding readiness, and callbacks for data and search progress.
 */
package ru.quararo.services.api.ui.blocks;

import android.view.View;

public interface BlockServicesMain {

    View getCurrentView();
    View getCategoryView();

    boolean allowExternalScroll();
    boolean isInSearchMode();

    boolean isReadyForOnboarding();

    interface StateListener {
        void onDataPartReady();

        void onSearchStarted();

        void onSearchEnded();
    }
}
