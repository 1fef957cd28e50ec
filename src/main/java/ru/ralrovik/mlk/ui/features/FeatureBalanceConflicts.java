/*
 * Resolves a balance shortfall by opening a top-up modal, and picks one of two paths from the
 * profile segment. B2B profiles outside the FF segment get the injected balance loader and a
 * ModalTopUpB2B. Every other profile first checks which payment systems are available, then
 * configures LoaderTopupNative and opens a new ModalTopupNative. Both paths show progress on the
 * passed view when it is a ButtonProgress, and otherwise lock the whole screen; progress is hidden
 * in the loader callback just before the modal appears. The availability action, the native loader
 * and the B2B modal are created lazily and kept for later calls.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.features.balance.FeatureBalanceConflictsComponent;
import ru.ralrovik.mlk.logic.actions.ActionPaymentsSystemAvailability;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderTopupNative;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;

public class FeatureBalanceConflicts extends Feature {

    /**
     * Stays null until loadTopupNativeB2B runs the component injection, so only the B2B path may
     * read it.
     */
    @Inject
    protected LoaderBalanceMain loaderBalance;

    private final TrackerApi tracker;
    private final BalanceConflictsNavigation navigation;
    private LoaderTopupNative loaderTopup;
    private ActionPaymentsSystemAvailability paymentsSystemAvailability;

    /**
     * A single instance is shared by every B2B call; initPopupTopUpB2B rewrites its mode,
     * navigation, balance and fee each time.
     */
    protected ModalTopUpB2B modalTopUpB2B;

    public FeatureBalanceConflicts(Activity activity, Group group, TrackerApi tracker, BalanceConflictsNavigation navigation) {
        super(activity, group);

        this.tracker = tracker;
        this.navigation = navigation;
    }

    /**
     * Same flow without a finish listener, which reaches the modal as null.
     */
    private void loadTopupNative(View view, String depoTariff, String depoFee, String flowType, KitClickListener listenerDeactivation) {
        loadTopupNative(view, depoTariff, depoFee, flowType, listenerDeactivation, null);
    }

    /**
     * Two asynchronous steps run in order: the payment-system availability check, then the top-up
     * loader. Progress stays visible across both and is cleared only when the loader delivers its
     * entity.
     */
    private void loadTopupNative(View view, String depoTariff, String depoFee, String flowType, KitClickListener listenerDeactivation, KitEventListener listenerFinish) {

        if (paymentsSystemAvailability == null) {
            paymentsSystemAvailability = new ActionPaymentsSystemAvailability();
        }
        // Shown before the availability check so that the wait covers both asynchronous steps.
        showProgress(view);
        paymentsSystemAvailability.execute(getDisposer(), info -> {

            // Built only on the first call and reused afterwards. Each call sets its own flowType,
            // depoFee, depoTariff and Google Pay flag on it.
            if (loaderTopup == null) {
                loaderTopup = new LoaderTopupNative();
            }
            loaderTopup
                    .setSegment(ControllerProfile.getSegmentType())
                    .setGooglePayAvailable(info.isGooglePay)
                    .setType(flowType)
                    .setDefaultSuggestedSums(activity.getResources().getIntArray(R.array.top_up_amounts))
                    .setCharge(depoFee)
                    .setPrice(depoTariff);

            // hideProgress gets the same view that showProgress got, so a button spinner is
            // stopped on that button, and a full-screen lock is released only when the view was
            // not a ButtonProgress.
            loaderTopup.start(getDisposer(), etn -> {
                hideProgress(view);
                initPopupTopUp(etn, listenerDeactivation, listenerFinish).show();
            });
        });
    }

    private void loadTopupNativeB2B(View view, String depoTariff, String depoFee, ModalTopUpB2B.Mode mode) {

        // Injection is done here rather than in the constructor, so loaderBalance is set only once
        // the B2B path is taken, and it is assigned again on every B2B call.
        FeatureBalanceConflictsComponent.init(activity.getApplicationContext()).inject(this);

        showProgress(view);
        // The summary the loader returns is passed as is; initPopupTopUpB2B copes with a null
        // summary by leaving the balance null.
        loaderBalance.start(getDisposer(), entityBalanceSummary -> {
            hideProgress(view);
            initPopupTopUpB2B(entityBalanceSummary, depoTariff, depoFee, mode).show();
        });
    }

    public void handleBalanceConflict(View view, String depoTariff, String depoFee, String flowType) {
        handleBalanceConflict(view, depoTariff, depoFee, flowType, ModalTopUpB2B.Mode.DEFAULT);
    }

    /**
     * Routing rule: the B2B modal is used only when the profile is B2B and not FF. For example, a
     * B2B profile that is also FF takes the native path. On the B2B path, flowType is ignored.
     */
    public void handleBalanceConflict(View view, String depoTariff, String depoFee, String flowType, ModalTopUpB2B.Mode mode) {
        if (ControllerProfile.isSegmentB2b() && !ControllerProfile.isSegmentFf()) {
            loadTopupNativeB2B(view, depoTariff, depoFee, mode);
        } else {
            loadTopupNative(view, depoTariff, depoFee, flowType, null);
        }
    }

    /**
     * Same routing as above; listenerDeactivation reaches only the native modal and is dropped on
     * the B2B path.
     */
    public void handleBalanceConflict(View view, String depoTariff, String depoFee, String flowType, ModalTopUpB2B.Mode mode, KitClickListener listenerDeactivation) {
        if (ControllerProfile.isSegmentB2b() && !ControllerProfile.isSegmentFf()) {
            loadTopupNativeB2B(view, depoTariff, depoFee, mode);
        } else {
            loadTopupNative(view, depoTariff, depoFee, flowType, listenerDeactivation);
        }
    }

    /**
     * Same routing again; both listeners are used only on the native path.
     */
    public void handleBalanceConflict(View view, String depoTariff, String depoFee, String flowType, ModalTopUpB2B.Mode mode, KitClickListener listenerDeactivation, KitEventListener listenerFinish) {
        if (ControllerProfile.isSegmentB2b() && !ControllerProfile.isSegmentFf()) {
            loadTopupNativeB2B(view, depoTariff, depoFee, mode);
        } else {
            loadTopupNative(view, depoTariff, depoFee, flowType, listenerDeactivation, listenerFinish);
        }
    }

    /**
     * With no view, progress falls back to the full-screen lock.
     */
    public void handleBalanceConflict(String depoTariff, String depoFee, String flowType) {
        handleBalanceConflict(null, depoTariff, depoFee, flowType);
    }

    /**
     * Mirrors showProgress, so a null view or a plain View unlocks the screen.
     */
    protected void hideProgress(View view) {
        if (view instanceof ButtonProgress) {
            ((ButtonProgress) view).hideProgress();
        } else {
            unlockScreen();
        }
    }

    /**
     * Builds the native modal with no deactivation or finish listener.
     */
    public ModalTopupNative initPopupTopUp(EntityTopupNative etn) {
        return initPopupTopUp(etn, null);
    }

    public ModalTopupNative initPopupTopUp(EntityTopupNative etn, KitClickListener listenerDeactivation) {
        return initPopupTopUp(etn, listenerDeactivation, null);
    }

    /**
     * Unlike the B2B modal, a fresh native modal is built on each call. The listeners may be null.
     */
    public ModalTopupNative initPopupTopUp(EntityTopupNative etn, KitClickListener listenerDeactivation, KitEventListener listenerFinish) {
        return new ModalTopupNative(activity, getGroup(), tracker)
                .setDeactivationListener(listenerDeactivation)
                .setPayment(etn)
                .setFinishListener(listenerFinish)
                .setNavigation(navigation);
    }

    /**
     * Picks the balance shown in the modal. The personal balance is used when present. Otherwise,
     * for a B2B profile, the balance with limit is used. If neither exists, the balance stays
     * null. Example: a personal entry without a balance, in a B2B profile, that has a balance with
     * limit shows that limit value.
     */
    public ModalTopUpB2B initPopupTopUpB2B(EntityBalanceSummary entityBalanceSummary, String depoTariff, String depoFee, ModalTopUpB2B.Mode mode) {

        if (modalTopUpB2B == null) {
            modalTopUpB2B = new ModalTopUpB2B(activity, getGroup(), tracker);
        }

        EntityMoney balance = null;
        if (entityBalanceSummary != null && entityBalanceSummary.hasPersonal()) {
            EntityBalance entityBalance = entityBalanceSummary.getPersonal();
            if (entityBalance.hasBalance()) {
                balance = entityBalance.getBalance();
            } else if (ControllerProfile.isSegmentB2b()
                    && entityBalance.hasBalanceWithLimit()) {
                balance = entityBalance.getBalanceWithLimit();
            }
        }

        modalTopUpB2B
                .setMode(mode)
                .setNavigation(navigation)
                .setBalance(balance)
                .setFee(depoTariff, depoFee);
        return modalTopUpB2B;
    }

    /**
     * A ButtonProgress shows its own spinner. Any other view, or null, locks the full screen
     * through the preloader without delay.
     */
    protected void showProgress(View view) {

        if (view instanceof ButtonProgress) {
            ((ButtonProgress) view).showProgress();
        } else {
            lockScreenNoDelay();
        }
    }
}
