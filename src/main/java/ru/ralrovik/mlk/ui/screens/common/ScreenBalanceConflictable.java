/*
 * Base class for screens that handle balance conflicts. Each handleBalanceConflict overload and
 * initPopupTopUp forward to a single FeatureBalanceConflicts, which is built on first use.
 * Subclasses wrap their requests in showProgress and hideProgress: a ButtonProgress shows its own
 * spinner, and any other view locks the whole screen instead.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.view.View;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenBalanceConflictable<T extends BalanceConflictsNavigation> extends Screen<T> {

    /**
     * Built lazily and captures activity, group, tracker and navigation, so the first call must
     * come after these are available.
     */
    private FeatureBalanceConflicts featureBalanceConflicts;

    private void initFeature() {
        // The null check keeps one instance for the screen's lifetime; every entry point calls
        // initFeature before delegating.
        if (featureBalanceConflicts == null) {
            featureBalanceConflicts = new FeatureBalanceConflicts(activity, getGroup(), tracker, navigation);
        }
    }

    protected void handleBalanceConflict(View button, String url, String description, String blockingReason) {
        initFeature();
        featureBalanceConflicts.handleBalanceConflict(button, url, description, blockingReason);
    }

    protected void handleBalanceConflict(View button, String url, String description, String blockingReason, ModalTopUpB2B.Mode mode) {
        initFeature();
        featureBalanceConflicts.handleBalanceConflict(button, url, description, blockingReason, mode);
    }

    protected void handleBalanceConflict(View button, String url, String description, String blockingReason, ModalTopUpB2B.Mode mode, KitClickListener handleBlockingAction) {
        initFeature();
        featureBalanceConflicts.handleBalanceConflict(button, url, description, blockingReason, mode, handleBlockingAction);
    }

    protected void handleBalanceConflict(View button, String url, String description, String blockingReason, ModalTopUpB2B.Mode mode, KitClickListener handleBlockingAction, KitEventListener onCheckSuccessListener) {
        initFeature();
        featureBalanceConflicts.handleBalanceConflict(button, url, description, blockingReason, mode, handleBlockingAction, onCheckSuccessListener);
    }

    protected void handleBalanceConflict(String url, String description, String blockingReason) {
        initFeature();
        featureBalanceConflicts.handleBalanceConflict(url, description, blockingReason);
    }

    /**
     * Must receive the same view that was given to showProgress. A non-progress view here unlocks
     * the screen, which undoes the lock showProgress took for such a view.
     */
    protected void hideProgress(View button) {
        if (button instanceof ButtonProgress) {
            ((ButtonProgress) button).hideProgress();
        } else {
            unlockScreen();
        }
    }

    /**
     * Also initializes the feature first, so it can be called before any conflict has been
     * handled.
     */
    protected ModalTopupNative initPopupTopUp(EntityTopupNative item) {
        initFeature();
        return featureBalanceConflicts.initPopupTopUp(item);
    }

    protected void showProgress(View button) {
        if (button instanceof ButtonProgress) {
            ((ButtonProgress) button).showProgress();
        } else {
            lockScreenNoDelay();
        }
    }
}
